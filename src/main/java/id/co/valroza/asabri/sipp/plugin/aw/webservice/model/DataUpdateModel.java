/*
 * Holds a flat record of String values behind get/set pairs that store and return a reference and
 * do nothing else. Every field starts as null and keeps whatever a setter last stored, so a reader
 * gets null for any value no caller has filled in. The fields are grouped by prefix (plain names,
 * cmb_, capitalised Pgt_, pen_, ph_, upper-case names), and one instance can carry values from
 * several groups at once. Several fields differ only in letter case, and each accessor is bound to
 * one exact spelling, so reading or writing through the wrong accessor reaches a different field.
 * No method checks, trims, parses or converts its argument.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

/**
 * No constructor is declared, so the implicit no-argument constructor is the only one and leaves
 * every field null. The fields have no access modifier, so code in the same package can read and
 * write them directly without going through the accessors below.
 */
public class DataUpdateModel {

    /**
     * First block of package-private fields. getGol_code and setGol_code work on this lowercase
     * gol_code, not on the capitalised Gol_code declared further down, so the two never share a
     * value.
     */
    String gol_code;
    String gol_name;
    String no_rek;
    String name;
    String usrnam;
    String kabptn;
    /**
     * The deletion marker is kept as text rather than a boolean. Nothing here converts it, so any
     * test against it has to compare strings, and a null from an unset field must be handled
     * before calling a method on it.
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
    /**
     * usrdat, upddat and the other date-like fields in this block are Strings. Whatever format the
     * caller supplies is stored unchanged, and no ordering or validity check happens here.
     */
    String usrdat;
    String code;
    String updnam;
    String upddat;
    /**
     * mb_id and mb_Id further down are separate fields with separate accessors, getMb_id and
     * getMb_Id. Calling setMb_id("7") leaves getMb_Id() returning null until setMb_Id is called as
     * well.
     */
    String mb_id;
    String date_created;
    String created_by;
    String spy_id;
    String sy_id;
    /**
     * getPgt_id and setPgt_id read and write this lowercase field. A value placed directly in the
     * capitalised Pgt_id declared later is therefore not visible through them.
     */
    String pgt_id;
    String spy_date_insert;
    String spy_is_deleted;

    /**
     * Second block. getJp_id and setJp_id are bound to this lowercase jp_id. The capitalised Jp_id
     * later in the class is a different field with its own null default.
     */
    String jp_id;
    /**
     * amount is held as a String, so it carries no numeric meaning inside this class. A caller
     * that adds two such values without parsing them concatenates them: "100" + "20" gives
     * "10020", not 120.
     */
    String amount;
    String total_year;
    /**
     * kode_jiwa, pen_kodejiwa and KODE_JIWA are three independent fields reached through
     * getKode_jiwa, getPen_kodejiwa and getKODE_JIWA. Setting one does not fill the others.
     */
    String kode_jiwa;
    String deskripsi;
    /**
     * The cmb_ block repeats several names from the first block (cmb_kabptn beside kabptn,
     * cmb_desa beside desa, cmb_address beside address). Each pair is stored separately, so
     * copying a value from one group to the other is the caller's job.
     */
    String cmb_picemail;
    String cmb_akronim;
    String cmb_provnc;
    String cmb_mitra;
    String cmb_code_real;
    String cmb_parent;
    String cmb_parent_id;
    String cmb_level;
    String cmb_fax;
    String cmb_kabptn;
    String cmb_appnam;
    String cmb_updnam;
    String cmb_poscod;
    String cmb_phone;
    String cmb_upddat;
    String cmb_pic;
    String cmb_picphone;
    String cmb_cabang;
    String cmb_id;
    String cmb_kecmtn;
    String cmb_code;
    String cmb_appdat;
    String cmb_active;
    String cmb_usrnam;
    String cmb_usrdat;
    String cmb_approve;
    String cmb_name;
    String cmb_desa;
    String cmb_catatan;
    String cmb_child_id;
    String cmb_address;
    /**
     * Capitalised fields. getPgt_date_insert, getUo_id, getPgt_name, getKode_golongan,
     * getPgt_code, getPgt_is_deleted and getPgt_desc read these capitalised spellings. getPgt_id
     * is the exception and reads the lowercase pgt_id.
     */
    String Pgt_date_insert;
    String Uo_id;
    String Pgt_name;
    String Kode_golongan;
    String Pgt_code;
    String Pgt_is_deleted;
    String Pgt_desc;
    /**
     * Perubahan here and perubahan near the end are distinct fields. getPerubahan and setPerubahan
     * use the lowercase one, so a value in this capitalised field is not returned by them.
     */
    String Perubahan;
    String Pgt_id;
    String Jp_id;

    /**
     * The pen_ block carries its own copies of address-style values (pen_desa, pen_kecmtn,
     * pen_provnc, pen_kabptn, pen_address). They are independent of the unprefixed and cmb_ fields
     * of the same stem.
     */
    String pen_desa;
    String pen_kecmtn;
    String pen_date_status;
    String pen_date_born;
    String pen_alasan;
    String pen_nama_rekening;
    String pen_stat_personil;
    String pen_usrnam_dapem;
    String pen_dapem_date;
    String pen_sptb_date;
    String pen_nomor_rekening;
    String pen_bpfid;
    String pen_provnc;
    String pen_tglflag;
    String pen_kodejiwa;
    String pen_nomor_skep;
    String pen_mkg;
    String pen_usrnam_status;
    String pen_date_tmt;
    String pen_bpid;
    String pen_penspokid;
    String pen_pgtid;
    String pen_cabang;
    String pen_poscode;
    String pen_bjid;
    String pen_usrdat_dapem;
    String pen_handphone;
    String pen_peserta;
    String pen_rt;
    String pen_rw;
    String pen_nrpnip;
    String pen_dapem;
    String pen_usrdat_status;
    String pen_date_skep;
    String pen_address;
    String pen_id;
    String pen_cabang_mitra;
    String pen_mitra;
    String pen_uoid;
    String pen_penerima;
    String pen_phone;
    String pen_kabptn;
    String pen_kstid;
    String pen_jenis_pensiun;
    String pen_niknumber;
    String pen_status;
    String pen_nopens;
    String pen_ktpa;
    String pen_npwp;
    String pen_gender;
    String pen_mak;

    /**
     * Gol_code and Bp_id here share their letters with the lowercase gol_code and bp_id. getBp_id
     * reads this capitalised Bp_id, while getGol_code reads the lowercase gol_code, so the binding
     * differs between the two pairs.
     */
    String Gol_code;
    String Pc_is_deleted;
    String Cacat_id;
    String Tc_code;
    String Gol_cacat_code;
    String Krc_id;
    String Bp_id;

