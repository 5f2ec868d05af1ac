/*
 * Serves a CSV download of the cabang mitra bayar master records whose c_status column equals
 * 'used'. A request enters through webService, which turns away anonymous users with 401 and
 * otherwise calls createCsvMasterCabangMitraBayar. That method pulls the rows through
 * getCabangMitraBayar, a JDBC query on the setupDataSource bean that copies each row into a
 * CabangMitraBayarModel. It then formats every model as one semicolon-separated line and writes
 * the whole text to the response at once. A failed query comes back from the reader as null and
 * becomes a 500 response instead of a file. Nothing carries over between requests apart from the
 * plugin name field.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.CabangMitraBayarModel;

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
 * Exposed as a plugin with web support, so webService is the entry point for each HTTP request
 * routed to it; the class keeps no per-request fields.
 */
public class GenerateCsvMasterCabangMitraBayar extends ExtDefaultPlugin implements PluginWebSupport {

    /**
     * Display text shared by getName and getDescription; it is a plain instance field, so changing
     * it changes both.
     */
    String PluginName = "Asabri - SIPP - Generate CSV Master Cabang Mitra Bayar";

    @Override
    public String getName() {
        return this.PluginName;
    }

    @Override
    public String getVersion() {
        return "7.0.0";
    }

    @Override
    public String getDescription() {
        return this.PluginName;
    }

    public void webService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException{
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        // Anonymous callers get a bare 401 with no body, and the check runs before any database
        // access, so an unauthenticated request returns without running the query.
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        createCsvMasterCabangMitraBayar(response);
    }
    
