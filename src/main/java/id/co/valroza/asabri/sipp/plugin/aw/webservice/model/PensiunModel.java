/*
 * Holds fifty-four String values in package-private fields, each paired with a getter and setter
 * that store or return the reference unchanged. Nothing converts, validates or cross-checks them,
 * so dates, amounts and identifiers are all text in whatever form the caller supplied. Every field
 * reads null until it is set. Most names use underscores or run-together lowercase, while
 * dateCreated and createdBy use camelCase, so property names derived from the accessors mix both
 * styles.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null.
 * Getters return that null instead of failing, so a caller must set each value it later reads.
 */
public class PensiunModel {
    /**
     * Fields without an access modifier can be written directly by any class in the same package,
     * and such writes skip the setters.
     */
    String id;
    /**
     * pen_id and id are separate fields. Setting one leaves the other unchanged, and nothing here
     * keeps them equal.
     */
    String pen_id;
    String bpid;
    String bpfid;
    String ktpa;
    /**
     * Identifier-like values such as nopens, nrpnip, niknumber and npwp are Strings, so a leading
     * zero, as in "0123", is kept. No length or digit check is applied.
     */
    String nopens;
    String nrpnip;
    String niknumber;
    String peserta;
    String penerima;
    String gender;
    /**
     * date_born and the other date fields are text, and text ordering puts "10" before "9". Such
     * strings sort in true order only when every value uses one fixed-width form.
     */
    String date_born;
    String address;
    String rt;
    String rw;
    String poscode;
    /**
     * provnc, kabptn and kecmtn are spelled differently from provinsi, kabupaten and kecamatan in
     * CabangMitraBayarModel. Code that copies or matches fields by name must pair these spellings
     * explicitly.
     */
    String provnc;
    String kabptn;
    String kecmtn;
    String desa;
    String stat_personil;
    String pgtid;
    String uoid;
    String kstid;
    String nomor_skep;
    String date_skep;
    String date_tmt;
    String bjid;
    String npwp;
    String handphone;
    String phone;
    /**
     * cabang, mitra and cabang_mitra are three separate strings. Nothing ties cabang_mitra to the
     * other two, so changing one leaves the others as they were unless the caller updates them
     * together.
     */
    String cabang;
    String mitra;
    String cabang_mitra;
    String mak;
    String nomor_rekening;
    String nama_rekening;
    String sptb_date;
    String dapem_date;
    /**
     * dapem is text, so comparing amounts as strings ranks "900" above "1000". Any sum or
     * comparison needs the caller to parse it, and no scale is fixed here.
     */
    String dapem;
    /**
     * usrdat_dapem and usrnam_dapem are not refreshed when setDapem runs; each must be set on its
     * own.
     */
    String usrdat_dapem;
    String usrnam_dapem;
    String alasan;
    String tglflag;
    /**
     * Setting status does not update date_status, usrnam_status or usrdat_status. Each must be set
     * separately, so a new status can sit beside details left from an earlier one.
     */
    String status;
    String date_status;
    String usrnam_status;
    String usrdat_status;
    /**
     * kodejiwa holds only text, not a KodeJiwaModel reference. Any lookup against that model must
     * go through a string value the caller chooses to match.
     */
    String kodejiwa;
    String penspokid;
    String mkg;
    String jenis_pensiun;
    /**
     * getDateCreated and getCreatedBy yield the property names dateCreated and createdBy. The
     * other models expose date_created and created_by, so code matching names across models must
     * treat these spellings as distinct.
     */
    String dateCreated;
    String createdBy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPen_id() {
        return pen_id;
    }

    public void setPen_id(String pen_id) {
        this.pen_id = pen_id;
    }

    public String getBpid() {
        return bpid;
    }

    public void setBpid(String bpid) {
        this.bpid = bpid;
    }

    public String getBpfid() {
        return bpfid;
    }

    public void setBpfid(String bpfid) {
        this.bpfid = bpfid;
    }

    public String getKtpa() {
        return ktpa;
    }

    public void setKtpa(String ktpa) {
        this.ktpa = ktpa;
    }

    public String getNopens() {
        return nopens;
    }

    public void setNopens(String nopens) {
        this.nopens = nopens;
    }

    public String getNrpnip() {
        return nrpnip;
    }

    public void setNrpnip(String nrpnip) {
        this.nrpnip = nrpnip;
    }

    public String getNiknumber() {
        return niknumber;
    }

    public void setNiknumber(String niknumber) {
        this.niknumber = niknumber;
    }

    public String getPeserta() {
        return peserta;
    }

    public void setPeserta(String peserta) {
        this.peserta = peserta;
    }

    public String getPenerima() {
        return penerima;
    }

