package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

public class RefGolonganModel {
    String id ;
    String gol_name ;
    String keterangan ;
    String sy_is_deleted ;
    String gol_id ;
    String kode_gol ;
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
	 * @return the gol_name
	 */
	public String getGol_name() {
		return gol_name;
	}

	/**
	 * @param gol_name the gol_name to set
	 */
	public void setGol_name(String gol_name) {
		this.gol_name = gol_name;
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
	 * @return the gol_id
	 */
	public String getGol_id() {
		return gol_id;
	}

	/**
	 * @param gol_id the gol_id to set
	 */
	public void setGol_id(String gol_id) {
		this.gol_id = gol_id;
	}

	/**
	 * @return the kode_gol
	 */
	public String getKode_gol() {
		return kode_gol;
	}

	/**
	 * @param kode_gol the kode_gol to set
	 */
	public void setKode_gol(String kode_gol) {
		this.kode_gol = kode_gol;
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
