/*
 * Serves the active basic pension records as JSON to signed-in callers. The web service entry
 * point turns anonymous callers away with a 401 and otherwise calls the JSON builder. The builder
 * asks the query method for every row whose status is 'used' and wraps them under the key
 * "pensiun_pokok". A null list from the query, meaning a database error, becomes a 500 instead.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.PensiunPokokModel;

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

public class MasterPensiunPokok extends ExtDefaultPlugin implements PluginWebSupport{
    
    String PluginName = "Asabri - SIPP - Master Pensiun Pokok";
    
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
        // The anonymous check runs before any database work, so unauthenticated requests never
        // reach the query.
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        // A JSONException is logged through java.util.logging and swallowed, so the caller gets
        // whatever the response already holds.
        try {
            createJsonPensiunPokok(response);
        } catch (JSONException ex) {
            Logger.getLogger(MasterPensiunPokok.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Loads every basic pension row with c_status 'used' into models, reading every column as a
     * String. It returns an empty list for no matches and null after any logged SQLException.
     */
    public List<PensiunPokokModel> getPensiunPokok(){
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        // c_status is both the filter and a selected column, so every returned model carries the
        // status "used".
        String query = "SELECT id,c_penspok_id,c_pgt_id,c_kj_id,c_jps_id,\n" +
"	 c_tmt_penspok,c_sp_id,c_kode_golongan,c_kode_jiwa,\n" +
"	 c_kode_jenis_pensiun,c_sifat_pensiun,c_spens_id,c_nour,c_total_penspok,\n" +
"	 dateCreated,c_status\n" +
"	 FROM app_fd_mst_pensiun_pokok\n" +
"	 WHERE c_status = 'used'";
        // The connection and statement are closed by try-with-resources on every path. The result
        // set is closed along with its statement.
        try (Connection connection =ds.getConnection();
             PreparedStatement statement = connection.prepareStatement(query)){
            try {
                ResultSet rs = statement.executeQuery();
                List<PensiunPokokModel>data = new ArrayList<>();
                // One model is built per row. SQL NULL columns become null fields.
                while (rs.next()) {                
                    PensiunPokokModel ppModel = new PensiunPokokModel();
                    ppModel.setId(rs.getString("id"));
                    ppModel.setPenspok_id(rs.getString("c_penspok_id"));
                    ppModel.setPgt_id(rs.getString("c_pgt_id"));
                    ppModel.setKj_id(rs.getString("c_kj_id"));
                    ppModel.setJps_id(rs.getString("c_jps_id"));
                    ppModel.setTmt_penspok(rs.getString("c_tmt_penspok"));
                    ppModel.setSp_id(rs.getString("c_sp_id"));
                    ppModel.setKode_golongan(rs.getString("c_kode_golongan"));
                    ppModel.setKode_jiwa(rs.getString("c_kode_jiwa"));
                    ppModel.setKode_jenis_pensiun(rs.getString("c_kode_jenis_pensiun"));
                    ppModel.setSifat_pensiun(rs.getString("c_sifat_pensiun"));
                    ppModel.setSpens_id(rs.getString("c_spens_id"));
                    ppModel.setNour(rs.getString("c_nour"));
                    ppModel.setTotal_penspok(rs.getString("c_total_penspok"));
                    ppModel.setDateCreated(rs.getString("dateCreated"));
                    ppModel.setStatus(rs.getString("c_status"));
                    
                    data.add(ppModel);
                }    
                return data;
            } catch (SQLException ex) {
                LogUtil.error(getClass().getName(), ex, "Error message di sini : " + ex.getMessage());
            }
        } catch (SQLException ex) {
            LogUtil.error(getClass().getName(), ex, "Error message di sini : " + ex.getMessage());
        }
        
        return null;
    }
    
    /**
     * Writes {"pensiun_pokok":[...]}, with one object per model, to the response writer. For
     * example, three used rows give an array of three objects, and none gives an empty array.
     */
    public void createJsonPensiunPokok(HttpServletResponse response)throws JSONException, IOException{
        List<PensiunPokokModel>getPensiunPokokModels = getPensiunPokok();
        // Null is the query's failure signal. It becomes a 500 with no body, while an empty list
        // still produces valid JSON.
        if (getPensiunPokokModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        JSONObject PensiunPokokJson = new JSONObject ();
        JSONArray listPensiunPokok = new JSONArray();
        
        for (PensiunPokokModel model : getPensiunPokokModels) {
            JSONObject pp = new JSONObject();
            
            // Keys are the column names without the c_ prefix, and id and dateCreated are
            // unchanged. org.json removes a key whose value is null, so null fields are left out
            // of the object.
            pp.put("id",model.getId());
            pp.put("penspok_id",model.getPenspok_id());
            pp.put("pgt_id",model.getPgt_id());
            pp.put("kj_id",model.getKj_id());
            pp.put("jps_id",model.getJps_id());
            pp.put("tmt_penspok",model.getTmt_penspok());
            pp.put("sp_id",model.getSp_id());
            pp.put("kode_golongan",model.getKode_golongan());
            pp.put("kode_jiwa",model.getKode_jiwa());
            pp.put("kode_jenis_pensiun",model.getKode_jenis_pensiun());
            pp.put("sifat_pensiun",model.getSifat_pensiun());
            pp.put("spens_id",model.getSpens_id());
            pp.put("nour",model.getNour());
            pp.put("total_penspok",model.getTotal_penspok());
            pp.put("dateCreated", model.getDateCreated());
            pp.put("status",model.getStatus());
            
            listPensiunPokok.put(pp);
        }
        PensiunPokokJson.put("pensiun_pokok",listPensiunPokok);
        PensiunPokokJson.write(response.getWriter());
    }
    
}
