/*
 * Serves the active golongan master records as JSON to logged-in users through a Joget plugin web
 * endpoint. webService turns away anonymous callers with a 401, then hands off to
 * createJsonGolongan. That method calls getGolongan, which reads rows whose c_status is 'used'
 * from app_fd_mst_golongan through the setupDataSource bean and maps each row into a
 * GolonganModel. A null result means the query failed and becomes a 500; otherwise each model
 * becomes one object in the "golongan" array of a single JSON object written to the response.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.GolonganModel;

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

public class MasterGolongan extends ExtDefaultPlugin implements PluginWebSupport{
    /**
     * getName and getDescription both return this value, so the two always show the same text.
     */
    String PluginName = "Asabri - SIPP - Master Golongan";
   
    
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

    @Override
    public void webService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // The user manager is looked up on each request, and the anonymous check runs first so
        // that no database work is done for callers who are not logged in.
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        try {
            createJsonGolongan(response);
            
        } catch (JSONException ex) {
            // A JSONException is only logged here; no error status is set, so the client gets
            // whatever was already sent.
            Logger.getLogger(MasterGolongan.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Returns the 'used' rows in the order the database yields them, an empty list when none
     * match, and null after a SQL error; callers must treat null as a failure, not as "no data".
     */
    public List<GolonganModel> getGolongan() {

        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        // The status filter is fixed in the SQL text, so no parameters are bound before execution.
        final String query = "select id,c_gol_name,c_gol_code,dateCreated,createdByName,c_status from app_fd_mst_golongan where c_status='used'";

         // try-with-resources closes the statement and the connection on both the return path and
         // the exception path.
         try  (
                 Connection con = ds.getConnection();
                 PreparedStatement ps = con.prepareStatement(query)
         ){
             
             ResultSet result = ps.executeQuery();
             List<GolonganModel> data = new ArrayList<>();
             while (result.next()) {
                 GolonganModel golModel = new GolonganModel();
                 golModel.setId(result.getString("id"));
                 golModel.setGolName(result.getString("c_gol_name"));
                 golModel.setGolCode(result.getString("c_gol_code"));
                 // Every column is read with getString, so dateCreated reaches the JSON in the
                 // text form the driver produces rather than as a date.
                 golModel.setDateCreated(result.getString("dateCreated"));
                 golModel.setCreatedByName(result.getString("createdByName"));
                 golModel.setStatus(result.getString("c_status"));

                 data.add(golModel);
             }
             return data;

         } catch (SQLException e) {
             // The exception is logged and swallowed, so control falls through to the null return
             // that signals failure.
             LogUtil.error(getClass().getName(), e, "Error message di sini : "+e.getMessage());
         }
         
         return null;
        
        
    }
    
    public void createJsonGolongan(HttpServletResponse response) throws JSONException, IOException{
        List<GolonganModel> getGolonganModels = getGolongan();
        // Null comes only from the SQL error path in getGolongan; an empty list still produces
        // {"golongan":[]}.
        if (getGolonganModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        
       JSONObject GolonganJson = new JSONObject();
       JSONArray listGolongan = new JSONArray();

       // For example, two used rows give an array of two objects with keys id, gol_name, gol_code,
       // date_created, created_by and status; a null column value drops its key, because
       // org.json's put removes a key given null.
       for (GolonganModel model : getGolonganModels) {
            JSONObject gol = new JSONObject();
            gol.put("id", model.getId());
            gol.put("gol_name", model.getGolName());
            gol.put("gol_code", model.getGolCode());
            gol.put("date_created", model.getDateCreated());
            gol.put("created_by", model.getCreatedByName());
            gol.put("status", model.getStatus());
            
            listGolongan.put(gol);
        }
        
       GolonganJson.put("golongan", listGolongan);
       
       // The whole object is built in memory before this call, so nothing is written until every
       // row has been converted.
       GolonganJson.write(response.getWriter());

       
    } 
    
   
}
