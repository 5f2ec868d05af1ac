/*
 * Holds six String values in package-private fields behind get/set pairs that store and return
 * them unchanged, with no validation and every field null until set.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

public class KodeJiwaModel {
    String id;
    String kode_jiwa;
    String deskripsi;
    /**
     * datecreated and createdbyname are all lowercase, so their accessors are getDatecreated and
     * getCreatedbyname. A property name derived from them is datecreated, which differs from
     * dateCreated in GolonganModel and date_created elsewhere.
     */
    String datecreated;
    String createdbyname;
    String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKode_jiwa() {
        return kode_jiwa;
    }

    public void setKode_jiwa(String kode_jiwa) {
        this.kode_jiwa = kode_jiwa;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public String getDatecreated() {
        return datecreated;
    }

    public void setDatecreated(String datecreated) {
        this.datecreated = datecreated;
    }

    public String getCreatedbyname() {
        return createdbyname;
    }

    public void setCreatedbyname(String createdbyname) {
        this.createdbyname = createdbyname;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