    /**
     * Returns every row with c_status equal to 'used' as a list of models. The list is empty when
     * no row matches, and the method returns null when getting the connection, preparing or
     * running the statement, or reading a row throws SQLException, so callers must treat null as
     * failure, as createCsvMasterCabangMitraBayar does. Every column is read with getString, so
     * dates and numbers arrive as whatever text the JDBC driver renders for them.
     */
    public List<CabangMitraBayarModel> getCabangMitraBayar(){
        final DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        // Selects 36 columns in a fixed order that the CSV writer repeats field for field. To
        // export another column it has to be added here, copied into the model below and appended
        // at the matching position in createCsvMasterCabangMitraBayar. There is no ORDER BY, so
        // row order is whatever the database returns.
        final String query = "SELECT id, " +
                                    "c_cmb_picemail, " +
                                    "c_cmb_akronim, " +
                                    "c_cmb_provnc, " +
                                    "c_cmb_mitra, " +
                                    "c_cmb_code_real, " +
                                    "c_cmb_parent, " +
                                    "c_cmb_parent_id, " +
                                    "c_cmb_level, " +
                                    "c_cmb_fax, " +
                                    "c_cmb_kabptn, " +
                                    "c_cmb_appnam, " +
                                    "c_cmb_updnam, " +
                                    "c_cmb_poscod, " +
                                    "c_cmb_phone, " +
                                    "c_cmb_upddat, " +
                                    "c_cmb_pic, " +
                                    "c_cmb_picphone, " +
                                    "c_cmb_cabang, " +
                                    "c_cmb_id, " +
                                    "c_cmb_kecmtn, " +
                                    "c_date_created, " +
                                    "c_cmb_code, " +
                                    "c_cmb_appdat, " +
                                    "c_created_by, " +
                                    "c_cmb_active, " +
                                    "c_cmb_usrnam, " +
                                    "c_cmb_usrdat, " +
                                    "c_cmb_approve, " +
                                    "c_cmb_name, " +
                                    "c_cmb_desa, " +
                                    "c_cmb_catatan, " +
                                    "c_cmb_child_id, " +
                                    "c_cmb_address, " +
                                    "c_status, " +
                                    "c_cmb_is_deleted " +
                            "FROM app_fd_mst_cb_mitra_bayar " +
                               "where c_status='used'";
        // The connection and statement are closed by try-with-resources in reverse order, whether
        // the method returns the list or falls through to null.
        try(Connection con = ds.getConnection()){
            try(PreparedStatement ps = con.prepareStatement(query)){
                try{
                    // The ResultSet has no try-with-resources of its own; it is closed when the
                    // enclosing PreparedStatement is closed.
                    ResultSet result = ps.executeQuery();
                    List<CabangMitraBayarModel> data = new ArrayList<>();
                    // Each row becomes a new model; a null column stays null in the model and is
                    // turned into an empty quoted field only when the CSV is written.
                    while (result.next()){
                        CabangMitraBayarModel cmbModel = new CabangMitraBayarModel();
                        cmbModel.setId(result.getString("id"));
                        cmbModel.setPic_email(result.getString("c_cmb_picemail"));
                        cmbModel.setAkronim(result.getString("c_cmb_akronim"));
                        cmbModel.setProvinsi(result.getString("c_cmb_provnc"));
                        cmbModel.setMitra(result.getString("c_cmb_mitra"));
                        cmbModel.setCode_real(result.getString("c_cmb_code_real"));
                        cmbModel.setParent(result.getString("c_cmb_parent"));
                        cmbModel.setParent_id(result.getString("c_cmb_parent_id"));
                        cmbModel.setLevel(result.getString("c_cmb_level"));
                        cmbModel.setFax(result.getString("c_cmb_fax"));
                        cmbModel.setKabupaten(result.getString("c_cmb_kabptn"));
                        cmbModel.setAppnam(result.getString("c_cmb_appnam"));
                        cmbModel.setUpdnam(result.getString("c_cmb_updnam"));
                        cmbModel.setPos_code(result.getString("c_cmb_poscod"));
                        cmbModel.setPhone(result.getString("c_cmb_phone"));
                        cmbModel.setUpddat(result.getString("c_cmb_upddat"));
                        cmbModel.setPic(result.getString("c_cmb_pic"));
                        cmbModel.setPic_phone(result.getString("c_cmb_picphone"));
                        cmbModel.setCabang(result.getString("c_cmb_cabang"));
                        cmbModel.setCmb_id(result.getString("c_cmb_id"));
                        cmbModel.setKecamatan(result.getString("c_cmb_kecmtn"));
                        cmbModel.setDate_created(result.getString("c_date_created"));
                        cmbModel.setCode(result.getString("c_cmb_code"));
                        cmbModel.setAppdat(result.getString("c_cmb_appdat"));
                        cmbModel.setCreated_by(result.getString("c_created_by"));
                        cmbModel.setActive(result.getString("c_cmb_active"));
                        cmbModel.setUsrnam(result.getString("c_cmb_usrnam"));
                        cmbModel.setUsrdat(result.getString("c_cmb_usrdat"));
                        cmbModel.setApprove(result.getString("c_cmb_approve"));
                        cmbModel.setName(result.getString("c_cmb_name"));
                        cmbModel.setDesa(result.getString("c_cmb_desa"));
                        cmbModel.setCatatan(result.getString("c_cmb_catatan"));
                        cmbModel.setChild_id(result.getString("c_cmb_child_id"));
                        cmbModel.setAddress(result.getString("c_cmb_address"));
                        cmbModel.setStatus(result.getString("c_status"));
                        cmbModel.setCmb_is_deleted(result.getString("c_cmb_is_deleted"));
                        
                        data.add(cmbModel);
                    }
                    // Returning from inside the nested tries still closes the statement and then
                    // the connection before the caller receives the list.
                    return data;
                    
                } catch (SQLException ex){
                    // Failures while executing the query or reading rows are logged here, and
                    // control then drops to the final return null.
                    LogUtil.error(this.getClass().getName(), ex, "Error message di sini : " + ex.getMessage());
                }
            }
        } catch (SQLException ex){
            // This outer catch handles failures in getting the connection, preparing the statement
            // or closing either resource, including a close failure after the list was returned,
            // which turns the result into null.
            LogUtil.error(this.getClass().getName(), ex, "Error message di sini : " + ex.getMessage());
        }
        // Reached only after one of the two catches has logged an SQLException; no partial list is
        // returned, so rows read before a failure are discarded.
        return null;
    }
    