    /**
     * The ph_ block is a separate group, and each field is stored as given. In particular ph_sisa
     * is not derived from ph_ammount or any other field, so both must be set explicitly to stay
     * consistent.
     */
    String ph_tanggal_hutang;
    String ph_ammount;
    String ph_migration_note;
    String ph_tmt;
    String ph_jatuh_tempo;
    String ph_is_deleted;
    String ph_id;
    String cb_id;
    String jm_id;
    String user_ip;
    String ph_usrdat;
    String ph_updnam;
    String pp_id;
    String ph_usrnam;
    String ph_nama_peserta;
    String ph_sisa;
    String ph_upddat;
    String ph_date_insert;
    String ph_cabang;
    String pptsp_no_sp_pembayar;
    String pptsp_tgl_sp_pembayar;
    String ph_no;

    /**
     * This lowercase bp_id is not the field behind getBp_id and setBp_id, which use the
     * capitalised Bp_id declared above.
     */
    String bp_id;
    String user_id;
    String ppr_id;
    String angsuran_dibayarkan_perbulan;
    String jh_id;
    String date;
    String dl_id;

    /**
     * Upper-case block. JML_BRUTO, JML_POTONG, JML_NETTO and JML_BAYAR are separate Strings with
     * no arithmetic between them. After setJML_BRUTO("100") and setJML_POTONG("20"),
     * getJML_NETTO() still returns null until setJML_NETTO is called.
     */
    String TG_INP1;
    String TG_INP2;
    String yya_is_deleted;
    String JML_NETTO;
    /**
     * mb_Id is separate from mb_id in the first block. Code that fills one and reads the other
     * gets null back.
     */
    String mb_Id;
    String yya_id;
    String yya_date_insert;
    String JML_POTONG;
    String TUNJ_ISTRI;
    String TUNJ_DAERAH;
    String TUNJ_IRJA;
    String BANK;
    String NOPENS;
    String CAB;
    String STS_BAYAR;
    String JML_BRUTO;
    String POT_HUTANG;
    String KODE_JIWA;
    String JENIS_REKENING;
    String BANK_REKENING;
    String TUNJ_CACAT;
    /**
     * nama, name, NAMA_PENERIMA, ph_nama_peserta and pen_penerima are all independent fields. A
     * name stored through one setter is seen only through its own matching getter.
     */
    String nama;
    String MAK;
    String KTPA;
    String TGL_BAYAR;
    String STAT_PENS;
    String POT_LAIN;
    /**
     * status, status_flag, status_bayar, STS_BAYAR and pen_status each hold their own String. None
     * of them is derived from or kept in step with the others.
     */
    String status;
    String NO_BUKTI;
    String status_flag;
    String TUNJ_BERAS;
    String USERID2;
    String USERID1;
    String PENS_POKOK;
    String JNSBYR;
    String PEMBULATAN;
    String JUMLAH_ISTRI;
    String KD_JBY;
    String JUMLAH_ANAK;
    String DOKUMEN;
    String PANGKAT;
    String TUNJ_LAIN;
    String BRANCH;
    String BLNBYR;
    String F_BYR;
    String NRP_NIP;
    String tgl_lahir_bak2;
    String NO_REKENING;
    String TUNJ_ANAK;
    String POT_PPH21;
    String OTEN;
    String JML_BAYAR;
    String tgl_flag;
    String bp_name;
    String bpf_id;
    String status_bayar;
    String NAMA_PENERIMA;
    String TGL_LAHIR;
    String POT_ASKES;
    /**
     * perubahan, sebelum, setelah and date_edit are stored independently. The class does not
     * compare sebelum with setelah or stamp date_edit when either changes, so callers set all of
     * them themselves.
     */
    String perubahan;
    String sebelum;
    String setelah;
    String date_edit;


    
    /**
     * Returns the lowercase perubahan field, not the capitalised Perubahan declared earlier.
     */
    public String getPerubahan() {
        return perubahan;
    }

    /**
     * Writes only the lowercase perubahan. The capitalised Perubahan keeps its previous value,
     * null unless assigned directly.
     */
    public void setPerubahan(String perubahan) {
        this.perubahan = perubahan;
    }

    /**
     * Returns the stored reference as is. With nothing set, the result is null rather than an
     * empty string.
     */
    public String getSebelum() {
        return sebelum;
    }

    /**
     * Stores the argument without checking it against setelah, so equal values, or values that
     * make no sense together, are both kept.
     */
    public void setSebelum(String sebelum) {
        this.sebelum = sebelum;
    }

    /**
     * Returns setelah exactly as last stored. No default value is substituted.
     */
    public String getSetelah() {
        return setelah;
    }

    public void setSetelah(String setelah) {
        this.setelah = setelah;
    }

    /**
     * date_edit is a String, so the value comes back in whatever format the caller used when
     * setting it.
     */
    public String getDate_edit() {
        return date_edit;
    }

    /**
     * Does not parse or normalise the value. An empty string is kept as an empty string and null
     * is kept as null.
     */
    public void setDate_edit(String date_edit) {
        this.date_edit = date_edit;
    }
   
    

    /**
     * Reads the lowercase gol_code. The capitalised Gol_code is a different field and is not
     * consulted.
     */
    public String getGol_code() {
        return gol_code;
    }

    public void setGol_code(String gol_code) {
        this.gol_code = gol_code;
    }

    public String getGol_name() {
        return gol_name;
    }

    public void setGol_name(String gol_name) {
        this.gol_name = gol_name;
    }

    /**
     * no_rek, pen_nomor_rekening, NO_REKENING and BANK_REKENING are separate fields. This getter
     * returns only no_rek.
     */
    public String getNo_rek() {
        return no_rek;
    }

    public void setNo_rek(String no_rek) {
        this.no_rek = no_rek;
    }

    /**
     * getName returns name, and getNama returns nama. A value set through one is not visible
     * through the other.
     */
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
    
    /**
     * Returns the deletion marker text unchanged. Callers decide how to interpret null, an empty
     * string or any other value.
     */
    public String getMb_is_deleted() {
        return mb_is_deleted;
    }

    public void setMb_is_deleted(String mb_is_deleted) {
        this.mb_is_deleted = mb_is_deleted;
    }
    
