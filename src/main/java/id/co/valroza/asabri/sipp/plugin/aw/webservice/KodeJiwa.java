/*
 * Returns a JSON object to any logged-in user, listing the rows of the kode jiwa master table
 * whose c_status is 'used'. webService checks the session and then calls createJsonKodeJiwa. That
 * method gets the rows from getKodeJiwa through the setupDataSource bean and writes them to the
 * response writer as {"kode_jiwa": [ ... ]}. A database failure makes getKodeJiwa return null,
 * which is reported as a 500.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.KodeJiwaModel;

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

public class KodeJiwa extends ExtDefaultPlugin implements PluginWebSupport {

    /**
     * Single label reused by getName and getDescription.
     */
    String PluginName = "Asabri - SIPP - Kode Jiwa";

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
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        // A JSONException raised while building the output is only logged, through
        // java.util.logging at SEVERE; this handler sends no error status of its own.
        try {
            createJsonKodeJiwa(response);
        } catch (JSONException ex) {
            Logger.getLogger(KodeJiwa.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Follows the same read pattern as the transaksi loader: it returns an empty list when nothing
     * matches, and null after any SQLException, which it logs through LogUtil.
     */
    public List<KodeJiwaModel> getKodeJiwa() {

        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        String query = "SELECT id,c_kode_jiwa,c_deskripsi,c_datecreated,c_createdbyname,c_status from app_fd_mst_kode_jiwa where c_status ='used'";
        try (Connection con = ds.getConnection()) {
            try (PreparedStatement ps = con.prepareStatement(query)) {
                try {
                    // Errors while executing or iterating are logged by the inner handler and fall
                    // through to the final null.
                    ResultSet result = ps.executeQuery();
                    List<KodeJiwaModel> datas = new ArrayList<>();
                    while (result.next()) {
                        KodeJiwaModel dataModel = new KodeJiwaModel();
                        dataModel.setId(result.getString("id"));
                        dataModel.setKode_jiwa(result.getString("c_kode_jiwa"));
                        dataModel.setDeskripsi(result.getString("c_deskripsi"));
                        dataModel.setDatecreated(result.getString("c_datecreated"));
                        dataModel.setCreatedbyname(result.getString("c_createdbyname"));
                        dataModel.setStatus(result.getString("c_status"));
                        datas.add(dataModel);
                    }
                    return datas;
                } catch (SQLException error) {
                    LogUtil.error(getClass().getName(), error, "Error message di sini : " + error.getMessage());
                }
            }
        } catch (SQLException error) {
            LogUtil.error(getClass().getName(), error, "Error message di sini : " + error.getMessage());
        }
        return null;
    }

    /**
     * An empty list still yields {"kode_jiwa":[]}; only a null from getKodeJiwa leads to the 500.
     */
    public void createJsonKodeJiwa(HttpServletResponse response) throws JSONException, IOException {
        List<KodeJiwaModel> getKodeJiwaModels = getKodeJiwa();
        if (getKodeJiwaModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        JSONObject KodeJiwaJson = new JSONObject();
        JSONArray listKodeJiwa = new JSONArray();

        for (KodeJiwaModel model : getKodeJiwaModels) {
            JSONObject data = new JSONObject();
            // org.json leaves out a key whose value is null, so a row with a NULL c_deskripsi
            // gives an object with no deskripsi key at all.
            data.put("id", model.getId());
            data.put("kode_jiwa", model.getKode_jiwa());
            data.put("deskripsi", model.getDeskripsi());
            data.put("datecreated", model.getDatecreated());
            data.put("createdbyname", model.getCreatedbyname());
            data.put("status", model.getStatus());
            listKodeJiwa.put(data);
        }
        KodeJiwaJson.put("kode_jiwa", listKodeJiwa);
        // The object is written straight to the response writer, and no content type is set here.
        KodeJiwaJson.write(response.getWriter());
    }
}
