/*
 * Holds one record of ten String fields, each read and written through a plain getter and setter
 * that store or return the value unchanged, with no validation, conversion or defaults, so a field
 * stays null until it is set.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

public class PesertaCacatModel {
    /**
     * Fields have package access, so other classes in this package can read or write them directly
     * and skip the setters.
     */
    String id ;
    String cacat_id ;
    String krc_id ;
    String bp_id ;
    /**
     * Kept as text rather than a boolean; nothing here parses or checks it, so any string,
     * including null, is stored as given.
     */
    String pc_is_deleted ;
    String status ;
    String gol_cacat_code ;
    String tc_code ;
    String created_by ;
    /**
     * Kept as a String, so no date format is enforced.
     */
    String date_created ;
    
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getCacat_id() {
		return cacat_id;
	}
	public void setCacat_id(String cacat_id) {
		this.cacat_id = cacat_id;
	}
	public String getKrc_id() {
		return krc_id;
	}
	public void setKrc_id(String krc_id) {
		this.krc_id = krc_id;
	}
	public String getBp_id() {
		return bp_id;
	}
	public void setBp_id(String bp_id) {
		this.bp_id = bp_id;
	}
	public String getPc_is_deleted() {
		return pc_is_deleted;
	}
	public void setPc_is_deleted(String pc_is_deleted) {
		this.pc_is_deleted = pc_is_deleted;
	}
    
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @return the gol_cacat_code
	 */
	public String getGol_cacat_code() {
		return gol_cacat_code;
	}
	/**
	 * @param gol_cacat_code the gol_cacat_code to set
	 */
	public void setGol_cacat_code(String gol_cacat_code) {
		this.gol_cacat_code = gol_cacat_code;
	}
	/**
	 * @return the tc_code
	 */
	public String getTc_code() {
		return tc_code;
	}
	/**
	 * @param tc_code the tc_code to set
	 */
	public void setTc_code(String tc_code) {
		this.tc_code = tc_code;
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
	
	
}
