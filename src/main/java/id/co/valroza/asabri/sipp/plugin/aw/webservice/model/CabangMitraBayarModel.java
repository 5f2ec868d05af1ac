/*
 * Holds one record of thirty-six String values, each in a package-private field with a getter and
 * setter that only store or return the reference. Nothing here parses, checks or links the values,
 * so every field reads null until its setter runs, and any text, including an empty string or
 * null, is kept as given. Accessor names keep the fields' underscores, so a reader that builds
 * property names from get/set methods turns getPic_email into the property pic_email.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with all fields null.
 * equals and hashCode are not overridden, so two instances holding identical values still compare
 * unequal.
 */
public class CabangMitraBayarModel {
    /**
     * The fields have no access modifier, so any class in the same package can read or overwrite
     * them directly and skip the setters.
     */
    String id;
    String pic_email;
    String akronim;
    String provinsi;
    String mitra;
    String code_real;
    /**
     * parent and parent_id are separate fields with no link between them. Setting one leaves the
     * other unchanged, so a caller that needs both to agree must set both.
     */
    String parent;
    String parent_id;
    /**
     * level is text, so levels compared as strings do not follow numeric order: "10" sorts before
     * "9". Numeric order needs the caller to parse the value first.
     */
    String level;
    String fax;
    String kabupaten;
    /**
     * appnam, updnam, usrnam and created_by, and their matching dat fields, are all independent
     * strings. No date type or format is applied, so each keeps whatever form the caller gave.
     */
    String appnam;
    String updnam;
    String pos_code;
    String phone;
    String upddat;
    String pic;
    String pic_phone;
    String cabang;
    /**
     * cmb_id is kept apart from id: setId never touches cmb_id, so the two can differ unless the
     * code filling this object sets both.
     */
    String cmb_id;
    String kecamatan;
    String date_created;
    String code;
    String appdat;
    String created_by;
    /**
     * active, approve, status and cmb_is_deleted are plain strings with no allowed set of values.
     * A reader testing them must compare against the exact text it expects and handle null.
     */
    String active;
    String usrnam;
    String usrdat;
    String approve;
    String name;
    String desa;
    String catatan;
    String child_id;
    String address;
    String status;
    String cmb_is_deleted;

    /**
     * Each getter returns the stored reference itself; String is immutable, so a returned value
     * cannot alter this object.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic_email() {
        return pic_email;
    }

    public void setPic_email(String pic_email) {
        this.pic_email = pic_email;
    }

    public String getAkronim() {
        return akronim;
    }

    public void setAkronim(String akronim) {
        this.akronim = akronim;
    }

    public String getProvinsi() {
        return provinsi;
    }

    public void setProvinsi(String provinsi) {
        this.provinsi = provinsi;
    }

    public String getMitra() {
        return mitra;
    }

    public void setMitra(String mitra) {
        this.mitra = mitra;
    }

    public String getCode_real() {
        return code_real;
    }

    public void setCode_real(String code_real) {
        this.code_real = code_real;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getKabupaten() {
        return kabupaten;
    }

    public void setKabupaten(String kabupaten) {
        this.kabupaten = kabupaten;
    }

    public String getAppnam() {
        return appnam;
    }

    public void setAppnam(String appnam) {
        this.appnam = appnam;
    }

    public String getUpdnam() {
        return updnam;
    }

    public void setUpdnam(String updnam) {
        this.updnam = updnam;
    }

    public String getPos_code() {
        return pos_code;
    }

    public void setPos_code(String pos_code) {
        this.pos_code = pos_code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUpddat() {
        return upddat;
    }

    public void setUpddat(String upddat) {
        this.upddat = upddat;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic_phone() {
        return pic_phone;
    }

    public void setPic_phone(String pic_phone) {
        this.pic_phone = pic_phone;
    }

    public String getCabang() {
        return cabang;
    }

    public void setCabang(String cabang) {
        this.cabang = cabang;
    }

    public String getCmb_id() {
        return cmb_id;
    }

    public void setCmb_id(String cmb_id) {
        this.cmb_id = cmb_id;
    }

    public String getKecamatan() {
        return kecamatan;
    }

    public void setKecamatan(String kecamatan) {
        this.kecamatan = kecamatan;
    }

    public String getDate_created() {
        return date_created;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAppdat() {
        return appdat;
    }

    public void setAppdat(String appdat) {
        this.appdat = appdat;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getUsrnam() {
        return usrnam;
    }

    public void setUsrnam(String usrnam) {
        this.usrnam = usrnam;
    }

    public String getUsrdat() {
        return usrdat;
    }

    public void setUsrdat(String usrdat) {
        this.usrdat = usrdat;
    }

    public String getApprove() {
        return approve;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesa() {
        return desa;
    }

    public void setDesa(String desa) {
        this.desa = desa;
    }

    public String getCatatan() {
        return catatan;
    }

    public void setCatatan(String catatan) {
        this.catatan = catatan;
    }

    public String getChild_id() {
        return child_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCmb_is_deleted() {
        return cmb_is_deleted;
    }

    /**
     * Setting this value deletes nothing; it only records the string for whatever code reads it
     * later.
     */
    public void setCmb_is_deleted(String cmb_is_deleted) {
        this.cmb_is_deleted = cmb_is_deleted;
    }
}
