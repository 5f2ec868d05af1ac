/*
 * Returns every app_fd_mst_salary_year row whose c_status is 'used' as JSON to signed-in callers.
 * webService refuses anonymous users with 401 and calls createJsonSalaryYear. That method takes
 * SalaryYearModel objects from getSalaryYear and writes them under the array key salary_year.
 * getSalaryYear returns null after any logged SQLException, and the writer turns that null into
 * HTTP 500.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.SalaryYearModel;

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

public class MasterDataSalaryYear extends ExtDefaultPlugin implements PluginWebSupport {

    String PluginName = "Asabri - SIPP - Master Salary Year";    
    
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
        // Anonymous callers are refused before any query runs, and nothing more is written.
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        
        // Only JSONException is caught and logged here; an IOException goes up to the container
        // with no status set by this class.
        try {            
            
            createJsonSalaryYear(response);
            
        } catch (JSONException ex) {
            
            Logger.getLogger(MasterDataSalaryYear.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }
    
    /**
     * Returns the matching rows in database order, an empty list when none match, or null after a
     * SQLException. All nine columns are read as strings.
     */
    public List<SalaryYearModel> getSalaryYear() {
        
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
    
       // Has no placeholders, so nothing is bound. The c_status='used' filter leaves out rows with
       // any other status.
       String query = "select id,c_sy_id,c_sy_year,c_sy_date_insert,c_sy_is_deleted,c_sy_tmt,c_status,c_created_by,c_date_created from app_fd_mst_salary_year where c_status='used'";
        
        // The statement and connection close when the block ends. Failures in opening or closing
        // them land in the outer catch, so a close failure after the rows were read also ends in
        // the null return.
        try (
                Connection con = ds.getConnection();
                PreparedStatement ps = con.prepareStatement(query)) {
        
            // Catches errors from executing the query or stepping through rows, logs them and
            // falls through to return null.
            try {
                ResultSet result = ps.executeQuery();

                List<SalaryYearModel> data = new ArrayList<>();

                while (result.next()) {
                    SalaryYearModel syModel = new SalaryYearModel();
                    syModel.setId(result.getString("id"));
                    syModel.setSy_id(result.getString("c_sy_id"));
                    syModel.setYear(result.getString("c_sy_year"));
                    syModel.setDate_insert(result.getString("c_sy_date_insert"));
                    syModel.setIs_deleted(result.getString("c_sy_is_deleted"));                    
                    syModel.setTmt(result.getString("c_sy_tmt"));
                    syModel.setStatus(result.getString("c_status"));
                    syModel.setCreated_by(result.getString("c_created_by"));
                    syModel.setDate_created(result.getString("c_date_created"));
   
                    data.add(syModel);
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
    
    public void createJsonSalaryYear(HttpServletResponse response) throws JSONException, IOException {
        
        List<SalaryYearModel> getSalaryYearModels = getSalaryYear();
        // Null here means the read failed and was logged. An empty list still yields
        // {"salary_year":[]}.
        if (getSalaryYearModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        
        JSONObject SalaryYearJson = new JSONObject();
        JSONArray listSalaryYear = new JSONArray();
    
        for (SalaryYearModel model : getSalaryYearModels) {

            JSONObject sy = new JSONObject();
            // org.json drops a key whose value is null, so a NULL column is left out of that row's
            // object.
            sy.put("id", model.getId());
            sy.put("sy_id", model.getSy_id());
            sy.put("year", model.getYear());                                
            sy.put("date_insert", model.getDate_insert());
            // The JSON key is sy_is_deleted although the model property is is_deleted, so clients
            // read the flag under sy_is_deleted.
            sy.put("sy_is_deleted", model.getIs_deleted());
            sy.put("tmt", model.getTmt());
            sy.put("status", model.getStatus());                      
            sy.put("created_by", model.getCreated_by());
            sy.put("date_created", model.getDate_created());

            listSalaryYear.put(sy);
        }

        // Shape is {"salary_year":[...]}, one object per row in query order, written directly to
        // the response writer.
        SalaryYearJson.put("salary_year", listSalaryYear);
        SalaryYearJson.write(response.getWriter());
    }
    
}
