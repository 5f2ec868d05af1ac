package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

public class RefSifatPensiunModel {
    String id ;
    String keterangan ;
    String sy_is_deleted ;
    String kodeSp ;
    String sy_date_insert ;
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
	 * @return the keterangan
	 */
	public String getKeterangan() {
		return keterangan;
	}
	/**
	 * @param keterangan the keterangan to set
	 */
	public void setKeterangan(String keterangan) {
		this.keterangan = keterangan;
	}
	/**
	 * @return the sy_is_deleted
	 */
	public String getSy_is_deleted() {
		return sy_is_deleted;
	}
	/**
	 * @param sy_is_deleted the sy_is_deleted to set
	 */
	public void setSy_is_deleted(String sy_is_deleted) {
		this.sy_is_deleted = sy_is_deleted;
	}
	/**
	 * @return the kodeSp
	 */
	public String getKodeSp() {
		return kodeSp;
	}
	/**
	 * @param kodeSp the kodeSp to set
	 */
	public void setKodeSp(String kodeSp) {
		this.kodeSp = kodeSp;
	}
	/**
	 * @return the sy_date_insert
	 */
	public String getSy_date_insert() {
		return sy_date_insert;
	}
	/**
	 * @param sy_date_insert the sy_date_insert to set
	 */
	public void setSy_date_insert(String sy_date_insert) {
		this.sy_date_insert = sy_date_insert;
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
