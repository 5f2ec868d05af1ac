/*
 * Returns, for authenticated callers of this Joget web-service plugin, every row of
 * app_fd_mst_pangkat with c_status 'used' as JSON under "peserta_pangkat". webService rejects
 * anonymous users, then createJsonPesertaPangkat calls getMasterPesertaPangkat, which maps each
 * row into a PesertaPangkatModel. createJsonPesertaPangkat then turns each model into one JSON
 * object. A database error makes the query method return null, which becomes HTTP 500; an empty
 * result becomes an empty array.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.PesertaPangkatModel;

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

public class MasterPesertaPangkat extends ExtDefaultPlugin implements PluginWebSupport {
    
    /**
     * Used as both the plugin name and its description.
     */
    String PluginName = "Asabri - SIPP - Master Peserta Pangkat";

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
        // The anonymous check precedes all database access, so unauthenticated requests receive
        // 401 without a query being run.
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        try {
            this.createJsonPesertaPangkat(response);
        } catch (JSONException ex) {
            // JSON-building failures are logged here only; no error status is set for them.
            Logger.getLogger(MasterPesertaPangkat.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    public List<PesertaPangkatModel> getMasterPesertaPangkat() {
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        // The rows come from app_fd_mst_pangkat, and this table names its audit columns
        // c_create_by and c_create_date. Those names must match the getString labels below, since
        // an unknown label throws SQLException and yields HTTP 500.
        String query = "SELECT id, c_create_by, c_pgt_date_insert, c_pgt_is_deleted, c_pgt_desc, c_uo_id, c_pgt_name, c_create_date, c_pgt_id, c_kode_golongan, c_jp_id, c_pgt_code, c_status FROM app_fd_mst_pangkat where c_status='used'";

        try (Connection con = ds.getConnection(); PreparedStatement ps = con.prepareStatement(query)) {
            ResultSet result = ps.executeQuery();
            List<PesertaPangkatModel> data = new ArrayList<PesertaPangkatModel>();
            while (result.next()) {
                PesertaPangkatModel ppmModel = new PesertaPangkatModel();
                // Every column, including c_pgt_date_insert and c_create_date, is read as a
                // string, so dates arrive in the driver's text form and SQL NULL becomes Java
                // null.
                ppmModel.setId(result.getString("id"));
                ppmModel.setCreate_by(result.getString("c_create_by"));
                ppmModel.setPgt_date_insert(result.getString("c_pgt_date_insert"));
                ppmModel.setPgt_is_deleted(result.getString("c_pgt_is_deleted"));
                ppmModel.setPgt_desc(result.getString("c_pgt_desc"));
                ppmModel.setUo_id(result.getString("c_uo_id"));
                ppmModel.setPgt_name(result.getString("c_pgt_name"));
                ppmModel.setCreate_date(result.getString("c_create_date"));
                ppmModel.setPgt_id(result.getString("c_pgt_id"));
                ppmModel.setKode_golongan(result.getString("c_kode_golongan"));
                ppmModel.setJp_id(result.getString("c_jp_id"));
                ppmModel.setPgt_code(result.getString("c_pgt_code"));
                ppmModel.setStatus(result.getString("c_status"));
                data.add(ppmModel);
            }
            return data;

        } catch (SQLException e) {
            LogUtil.error(this.getClass().getName(), e, "Error message di sini : " + e.getMessage());
        }

        // Returned only after an SQLException has been logged, letting the caller tell a failed
        // query apart from a table with no 'used' rows.
        return null;
    }
    
    public void createJsonPesertaPangkat(HttpServletResponse response) throws JSONException, IOException {
        List<PesertaPangkatModel> getPesertaPangkatModels = getMasterPesertaPangkat();
        if (getPesertaPangkatModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        JSONObject PesertaPangkatJson = new JSONObject();
        JSONArray listPesertaPangkat = new JSONArray();

        for (PesertaPangkatModel model : getPesertaPangkatModels) {
            JSONObject pp = new JSONObject();
            // Each key is its column name without the c_ prefix, for example c_kode_golongan
            // becomes "kode_golongan". org.json removes a key put with null, so a NULL c_pgt_desc
            // leaves "pgt_desc" out of that object.
            pp.put("id", model.getId());
            pp.put("create_by", model.getCreate_by());
            pp.put("pgt_date_insert", model.getPgt_date_insert());
            pp.put("pgt_is_deleted", model.getPgt_is_deleted());
            pp.put("pgt_desc", model.getPgt_desc());
            pp.put("uo_id", model.getUo_id());
            pp.put("pgt_name", model.getPgt_name());
            pp.put("create_date", model.getCreate_date());
            pp.put("pgt_id", model.getPgt_id());
            pp.put("kode_golongan", model.getKode_golongan());
            pp.put("jp_id", model.getJp_id());
            pp.put("pgt_code", model.getPgt_code());
            pp.put("status", model.getStatus());
            listPesertaPangkat.put(pp);
        }

        PesertaPangkatJson.put("peserta_pangkat", listPesertaPangkat);
        // The response is written only once the full document exists, so an exception while
        // building produces no partial body.
        PesertaPangkatJson.write(response.getWriter());
    }
}
