/*
 * Holds one record as thirty-nine text values, each behind a getter and setter pair that only
 * reads or overwrites its field, so the class carries data between the code that fills it and the
 * code that reads it without computing anything. Every field starts as null, since only the
 * implicit no-argument constructor exists, and each setter stores exactly what it receives,
 * including null or an empty string.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

/**
 * No equals, hashCode or toString is declared, so two instances holding identical values are still
 * unequal, and any map or set keyed by these objects works by identity.
 */
public class SimulasiModel {
    /**
     * Fields have package access rather than private, so classes in this package can read or
     * assign them directly without the accessors; because the setters add no checks, both routes
     * leave the object in the same state.
     */
    String id;
    /**
     * Every value is a String, including those that callers may treat as amounts, counts or dates,
     * so nothing is parsed or validated when it is stored and malformed text surfaces only where a
     * reader parses it.
     */
    String tr_blnbyr;
    String tr_nrp_nip;
    String tr_nopens;
    String tr_jnsbyr;
    String tr_f_byr;
    String tr_cab;
    String tr_bank;
    String tr_branch;
    String tr_mak;
    String tr_pensiun_pokok;
    String tr_tunj_istri;
    String tr_tunj_anak;
    String tr_tunj_beras;
    String tr_tunj_lain;
    /**
     * tr_jml_bruto, the tr_pot_ fields, tr_jml_potong and tr_jml_netto are set independently; the
     * class neither derives one from the others nor checks that they agree, so keeping totals
     * consistent is up to the caller.
     */
    String tr_jml_bruto;
    String tr_pot_pph21;
    String tr_pot_askes;
    String tr_pot_hutang;
    String tr_pot_lain;
    String tr_jml_potong;
    String tr_jml_netto;
    String tr_bank_rekening;
    String tr_kd_jby;
    String tr_pangkat;
    /**
     * Stored as raw text with no pattern enforced, so two callers may put the same date here in
     * different formats, and string comparison will not order such values as dates.
     */
    String tr_tgl_lahir;
    String tr_kode_jiwa;
    String tr_pembulatan;
    String tr_bp_id;
    String tr_bpf_id;
    String tr_cmb_id;
    String tr_mb_id;
    String tr_tunj_irja;
    /**
     * tr_jumlah_anak and tr_jumlah_istri are text too; a reader converting them with
     * Integer.parseInt must expect NumberFormatException for null, empty or non-numeric values.
     */
    String tr_jumlah_anak;
    String tr_jumlah_istri;
    String tr_nama;
    String tr_tunj_daerah;
    String tr_ktpa;
    String tr_nama_penerima;

    /**
     * Getters hand back the stored reference itself; because String is immutable, a caller cannot
     * change this object through the returned value.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Bean introspection drops the get or set prefix and lowercases the following letter, so this
     * pair exposes a property named tr_blnbyr; any mapper that binds by bean property name sees
     * these underscore names, and renaming an accessor changes that external name.
     */
    public String getTr_blnbyr() {
        return tr_blnbyr;
    }

    public void setTr_blnbyr(String tr_blnbyr) {
        this.tr_blnbyr = tr_blnbyr;
    }

    public String getTr_nrp_nip() {
        return tr_nrp_nip;
    }

    public void setTr_nrp_nip(String tr_nrp_nip) {
        this.tr_nrp_nip = tr_nrp_nip;
    }

    public String getTr_nopens() {
        return tr_nopens;
    }

    public void setTr_nopens(String tr_nopens) {
        this.tr_nopens = tr_nopens;
    }

    public String getTr_jnsbyr() {
        return tr_jnsbyr;
    }

    public void setTr_jnsbyr(String tr_jnsbyr) {
        this.tr_jnsbyr = tr_jnsbyr;
    }

    public String getTr_f_byr() {
        return tr_f_byr;
    }

    public void setTr_f_byr(String tr_f_byr) {
        this.tr_f_byr = tr_f_byr;
    }

    public String getTr_cab() {
        return tr_cab;
    }

    public void setTr_cab(String tr_cab) {
        this.tr_cab = tr_cab;
    }

    public String getTr_bank() {
        return tr_bank;
    }

    public void setTr_bank(String tr_bank) {
        this.tr_bank = tr_bank;
    }

    public String getTr_branch() {
        return tr_branch;
    }

    public void setTr_branch(String tr_branch) {
        this.tr_branch = tr_branch;
    }

    public String getTr_mak() {
        return tr_mak;
    }

    public void setTr_mak(String tr_mak) {
        this.tr_mak = tr_mak;
    }

    public String getTr_pensiun_pokok() {
        return tr_pensiun_pokok;
    }

    public void setTr_pensiun_pokok(String tr_pensiun_pokok) {
        this.tr_pensiun_pokok = tr_pensiun_pokok;
    }

    public String getTr_tunj_istri() {
        return tr_tunj_istri;
    }

    public void setTr_tunj_istri(String tr_tunj_istri) {
        this.tr_tunj_istri = tr_tunj_istri;
    }

    public String getTr_tunj_anak() {
        return tr_tunj_anak;
    }

    public void setTr_tunj_anak(String tr_tunj_anak) {
        this.tr_tunj_anak = tr_tunj_anak;
    }

    public String getTr_tunj_beras() {
        return tr_tunj_beras;
    }

    public void setTr_tunj_beras(String tr_tunj_beras) {
        this.tr_tunj_beras = tr_tunj_beras;
    }

