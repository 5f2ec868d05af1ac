package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

public class PesertaPangkatModel {
    String id ;
    String create_by ;
    String pgt_date_insert ;
    String pgt_is_deleted ;
    String pgt_desc ;
    String uo_id ;
    String pgt_name ;
    String create_date ;
    String pgt_id ;
    String kode_golongan ;
    String jp_id ;
    String pgt_code ;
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
	 * @return the create_by
	 */
	public String getCreate_by() {
		return create_by;
	}
	/**
	 * @param create_by the create_by to set
	 */
	public void setCreate_by(String create_by) {
		this.create_by = create_by;
	}
	/**
	 * @return the pgt_date_insert
	 */
	public String getPgt_date_insert() {
		return pgt_date_insert;
	}
	/**
	 * @param pgt_date_insert the pgt_date_insert to set
	 */
	public void setPgt_date_insert(String pgt_date_insert) {
		this.pgt_date_insert = pgt_date_insert;
	}
	/**
	 * @return the pgt_is_deleted
	 */
	public String getPgt_is_deleted() {
		return pgt_is_deleted;
	}
	/**
	 * @param pgt_is_deleted the pgt_is_deleted to set
	 */
	public void setPgt_is_deleted(String pgt_is_deleted) {
		this.pgt_is_deleted = pgt_is_deleted;
	}
	/**
	 * @return the pgt_desc
	 */
	public String getPgt_desc() {
		return pgt_desc;
	}
	/**
	 * @param pgt_desc the pgt_desc to set
	 */
	public void setPgt_desc(String pgt_desc) {
		this.pgt_desc = pgt_desc;
	}
	/**
	 * @return the uo_id
	 */
	public String getUo_id() {
		return uo_id;
	}
	/**
	 * @param uo_id the uo_id to set
	 */
	public void setUo_id(String uo_id) {
		this.uo_id = uo_id;
	}
	/**
	 * @return the pgt_name
	 */
	public String getPgt_name() {
		return pgt_name;
	}
	/**
	 * @param pgt_name the pgt_name to set
	 */
	public void setPgt_name(String pgt_name) {
		this.pgt_name = pgt_name;
	}
	/**
	 * @return the create_date
	 */
	public String getCreate_date() {
		return create_date;
	}
	/**
	 * @param create_date the create_date to set
	 */
	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}
	/**
	 * @return the pgt_id
	 */
	public String getPgt_id() {
		return pgt_id;
	}
	/**
	 * @param pgt_id the pgt_id to set
	 */
	public void setPgt_id(String pgt_id) {
		this.pgt_id = pgt_id;
	}
	/**
	 * @return the kode_golongan
	 */
	public String getKode_golongan() {
		return kode_golongan;
	}
	/**
	 * @param kode_golongan the kode_golongan to set
	 */
	public void setKode_golongan(String kode_golongan) {
		this.kode_golongan = kode_golongan;
	}
	/**
	 * @return the jp_id
	 */
	public String getJp_id() {
		return jp_id;
	}
	/**
	 * @param jp_id the jp_id to set
	 */
	public void setJp_id(String jp_id) {
		this.jp_id = jp_id;
	}
	/**
	 * @return the pgt_code
	 */
	public String getPgt_code() {
		return pgt_code;
	}
	/**
	 * @param pgt_code the pgt_code to set
	 */
	public void setPgt_code(String pgt_code) {
		this.pgt_code = pgt_code;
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
