/*
 * Holds sixty-five text values, each behind a getter and setter pair that only reads or overwrites
 * its field, so the class carries a record without any behaviour of its own. Many names match
 * SimulasiModel fields without the tr_ prefix, such as jml_netto beside tr_jml_netto, yet the two
 * classes share no type or converter, so moving data between them means copying each matching pair
 * explicitly. Every field starts as null, and setters keep whatever string they are given.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

/**
 * Only the implicit no-argument constructor exists, and no equals, hashCode or toString is
 * declared, so instances compare by identity and print in the default Object form.
 */
public class YearAllModel {
    /**
     * Package access on every field lets classes in this package assign values directly and skip
     * the setters; since the setters do nothing but assign, the stored state is the same either
     * way.
     */
    String id;
    String dl_id;
    /**
     * tg_inp1 and tg_inp2 are separate text values with no pattern enforced, so any ordering or
     * range check between them needs parsing by the reader.
     */
    String tg_inp1;
    String tg_inp2;
    /**
     * A String rather than a boolean, so any flag test has to compare text; null, empty and any
     * other spelling are all accepted.
     */
    String yya_is_deleted;
    /**
     * jml_netto, jml_potong, jml_bruto and jml_bayar are stored separately from one another and
     * from the tunj_ and pot_ fields; nothing here computes a total or checks that the values add
     * up.
     */
    String jml_netto;
    String mb_id;
    String yya_id;
    /**
     * Stored as text like the other date-like fields, so it carries no time zone or format
     * guarantee.
     */
    String yya_date_insert;
    String jml_potong;
    String tunj_istri;
    String cmb_id;
    String tunj_daerah;
    String tunj_irja;
    String bank;
    String nopens;
    String cab;
    /**
     * sts_bayar, status_flag, status_bayar and status are four independent fields; setting one
     * leaves the others untouched, so readers must know which one their source fills.
     */
    String sts_bayar;
    String jml_bruto;
    String pot_hutang;
    String kode_jiwa;
    String jenis_rekening;
    /**
     * bank_rekening and no_rekening are distinct fields; writing one never changes the other.
     */
    String bank_rekening;
    String tunj_cacat;
    String nama;
    String bp_id;
    String mak;
    String field57;
    String ktpa;
    String tgl_bayar;
    String stat_pens;
    String pot_lain;
    String no_bukti;
    String status_flag;
    String tunj_beras;
    /**
     * userid2 and userid1 are separate values with no link between them; neither is filled from
     * the other.
     */
    String userid2;
    String userid1;
    String pens_pokok;
    String jnsbyr;
    String pembulatan;
    String jumlah_istri;
    String cb_id;
    String kd_jby;
    /**
     * jumlah_anak and jumlah_istri are text, so converting them with Integer.parseInt must allow
     * for NumberFormatException on null, empty or non-numeric input.
     */
    String jumlah_anak;
    /**
     * Kept as a String; the class checks neither its length nor its content.
     */
    String dokumen;
    String pangkat;
    String tunj_lain;
    String branch;
    String blnbyr;
    String f_byr;
    String nrp_nip;
    /**
     * tgl_lahir_bak2 and tgl_lahir are independent; updating one leaves the other as it was, so
     * the two can disagree.
     */
    String tgl_lahir_bak2;
    String no_rekening;
    String tunj_anak;
    String pot_pph21;
    String oten;
    String jml_bayar;
    String tgl_flag;
    String bp_name;
    String bpf_id;
    String status_bayar;
    String nama_penerima;
    String tgl_lahir;
    String pot_askes;
    String status;

    /**
     * Getters return the stored reference itself; String is immutable, so callers cannot alter
     * this object through it, and a field that was never set comes back as null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Bean introspection turns getDl_id and setDl_id into a property named dl_id and keeps the
     * underscore, so a mapper binding by bean property name uses these exact spellings, and a
     * renamed accessor changes the external name.
     */
    public String getDl_id() {
        return dl_id;
    }

    public void setDl_id(String dl_id) {
        this.dl_id = dl_id;
    }

    public String getTg_inp1() {
        return tg_inp1;
    }

    public void setTg_inp1(String tg_inp1) {
        this.tg_inp1 = tg_inp1;
    }

    public String getTg_inp2() {
        return tg_inp2;
    }

    public void setTg_inp2(String tg_inp2) {
        this.tg_inp2 = tg_inp2;
    }

    public String getYya_is_deleted() {
        return yya_is_deleted;
    }

    public void setYya_is_deleted(String yya_is_deleted) {
        this.yya_is_deleted = yya_is_deleted;
    }

