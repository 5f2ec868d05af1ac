package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

public class GolonganModel {
    String id;
    String golCode;
    String golName;
    String dateCreated;
    String createdByName;
    /**
     * The field is spelled Status with a capital S, while its accessors are getStatus and
     * setStatus. Accessor-based mapping therefore sees a property named status, and field-based
     * mapping sees Status.
     */
    String Status;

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
        return Status;
    }

    public void setStatus(String status) {
        // The parameter name differs from the field only in case, so this assignment reaches the
        // field without this.
        Status = status;
    }
}