    public String getPic_phone() {
        return  pic_phone;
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

   /**
    * The space after "this." is legal Java and does not change the assignment, which still writes
    * the atasnama_rek field.
    */
   public void setAtasnama_rek(String atasnama_rek) {
        this. atasnama_rek =  atasnama_rek;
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

    /**
     * getMb_id and getMb_Id differ only in the case of one letter and are bound to different
     * fields, so the exact spelling decides which value comes back.
     */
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
    public String getSpy_id() {
        return spy_id;
    }

    public void setSpy_id(String spy_id) {
        this.spy_id = spy_id;
    }

    public String getSy_id() {
        return sy_id;
    }

    public void setSy_id(String sy_id) {
        this.sy_id = sy_id;
    }

    /**
     * Unlike the neighbouring Pgt_ accessors, which read capitalised fields, this one reads the
     * lowercase pgt_id.
     */
    public String getPgt_id() {
        return pgt_id;
    }

    public void setPgt_id(String pgt_id) {
        this.pgt_id = pgt_id;
    }

    public String getSpy_date_insert() {
        return spy_date_insert;
    }

    public void setSpy_date_insert(String spy_date_insert) {
        this.spy_date_insert = spy_date_insert;
    }

    public String getSpy_is_deleted() {
        return spy_is_deleted;
    }

    public void setSpy_is_deleted(String spy_is_deleted) {
        this.spy_is_deleted = spy_is_deleted;
    }
    
    /**
     * Reads the lowercase jp_id, not the capitalised Jp_id.
     */
    public String getJp_id() {
        return jp_id;
    }

    public void setJp_id(String jp_id) {
        this.jp_id = jp_id;
    }

    /**
     * Returns the text as stored. Any numeric use needs parsing by the caller, and a null result
     * means the value was never set.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTotal_year() {
        return total_year;
    }

    public void setTotal_year(String total_year) {
        this.total_year = total_year;
    }

    /**
     * Reads kode_jiwa only. getKODE_JIWA and getPen_kodejiwa return their own separate fields.
     */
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

    public String getCmb_picemail() {
        return cmb_picemail;
    }

    public void setCmb_picemail(String cmb_picemail) {
        this.cmb_picemail = cmb_picemail;
    }

    public String getCmb_akronim() {
        return cmb_akronim;
    }

    public void setCmb_akronim(String cmb_akronim) {
        this.cmb_akronim = cmb_akronim;
    }

    public String getCmb_provnc() {
        return cmb_provnc;
    }

    public void setCmb_provnc(String cmb_provnc) {
        this.cmb_provnc = cmb_provnc;
    }

    public String getCmb_mitra() {
        return cmb_mitra;
    }

    public void setCmb_mitra(String cmb_mitra) {
        this.cmb_mitra = cmb_mitra;
    }

    /**
     * cmb_code_real and cmb_code are stored side by side with no link. Setting one does not update
     * the other.
     */
    public String getCmb_code_real() {
        return cmb_code_real;
    }

    public void setCmb_code_real(String cmb_code_real) {
        this.cmb_code_real = cmb_code_real;
    }

    public String getCmb_parent() {
        return cmb_parent;
    }

    public void setCmb_parent(String cmb_parent) {
        this.cmb_parent = cmb_parent;
    }

    /**
     * cmb_parent_id and cmb_child_id are plain Strings. The class keeps no reference to another
     * instance, so any hierarchy is resolved outside this object.
     */
    public String getCmb_parent_id() {
        return cmb_parent_id;
    }

    public void setCmb_parent_id(String cmb_parent_id) {
        this.cmb_parent_id = cmb_parent_id;
    }

    public String getCmb_level() {
        return cmb_level;
    }

    public void setCmb_level(String cmb_level) {
        this.cmb_level = cmb_level;
    }

    public String getCmb_fax() {
        return cmb_fax;
    }

    public void setCmb_fax(String cmb_fax) {
        this.cmb_fax = cmb_fax;
    }

    public String getCmb_kabptn() {
        return cmb_kabptn;
    }

    public void setCmb_kabptn(String cmb_kabptn) {
        this.cmb_kabptn = cmb_kabptn;
    }

    public String getCmb_appnam() {
        return cmb_appnam;
    }

    public void setCmb_appnam(String cmb_appnam) {
        this.cmb_appnam = cmb_appnam;
    }

    public String getCmb_updnam() {
        return cmb_updnam;
    }

    public void setCmb_updnam(String cmb_updnam) {
        this.cmb_updnam = cmb_updnam;
    }

    public String getCmb_poscod() {
        return cmb_poscod;
    }

    public void setCmb_poscod(String cmb_poscod) {
        this.cmb_poscod = cmb_poscod;
    }

    public String getCmb_phone() {
        return cmb_phone;
    }

    public void setCmb_phone(String cmb_phone) {
        this.cmb_phone = cmb_phone;
    }

    public String getCmb_upddat() {
        return cmb_upddat;
    }

    public void setCmb_upddat(String cmb_upddat) {
        this.cmb_upddat = cmb_upddat;
    }

    public String getCmb_pic() {
        return cmb_pic;
    }

    public void setCmb_pic(String cmb_pic) {
        this.cmb_pic = cmb_pic;
    }

    public String getCmb_picphone() {
        return cmb_picphone;
    }

    public void setCmb_picphone(String cmb_picphone) {
        this.cmb_picphone = cmb_picphone;
    }

    public String getCmb_cabang() {
        return cmb_cabang;
    }

    public void setCmb_cabang(String cmb_cabang) {
        this.cmb_cabang = cmb_cabang;
    }

    public String getCmb_id() {
        return cmb_id;
    }

    public void setCmb_id(String cmb_id) {
        this.cmb_id = cmb_id;
    }

    public String getCmb_kecmtn() {
        return cmb_kecmtn;
    }

    public void setCmb_kecmtn(String cmb_kecmtn) {
        this.cmb_kecmtn = cmb_kecmtn;
    }

    public String getCmb_code() {
        return cmb_code;
    }

    public void setCmb_code(String cmb_code) {
        this.cmb_code = cmb_code;
    }

    public String getCmb_appdat() {
        return cmb_appdat;
    }

    public void setCmb_appdat(String cmb_appdat) {
        this.cmb_appdat = cmb_appdat;
    }

    /**
     * cmb_active is text, not a boolean. The class assigns no meaning to any particular value.
     */
    public String getCmb_active() {
        return cmb_active;
    }

    public void setCmb_active(String cmb_active) {
        this.cmb_active = cmb_active;
    }

    public String getCmb_usrnam() {
        return cmb_usrnam;
    }

    public void setCmb_usrnam(String cmb_usrnam) {
        this.cmb_usrnam = cmb_usrnam;
    }

    public String getCmb_usrdat() {
        return cmb_usrdat;
    }

    public void setCmb_usrdat(String cmb_usrdat) {
        this.cmb_usrdat = cmb_usrdat;
    }

    public String getCmb_approve() {
        return cmb_approve;
    }

    public void setCmb_approve(String cmb_approve) {
        this.cmb_approve = cmb_approve;
    }

    public String getCmb_name() {
        return cmb_name;
    }

    public void setCmb_name(String cmb_name) {
        this.cmb_name = cmb_name;
    }

    public String getCmb_desa() {
        return cmb_desa;
    }

    public void setCmb_desa(String cmb_desa) {
        this.cmb_desa = cmb_desa;
    }

    public String getCmb_catatan() {
        return cmb_catatan;
    }

    public void setCmb_catatan(String cmb_catatan) {
        this.cmb_catatan = cmb_catatan;
    }

    public String getCmb_child_id() {
        return cmb_child_id;
    }

    public void setCmb_child_id(String cmb_child_id) {
        this.cmb_child_id = cmb_child_id;
    }

    public String getCmb_address() {
        return cmb_address;
    }

    public void setCmb_address(String cmb_address) {
        this.cmb_address = cmb_address;
    }
    /**
     * Reads the capitalised Pgt_date_insert. The space after "this." in the setter below is legal
     * Java and still assigns that same field.
     */
    public String getPgt_date_insert() {
        return  Pgt_date_insert;
    }

    public void setPgt_date_insert(String Pgt_date_insert) {
        this. Pgt_date_insert =  Pgt_date_insert;
    }

    /**
     * Reads the capitalised Uo_id. pen_uoid in the pen_ block is a different field with its own
     * accessor.
     */
    public String getUo_id() {
        return Uo_id;
    }

    public void setUo_id(String Uo_id) {
        this.Uo_id = Uo_id;
    }

    public String getPgt_name() {
        return Pgt_name;
    }

    public void setPgt_name(String Pgt_name) {
        this.Pgt_name = Pgt_name;
    }

    /**
     * Kode_golongan, gol_code and Gol_code are three distinct fields. This getter returns only
     * Kode_golongan.
     */
    public String getKode_golongan() {
        return Kode_golongan;
    }

    public void setKode_golongan(String Kode_golongan) {
        this.Kode_golongan = Kode_golongan;
    }

    public String getPgt_code() {
        return Pgt_code;
    }

    public void setPgt_code(String Pgt_code) {
        this.Pgt_code = Pgt_code;
    }

    /**
     * Returns the capitalised Pgt_is_deleted text. It is independent of mb_is_deleted,
     * spy_is_deleted and the other deletion markers.
     */
    public String getPgt_is_deleted() {
        return Pgt_is_deleted;
    }

    public void setPgt_is_deleted(String Pgt_is_deleted) {
        this.Pgt_is_deleted = Pgt_is_deleted;
    }

    public String getPgt_desc() {
        return Pgt_desc;
    }

    public void setPgt_desc(String Pgt_desc) {
        this.Pgt_desc = Pgt_desc;
    }

    public String getPen_desa() {
        return pen_desa;
    }

    public void setPen_desa(String pen_desa) {
        this.pen_desa = pen_desa;
    }

    public String getPen_kecmtn() {
        return pen_kecmtn;
    }

    public void setPen_kecmtn(String pen_kecmtn) {
        this.pen_kecmtn = pen_kecmtn;
    }

    public String getPen_date_status() {
        return pen_date_status;
    }

    public void setPen_date_status(String pen_date_status) {
        this.pen_date_status = pen_date_status;
    }

    /**
     * pen_date_born, TGL_LAHIR and tgl_lahir_bak2 are separate date-like Strings. The class does
     * not keep them in step.
     */
    public String getPen_date_born() {
        return pen_date_born;
    }

    public void setPen_date_born(String pen_date_born) {
        this.pen_date_born = pen_date_born;
    }

    public String getPen_alasan() {
        return pen_alasan;
    }

    public void setPen_alasan(String pen_alasan) {
        this.pen_alasan = pen_alasan;
    }

    public String getPen_nama_rekening() {
        return pen_nama_rekening;
    }

    public void setPen_nama_rekening(String pen_nama_rekening) {
        this.pen_nama_rekening = pen_nama_rekening;
    }

    public String getPen_stat_personil() {
        return pen_stat_personil;
    }

    public void setPen_stat_personil(String pen_stat_personil) {
        this.pen_stat_personil = pen_stat_personil;
    }

    public String getPen_usrnam_dapem() {
        return pen_usrnam_dapem;
    }

    public void setPen_usrnam_dapem(String pen_usrnam_dapem) {
        this.pen_usrnam_dapem = pen_usrnam_dapem;
    }

    public String getPen_dapem_date() {
        return pen_dapem_date;
    }

    public void setPen_dapem_date(String pen_dapem_date) {
        this.pen_dapem_date = pen_dapem_date;
    }

    public String getPen_sptb_date() {
        return pen_sptb_date;
    }

    public void setPen_sptb_date(String pen_sptb_date) {
        this.pen_sptb_date = pen_sptb_date;
    }

    public String getPen_nomor_rekening() {
        return pen_nomor_rekening;
    }

    public void setPen_nomor_rekening(String pen_nomor_rekening) {
        this.pen_nomor_rekening = pen_nomor_rekening;
    }

    public String getPen_bpfid() {
        return pen_bpfid;
    }

    public void setPen_bpfid(String pen_bpfid) {
        this.pen_bpfid = pen_bpfid;
    }

    public String getPen_provnc() {
        return pen_provnc;
    }

    public void setPen_provnc(String pen_provnc) {
        this.pen_provnc = pen_provnc;
    }

    public String getPen_tglflag() {
        return pen_tglflag;
    }

    public void setPen_tglflag(String pen_tglflag) {
        this.pen_tglflag = pen_tglflag;
    }

    public String getPen_kodejiwa() {
        return pen_kodejiwa;
    }

    public void setPen_kodejiwa(String pen_kodejiwa) {
        this.pen_kodejiwa = pen_kodejiwa;
    }

    public String getPen_nomor_skep() {
        return pen_nomor_skep;
    }

    public void setPen_nomor_skep(String pen_nomor_skep) {
        this.pen_nomor_skep = pen_nomor_skep;
    }

    public String getPen_mkg() {
        return pen_mkg;
    }

    public void setPen_mkg(String pen_mkg) {
        this.pen_mkg = pen_mkg;
    }

    public String getPen_usrnam_status() {
        return pen_usrnam_status;
    }

    public void setPen_usrnam_status(String pen_usrnam_status) {
        this.pen_usrnam_status = pen_usrnam_status;
    }

    public String getPen_date_tmt() {
        return pen_date_tmt;
    }

    public void setPen_date_tmt(String pen_date_tmt) {
        this.pen_date_tmt = pen_date_tmt;
    }

    /**
     * pen_bpid is separate from both Bp_id and bp_id. This getter reads only pen_bpid.
     */
    public String getPen_bpid() {
        return pen_bpid;
    }

    public void setPen_bpid(String pen_bpid) {
        this.pen_bpid = pen_bpid;
    }

    public String getPen_penspokid() {
        return pen_penspokid;
    }

    public void setPen_penspokid(String pen_penspokid) {
        this.pen_penspokid = pen_penspokid;
    }

    public String getPen_pgtid() {
        return pen_pgtid;
    }

    public void setPen_pgtid(String pen_pgtid) {
        this.pen_pgtid = pen_pgtid;
    }

    public String getPen_cabang() {
        return pen_cabang;
    }

    public void setPen_cabang(String pen_cabang) {
        this.pen_cabang = pen_cabang;
    }

    public String getPen_poscode() {
        return pen_poscode;
    }

    public void setPen_poscode(String pen_poscode) {
        this.pen_poscode = pen_poscode;
    }

    public String getPen_bjid() {
        return pen_bjid;
    }

    public void setPen_bjid(String pen_bjid) {
        this.pen_bjid = pen_bjid;
    }

    public String getPen_usrdat_dapem() {
        return pen_usrdat_dapem;
    }

    public void setPen_usrdat_dapem(String pen_usrdat_dapem) {
        this.pen_usrdat_dapem = pen_usrdat_dapem;
    }

    public String getPen_handphone() {
        return pen_handphone;
    }

    public void setPen_handphone(String pen_handphone) {
        this.pen_handphone = pen_handphone;
    }

    public String getPen_peserta() {
        return pen_peserta;
    }

    public void setPen_peserta(String pen_peserta) {
        this.pen_peserta = pen_peserta;
    }

    /**
     * pen_rt and pen_rw are held as text, so a leading zero or any other characters the caller
     * supplied are kept as given.
     */
    public String getPen_rt() {
        return pen_rt;
    }

    public void setPen_rt(String pen_rt) {
        this.pen_rt = pen_rt;
    }

    public String getPen_rw() {
        return pen_rw;
    }

    public void setPen_rw(String pen_rw) {
        this.pen_rw = pen_rw;
    }

    public String getPen_nrpnip() {
        return pen_nrpnip;
    }

    public void setPen_nrpnip(String pen_nrpnip) {
        this.pen_nrpnip = pen_nrpnip;
    }

    public String getPen_dapem() {
        return pen_dapem;
    }

    public void setPen_dapem(String pen_dapem) {
        this.pen_dapem = pen_dapem;
    }

    public String getPen_usrdat_status() {
        return pen_usrdat_status;
    }

    public void setPen_usrdat_status(String pen_usrdat_status) {
        this.pen_usrdat_status = pen_usrdat_status;
    }

    public String getPen_date_skep() {
        return pen_date_skep;
    }

    public void setPen_date_skep(String pen_date_skep) {
        this.pen_date_skep = pen_date_skep;
    }

    public String getPen_address() {
        return pen_address;
    }

    public void setPen_address(String pen_address) {
        this.pen_address = pen_address;
    }

    /**
     * pen_id is just another String field. Nothing here enforces that it is unique or non-null.
     */
    public String getPen_id() {
        return pen_id;
    }

    public void setPen_id(String pen_id) {
        this.pen_id = pen_id;
    }

    public String getPen_cabang_mitra() {
        return pen_cabang_mitra;
    }

    public void setPen_cabang_mitra(String pen_cabang_mitra) {
        this.pen_cabang_mitra = pen_cabang_mitra;
    }

    public String getPen_mitra() {
        return pen_mitra;
    }

    public void setPen_mitra(String pen_mitra) {
        this.pen_mitra = pen_mitra;
    }

    public String getPen_uoid() {
        return pen_uoid;
    }

    public void setPen_uoid(String pen_uoid) {
        this.pen_uoid = pen_uoid;
    }

    public String getPen_penerima() {
        return pen_penerima;
    }

    public void setPen_penerima(String pen_penerima) {
        this.pen_penerima = pen_penerima;
    }

    public String getPen_phone() {
        return pen_phone;
    }

    public void setPen_phone(String pen_phone) {
        this.pen_phone = pen_phone;
    }

    public String getPen_kabptn() {
        return pen_kabptn;
    }

    public void setPen_kabptn(String pen_kabptn) {
        this.pen_kabptn = pen_kabptn;
    }

    public String getPen_kstid() {
        return pen_kstid;
    }

    public void setPen_kstid(String pen_kstid) {
        this.pen_kstid = pen_kstid;
    }

    public String getPen_jenis_pensiun() {
        return pen_jenis_pensiun;
    }

    public void setPen_jenis_pensiun(String pen_jenis_pensiun) {
        this.pen_jenis_pensiun = pen_jenis_pensiun;
    }

    /**
     * Returns pen_niknumber as stored. Length and character content are not checked.
     */
    public String getPen_niknumber() {
        return pen_niknumber;
    }

    public void setPen_niknumber(String pen_niknumber) {
        this.pen_niknumber = pen_niknumber;
    }

    public String getPen_status() {
        return pen_status;
    }

    public void setPen_status(String pen_status) {
        this.pen_status = pen_status;
    }

    public String getPen_nopens() {
        return pen_nopens;
    }

    public void setPen_nopens(String pen_nopens) {
        this.pen_nopens = pen_nopens;
    }

    public String getPen_ktpa() {
        return pen_ktpa;
    }

    public void setPen_ktpa(String pen_ktpa) {
        this.pen_ktpa = pen_ktpa;
    }

    public String getPen_npwp() {
        return pen_npwp;
    }

   public void setPen_npwp(String pen_npwp) {
        this.pen_npwp = pen_npwp;
    }

    public String getPen_gender() {
        return pen_gender;
    }

    public void setPen_gender(String pen_gender) {
        this.pen_gender = pen_gender;
    }

    public String getPen_mak() {
        return pen_mak;
    }

    public void setPen_mak(String pen_mak) {
        this.pen_mak = pen_mak;
    }
    /**
     * Reads the capitalised Pc_is_deleted, which has no lowercase twin in this class.
     */
    public String getPc_is_deleted() {
        return Pc_is_deleted;
    }

    public void setPc_is_deleted(String Pc_is_deleted) {
        this.Pc_is_deleted = Pc_is_deleted;
    }

    public String getCacat_id() {
        return Cacat_id;
    }

    public void setCacat_id(String Cacat_id) {
        this.Cacat_id = Cacat_id;
    }

    public String getTc_code() {
        return Tc_code;
    }

    public void setTc_code(String Tc_code) {
        this.Tc_code = Tc_code;
    }

    public String getGol_cacat_code() {
        return Gol_cacat_code;
    }

    public void setGol_cacat_code(String Gol_cacat_code) {
        this.Gol_cacat_code = Gol_cacat_code;
    }

    public String getKrc_id() {
        return Krc_id;
    }

    public void setKrc_id(String Krc_id) {
        this.Krc_id = Krc_id;
    }

    /**
     * getBp_id and setBp_id work on the capitalised Bp_id. The lowercase bp_id declared later is
     * left untouched by both.
     */
    public String getBp_id() {
        return Bp_id;
    }

    public void setBp_id(String Bp_id) {
        this.Bp_id = Bp_id;
    }

    public String getPh_tanggal_hutang() {
        return ph_tanggal_hutang;
    }

    public void setPh_tanggal_hutang(String ph_tanggal_hutang) {
        this.ph_tanggal_hutang = ph_tanggal_hutang;
    }

    /**
     * Returns the ph_ammount field under exactly that spelling, and the accessor names follow it.
     */
    public String getPh_ammount() {
        return ph_ammount;
    }

    public void setPh_ammount(String ph_ammount) {
        this.ph_ammount = ph_ammount;
    }

    public String getPh_migration_note() {
        return ph_migration_note;
    }

    public void setPh_migration_note(String ph_migration_note) {
        this.ph_migration_note = ph_migration_note;
    }

    public String getPh_tmt() {
        return ph_tmt;
    }

    public void setPh_tmt(String ph_tmt) {
        this.ph_tmt = ph_tmt;
    }

    /**
     * ph_jatuh_tempo is a String, so no date comparison against ph_tanggal_hutang or ph_tmt
     * happens here.
     */
    public String getPh_jatuh_tempo() {
        return ph_jatuh_tempo;
    }

    public void setPh_jatuh_tempo(String ph_jatuh_tempo) {
        this.ph_jatuh_tempo = ph_jatuh_tempo;
    }

    public String getPh_is_deleted() {
        return ph_is_deleted;
    }

    public void setPh_is_deleted(String ph_is_deleted) {
        this.ph_is_deleted = ph_is_deleted;
    }

    public String getPh_id() {
        return ph_id;
    }

    public void setPh_id(String ph_id) {
        this.ph_id = ph_id;
    }

    public String getCb_id() {
        return cb_id;
    }

    public void setCb_id(String cb_id) {
        this.cb_id = cb_id;
    }

    public String getJm_id() {
        return jm_id;
    }

    public void setJm_id(String jm_id) {
        this.jm_id = jm_id;
    }

    public String getUser_ip() {
        return user_ip;
    }

    public void setUser_ip(String user_ip) {
        this.user_ip = user_ip;
    }

    public String getPh_usrdat() {
        return ph_usrdat;
    }

    public void setPh_usrdat(String ph_usrdat) {
        this.ph_usrdat = ph_usrdat;
    }

    public String getPh_updnam() {
        return ph_updnam;
    }

    public void setPh_updnam(String ph_updnam) {
        this.ph_updnam = ph_updnam;
    }

    public String getPp_id() {
        return pp_id;
    }

    public void setPp_id(String pp_id) {
        this.pp_id = pp_id;
    }

    public String getPh_usrnam() {
        return ph_usrnam;
    }

    public void setPh_usrnam(String ph_usrnam) {
        this.ph_usrnam = ph_usrnam;
    }

    public String getPh_nama_peserta() {
        return ph_nama_peserta;
    }

    public void setPh_nama_peserta(String ph_nama_peserta) {
        this.ph_nama_peserta = ph_nama_peserta;
    }

    /**
     * ph_sisa is returned as stored. It is never recomputed from ph_ammount or
     * angsuran_dibayarkan_perbulan, so a stale value stays until a caller sets it again.
     */
    public String getPh_sisa() {
        return ph_sisa;
    }

    public void setPh_sisa(String ph_sisa) {
        this.ph_sisa = ph_sisa;
    }

    public String getPh_upddat() {
        return ph_upddat;
    }

    public void setPh_upddat(String ph_upddat) {
        this.ph_upddat = ph_upddat;
    }

    public String getPh_date_insert() {
        return ph_date_insert;
    }

    public void setPh_date_insert(String ph_date_insert) {
        this.ph_date_insert = ph_date_insert;
    }

    public String getPh_cabang() {
        return ph_cabang;
    }

    public void setPh_cabang(String ph_cabang) {
        this.ph_cabang = ph_cabang;
    }

    /**
     * pptsp_no_sp_pembayar and pptsp_tgl_sp_pembayar are independent. Either one can be set while
     * the other stays null.
     */
    public String getPptsp_no_sp_pembayar() {
        return pptsp_no_sp_pembayar;
    }

    public void setPptsp_no_sp_pembayar(String pptsp_no_sp_pembayar) {
        this.pptsp_no_sp_pembayar = pptsp_no_sp_pembayar;
    }

    public String getPptsp_tgl_sp_pembayar() {
        return pptsp_tgl_sp_pembayar;
    }

    public void setPptsp_tgl_sp_pembayar(String pptsp_tgl_sp_pembayar) {
        this.pptsp_tgl_sp_pembayar = pptsp_tgl_sp_pembayar;
    }

    public String getPh_no() {
        return ph_no;
    }

    public void setPh_no(String ph_no) {
        this.ph_no = ph_no;
    }

    /**
     * user_id, USERID1 and USERID2 are three separate fields. This getter returns only user_id.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
    
      public String getPpr_id() {
        return ppr_id;
    }

    public void setPpr_id(String ppr_id) {
        this.ppr_id = ppr_id;
    }
    
   

    /**
     * Returns the stored text. Multiplying it by a count of months would first require parsing it
     * to a number.
     */
    public String getAngsuran_dibayarkan_perbulan() {
        return angsuran_dibayarkan_perbulan;
    }

    public void setAngsuran_dibayarkan_perbulan(String angsuran_dibayarkan_perbulan) {
        this.angsuran_dibayarkan_perbulan = angsuran_dibayarkan_perbulan;
    }
    
    public String getJh_id() {
        return jh_id;
    }

    public void setJh_id(String jh_id) {
        this.jh_id = jh_id;
    }
    /**
     * date is a generic String field, separate from every other date-like field in the class.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
    public String getDl_id() {
        return dl_id;
    }

    public void setDl_id(String dl_id) {
        this.dl_id = dl_id;
    }

    /**
     * TG_INP1 and TG_INP2 each keep their own value. Setting one leaves the other as it was.
     */
    public String getTG_INP1() {
        return TG_INP1;
    }

    public void setTG_INP1(String TG_INP1) {
        this.TG_INP1 = TG_INP1;
    }

    public String getTG_INP2() {
        return TG_INP2;
    }

    public void setTG_INP2(String TG_INP2) {
        this.TG_INP2 = TG_INP2;
    }

    public String getYya_is_deleted() {
        return yya_is_deleted;
    }

    public void setYya_is_deleted(String yya_is_deleted) {
        this.yya_is_deleted = yya_is_deleted;
    }

    /**
     * Returns JML_NETTO as last set. It is not computed from JML_BRUTO minus JML_POTONG, so those
     * three values can disagree.
     */
    public String getJML_NETTO() {
        return JML_NETTO;
    }

    public void setJML_NETTO(String JML_NETTO) {
        this.JML_NETTO = JML_NETTO;
    }

    /**
     * Reads mb_Id, not mb_id. Both getters exist, and the one with the matching case must be used.
     */
    public String getMb_Id() {
        return mb_Id;
    }

    public void setMb_Id(String mb_Id) {
        this.mb_Id = mb_Id;
    }

   

    public String getYya_id() {
        return yya_id;
    }

    public void setYya_id(String yya_id) {
        this.yya_id = yya_id;
    }

    public String getYya_date_insert() {
        return yya_date_insert;
    }

    public void setYya_date_insert(String yya_date_insert) {
        this.yya_date_insert = yya_date_insert;
    }

    /**
     * JML_POTONG is stored independently of POT_HUTANG, POT_LAIN, POT_PPH21 and POT_ASKES. The
     * class never sums them.
     */
    public String getJML_POTONG() {
        return JML_POTONG;
    }

    public void setJML_POTONG(String JML_POTONG) {
        this.JML_POTONG = JML_POTONG;
    }

    public String getTUNJ_ISTRI() {
        return TUNJ_ISTRI;
    }

    public void setTUNJ_ISTRI(String TUNJ_ISTRI) {
        this.TUNJ_ISTRI = TUNJ_ISTRI;
    }

    public String getTUNJ_DAERAH() {
        return TUNJ_DAERAH;
    }

    public void setTUNJ_DAERAH(String TUNJ_DAERAH) {
        this.TUNJ_DAERAH = TUNJ_DAERAH;
    }

    public String getTUNJ_IRJA() {
        return TUNJ_IRJA;
    }

    public void setTUNJ_IRJA(String TUNJ_IRJA) {
        this.TUNJ_IRJA = TUNJ_IRJA;
    }

    public String getBANK() {
        return BANK;
    }

    public void setBANK(String BANK) {
        this.BANK = BANK;
    }

    public String getNOPENS() {
        return NOPENS;
    }

    public void setNOPENS(String NOPENS) {
        this.NOPENS = NOPENS;
    }

    public String getCAB() {
        return CAB;
    }

    public void setCAB(String CAB) {
        this.CAB = CAB;
    }

    public String getSTS_BAYAR() {
        return STS_BAYAR;
    }

    public void setSTS_BAYAR(String STS_BAYAR) {
        this.STS_BAYAR = STS_BAYAR;
    }

    /**
     * Returns JML_BRUTO unchanged. PENS_POKOK and the TUNJ_ fields are not added into it.
     */
    public String getJML_BRUTO() {
        return JML_BRUTO;
    }

    public void setJML_BRUTO(String JML_BRUTO) {
        this.JML_BRUTO = JML_BRUTO;
    }

    public String getPOT_HUTANG() {
        return POT_HUTANG;
    }

    public void setPOT_HUTANG(String POT_HUTANG) {
        this.POT_HUTANG = POT_HUTANG;
    }

    /**
     * getKODE_JIWA reads the upper-case field. getKode_jiwa reads the lowercase kode_jiwa, so the
     * two can return different values.
     */
    public String getKODE_JIWA() {
        return KODE_JIWA;
    }

    public void setKODE_JIWA(String KODE_JIWA) {
        this.KODE_JIWA = KODE_JIWA;
    }

    public String getJENIS_REKENING() {
        return JENIS_REKENING;
    }

    public void setJENIS_REKENING(String JENIS_REKENING) {
        this.JENIS_REKENING = JENIS_REKENING;
    }

    public String getBANK_REKENING() {
        return BANK_REKENING;
    }

    public void setBANK_REKENING(String BANK_REKENING) {
        this.BANK_REKENING = BANK_REKENING;
    }

    public String getTUNJ_CACAT() {
        return TUNJ_CACAT;
    }

    public void setTUNJ_CACAT(String TUNJ_CACAT) {
        this.TUNJ_CACAT = TUNJ_CACAT;
    }

    /**
     * Returns nama, which is distinct from name and NAMA_PENERIMA.
     */
    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getMAK() {
        return MAK;
    }

    public void setMAK(String MAK) {
        this.MAK = MAK;
    }

    public String getKTPA() {
        return KTPA;
    }

    public void setKTPA(String KTPA) {
        this.KTPA = KTPA;
    }

    public String getTGL_BAYAR() {
        return TGL_BAYAR;
    }

    public void setTGL_BAYAR(String TGL_BAYAR) {
        this.TGL_BAYAR = TGL_BAYAR;
    }

    public String getSTAT_PENS() {
        return STAT_PENS;
    }

    public void setSTAT_PENS(String STAT_PENS) {
        this.STAT_PENS = STAT_PENS;
    }

    public String getPOT_LAIN() {
        return POT_LAIN;
    }

    public void setPOT_LAIN(String POT_LAIN) {
        this.POT_LAIN = POT_LAIN;
    }

    /**
     * Returns the plain status field only. status_flag, status_bayar and STS_BAYAR have their own
     * getters.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNO_BUKTI() {
        return NO_BUKTI;
    }

    public void setNO_BUKTI(String NO_BUKTI) {
        this.NO_BUKTI = NO_BUKTI;
    }

    public String getStatus_flag() {
        return status_flag;
    }

    public void setStatus_flag(String status_flag) {
        this.status_flag = status_flag;
    }

    public String getTUNJ_BERAS() {
        return TUNJ_BERAS;
    }

    public void setTUNJ_BERAS(String TUNJ_BERAS) {
        this.TUNJ_BERAS = TUNJ_BERAS;
    }

    public String getUSERID2() {
        return USERID2;
    }

    public void setUSERID2(String USERID2) {
        this.USERID2 = USERID2;
    }

    public String getUSERID1() {
        return USERID1;
    }

    public void setUSERID1(String USERID1) {
        this.USERID1 = USERID1;
    }

    /**
     * PENS_POKOK is text, and nothing here combines it with the TUNJ_ fields into a total.
     */
    public String getPENS_POKOK() {
        return PENS_POKOK;
    }

    public void setPENS_POKOK(String PENS_POKOK) {
        this.PENS_POKOK = PENS_POKOK;
    }

    public String getJNSBYR() {
        return JNSBYR;
    }

    public void setJNSBYR(String JNSBYR) {
        this.JNSBYR = JNSBYR;
    }

    /**
     * PEMBULATAN is stored as given. No rounding is applied to JML_BAYAR or any other field here.
     */
    public String getPEMBULATAN() {
        return PEMBULATAN;
    }

    public void setPEMBULATAN(String PEMBULATAN) {
        this.PEMBULATAN = PEMBULATAN;
    }

    /**
     * JUMLAH_ISTRI is a String, so a value such as "2" stays text and has to be parsed before any
     * arithmetic.
     */
    public String getJUMLAH_ISTRI() {
        return JUMLAH_ISTRI;
    }

    public void setJUMLAH_ISTRI(String JUMLAH_ISTRI) {
        this.JUMLAH_ISTRI = JUMLAH_ISTRI;
    }

    public String getKD_JBY() {
        return KD_JBY;
    }

    public void setKD_JBY(String KD_JBY) {
        this.KD_JBY = KD_JBY;
    }

    /**
     * JUMLAH_ANAK is likewise text. It is separate from TUNJ_ANAK, which is not derived from it.
     */
    public String getJUMLAH_ANAK() {
        return JUMLAH_ANAK;
    }

    public void setJUMLAH_ANAK(String JUMLAH_ANAK) {
        this.JUMLAH_ANAK = JUMLAH_ANAK;
    }

    public String getDOKUMEN() {
        return DOKUMEN;
    }

    public void setDOKUMEN(String DOKUMEN) {
        this.DOKUMEN = DOKUMEN;
    }

    public String getPANGKAT() {
        return PANGKAT;
    }

    public void setPANGKAT(String PANGKAT) {
        this.PANGKAT = PANGKAT;
    }

    public String getTUNJ_LAIN() {
        return TUNJ_LAIN;
    }

    public void setTUNJ_LAIN(String TUNJ_LAIN) {
        this.TUNJ_LAIN = TUNJ_LAIN;
    }

    public String getBRANCH() {
        return BRANCH;
    }

    public void setBRANCH(String BRANCH) {
        this.BRANCH = BRANCH;
    }

    public String getBLNBYR() {
        return BLNBYR;
    }

    public void setBLNBYR(String BLNBYR) {
        this.BLNBYR = BLNBYR;
    }

    public String getF_BYR() {
        return F_BYR;
    }

    public void setF_BYR(String F_BYR) {
        this.F_BYR = F_BYR;
    }

    public String getNRP_NIP() {
        return NRP_NIP;
    }

    public void setNRP_NIP(String NRP_NIP) {
        this.NRP_NIP = NRP_NIP;
    }

    /**
     * tgl_lahir_bak2 is kept apart from TGL_LAHIR and pen_date_born. Changing one does not change
     * the others.
     */
    public String getTgl_lahir_bak2() {
        return tgl_lahir_bak2;
    }

    public void setTgl_lahir_bak2(String tgl_lahir_bak2) {
        this.tgl_lahir_bak2 = tgl_lahir_bak2;
    }
    
     /**
      * NO_REKENING is separate from no_rek and pen_nomor_rekening, and this getter returns only
      * the upper-case field.
      */
     public String getNO_REKENING() {
        return NO_REKENING;
    }

    public void setNO_REKENING(String NO_REKENING) {
        this.NO_REKENING = NO_REKENING;
    }
    public String getTUNJ_ANAK() {
        return TUNJ_ANAK;
    }

    public void setTUNJ_ANAK(String TUNJ_ANAK) {
        this.TUNJ_ANAK = TUNJ_ANAK;
    }

    public String getPOT_PPH21() {
        return POT_PPH21;
    }

    public void setPOT_PPH21(String POT_PPH21) {
        this.POT_PPH21 = POT_PPH21;
    }

    public String getOTEN() {
        return OTEN;
    }

    public void setOTEN(String OTEN) {
        this.OTEN = OTEN;
    }

    /**
     * JML_BAYAR is not computed from JML_NETTO or PEMBULATAN. It holds only what setJML_BAYAR last
     * stored.
     */
    public String getJML_BAYAR() {
        return JML_BAYAR;
    }

    public void setJML_BAYAR(String JML_BAYAR) {
        this.JML_BAYAR = JML_BAYAR;
    }

    public String getTgl_flag() {
        return tgl_flag;
    }

    public void setTgl_flag(String tgl_flag) {
        this.tgl_flag = tgl_flag;
    }
    public String getBp_name() {
        return bp_name;
    }

    public void setBp_name(String bp_name) {
        this.bp_name = bp_name;
    }
     public String getBpf_id() {
        return bpf_id;
    }

    public void setBpf_id(String bpf_id) {
        this.bpf_id = bpf_id;
    }
    
    /**
     * status_bayar and STS_BAYAR are distinct fields with separate getters.
     */
    public String getStatus_bayar() {
        return status_bayar;
    }

    public void setStatus_bayar(String status_bayar) {
        this.status_bayar = status_bayar;
    }
     public String getNAMA_PENERIMA() {
        return NAMA_PENERIMA;
    }

    public void setNAMA_PENERIMA(String NAMA_PENERIMA) {
        this.NAMA_PENERIMA = NAMA_PENERIMA;
    }
    /**
     * TGL_LAHIR is kept as text in whatever format the caller supplied.
     */
    public String getTGL_LAHIR() {
        return TGL_LAHIR;
    }

    public void setTGL_LAHIR(String TGL_LAHIR) {
        this.TGL_LAHIR = TGL_LAHIR;
    }
     /**
      * Last accessor pair in the class. Like all the others, it returns and stores the reference
      * without any check, so null in gives null out.
      */
     public String getPOT_ASKES() {
        return POT_ASKES;
    }

    public void setPOT_ASKES(String POT_ASKES) {
        this.POT_ASKES = POT_ASKES;
    }
    }
