/*
 * Returns every app_fd_mst_gaji_pokok row whose c_status is 'used' as JSON to signed-in callers.
 * webService rejects anonymous users with 401 and then calls createJsonGajiPokok. That method gets
 * GajiPokokModel objects from getGajiPokok and writes them under the array key gaji_pokok. A null
 * list, returned only after a logged SQLException, becomes HTTP 500. The row fields include
 * several identifiers (sy_id, pgt_id, jp_id) that the JSON passes through unchanged.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.GajiPokokModel;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.joget.apps.app.service.AppUtil;
import org.joget.commons.util.LogUtil;
import org.joget.plugin.base.ExtDefaultPlugin;
import org.joget.plugin.base.PluginWebSupport;
import org.joget.workflow.model.service.WorkflowUserManager;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MasterGajiPokok extends ExtDefaultPlugin implements PluginWebSupport {

    String PluginName = "Asabri - SIPP - Master Gaji Pokok";    
    
    @Override
    public String getName() {
        
        return PluginName;
    }

    @Override
    public String getVersion() {        
        
        return "7.0.0";
    }

    @Override
    public String getDescription() {
        
        return PluginName;
    }

    @Override
    public void webService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        // Anonymous callers are stopped with 401 before the database is touched, and the return
        // keeps anything else from being written.
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        
        // Only JSONException is caught and logged here; an IOException from the writer propagates
        // to the container.
        try {            
            
            createJsonGajiPokok(response);
            
        } catch (JSONException ex) {
            
            Logger.getLogger(MasterGajiPokok.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }
    
    /**
     * Returns the matching rows in database order, an empty list when none match, or null when a
     * SQLException was caught and logged.
     */
    public List<GajiPokokModel> getGajiPokok() {
        
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        
        // Fixed query with nothing to bind, filtered to c_status='used'. The creator columns here
        // are c_spy_create_by and c_spy_create_date rather than c_created_by and c_date_created,
        // and the amount comes from c_spy_ammount.
        String query = "SELECT"+
                        " id,"+ 
                        " c_spy_id," +
                        " c_sy_id," +
                        " c_pgt_id," +
                        " c_spy_date_insert," +
                        " c_spy_is_deleted," +
                        " c_jp_id," +
                        " c_status," +
                        " c_spy_ammount," +
                        " c_spy_total_year," +
                        " c_spy_create_by," +                        
                        " c_spy_create_date" +                        
                        " FROM app_fd_mst_gaji_pokok where c_status='used'";
        // The statement and connection close when the block ends. Errors in getting, preparing or
        // closing them reach the outer catch, which means a close failure after reading also
        // returns null.
        try (
                Connection con = ds.getConnection();
                PreparedStatement ps = con.prepareStatement(query)) {
        
            // Catches errors from executing the query or reading rows, logs them, and falls
            // through to the null return.
            try {
                ResultSet result = ps.executeQuery();

                List<GajiPokokModel> data = new ArrayList<>();

                // One model per row; zero matching rows leave the list empty rather than null.
                while (result.next()) {
                    GajiPokokModel gapokModel = new GajiPokokModel();
                    gapokModel.setId(result.getString("id"));
                    gapokModel.setSpy_id(result.getString("c_spy_id"));
                    gapokModel.setSy_id(result.getString("c_sy_id"));
                    gapokModel.setPgt_id(result.getString("c_pgt_id"));
                    gapokModel.setSpy_date_insert(result.getString("c_spy_date_insert"));
                    gapokModel.setSpy_is_deleted(result.getString("c_spy_is_deleted"));
                    gapokModel.setJp_id(result.getString("c_jp_id"));
                    gapokModel.setStatus(result.getString("c_status"));
                    // Read with getString, so a numeric amount reaches the JSON as a quoted string
                    // rather than a JSON number.
                    gapokModel.setAmount(result.getString("c_spy_ammount"));                    
                    gapokModel.setTotal_year(result.getString("c_spy_total_year"));
                    // These two columns feed created_by and date_created, the same JSON key names
                    // the other master endpoints use for their creator columns.
                    gapokModel.setCreated_by(result.getString("c_spy_create_by"));
                    gapokModel.setDate_created(result.getString("c_spy_create_date"));
                    data.add(gapokModel);
                }
                
                return data;
            } catch (SQLException sqlEx) {
                
                LogUtil.error(getClass().getName(), sqlEx, "Error message di sini : " + sqlEx.getMessage());
            }
        } catch (SQLException sqlEx) {
            
            LogUtil.error(getClass().getName(), sqlEx, "Error message di sini : " + sqlEx.getMessage());
        }

        return null;
    }
    
    public void createJsonGajiPokok(HttpServletResponse response) throws JSONException, IOException {
        
        List<GajiPokokModel> getGajiPokokModels = getGajiPokok();
        // Null means getGajiPokok already logged a SQLException. An empty list is not an error and
        // gives {"gaji_pokok":[]}.
        if (getGajiPokokModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        
        JSONObject GajiPokokJson = new JSONObject();
        JSONArray listGajiPokok = new JSONArray();
    
        for (GajiPokokModel model : getGajiPokokModels) {

            JSONObject gapok = new JSONObject();
            // With org.json a null value removes the key, so a NULL column is absent from that
            // row's object rather than present as null.
            gapok.put("id", model.getId());
            gapok.put("spy_id", model.getSpy_id());
            gapok.put("sy_id", model.getSy_id());                
            gapok.put("pgt_id", model.getPgt_id());
            gapok.put("spy_date_insert", model.getSpy_date_insert());
            gapok.put("spy_is_deleted", model.getSpy_is_deleted());
            gapok.put("jp_id", model.getJp_id());
            gapok.put("status", model.getStatus());                                
            gapok.put("amount", model.getAmount());
            gapok.put("total_year", model.getTotal_year());
            gapok.put("created_by", model.getCreated_by());
            gapok.put("date_created", model.getDate_created());

            listGajiPokok.put(gapok);
        }

        // Final shape is {"gaji_pokok":[...]}, with one object per row in query order, written
        // straight to the response writer.
        GajiPokokJson.put("gaji_pokok", listGajiPokok);
        GajiPokokJson.write(response.getWriter());
    }
    
}
