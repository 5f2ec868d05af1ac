/*
 * Serves an authenticated HTTP download of semicolon-separated rows from the
 * app_fd_ap3_tbl_yar_all table, limited to records whose c_status is 'used'. The platform calls
 * webService, which rejects anonymous users and then hands the response to createCsvMasterYearAll.
 * That method pulls every matching row through getYearAll into YearAllModel objects, joins their
 * fields into one text block in memory and writes it as a UTF-8 attachment. A null list from
 * getYearAll is the only failure signal between the two methods, and it becomes an HTTP 500.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.YearAllModel;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.joget.apps.app.service.AppUtil;
import org.joget.commons.util.LogUtil;
import org.joget.plugin.base.ExtDefaultPlugin;
import org.joget.plugin.base.PluginWebSupport;
import org.joget.workflow.model.service.WorkflowUserManager;
import org.json.JSONException;

/**
 * Joget plugin that exposes a web endpoint through PluginWebSupport; the three metadata getters
 * below supply its name, version and description.
 */
public class GenerateCsvMasterYearAll extends ExtDefaultPlugin implements PluginWebSupport {
    
     /**
      * A single label serves as both the plugin name and its description, so changing it changes
      * both values.
      */
     String PluginName = "Asabri - SIPP - Generate CSV Master Year All";

    @Override
    public String getName() {
        return PluginName;
    }

    @Override
    public String getVersion() {
        // Fixed version string; it is not derived from any build information.
        return "7.0.0";
    }

    @Override
    public String getDescription() {
        return PluginName;
    }
   