    public void setPenerima(String penerima) {
        this.penerima = penerima;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDate_born() {
        return date_born;
    }

    public void setDate_born(String date_born) {
        this.date_born = date_born;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRt() {
        return rt;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public String getRw() {
        return rw;
    }

    public void setRw(String rw) {
        this.rw = rw;
    }

    public String getPoscode() {
        return poscode;
    }

    public void setPoscode(String poscode) {
        this.poscode = poscode;
    }

    public String getProvnc() {
        return provnc;
    }

    public void setProvnc(String provnc) {
        this.provnc = provnc;
    }

    public String getKabptn() {
        return kabptn;
    }

    public void setKabptn(String kabptn) {
        this.kabptn = kabptn;
    }

    public String getKecmtn() {
        return kecmtn;
    }

    public void setKecmtn(String kecmtn) {
        this.kecmtn = kecmtn;
    }

    public String getDesa() {
        return desa;
    }

    public void setDesa(String desa) {
        this.desa = desa;
    }

    public String getStat_personil() {
        return stat_personil;
    }

    public void setStat_personil(String stat_personil) {
        this.stat_personil = stat_personil;
    }

    public String getPgtid() {
        return pgtid;
    }

    public void setPgtid(String pgtid) {
        this.pgtid = pgtid;
    }

    public String getUoid() {
        return uoid;
    }

    public void setUoid(String uoid) {
        this.uoid = uoid;
    }

    public String getKstid() {
        return kstid;
    }

    public void setKstid(String kstid) {
        this.kstid = kstid;
    }

    public String getNomor_skep() {
        return nomor_skep;
    }

    public void setNomor_skep(String nomor_skep) {
        this.nomor_skep = nomor_skep;
    }

    public String getDate_skep() {
        return date_skep;
    }

    public void setDate_skep(String date_skep) {
        this.date_skep = date_skep;
    }

    public String getDate_tmt() {
        return date_tmt;
    }

    public void setDate_tmt(String date_tmt) {
        this.date_tmt = date_tmt;
    }

    public String getBjid() {
        return bjid;
    }

    public void setBjid(String bjid) {
        this.bjid = bjid;
    }

    public String getNpwp() {
        return npwp;
    }

    public void setNpwp(String npwp) {
        this.npwp = npwp;
    }

    public String getHandphone() {
        return handphone;
    }

    public void setHandphone(String handphone) {
        this.handphone = handphone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCabang() {
        return cabang;
    }

    public void setCabang(String cabang) {
        this.cabang = cabang;
    }

    public String getMitra() {
        return mitra;
    }

    public void setMitra(String mitra) {
        this.mitra = mitra;
    }

    public String getCabang_mitra() {
        return cabang_mitra;
    }

    public void setCabang_mitra(String cabang_mitra) {
        this.cabang_mitra = cabang_mitra;
    }

    public String getMak() {
        return mak;
    }

    public void setMak(String mak) {
        this.mak = mak;
    }

    public String getNomor_rekening() {
        return nomor_rekening;
    }

    public void setNomor_rekening(String nomor_rekening) {
        this.nomor_rekening = nomor_rekening;
    }

    public String getNama_rekening() {
        return nama_rekening;
    }

    public void setNama_rekening(String nama_rekening) {
        this.nama_rekening = nama_rekening;
    }

    public String getSptb_date() {
        return sptb_date;
    }

    public void setSptb_date(String sptb_date) {
        this.sptb_date = sptb_date;
    }

    public String getDapem_date() {
        return dapem_date;
    }

    public void setDapem_date(String dapem_date) {
        this.dapem_date = dapem_date;
    }

    public String getDapem() {
        return dapem;
    }

    public void setDapem(String dapem) {
        this.dapem = dapem;
    }

    public String getUsrdat_dapem() {
        return usrdat_dapem;
    }

    public void setUsrdat_dapem(String usrdat_dapem) {
        this.usrdat_dapem = usrdat_dapem;
    }

    public String getUsrnam_dapem() {
        return usrnam_dapem;
    }

    public void setUsrnam_dapem(String usrnam_dapem) {
        this.usrnam_dapem = usrnam_dapem;
    }

    public String getAlasan() {
        return alasan;
    }

    public void setAlasan(String alasan) {
        this.alasan = alasan;
    }

    public String getTglflag() {
        return tglflag;
    }

    public void setTglflag(String tglflag) {
        this.tglflag = tglflag;
    }

    /**
     * setStatus, like every setter here, accepts null and empty strings without complaint, so a
     * later getStatus can return either.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate_status() {
        return date_status;
    }

    public void setDate_status(String date_status) {
        this.date_status = date_status;
    }

    public String getUsrnam_status() {
        return usrnam_status;
    }

    public void setUsrnam_status(String usrnam_status) {
        this.usrnam_status = usrnam_status;
    }

    public String getUsrdat_status() {
        return usrdat_status;
    }

    public void setUsrdat_status(String usrdat_status) {
        this.usrdat_status = usrdat_status;
    }

    public String getKodejiwa() {
        return kodejiwa;
    }

    public void setKodejiwa(String kodejiwa) {
        this.kodejiwa = kodejiwa;
    }

    public String getPenspokid() {
        return penspokid;
    }

    public void setPenspokid(String penspokid) {
        this.penspokid = penspokid;
    }

    public String getMkg() {
        return mkg;
    }

    public void setMkg(String mkg) {
        this.mkg = mkg;
    }

    public String getJenis_pensiun() {
        return jenis_pensiun;
    }

    /**
     * jenis_pensiun is free text with no fixed set of values. A reader branching on it must
     * compare the exact strings it expects and handle null.
     */
    public void setJenis_pensiun(String jenis_pensiun) {
        this.jenis_pensiun = jenis_pensiun;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }
}
