/*
 * Holds six String values with camelCase names behind get/set pairs that store and return them
 * unchanged, so every field is null until set. A reader that derives property names from accessors
 * sees getGolCode as golCode, unlike the underscore names in the other model classes.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

public class GolonganModel {
    String id;
    String golCode;
    String golName;
    String dateCreated;
    String createdByName;
    String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGolCode() {
        return golCode;
    }

    public void setGolCode(String golCode) {
        this.golCode = golCode;
    }

    public String getGolName() {
        return golName;
    }

    public void setGolName(String golName) {
        this.golName = golName;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