    public String getTr_tunj_lain() {
        return tr_tunj_lain;
    }

    public void setTr_tunj_lain(String tr_tunj_lain) {
        this.tr_tunj_lain = tr_tunj_lain;
    }

    /**
     * Returns null until setTr_jml_bruto has run, so arithmetic on the result needs a null check
     * before parsing.
     */
    public String getTr_jml_bruto() {
        return tr_jml_bruto;
    }

    public void setTr_jml_bruto(String tr_jml_bruto) {
        this.tr_jml_bruto = tr_jml_bruto;
    }

    public String getTr_pot_pph21() {
        return tr_pot_pph21;
    }

    public void setTr_pot_pph21(String tr_pot_pph21) {
        this.tr_pot_pph21 = tr_pot_pph21;
    }

    public String getTr_pot_askes() {
        return tr_pot_askes;
    }

    public void setTr_pot_askes(String tr_pot_askes) {
        this.tr_pot_askes = tr_pot_askes;
    }

    public String getTr_pot_hutang() {
        return tr_pot_hutang;
    }

    public void setTr_pot_hutang(String tr_pot_hutang) {
        this.tr_pot_hutang = tr_pot_hutang;
    }

    public String getTr_pot_lain() {
        return tr_pot_lain;
    }

    public void setTr_pot_lain(String tr_pot_lain) {
        this.tr_pot_lain = tr_pot_lain;
    }

    public String getTr_jml_potong() {
        return tr_jml_potong;
    }

    public void setTr_jml_potong(String tr_jml_potong) {
        this.tr_jml_potong = tr_jml_potong;
    }

    public String getTr_jml_netto() {
        return tr_jml_netto;
    }

    public void setTr_jml_netto(String tr_jml_netto) {
        this.tr_jml_netto = tr_jml_netto;
    }

    public String getTr_bank_rekening() {
        return tr_bank_rekening;
    }

    public void setTr_bank_rekening(String tr_bank_rekening) {
        this.tr_bank_rekening = tr_bank_rekening;
    }

    public String getTr_kd_jby() {
        return tr_kd_jby;
    }

    public void setTr_kd_jby(String tr_kd_jby) {
        this.tr_kd_jby = tr_kd_jby;
    }

    public String getTr_pangkat() {
        return tr_pangkat;
    }

    public void setTr_pangkat(String tr_pangkat) {
        this.tr_pangkat = tr_pangkat;
    }

    public String getTr_tgl_lahir() {
        return tr_tgl_lahir;
    }

    public void setTr_tgl_lahir(String tr_tgl_lahir) {
        this.tr_tgl_lahir = tr_tgl_lahir;
    }

    public String getTr_kode_jiwa() {
        return tr_kode_jiwa;
    }

    public void setTr_kode_jiwa(String tr_kode_jiwa) {
        this.tr_kode_jiwa = tr_kode_jiwa;
    }

    public String getTr_pembulatan() {
        return tr_pembulatan;
    }

    public void setTr_pembulatan(String tr_pembulatan) {
        this.tr_pembulatan = tr_pembulatan;
    }

    public String getTr_bp_id() {
        return tr_bp_id;
    }

    public void setTr_bp_id(String tr_bp_id) {
        this.tr_bp_id = tr_bp_id;
    }

    public String getTr_bpf_id() {
        return tr_bpf_id;
    }

    public void setTr_bpf_id(String tr_bpf_id) {
        this.tr_bpf_id = tr_bpf_id;
    }

    public String getTr_cmb_id() {
        return tr_cmb_id;
    }

    public void setTr_cmb_id(String tr_cmb_id) {
        this.tr_cmb_id = tr_cmb_id;
    }

    public String getTr_mb_id() {
        return tr_mb_id;
    }

    public void setTr_mb_id(String tr_mb_id) {
        this.tr_mb_id = tr_mb_id;
    }

    public String getTr_tunj_irja() {
        return tr_tunj_irja;
    }

    public void setTr_tunj_irja(String tr_tunj_irja) {
        this.tr_tunj_irja = tr_tunj_irja;
    }

    public String getTr_jumlah_anak() {
        return tr_jumlah_anak;
    }

    public void setTr_jumlah_anak(String tr_jumlah_anak) {
        this.tr_jumlah_anak = tr_jumlah_anak;
    }

    public String getTr_jumlah_istri() {
        return tr_jumlah_istri;
    }

    public void setTr_jumlah_istri(String tr_jumlah_istri) {
        this.tr_jumlah_istri = tr_jumlah_istri;
    }

    public String getTr_nama() {
        return tr_nama;
    }

    public void setTr_nama(String tr_nama) {
        this.tr_nama = tr_nama;
    }

    public String getTr_tunj_daerah() {
        return tr_tunj_daerah;
    }

    public void setTr_tunj_daerah(String tr_tunj_daerah) {
        this.tr_tunj_daerah = tr_tunj_daerah;
    }

    public String getTr_ktpa() {
        return tr_ktpa;
    }

    public void setTr_ktpa(String tr_ktpa) {
        this.tr_ktpa = tr_ktpa;
    }

    public String getTr_nama_penerima() {
        return tr_nama_penerima;
    }

    /**
     * Like every setter here, this returns void and overwrites the previous value, so calls cannot
     * be chained and the earlier value is not kept.
     */
    public void setTr_nama_penerima(String tr_nama_penerima) {
        this.tr_nama_penerima = tr_nama_penerima;
    }
}
