package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

public class PesertaHutangModel {
    String id ;
    String tanggal_hutang ;
    String ammount ;
    String migration_note ;
    String tmt ;
    String jatuh_tempo ;
    String ph_is_deleted ;
    String ph_id ;
    String cb_id ;
    String jm_id ;
    String user_ip ;
    String usrdat ;
    String updnam ;
    String pp_id ;
    String usrnam ;
    String date_created ;
    String nama_peserta ;
    String sisa ;
    String created_by ;
    String upddat ;
    String date_insert ;
    String cabang ;
    String pptsp_no_sp_pembayar ;
    String pptsp_tgl_sp_pembayar ;
    String ph_no ;
    String bp_id ;
    String user_id ;
    String ppr_id ;
    String angsuran_dibayarkan_perbulan ;
    String jh_id ;
    String status;    
    
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the tanggal_hutang
	 */
	public String getTanggal_hutang() {
		return tanggal_hutang;
	}
	/**
	 * @param tanggal_hutang the tanggal_hutang to set
	 */
	public void setTanggal_hutang(String tanggal_hutang) {
		this.tanggal_hutang = tanggal_hutang;
	}
	/**
	 * @return the ammount
	 */
	public String getAmmount() {
		return ammount;
	}
	/**
	 * @param ammount the ammount to set
	 */
	public void setAmmount(String ammount) {
		this.ammount = ammount;
	}
	/**
	 * @return the migration_note
	 */
	public String getMigration_note() {
		return migration_note;
	}
	/**
	 * @param migration_note the migration_note to set
	 */
	public void setMigration_note(String migration_note) {
		this.migration_note = migration_note;
	}
	/**
	 * @return the tmt
	 */
	public String getTmt() {
		return tmt;
	}
	/**
	 * @param tmt the tmt to set
	 */
	public void setTmt(String tmt) {
		this.tmt = tmt;
	}
	/**
	 * @return the jatuh_tempo
	 */
	public String getJatuh_tempo() {
		return jatuh_tempo;
	}
	/**
	 * @param jatuh_tempo the jatuh_tempo to set
	 */
	public void setJatuh_tempo(String jatuh_tempo) {
		this.jatuh_tempo = jatuh_tempo;
	}
	/**
	 * @return the ph_is_deleted
	 */
	public String getPh_is_deleted() {
		return ph_is_deleted;
	}
	/**
	 * @param ph_is_deleted the ph_is_deleted to set
	 */
	public void setPh_is_deleted(String ph_is_deleted) {
		this.ph_is_deleted = ph_is_deleted;
	}
	/**
	 * @return the ph_id
	 */
	public String getPh_id() {
		return ph_id;
	}
	/**
	 * @param ph_id the ph_id to set
	 */
	public void setPh_id(String ph_id) {
		this.ph_id = ph_id;
	}
	/**
	 * @return the cb_id
	 */
	public String getCb_id() {
		return cb_id;
	}
	/**
	 * @param cb_id the cb_id to set
	 */
	public void setCb_id(String cb_id) {
		this.cb_id = cb_id;
	}
	/**
	 * @return the jm_id
	 */
	public String getJm_id() {
		return jm_id;
	}
	/**
	 * @param jm_id the jm_id to set
	 */
	public void setJm_id(String jm_id) {
		this.jm_id = jm_id;
	}
	/**
	 * @return the user_ip
	 */
	public String getUser_ip() {
		return user_ip;
	}
	/**
	 * @param user_ip the user_ip to set
	 */
	public void setUser_ip(String user_ip) {
		this.user_ip = user_ip;
	}
	/**
	 * @return the usrdat
	 */
	public String getUsrdat() {
		return usrdat;
	}
	/**
	 * @param usrdat the usrdat to set
	 */
	public void setUsrdat(String usrdat) {
		this.usrdat = usrdat;
	}
	/**
	 * @return the updnam
	 */
	public String getUpdnam() {
		return updnam;
	}
	/**
	 * @param updnam the updnam to set
	 */
	public void setUpdnam(String updnam) {
		this.updnam = updnam;
	}
	/**
	 * @return the pp_id
	 */
	public String getPp_id() {
		return pp_id;
	}
	/**
	 * @param pp_id the pp_id to set
	 */
	public void setPp_id(String pp_id) {
		this.pp_id = pp_id;
	}
	/**
	 * @return the usrnam
	 */
	public String getUsrnam() {
		return usrnam;
	}
	/**
	 * @param usrnam the usrnam to set
	 */
	public void setUsrnam(String usrnam) {
		this.usrnam = usrnam;
	}
	/**
	 * @return the date_created
	 */
	public String getDate_created() {
		return date_created;
	}
	/**
	 * @param date_created the date_created to set
	 */
	public void setDate_created(String date_created) {
		this.date_created = date_created;
	}
	/**
	 * @return the nama_peserta
	 */
	public String getNama_peserta() {
		return nama_peserta;
	}
	/**
	 * @param nama_peserta the nama_peserta to set
	 */
	public void setNama_peserta(String nama_peserta) {
		this.nama_peserta = nama_peserta;
	}
	/**
	 * @return the sisa
	 */
	public String getSisa() {
		return sisa;
	}
	/**
	 * @param sisa the sisa to set
	 */
	public void setSisa(String sisa) {
		this.sisa = sisa;
	}
	/**
	 * @return the created_by
	 */
	public String getCreated_by() {
		return created_by;
	}
	/**
	 * @param created_by the created_by to set
	 */
	public void setCreated_by(String created_by) {
		this.created_by = created_by;
	}
	/**
	 * @return the upddat
	 */
	public String getUpddat() {
		return upddat;
	}
	/**
	 * @param upddat the upddat to set
	 */
	public void setUpddat(String upddat) {
		this.upddat = upddat;
	}
	/**
	 * @return the date_insert
	 */
	public String getDate_insert() {
		return date_insert;
	}
	/**
	 * @param date_insert the date_insert to set
	 */
	public void setDate_insert(String date_insert) {
		this.date_insert = date_insert;
	}
	/**
	 * @return the cabang
	 */
	public String getCabang() {
		return cabang;
	}
	/**
	 * @param cabang the cabang to set
	 */
	public void setCabang(String cabang) {
		this.cabang = cabang;
	}
	/**
	 * @return the pptsp_no_sp_pembayar
	 */
	public String getPptsp_no_sp_pembayar() {
		return pptsp_no_sp_pembayar;
	}
	/**
	 * @param pptsp_no_sp_pembayar the pptsp_no_sp_pembayar to set
	 */
	public void setPptsp_no_sp_pembayar(String pptsp_no_sp_pembayar) {
		this.pptsp_no_sp_pembayar = pptsp_no_sp_pembayar;
	}
	/**
	 * @return the pptsp_tgl_sp_pembayar
	 */
	public String getPptsp_tgl_sp_pembayar() {
		return pptsp_tgl_sp_pembayar;
	}
	/**
	 * @param pptsp_tgl_sp_pembayar the pptsp_tgl_sp_pembayar to set
	 */
	public void setPptsp_tgl_sp_pembayar(String pptsp_tgl_sp_pembayar) {
		this.pptsp_tgl_sp_pembayar = pptsp_tgl_sp_pembayar;
	}
	/**
	 * @return the ph_no
	 */
	public String getPh_no() {
		return ph_no;
	}
	/**
	 * @param ph_no the ph_no to set
	 */
	public void setPh_no(String ph_no) {
		this.ph_no = ph_no;
	}
	/**
	 * @return the bp_id
	 */
	public String getBp_id() {
		return bp_id;
	}
	/**
	 * @param bp_id the bp_id to set
	 */
	public void setBp_id(String bp_id) {
		this.bp_id = bp_id;
	}
	/**
	 * @return the user_id
	 */
	public String getUser_id() {
		return user_id;
	}
	/**
	 * @param user_id the user_id to set
	 */
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	/**
	 * @return the ppr_id
	 */
	public String getPpr_id() {
		return ppr_id;
	}
	/**
	 * @param ppr_id the ppr_id to set
	 */
	public void setPpr_id(String ppr_id) {
		this.ppr_id = ppr_id;
	}
	/**
	 * @return the angsuran_dibayarkan_perbulan
	 */
	public String getAngsuran_dibayarkan_perbulan() {
		return angsuran_dibayarkan_perbulan;
	}
	/**
	 * @param angsuran_dibayarkan_perbulan the angsuran_dibayarkan_perbulan to set
	 */
	public void setAngsuran_dibayarkan_perbulan(String angsuran_dibayarkan_perbulan) {
		this.angsuran_dibayarkan_perbulan = angsuran_dibayarkan_perbulan;
	}
	/**
	 * @return the jh_id
	 */
	public String getJh_id() {
		return jh_id;
	}
	/**
	 * @param jh_id the jh_id to set
	 */
	public void setJh_id(String jh_id) {
		this.jh_id = jh_id;
	}
	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
    
    
}
