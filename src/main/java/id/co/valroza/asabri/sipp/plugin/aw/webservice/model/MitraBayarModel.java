/*
 * Holds twenty-four String values in package-private fields, each with a get/set pair that stores
 * or returns the reference as given. No field is parsed or checked, so every value starts as null
 * and accepts any text, including empty strings. Several names, such as pic, pic_email, akronim,
 * updnam and upddat, also appear in CabangMitraBayarModel. The two classes share no supertype
 * beyond Object, so copying between them must be done one field at a time.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

/**
 * No constructor is declared, so instances come only from the implicit no-argument one. equals is
 * not overridden, so two objects holding identical values compare unequal.
 */
public class MitraBayarModel {
    String id;
    /**
     * no_rek is a String, so leading zeros survive: "007" stays "007", where a numeric type would
     * keep 7. No length or digit check is made.
     */
    String no_rek;
    String name;
    String usrnam;
    /**
     * This field is spelled kabptn, while CabangMitraBayarModel uses kabupaten. Code that copies
     * values by name must pair these spellings explicitly.
     */
    String kabptn;
    /**
     * mb_is_deleted and status are free text. Setting them removes nothing and triggers nothing;
     * they only record the value for later readers.
     */
    String mb_is_deleted;
    String pic_phone;
    String kecamatan;
    String desa;
    String pic;
    String address;
    String akronim;
    String provinsi;
    String atasnama_rek;
    String pic_email;
    String pks_dapem;
    String usrdat;
    String code;
    String updnam;
    String upddat;
    /**
     * mb_id and id are separate fields. setId never changes mb_id, so they can disagree unless the
     * caller sets both.
     */
    String mb_id;
    String date_created;
    String created_by;
    String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNo_rek() {
        return no_rek;
    }

    public void setNo_rek(String no_rek) {
        this.no_rek = no_rek;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsrnam() {
        return usrnam;
    }

    public void setUsrnam(String usrnam) {
        this.usrnam = usrnam;
    }

    public String getKabptn() {
        return kabptn;
    }

    public void setKabptn(String kabptn) {
        this.kabptn = kabptn;
    }

    public String getMb_is_deleted() {
        return mb_is_deleted;
    }

    public void setMb_is_deleted(String mb_is_deleted) {
        this.mb_is_deleted = mb_is_deleted;
    }

    public String getPic_phone() {
        return pic_phone;
    }

    public void setPic_phone(String pic_phone) {
        this.pic_phone = pic_phone;
    }

    public String getKecamatan() {
        return kecamatan;
    }

    public void setKecamatan(String kecamatan) {
        this.kecamatan = kecamatan;
    }

    public String getDesa() {
        return desa;
    }

    public void setDesa(String desa) {
        this.desa = desa;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getAtasnama_rek() {
        return atasnama_rek;
    }

    public void setAtasnama_rek(String atasnama_rek) {
        this.atasnama_rek = atasnama_rek;
    }

    public String getPic_email() {
        return pic_email;
    }

    public void setPic_email(String pic_email) {
        this.pic_email = pic_email;
    }

    public String getPks_dapem() {
        return pks_dapem;
    }

    public void setPks_dapem(String pks_dapem) {
        this.pks_dapem = pks_dapem;
    }

    public String getUsrdat() {
        return usrdat;
    }

    public void setUsrdat(String usrdat) {
        this.usrdat = usrdat;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUpdnam() {
        return updnam;
    }

    public void setUpdnam(String updnam) {
        this.updnam = updnam;
    }

    public String getUpddat() {
        return upddat;
    }

    public void setUpddat(String upddat) {
        this.upddat = upddat;
    }

    public String getMb_id() {
        return mb_id;
    }

    public void setMb_id(String mb_id) {
        this.mb_id = mb_id;
    }

    public String getDate_created() {
        return date_created;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
