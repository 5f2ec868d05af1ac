/*
 * Carries thirteen text values through getter and setter pairs that only read or overwrite their
 * field, with no validation, no derived values and no equality beyond object identity; every field
 * is null until its setter runs.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

public class TunjanganModel {
    String id;
    /**
     * id and tunj_id are independent strings; nothing here ties one to the other or enforces that
     * either is unique.
     */
    String tunj_id;
    String tunj_istri;
    String tunj_anak;
    String tunj_beras;
    String tunj_irja;
    String tunj_lain;
    /**
     * pot_akses is stored as given, like the tunj_ fields, and is never summed with them or
     * checked against them here.
     */
    String pot_akses;
    String status;
    String created_by;
    /**
     * date_created, th_bl and th_bl_akhir are plain text, so comparing or ordering them as dates
     * means parsing them first; String comparison only orders them character by character.
     */
    String date_created;
    String th_bl;
    String th_bl_akhir;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTunj_id() {
        return tunj_id;
    }

    public void setTunj_id(String tunj_id) {
        this.tunj_id = tunj_id;
    }

    public String getTunj_istri() {
        return tunj_istri;
    }

    public void setTunj_istri(String tunj_istri) {
        this.tunj_istri = tunj_istri;
    }

    public String getTunj_anak() {
        return tunj_anak;
    }

    public void setTunj_anak(String tunj_anak) {
        this.tunj_anak = tunj_anak;
    }

    public String getTunj_beras() {
        return tunj_beras;
    }

    public void setTunj_beras(String tunj_beras) {
        this.tunj_beras = tunj_beras;
    }

    public String getTunj_irja() {
        return tunj_irja;
    }

    public void setTunj_irja(String tunj_irja) {
        this.tunj_irja = tunj_irja;
    }

    public String getTunj_lain() {
        return tunj_lain;
    }

    public void setTunj_lain(String tunj_lain) {
        this.tunj_lain = tunj_lain;
    }

    public String getPot_akses() {
        return pot_akses;
    }

    public void setPot_akses(String pot_akses) {
        this.pot_akses = pot_akses;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Accepts any string, null included; the class defines no set of allowed status values.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getDate_created() {
        return date_created;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

    public String getTh_bl() {
        return th_bl;
    }

    public void setTh_bl(String th_bl) {
        this.th_bl = th_bl;
    }

    public String getTh_bl_akhir() {
        return th_bl_akhir;
    }

    public void setTh_bl_akhir(String th_bl_akhir) {
        this.th_bl_akhir = th_bl_akhir;
    }
}
