package id.co.valroza.asabri.sipp.plugin.aw.webservice.model;

public class PensiunPokokModel {
    String id ;
    String penspok_id ;
    String pgt_id ;
    String kj_id ;
    String jps_id ;
    String tmt_penspok ;
    String sp_id ;
    String kode_golongan ;
    String kode_jiwa ;
    String kode_jenis_pensiun ;
    String sifat_pensiun ;
    String spens_id ;
    String nour ;
    String total_penspok ;
    String dateCreated ;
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
	 * @return the penspok_id
	 */
	public String getPenspok_id() {
		return penspok_id;
	}
	/**
	 * @param penspok_id the penspok_id to set
	 */
	public void setPenspok_id(String penspok_id) {
		this.penspok_id = penspok_id;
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
	 * @return the kj_id
	 */
	public String getKj_id() {
		return kj_id;
	}
	/**
	 * @param kj_id the kj_id to set
	 */
	public void setKj_id(String kj_id) {
		this.kj_id = kj_id;
	}
	/**
	 * @return the jps_id
	 */
	public String getJps_id() {
		return jps_id;
	}
	/**
	 * @param jps_id the jps_id to set
	 */
	public void setJps_id(String jps_id) {
		this.jps_id = jps_id;
	}
	/**
	 * @return the tmt_penspok
	 */
	public String getTmt_penspok() {
		return tmt_penspok;
	}
	/**
	 * @param tmt_penspok the tmt_penspok to set
	 */
	public void setTmt_penspok(String tmt_penspok) {
		this.tmt_penspok = tmt_penspok;
	}
	/**
	 * @return the sp_id
	 */
	public String getSp_id() {
		return sp_id;
	}
	/**
	 * @param sp_id the sp_id to set
	 */
	public void setSp_id(String sp_id) {
		this.sp_id = sp_id;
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
	 * @return the kode_jiwa
	 */
	public String getKode_jiwa() {
		return kode_jiwa;
	}
	/**
	 * @param kode_jiwa the kode_jiwa to set
	 */
	public void setKode_jiwa(String kode_jiwa) {
		this.kode_jiwa = kode_jiwa;
	}
	/**
	 * @return the kode_jenis_pensiun
	 */
	public String getKode_jenis_pensiun() {
		return kode_jenis_pensiun;
	}
	/**
	 * @param kode_jenis_pensiun the kode_jenis_pensiun to set
	 */
	public void setKode_jenis_pensiun(String kode_jenis_pensiun) {
		this.kode_jenis_pensiun = kode_jenis_pensiun;
	}
	/**
	 * @return the sifat_pensiun
	 */
	public String getSifat_pensiun() {
		return sifat_pensiun;
	}
	/**
	 * @param sifat_pensiun the sifat_pensiun to set
	 */
	public void setSifat_pensiun(String sifat_pensiun) {
		this.sifat_pensiun = sifat_pensiun;
	}

	/**
	 * @return the spens_id
	 */
	public String getSpens_id() {
		return spens_id;
	}
	/**
	 * @param spens_id the spens_id to set
	 */
	public void setSpens_id(String spens_id) {
		this.spens_id = spens_id;
	}
	/**
	 * @return the nour
	 */
	public String getNour() {
		return nour;
	}
	/**
	 * @param nour the nour to set
	 */
	public void setNour(String nour) {
		this.nour = nour;
	}
	/**
	 * @return the total_penspok
	 */
	public String getTotal_penspok() {
		return total_penspok;
	}
	/**
	 * @param total_penspok the total_penspok to set
	 */
	public void setTotal_penspok(String total_penspok) {
		this.total_penspok = total_penspok;
	}
	/**
	 * @return the dateCreated
	 */
	public String getDateCreated() {
		return dateCreated;
	}
	/**
	 * @param dateCreated the dateCreated to set
	 */
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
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
