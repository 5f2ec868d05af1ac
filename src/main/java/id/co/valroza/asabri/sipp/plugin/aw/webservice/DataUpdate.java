/*
 * Serves an authenticated HTTP endpoint that returns audit change records for one chosen reference
 * table as JSON. webService rejects anonymous users and reads the "table" parameter. It then calls
 * createJsonDataUpdate, which gets the rows from getDataUpdate and writes them as
 * {"data_update":[...]}. getDataUpdate picks a fixed query from the table key, so the parameter
 * value never becomes part of the SQL. Failures map to responses: an unknown key gives 400 and a
 * database error gives 500 through a null result, while a JSON error is only logged.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.DataUpdateModel;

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

public class DataUpdate extends ExtDefaultPlugin implements PluginWebSupport{
    
    /**
     * Serves as both the plugin name and its description.
     */
    String PluginName = "Asabri - SIPP - DataUpdate";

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
        // Anonymous callers get 401 before any parameter is read or any database work starts.
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        // This can be null when the parameter is absent. Every equalsIgnoreCase test in
        // getDataUpdate is then false, so the call ends in IllegalArgumentException and the caller
        // gets 400.
        String table = request.getParameter("table");
        try {
            createJsonDataUpdate(response, table);
        } catch (JSONException ex) {
            // A JSONException is logged and nothing is sent, so the client may get an empty or
            // partly written body.
            Logger.getLogger(DataUpdate.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalArgumentException ex) {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST);
        }
    }
    
    /**
     * Matches the key case-insensitively against nine fixed keys and runs the matching audit-table
     * query. For example, "gaji_pokok" matches GAJI_POKOK and reads app_fd_audit_gaji_pokok. It
     * returns a list, which may be empty, or null if a SQLException occurred.
     */
    public List<DataUpdateModel> getDataUpdate(final String table){
        String query = "";
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        // Each query reads only rows whose c_parent_id is non-empty; rows where it is NULL are
        // also excluded, because comparing NULL with != is never true. WITH(NOLOCK) is a SQL
        // Server table hint that reads without shared locks.
        if("GOLONGAN".equalsIgnoreCase(table)){
            query = "SELECT id, c_perubahan, c_sebelum, c_setelah, c_date_edit, c_edit_by, 'GOLONGAN' as c_nm_table FROM app_fd_audit_golongan WITH(NOLOCK) where c_parent_id != ''";
        }else if("CABANG_MITRA_BAYAR".equalsIgnoreCase(table)){
            query = "SELECT id, c_perubahan, c_sebelum, c_setelah, c_date_edit, c_edit_by, 'CABANG MITRA BAYAR' as c_nm_table FROM app_fd_audit_cb_mitra_bayar WITH(NOLOCK) where c_parent_id != ''";
        }else if("GAJI_POKOK".equalsIgnoreCase(table)){
            query = "SELECT id, c_perubahan, c_sebelum, c_setelah, c_date_edit, c_edit_by, 'GAJI POKOK' as c_nm_table FROM app_fd_audit_gaji_pokok WITH(NOLOCK) where c_parent_id != ''";
        }else if("KODE_JIWA".equalsIgnoreCase(table)){
            query = "SELECT id, c_perubahan, c_sebelum, c_setelah, c_date_edit, c_edit_by, 'KODE JIWA' as c_nm_table FROM app_fd_audit_kode_jiwa WITH(NOLOCK) where c_parent_id != ''";
        }else if("MITRA_BAYAR".equalsIgnoreCase(table)){
            query = "SELECT id, c_perubahan, c_sebelum, c_setelah, c_date_edit, c_edit_by, 'MITRA BAYAR' as c_nm_table FROM app_fd_audit_mitra_bayar WITH(NOLOCK) where c_parent_id != ''";
        }else if("PANGKAT".equalsIgnoreCase(table)){
            query = "SELECT id, c_perubahan, c_sebelum, c_setelah, c_date_edit, c_edit_by, 'PANGKAT' as c_nm_table FROM app_fd_audit_pangkat WITH(NOLOCK) where c_parent_id != ''";
        }else if("PENSIUN".equalsIgnoreCase(table)){
            query = "SELECT id, c_perubahan, c_sebelum, c_setelah, c_date_edit, c_edit_by, 'PENSIUN' as c_nm_table FROM app_fd_audit_pensiun WITH(NOLOCK) where c_parent_id != ''";
        }else if("PESERTA_CACAT".equalsIgnoreCase(table)){
            query = "SELECT id, c_perubahan, c_sebelum, c_setelah, c_date_edit, c_edit_by, 'PESERTA CACAT' as c_nm_table FROM app_fd_audit_peserta_cacat WITH(NOLOCK) where c_parent_id != ''";
        }else if("PESERTA_HUTANG".equalsIgnoreCase(table)){
            query = "SELECT id, c_perubahan, c_sebelum, c_setelah, c_date_edit, c_edit_by, 'PESERTA HUTANG' as c_nm_table FROM app_fd_audit_peserta_hutang WITH(NOLOCK) where c_parent_id != ''";
        }else{
            // Reached for null and for any key not listed above; webService turns this into 400.
            throw new IllegalArgumentException("table : " + table);
        }
        // try-with-resources closes the statement and connection even when the inner catch returns
        // nothing. The ResultSet is closed along with its statement.
        try(Connection con = ds.getConnection();
            PreparedStatement ps = con.prepareStatement(query);){
            try{
                // Errors while executing or reading are caught by the inner handler. Errors from
                // getConnection, prepareStatement or closing go to the outer one, and both paths
                // end at return null.
                ResultSet result = ps.executeQuery();
                List<DataUpdateModel> datas = new ArrayList<>();
                while(result.next()){
                    DataUpdateModel dataModel = new DataUpdateModel();
                    // Only four columns are copied into the model; id, c_edit_by and c_nm_table
                    // are selected but not read.
                    dataModel.setPerubahan(result.getString("c_perubahan"));
                    dataModel.setSebelum(result.getString("c_sebelum"));
                    dataModel.setSetelah(result.getString("c_setelah"));
                    dataModel.setDate_edit(result.getString("c_date_edit"));
                    datas.add(dataModel);
                }
                return datas;
            }catch(SQLException sqlEx){
                LogUtil.error(this.getClass().getName(), sqlEx, "Error message di sini : "+sqlEx.getMessage());
            }
        }catch(SQLException sqlEx){
            LogUtil.error(this.getClass().getName(), sqlEx, "Error message di sini : "+sqlEx.getMessage());
        }
        // null marks a database failure, which createJsonDataUpdate tells apart from an empty
        // result.
        return null;
    } 
    
    public void createJsonDataUpdate(HttpServletResponse response, final String table) throws JSONException, IOException{
        // Any IllegalArgumentException from the lookup passes out of this method unchanged.
        List<DataUpdateModel> dataUpdateModels = getDataUpdate(table);
        if (dataUpdateModels == null) {
            // A null result means a SQL error was already logged, so the client gets 500 with no
            // body.
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        JSONObject dataUpdateJson = new JSONObject();
        JSONArray listDataUpdate = new JSONArray();
        for(DataUpdateModel model : dataUpdateModels){
            // Each record becomes an object with the keys perubahan, sebelum, setelah and
            // date_edit. A null column value leaves its key out, because org.json removes a key
            // that is put with null.
            JSONObject data = new JSONObject();
            data.put("perubahan", model.getPerubahan());
            data.put("sebelum", model.getSebelum());
            data.put("setelah", model.getSetelah());
            data.put("date_edit", model.getDate_edit());
            listDataUpdate.put(data);
        }
        
        LogUtil.info(this.getClass().getName(), "table : "+table);
        
        dataUpdateJson.put("data_update", listDataUpdate);
        // The body is written straight to the response writer, for example
        // {"data_update":[{"perubahan":"...","sebelum":"...","setelah":"...","date_edit":"..."}]},
        // or {"data_update":[]} when no rows match.
        dataUpdateJson.write(response.getWriter());
        
    }
}
