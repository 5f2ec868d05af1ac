package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

public class SalaryYearModel {
        String id ;
        String sy_id ;
        String year;
        String date_insert;
        String is_deleted ;
        String tmt ;
        String status;
        String created_by ;
        String date_created ;
            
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
	 * @return the sy_id
	 */
	public String getSy_id() {
		return sy_id;
	}
	/**
	 * @param sy_id the sy_id to set
	 */
	public void setSy_id(String sy_id) {
		this.sy_id = sy_id;
	}
	
	/**
	 * @return the year
	 */
	public String getYear() {
		return year;
	}
	/**
	 * @param year the year to set
	 */
	public void setYear(String year) {
		this.year = year;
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
	 * @return the is_deleted
	 */
	public String getIs_deleted() {
		return is_deleted;
	}
	/**
	 * @param is_deleted the is_deleted to set
	 */
	public void setIs_deleted(String is_deleted) {
		this.is_deleted = is_deleted;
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
    
    
    
}