    /**
     * Entry point for each HTTP request to this plugin. The request itself is never read, and no
     * parameters filter the export, so every authorised call returns the full set of 'used' rows.
     */
    @Override
    public void webService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // The bean is fetched by name from the Spring application context on each call; a missing
        // bean would raise an exception here, before any output is written.
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        // Anonymous callers get a 401 and the method returns at once, so no database query runs
        // for them.
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        // Authenticated callers fall through to the export, and any IOException from writing
        // propagates to the servlet container.
        createCsvMasterYearAll(response);
    }
    
    /**
     * Loads every row whose c_status is 'used' and copies each column as a string into a new
     * YearAllModel. Returns an empty list when no row matches and null when any SQLException
     * occurs, so callers must treat null, not emptiness, as failure. The whole list is held in
     * memory before it is returned.
     */
    public List<YearAllModel> getYearAll(){
        // Connections come from the setupDataSource bean and are closed by the try-with-resources
        // below.
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource"); 
        // WITH(NOLOCK) is a SQL Server table hint that reads without taking shared locks, so the
        // export does not wait on writers but may include rows from uncommitted transactions. The
        // filter value is a literal, so the prepared statement has no parameters to bind.
        String query = "select id, c_dl_id, c_tg_inp1, c_tg_inp2, c_yya_is_deleted, c_jml_netto, c_mb_id, c_yya_id, c_yya_date_insert, c_jml_potong, c_tunj_istri, c_cmb_id, c_tunj_daerah, c_tunj_irja, c_bank, c_nopens, c_cab, c_sts_bayar, c_jml_bruto, c_pot_hutang, c_kode_jiwa, c_jenis_rekening, c_bank_rekening, c_tunj_cacat, c_nama, c_bp_id, c_mak, c_ktpa, c_tgl_bayar, c_stat_pens, c_pot_lain, c_no_bukti, c_status_flag, c_tunj_beras, c_userid2, c_userid1, c_pens_pokok, c_jnsbyr, c_pembulatan, c_jumlah_istri, c_cb_id, c_kd_jby, c_jumlah_anak, c_dokumen, c_pangkat, c_tunj_lain, c_branch, c_blnbyr, c_f_byr, c_nrp_nip, c_tgl_lahir_bak2, c_no_rekening, c_tunj_anak, c_pot_pph21, c_oten, c_jml_bayar, c_tgl_flag, c_bp_name, c_bpf_id, c_status_bayar, c_nama_penerima, c_tgl_lahir, c_pot_askes, c_status "
                + "from app_fd_ap3_tbl_yar_all WITH(NOLOCK) "
                + "where c_status='used'";
        
        // The connection and statement are both closed when this block exits, on success or
        // failure. Closing the statement also closes the ResultSet opened inside it, so the result
        // set does not need its own resource entry here.
        try (Connection connection = ds.getConnection(); PreparedStatement statement = connection.prepareStatement(query);) {
            // The inner try catches failures while executing or iterating the query. The outer
            // catch covers obtaining the connection, preparing the statement and closing either
            // resource.
            try {
                ResultSet result = statement.executeQuery();
                List<YearAllModel> datas = new ArrayList<>();
                while(result.next()){
                    // Every column is read with getString, so numeric and date values arrive in
                    // whatever text form the JDBC driver produces, and SQL NULL arrives as Java
                    // null.
                    YearAllModel dataModel = new YearAllModel();
                    
                    dataModel.setId(result.getString("id"));
                    dataModel.setDl_id(result.getString("c_dl_id"));
                    dataModel.setTg_inp1(result.getString("c_tg_inp1"));
                    dataModel.setTg_inp2(result.getString("c_tg_inp2"));
                    dataModel.setYya_is_deleted(result.getString("c_yya_is_deleted"));
                    dataModel.setJml_netto(result.getString("c_jml_netto"));
                    dataModel.setMb_id(result.getString("c_mb_id"));
                    dataModel.setYya_id(result.getString("c_yya_id"));
                    dataModel.setYya_date_insert(result.getString("c_yya_date_insert"));
                    dataModel.setJml_potong(result.getString("c_jml_potong"));
                    dataModel.setTunj_istri(result.getString("c_tunj_istri"));
                    dataModel.setCmb_id(result.getString("c_cmb_id"));
                    dataModel.setTunj_daerah(result.getString("c_tunj_daerah"));
                    dataModel.setTunj_irja(result.getString("c_tunj_irja"));
                    dataModel.setBank(result.getString("c_bank"));
                    dataModel.setNopens(result.getString("c_nopens"));
                    dataModel.setCab(result.getString("c_cab"));
                    dataModel.setSts_bayar(result.getString("c_sts_bayar"));
                    dataModel.setJml_bruto(result.getString("c_jml_bruto"));
                    dataModel.setPot_hutang(result.getString("c_pot_hutang"));
                    dataModel.setKode_jiwa(result.getString("c_kode_jiwa"));
                    dataModel.setJenis_rekening(result.getString("c_jenis_rekening"));
                    dataModel.setBank_rekening(result.getString("c_bank_rekening"));
                    dataModel.setTunj_cacat(result.getString("c_tunj_cacat"));
                    dataModel.setNama(result.getString("c_nama"));
                    dataModel.setBp_id(result.getString("c_bp_id"));
                    dataModel.setMak(result.getString("c_mak"));
                    dataModel.setKtpa(result.getString("c_ktpa"));
                    dataModel.setTgl_bayar(result.getString("c_tgl_bayar"));
                    dataModel.setStat_pens(result.getString("c_stat_pens"));
                    dataModel.setPot_lain(result.getString("c_pot_lain"));
                    dataModel.setNo_bukti(result.getString("c_no_bukti"));
                    dataModel.setStatus_flag(result.getString("c_status_flag"));
                    dataModel.setTunj_beras(result.getString("c_tunj_beras"));
                    dataModel.setUserid2(result.getString("c_userid2"));
                    dataModel.setUserid1(result.getString("c_userid1"));
                    dataModel.setPens_pokok(result.getString("c_pens_pokok"));
                    dataModel.setJnsbyr(result.getString("c_jnsbyr"));
                    dataModel.setPembulatan(result.getString("c_pembulatan"));
                    dataModel.setJumlah_istri(result.getString("c_jumlah_istri"));
                    dataModel.setCb_id(result.getString("c_cb_id"));
                    dataModel.setKd_jby(result.getString("c_kd_jby"));
                    dataModel.setJumlah_anak(result.getString("c_jumlah_anak"));
                    dataModel.setDokumen(result.getString("c_dokumen"));
                    dataModel.setPangkat(result.getString("c_pangkat"));
                    dataModel.setTunj_lain(result.getString("c_tunj_lain"));
                    dataModel.setBranch(result.getString("c_branch"));
                    dataModel.setBlnbyr(result.getString("c_blnbyr"));
                    dataModel.setF_byr(result.getString("c_f_byr"));
                    dataModel.setNrp_nip(result.getString("c_nrp_nip"));
                    dataModel.setTgl_lahir_bak2(result.getString("c_tgl_lahir_bak2"));
                    dataModel.setNo_rekening(result.getString("c_no_rekening"));
                    dataModel.setTunj_anak(result.getString("c_tunj_anak"));
                    dataModel.setPot_pph21(result.getString("c_pot_pph21"));
                    dataModel.setOten(result.getString("c_oten"));
                    dataModel.setJml_bayar(result.getString("c_jml_bayar"));
                    dataModel.setTgl_flag(result.getString("c_tgl_flag"));
                    dataModel.setBp_name(result.getString("c_bp_name"));
                    dataModel.setBpf_id(result.getString("c_bpf_id"));
                    dataModel.setStatus_bayar(result.getString("c_status_bayar"));
                    dataModel.setNama_penerima(result.getString("c_nama_penerima"));
                    dataModel.setTgl_lahir(result.getString("c_tgl_lahir"));
                    dataModel.setPot_askes(result.getString("c_pot_askes"));
                    dataModel.setStatus(result.getString("c_status"));
                    // Rows are appended in the order the database returns them; the query has no
                    // ORDER BY, so that order is not fixed.
                    datas.add(dataModel);
                }
                // Returning from inside the try still closes the statement and connection before
                // the caller receives the list.
                return datas;           
            } catch (SQLException ex) {
            // The error is logged and control falls through to return null, and the partly built
            // list is discarded.
            LogUtil.error(this.getClass().getName(), ex, "Error message di sini : " + ex.getMessage());
            }
        } catch (SQLException ex) {
            // Reached when no connection or statement could be obtained, or when closing one
            // fails. A close failure after a successful read replaces the pending return with this
            // path, so null is returned even though the rows were read.
            LogUtil.error(this.getClass().getName(), ex, "Error message di sini : " + ex.getMessage());
        }
        // This is the single failure exit shared by both catch blocks.
        return null;
    }
    /**
     * Builds the entire file in a StringBuilder before touching the response, so headers can still
     * be set, and a 500 can still be sent if loading fails. Each model becomes one line of 54
     * quoted fields in a fixed order. Any consumer that reads columns by position depends on the
     * order of the appends below.
     */
    private void createCsvMasterYearAll(HttpServletResponse response) throws JSONException, IOException {
            StringBuilder sb = new StringBuilder();
            List<YearAllModel> yearAllModels = getYearAll();
            // Null means getYearAll hit a database error. An empty list is not caught here and
            // produces a download with no rows.
            if (yearAllModels == null) {
                response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                return;
            }

            for(YearAllModel model : yearAllModels){
                 // Every field is written as a double quote, then the value or an empty string
                 // when it is null, then a closing quote and a semicolon. For example, an id of A1
                 // followed by a null dl_id produces "A1";"". The last field also ends with a
                 // semicolon, so each line carries a trailing separator.
                 sb.append("\""+(model.getId() != null ? model.getId() : "")+"\"" + ";");
                 sb.append("\""+(model.getDl_id() != null ? model.getDl_id() : "")+"\"" + ";");
                 sb.append("\""+(model.getTg_inp1() != null ? model.getTg_inp1() : "")+"\"" + ";");
                 sb.append("\""+(model.getTg_inp2() != null ? model.getTg_inp2() : "")+"\"" + ";");
                 sb.append("\""+(model.getYya_is_deleted() != null ? model.getYya_is_deleted() : "")+"\"" + ";");
                 sb.append("\""+(model.getJml_netto() != null ? model.getJml_netto() : "")+"\"" + ";");
                 sb.append("\""+(model.getMb_id() != null ? model.getMb_id() : "")+"\"" + ";");
                 sb.append("\""+(model.getYya_id() != null ? model.getYya_id() : "")+"\"" + ";");
                 sb.append("\""+(model.getYya_date_insert() != null ? model.getYya_date_insert() : "")+"\"" + ";");
                 sb.append("\""+(model.getJml_potong() != null ? model.getJml_potong() : "")+"\"" + ";");
                 sb.append("\""+(model.getTunj_istri() != null ? model.getTunj_istri() : "")+"\"" + ";");
                 sb.append("\""+(model.getCmb_id() != null ? model.getCmb_id() : "")+"\"" + ";");
                 sb.append("\""+(model.getTunj_daerah() != null ? model.getTunj_daerah() : "")+"\"" + ";");
                 sb.append("\""+(model.getTunj_irja() != null ? model.getTunj_irja() : "")+"\"" + ";");
                 sb.append("\""+(model.getBank() != null ? model.getBank() : "")+"\"" + ";");
                 sb.append("\""+(model.getNopens() != null ? model.getNopens() : "")+"\"" + ";");
                 sb.append("\""+(model.getCab() != null ? model.getCab() : "")+"\"" + ";");
                 sb.append("\""+(model.getSts_bayar() != null ? model.getSts_bayar() : "")+"\"" + ";");
                 sb.append("\""+(model.getJml_bruto() != null ? model.getJml_bruto() : "")+"\"" + ";");
                 sb.append("\""+(model.getPot_hutang() != null ? model.getPot_hutang() : "")+"\"" + ";");
                 sb.append("\""+(model.getKode_jiwa() != null ? model.getKode_jiwa() : "")+"\"" + ";");
                 sb.append("\""+(model.getJenis_rekening() != null ? model.getJenis_rekening() : "")+"\"" + ";");
                 sb.append("\""+(model.getBank_rekening() != null ? model.getBank_rekening() : "")+"\"" + ";");
                 sb.append("\""+(model.getTunj_cacat() != null ? model.getTunj_cacat() : "")+"\"" + ";");
                 sb.append("\""+(model.getNama() != null ? model.getNama() : "")+"\"" + ";");
                 sb.append("\""+(model.getBp_id() != null ? model.getBp_id() : "")+"\"" + ";");
                 sb.append("\""+(model.getMak() != null ? model.getMak() : "")+"\"" + ";");
                 sb.append("\""+(model.getField57() != null ? model.getField57() : "")+"\"" + ";");
                 sb.append("\""+(model.getKtpa() != null ? model.getKtpa() : "")+"\"" + ";");
                 sb.append("\""+(model.getTgl_bayar() != null ? model.getTgl_bayar() : "")+"\"" + ";");
                 sb.append("\""+(model.getStat_pens() != null ? model.getStat_pens() : "")+"\"" + ";");
                 sb.append("\""+(model.getPot_lain() != null ? model.getPot_lain() : "")+"\"" + ";");
                 sb.append("\""+(model.getNo_bukti() != null ? model.getNo_bukti() : "")+"\"" + ";");
                 sb.append("\""+(model.getStatus_flag() != null ? model.getStatus_flag() : "")+"\"" + ";");
                 sb.append("\""+(model.getTunj_beras() != null ? model.getTunj_beras() : "")+"\"" + ";");
                 sb.append("\""+(model.getUserid2() != null ? model.getUserid2() : "")+"\"" + ";");
                 sb.append("\""+(model.getUserid1() != null ? model.getUserid1() : "")+"\"" + ";");
                 sb.append("\""+(model.getPens_pokok() != null ? model.getPens_pokok() : "")+"\"" + ";");
                 sb.append("\""+(model.getJnsbyr() != null ? model.getJnsbyr() : "")+"\"" + ";");
                 sb.append("\""+(model.getPembulatan() != null ? model.getPembulatan() : "")+"\"" + ";");
                 sb.append("\""+(model.getJumlah_istri() != null ? model.getJumlah_istri() : "")+"\"" + ";");
                 sb.append("\""+(model.getCb_id() != null ? model.getCb_id() : "")+"\"" + ";");
                 sb.append("\""+(model.getKd_jby() != null ? model.getKd_jby() : "")+"\"" + ";");
                 sb.append("\""+(model.getJumlah_anak() != null ? model.getJumlah_anak(): "")+"\"" + ";");
                 sb.append("\""+(model.getDokumen() != null ? model.getDokumen() : "")+"\"" + ";");
                 sb.append("\""+(model.getPangkat() != null ? model.getPangkat() : "")+"\"" + ";");
                 sb.append("\""+(model.getTunj_lain() != null ? model.getTunj_lain() : "")+"\"" + ";");
                 sb.append("\""+(model.getBranch() != null ? model.getBranch() : "")+"\"" + ";");
                 sb.append("\""+(model.getBlnbyr() != null ? model.getBlnbyr() : "")+"\"" + ";");
                 sb.append("\""+(model.getF_byr() != null ? model.getF_byr() : "")+"\"" + ";");
                 sb.append("\""+(model.getNrp_nip() != null ? model.getNrp_nip() : "")+"\"" + ";");
                 sb.append("\""+(model.getTgl_lahir_bak2() != null ? model.getTgl_lahir_bak2() : "")+"\"" + ";");
                 sb.append("\""+(model.getNo_rekening() != null ? model.getNo_rekening() : "")+"\"" + ";");
                 sb.append("\""+(model.getTunj_anak() != null ? model.getTunj_anak() : "")+"\"" + ";");
                 // Lines end with a bare carriage return rather than CRLF, and the final row is
                 // terminated as well.
                 sb.append("\r");
            }
            
            // Headers must be set before the output stream is written, because header changes made
            // after the body is committed are ignored.
            response.setContentType("text/csv");
            // The attachment disposition makes browsers save the body as YearAll.csv instead of
            // displaying it.
            response.setHeader("Content-Disposition", "attachment; filename=\"YearAll.csv\"");

            // The stream is closed when the block exits, which completes the response; nothing can
            // be written to it afterwards.
            try (OutputStream outputStream = response.getOutputStream()) {
                String result = sb.toString();
                // The whole text is encoded to UTF-8 in one call, so memory holds both the string
                // and its byte array at the same time.
                outputStream.write(result.getBytes(StandardCharsets.UTF_8));
                outputStream.flush();
            }
    }

}
