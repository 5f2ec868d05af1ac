/*
 * Serves, through a Joget web-service plugin, every row of app_fd_mst_peserta_cacat whose c_status
 * is 'used' as one JSON document. webService first turns away anonymous callers. It then has
 * createJsonPesertaCacat pull the rows through getMasterPesertaCacat, which copies each row into a
 * PesertaCacatModel, and writes them as objects in the "peserta_cacat" array. A null list from the
 * query step means a database failure and becomes HTTP 500, while a table with no 'used' rows
 * yields {"peserta_cacat":[]}.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.PesertaCacatModel;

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

public class MasterPesertaCacat extends ExtDefaultPlugin implements PluginWebSupport {

    /**
     * getName and getDescription both return this value, so changing it renames the plugin and its
     * description together.
     */
    String PluginName = "Asabri - SIPP - Master Peserta Cacat";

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
        // The user manager is fetched from the Spring application context on each request. The
        // anonymous check runs before any database work, so unauthenticated calls get 401 and
        // never reach the query.
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        try {
            this.createJsonPesertaCacat(response);
        } catch (JSONException ex) {
            Logger.getLogger(MasterPesertaCacat.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public List<PesertaCacatModel> getMasterPesertaCacat() {
        // Connections come from the platform's "setupDataSource" bean; try-with-resources closes
        // the statement and connection whether the loop finishes or throws.
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        String query = "select id,c_cacat_id,c_krc_id,c_bp_id,c_pc_is_deleted,c_status,c_gol_cacat_code,c_tc_code,c_created_by,c_date_created from app_fd_mst_peserta_cacat where c_status = 'used'";

        try (Connection con = ds.getConnection(); PreparedStatement ps = con.prepareStatement(query)) {
            ResultSet result = ps.executeQuery();
            List<PesertaCacatModel> data = new ArrayList<PesertaCacatModel>();
            while (result.next()) {
                PesertaCacatModel ppmModel = new PesertaCacatModel();
                // Each column is read with getString, so a non-text column such as c_date_created
                // reaches the model as the driver's text form, and SQL NULL becomes Java null.
                ppmModel.setId(result.getString("id"));
                ppmModel.setCacat_id(result.getString("c_cacat_id"));
                ppmModel.setKrc_id(result.getString("c_krc_id"));
                ppmModel.setBp_id(result.getString("c_bp_id"));
                ppmModel.setPc_is_deleted(result.getString("c_pc_is_deleted"));
                ppmModel.setStatus(result.getString("c_status"));
                ppmModel.setGol_cacat_code(result.getString("c_gol_cacat_code"));
                ppmModel.setTc_code(result.getString("c_tc_code"));
                ppmModel.setCreated_by(result.getString("c_created_by"));
                ppmModel.setDate_created(result.getString("c_date_created"));
                data.add(ppmModel);
            }
            return data;

        } catch (SQLException e) {
            LogUtil.error(this.getClass().getName(), e, "Error message di sini : " + e.getMessage());
        }

        // Reached only after an SQLException has been logged; null, unlike an empty list, tells
        // createJsonPesertaCacat that the query itself failed.
        return null;
    }

    public void createJsonPesertaCacat(HttpServletResponse response) throws JSONException, IOException {
        List<PesertaCacatModel> getPesertaCacatModels = getMasterPesertaCacat();
        if (getPesertaCacatModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        JSONObject PesertaCacatJson = new JSONObject();
        JSONArray listPesertaCacat = new JSONArray();

        for (PesertaCacatModel model : getPesertaCacatModels) {
            JSONObject pc = new JSONObject();
            // Keys are the column names without the c_ prefix. org.json drops a key when put is
            // given null, so a row with c_tc_code NULL produces an object without "tc_code" rather
            // than "tc_code": null.
            pc.put("id", model.getId());
            pc.put("cacat_id", model.getCacat_id());
            pc.put("krc_id", model.getKrc_id());
            pc.put("bp_id", model.getBp_id());
            pc.put("pc_is_deleted", model.getPc_is_deleted());
            pc.put("status", model.getStatus());
            pc.put("gol_cacat_code", model.getGol_cacat_code());
            pc.put("tc_code", model.getTc_code());
            pc.put("created_by", model.getCreated_by());
            pc.put("date_created", model.getDate_created());
            listPesertaCacat.put(pc);
        }

        PesertaCacatJson.put("peserta_cacat", listPesertaCacat);
        // The whole document is built in memory before anything is written, so a JSONException
        // inside the loop leaves the response body empty.
        PesertaCacatJson.write(response.getWriter());
    }

}