    public String getJml_netto() {
        return jml_netto;
    }

    public void setJml_netto(String jml_netto) {
        this.jml_netto = jml_netto;
    }

    public String getMb_id() {
        return mb_id;
    }

    public void setMb_id(String mb_id) {
        this.mb_id = mb_id;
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

    public String getJml_potong() {
        return jml_potong;
    }

    public void setJml_potong(String jml_potong) {
        this.jml_potong = jml_potong;
    }

    public String getTunj_istri() {
        return tunj_istri;
    }

    public void setTunj_istri(String tunj_istri) {
        this.tunj_istri = tunj_istri;
    }

    public String getCmb_id() {
        return cmb_id;
    }

    public void setCmb_id(String cmb_id) {
        this.cmb_id = cmb_id;
    }

    public String getTunj_daerah() {
        return tunj_daerah;
    }

    public void setTunj_daerah(String tunj_daerah) {
        this.tunj_daerah = tunj_daerah;
    }

    public String getTunj_irja() {
        return tunj_irja;
    }

    public void setTunj_irja(String tunj_irja) {
        this.tunj_irja = tunj_irja;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getNopens() {
        return nopens;
    }

    /**
     * Setters accept null, and later reads return it unchanged; there is no default value to fall
     * back on.
     */
    public void setNopens(String nopens) {
        this.nopens = nopens;
    }

    public String getCab() {
        return cab;
    }

    public void setCab(String cab) {
        this.cab = cab;
    }

    public String getSts_bayar() {
        return sts_bayar;
    }

    public void setSts_bayar(String sts_bayar) {
        this.sts_bayar = sts_bayar;
    }

    public String getJml_bruto() {
        return jml_bruto;
    }

    public void setJml_bruto(String jml_bruto) {
        this.jml_bruto = jml_bruto;
    }

    public String getPot_hutang() {
        return pot_hutang;
    }

    public void setPot_hutang(String pot_hutang) {
        this.pot_hutang = pot_hutang;
    }

    public String getKode_jiwa() {
        return kode_jiwa;
    }

    public void setKode_jiwa(String kode_jiwa) {
        this.kode_jiwa = kode_jiwa;
    }

    public String getJenis_rekening() {
        return jenis_rekening;
    }

    public void setJenis_rekening(String jenis_rekening) {
        this.jenis_rekening = jenis_rekening;
    }

    public String getBank_rekening() {
        return bank_rekening;
    }

    public void setBank_rekening(String bank_rekening) {
        this.bank_rekening = bank_rekening;
    }

    public String getTunj_cacat() {
        return tunj_cacat;
    }

    public void setTunj_cacat(String tunj_cacat) {
        this.tunj_cacat = tunj_cacat;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getBp_id() {
        return bp_id;
    }

    public void setBp_id(String bp_id) {
        this.bp_id = bp_id;
    }

    public String getMak() {
        return mak;
    }

    public void setMak(String mak) {
        this.mak = mak;
    }

    public String getField57() {
        return field57;
    }

    public void setField57(String field57) {
        this.field57 = field57;
    }

    public String getKtpa() {
        return ktpa;
    }

    public void setKtpa(String ktpa) {
        this.ktpa = ktpa;
    }

    public String getTgl_bayar() {
        return tgl_bayar;
    }

    public void setTgl_bayar(String tgl_bayar) {
        this.tgl_bayar = tgl_bayar;
    }

    public String getStat_pens() {
        return stat_pens;
    }

    public void setStat_pens(String stat_pens) {
        this.stat_pens = stat_pens;
    }

    public String getPot_lain() {
        return pot_lain;
    }

    public void setPot_lain(String pot_lain) {
        this.pot_lain = pot_lain;
    }

    public String getNo_bukti() {
        return no_bukti;
    }

    public void setNo_bukti(String no_bukti) {
        this.no_bukti = no_bukti;
    }

    public String getStatus_flag() {
        return status_flag;
    }

    public void setStatus_flag(String status_flag) {
        this.status_flag = status_flag;
    }

    public String getTunj_beras() {
        return tunj_beras;
    }

    public void setTunj_beras(String tunj_beras) {
        this.tunj_beras = tunj_beras;
    }

    public String getUserid2() {
        return userid2;
    }

    public void setUserid2(String userid2) {
        this.userid2 = userid2;
    }

    public String getUserid1() {
        return userid1;
    }

    public void setUserid1(String userid1) {
        this.userid1 = userid1;
    }

    public String getPens_pokok() {
        return pens_pokok;
    }

    public void setPens_pokok(String pens_pokok) {
        this.pens_pokok = pens_pokok;
    }

    public String getJnsbyr() {
        return jnsbyr;
    }

    public void setJnsbyr(String jnsbyr) {
        this.jnsbyr = jnsbyr;
    }

    public String getPembulatan() {
        return pembulatan;
    }

    public void setPembulatan(String pembulatan) {
        this.pembulatan = pembulatan;
    }

    public String getJumlah_istri() {
        return jumlah_istri;
    }

    public void setJumlah_istri(String jumlah_istri) {
        this.jumlah_istri = jumlah_istri;
    }

    public String getCb_id() {
        return cb_id;
    }

    public void setCb_id(String cb_id) {
        this.cb_id = cb_id;
    }

    public String getKd_jby() {
        return kd_jby;
    }

    public void setKd_jby(String kd_jby) {
        this.kd_jby = kd_jby;
    }

    public String getJumlah_anak() {
        return jumlah_anak;
    }

    public void setJumlah_anak(String jumlah_anak) {
        this.jumlah_anak = jumlah_anak;
    }

    public String getDokumen() {
        return dokumen;
    }

    public void setDokumen(String dokumen) {
        this.dokumen = dokumen;
    }

    public String getPangkat() {
        return pangkat;
    }

    public void setPangkat(String pangkat) {
        this.pangkat = pangkat;
    }

    public String getTunj_lain() {
        return tunj_lain;
    }

    public void setTunj_lain(String tunj_lain) {
        this.tunj_lain = tunj_lain;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getBlnbyr() {
        return blnbyr;
    }

    public void setBlnbyr(String blnbyr) {
        this.blnbyr = blnbyr;
    }

    public String getF_byr() {
        return f_byr;
    }

    public void setF_byr(String f_byr) {
        this.f_byr = f_byr;
    }

    public String getNrp_nip() {
        return nrp_nip;
    }

    public void setNrp_nip(String nrp_nip) {
        this.nrp_nip = nrp_nip;
    }

    public String getTgl_lahir_bak2() {
        return tgl_lahir_bak2;
    }

    public void setTgl_lahir_bak2(String tgl_lahir_bak2) {
        this.tgl_lahir_bak2 = tgl_lahir_bak2;
    }

    public String getNo_rekening() {
        return no_rekening;
    }

    public void setNo_rekening(String no_rekening) {
        this.no_rekening = no_rekening;
    }

    public String getTunj_anak() {
        return tunj_anak;
    }

    public void setTunj_anak(String tunj_anak) {
        this.tunj_anak = tunj_anak;
    }

    public String getPot_pph21() {
        return pot_pph21;
    }

    public void setPot_pph21(String pot_pph21) {
        this.pot_pph21 = pot_pph21;
    }

    public String getOten() {
        return oten;
    }

    public void setOten(String oten) {
        this.oten = oten;
    }

    /**
     * Returns null until setJml_bayar has run, so arithmetic on the value needs a null check
     * before any parsing.
     */
    public String getJml_bayar() {
        return jml_bayar;
    }

    public void setJml_bayar(String jml_bayar) {
        this.jml_bayar = jml_bayar;
    }

    public String getTgl_flag() {
        return tgl_flag;
    }

    public void setTgl_flag(String tgl_flag) {
        this.tgl_flag = tgl_flag;
    }

    /**
     * bp_name is stored apart from bp_id; the class does not look one up from the other, so each
     * must be set on its own.
     */
    public String getBp_name() {
        return bp_name;
    }

    public void setBp_name(String bp_name) {
        this.bp_name = bp_name;
    }

    /**
     * bpf_id, bp_id, cb_id, cmb_id and mb_id are separate strings; no accessor cross-checks them.
     */
    public String getBpf_id() {
        return bpf_id;
    }

    public void setBpf_id(String bpf_id) {
        this.bpf_id = bpf_id;
    }

    public String getStatus_bayar() {
        return status_bayar;
    }

    public void setStatus_bayar(String status_bayar) {
        this.status_bayar = status_bayar;
    }

    public String getNama_penerima() {
        return nama_penerima;
    }

    public void setNama_penerima(String nama_penerima) {
        this.nama_penerima = nama_penerima;
    }

    public String getTgl_lahir() {
        return tgl_lahir;
    }

    public void setTgl_lahir(String tgl_lahir) {
        this.tgl_lahir = tgl_lahir;
    }

    public String getPot_askes() {
        return pot_askes;
    }

    public void setPot_askes(String pot_askes) {
        this.pot_askes = pot_askes;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Like every setter here, this returns void and discards the previous value, so calls cannot
     * be chained.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