    /**
     * The database is read in full and the CSV is built in memory before the response is touched.
     * An empty result therefore produces a zero-length attachment rather than an error.
     */
    private void createCsvMasterCabangMitraBayar(HttpServletResponse response) throws JSONException, IOException {
        StringBuilder sb = new StringBuilder();
        List<CabangMitraBayarModel> getCabangMitraBayarModels = getCabangMitraBayar();
        // The null check comes before setContentType and the Content-Disposition header, so a
        // failed query yields a 500 error page rather than a download.
        if (getCabangMitraBayarModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        for (CabangMitraBayarModel model : getCabangMitraBayarModels) {

            // Every field is wrapped in double quotes and followed by a semicolon, with null
            // written as an empty pair of quotes and other values inserted as they are. For a row
            // with id A1 and a null email the line starts "A1";""; and continues the same way
            // through all 36 columns.
            sb.append('"').append((model.getId() != null ? model.getId() : "")).append('"').append(";");
            sb.append('"').append((model.getPic_email() != null ? model.getPic_email() : "")).append('"').append(";");
            sb.append('"').append((model.getAkronim() != null ? model.getAkronim() : "")).append('"').append(";");
            sb.append('"').append((model.getProvinsi() != null ? model.getProvinsi() : "")).append('"').append(";");
            sb.append('"').append((model.getMitra() != null ? model.getMitra() : "")).append('"').append(";");
            sb.append('"').append((model.getCode_real() != null ? model.getCode_real() : "")).append('"').append(";");
            sb.append('"').append((model.getParent() != null ? model.getParent() : "")).append('"').append(";");
            sb.append('"').append((model.getParent_id() != null ? model.getParent_id() : "")).append('"').append(";");
            sb.append('"').append((model.getLevel() != null ? model.getLevel() : "")).append('"').append(";");
            sb.append('"').append((model.getFax() != null ? model.getFax() : "")).append('"').append(";");
            sb.append('"').append((model.getKabupaten() != null ? model.getKabupaten() : "")).append('"').append(";");
            sb.append('"').append((model.getAppnam() != null ? model.getAppnam() : "")).append('"').append(";");
            sb.append('"').append((model.getUpdnam() != null ? model.getUpdnam() : "")).append('"').append(";");
            sb.append('"').append((model.getPos_code() != null ? model.getPos_code() : "")).append('"').append(";");
            sb.append('"').append((model.getPhone() != null ? model.getPhone() : "")).append('"').append(";");
            sb.append('"').append((model.getUpddat() != null ? model.getUpddat() : "")).append('"').append(";");
            sb.append('"').append((model.getPic() != null ? model.getPic() : "")).append('"').append(";");
            sb.append('"').append((model.getPic_phone() != null ? model.getPic_phone() : "")).append('"').append(";");
            sb.append('"').append((model.getCabang() != null ? model.getCabang() : "")).append('"').append(";");
            sb.append('"').append((model.getCmb_id() != null ? model.getCmb_id() : "")).append('"').append(";");
            sb.append('"').append((model.getKecamatan() != null ? model.getKecamatan() : "")).append('"').append(";");
            sb.append('"').append((model.getDate_created() != null ? model.getDate_created() : "")).append('"').append(";");
            sb.append('"').append((model.getCode() != null ? model.getCode() : "")).append('"').append(";");
            sb.append('"').append((model.getAppdat() != null ? model.getAppdat() : "")).append('"').append(";");
            sb.append('"').append((model.getCreated_by() != null ? model.getCreated_by() : "")).append('"').append(";");
            sb.append('"').append((model.getActive() != null ? model.getActive() : "")).append('"').append(";");
            sb.append('"').append((model.getUsrnam() != null ? model.getUsrnam() : "")).append('"').append(";");
            sb.append('"').append((model.getUsrdat() != null ? model.getUsrdat() : "")).append('"').append(";");
            sb.append('"').append((model.getApprove() != null ? model.getApprove() : "")).append('"').append(";");
            sb.append('"').append((model.getName() != null ? model.getName() : "")).append('"').append(";");
            sb.append('"').append((model.getDesa() != null ? model.getDesa() : "")).append('"').append(";");
            sb.append('"').append((model.getCatatan() != null ? model.getCatatan() : "")).append('"').append(";");
            sb.append('"').append((model.getChild_id() != null ? model.getChild_id() : "")).append('"').append(";");
            sb.append('"').append((model.getAddress() != null ? model.getAddress() : "")).append('"').append(";");
            sb.append('"').append((model.getStatus() != null ? model.getStatus() : "")).append('"').append(";");
            // The semicolon is appended after the last field too, so each line holds 36 semicolons
            // and ends with one just before the line break.
            sb.append('"').append((model.getCmb_is_deleted() != null ? model.getCmb_is_deleted() : "")).append('"').append(";");                                    
            // Records are separated by a lone carriage return, not CR LF, and no header row is
            // written, so the column order is fixed only by the query and the append order above.
            sb.append("\r");
        }
        
        // The content type and download name have to be set before anything is written to the
        // output stream, since headers cannot change once the response is committed.
        response.setContentType("text/csv");
        response.setHeader("Content-Disposition", "attachment; filename=\"CabangMitraBayar.csv\"");
        
        try(OutputStream outputStream = response.getOutputStream()){
            String outputResult = sb.toString();
            // The text is encoded as UTF-8 into one byte array, so the whole file is held in
            // memory twice, as the builder string and as bytes, before it is sent.
            outputStream.write(outputResult.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        }
    }
}
