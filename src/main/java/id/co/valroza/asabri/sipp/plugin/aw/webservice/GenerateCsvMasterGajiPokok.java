/*
 * Serves a CSV download of the gaji pokok master records whose c_status is 'used'. webService
 * rejects anonymous users with 401, and otherwise createCsvMasterGajiPokok calls getGajiPokok,
 * which reads the rows through the setupDataSource bean into GajiPokokModel objects. The writer
 * then outputs each model as one line of quoted, semicolon-terminated fields, in the order the
 * query lists its columns. A null result from the reader means an SQLException was logged, and the
 * writer answers it with a 500 instead of a file.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.GajiPokokModel;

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

public class GenerateCsvMasterGajiPokok extends ExtDefaultPlugin implements PluginWebSupport {

    String PluginName = "Asabri - SIPP - Generate CSV Master Gaji Pokok";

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
        // The login check comes first, so an anonymous request ends with a bodiless 401 before the
        // database is touched.
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        createCsvMasterGajiPokok(response);
    }
    
    /**
     * Returns the matching rows as models, an empty list when none match, or null after logging
     * any SQLException from the connection, the statement or the reading of results; rows read
     * before a failure are dropped.
     */
    public List<GajiPokokModel> getGajiPokok(){
        final DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        // Twelve columns, listed in the same order the CSV writer emits them; there is no ORDER
        // BY, so line order follows whatever the database returns.
        final String query = "SELECT id, "
                                     + "c_spy_id, " 
                                     + "c_sy_id, " 
                                     + "c_pgt_id, " 
                                     + "c_spy_date_insert, " 
                                     + "c_spy_is_deleted, " 
                                     + "c_jp_id, " 
                                     + "c_status, " 
                                     + "c_spy_ammount, " 
                                     + "c_spy_total_year, " 
                                     + "c_spy_create_by, " 
                                     + "c_spy_create_date "
                            + "FROM app_fd_mst_gaji_pokok "
                               + "where c_status='used'";
        try(Connection con = ds.getConnection()){
            try(PreparedStatement ps = con.prepareStatement(query)){
                try{
                    ResultSet result = ps.executeQuery();
                    List<GajiPokokModel> data = new ArrayList<>();
                    while (result.next()){
                        GajiPokokModel gapokModel = new GajiPokokModel();
                        gapokModel.setId(result.getString("id"));
                        gapokModel.setSpy_id(result.getString("c_spy_id"));
                        gapokModel.setSy_id(result.getString("c_sy_id"));
                        gapokModel.setPgt_id(result.getString("c_pgt_id"));
                        gapokModel.setSpy_date_insert(result.getString("c_spy_date_insert"));
                        gapokModel.setSpy_is_deleted(result.getString("c_spy_is_deleted"));
                        gapokModel.setJp_id(result.getString("c_jp_id"));
                        gapokModel.setStatus(result.getString("c_status"));
                        // The amount is taken from the column spelled c_spy_ammount and, like
                        // every other value here, is read as text via getString rather than as a
                        // number.
                        gapokModel.setAmount(result.getString("c_spy_ammount"));
                        gapokModel.setTotal_year(result.getString("c_spy_total_year"));
                        // created_by and date_created are filled from c_spy_create_by and
                        // c_spy_create_date, so model names and column names differ here.
                        gapokModel.setCreated_by(result.getString("c_spy_create_by"));
                        gapokModel.setDate_created(result.getString("c_spy_create_date"));
                        
                        data.add(gapokModel);
                    }
                    return data;
                    
                } catch (SQLException ex){
                    LogUtil.error(this.getClass().getName(), ex, "Error message di sini : " + ex.getMessage());
                }
            }
        } catch (SQLException ex){
            LogUtil.error(this.getClass().getName(), ex, "Error message di sini : " + ex.getMessage());
        }
        // Reached only after a logged SQLException; by this point the nested try-with-resources
        // have already closed the statement and the connection.
        return null;
    }
    
    /**
     * The database is read in full and the file is assembled in a StringBuilder before any header
     * is set, so an empty result still yields a zero-length attachment.
     */
    private void createCsvMasterGajiPokok(HttpServletResponse response) throws JSONException, IOException {
        StringBuilder sb = new StringBuilder();
        List<GajiPokokModel> getGajiPokokModels = getGajiPokok();
        // Checked before the CSV headers are set, so a failed query produces an error page and not
        // a download.
        if (getGajiPokokModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        for (GajiPokokModel model : getGajiPokokModels) {

            // Each field becomes a double-quoted value followed by a semicolon, with null written
            // as empty quotes; for id G1 and a null spy_id the line begins "G1";"";.
            sb.append('"').append((model.getId() != null ? model.getId() : "")).append('"').append(";");
            sb.append('"').append((model.getSpy_id() != null ? model.getSpy_id() : "")).append('"').append(";");
            sb.append('"').append((model.getSy_id() != null ? model.getSy_id() : "")).append('"').append(";");
            sb.append('"').append((model.getPgt_id() != null ? model.getPgt_id() : "")).append('"').append(";");
            sb.append('"').append((model.getSpy_date_insert() != null ? model.getSpy_date_insert() : "")).append('"').append(";");
            sb.append('"').append((model.getSpy_is_deleted() != null ? model.getSpy_is_deleted() : "")).append('"').append(";");
            sb.append('"').append((model.getJp_id() != null ? model.getJp_id() : "")).append('"').append(";");
            sb.append('"').append((model.getStatus() != null ? model.getStatus() : "")).append('"').append(";");
            sb.append('"').append((model.getAmount() != null ? model.getAmount() : "")).append('"').append(";");
            sb.append('"').append((model.getTotal_year() != null ? model.getTotal_year() : "")).append('"').append(";");
            sb.append('"').append((model.getCreated_by() != null ? model.getCreated_by() : "")).append('"').append(";");
            sb.append('"').append((model.getDate_created() != null ? model.getDate_created() : "")).append('"').append(";");                                    
            // A bare carriage return ends each record, after the trailing semicolon of the twelfth
            // field; no header line is written.
            sb.append("\r");
        }
        
        response.setContentType("text/csv");
        response.setHeader("Content-Disposition", "attachment; filename=\"GajiPokok.csv\"");
        
        // The stream is closed by try-with-resources after the UTF-8 bytes of the full text are
        // written and flushed in a single write.
        try(OutputStream outputStream = response.getOutputStream()){
            String outputResult = sb.toString();
            outputStream.write(outputResult.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        }
    }
}
