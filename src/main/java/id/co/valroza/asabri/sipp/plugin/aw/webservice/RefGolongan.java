/*
 * Serves the rows of app_fd_ref_golongan whose c_status is 'used' as JSON to signed-in callers of
 * the Joget plugin web service. webService turns anonymous users away with a 401. Otherwise it
 * calls createJsonGolongan, which gets the rows from getRefGolongan as RefGolonganModel objects
 * and writes them out as one JSON object. A null list from the read marks a database failure and
 * becomes a 500, while an empty table gives {"referensi_golongan":[]}.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.RefGolonganModel;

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

public class RefGolongan extends ExtDefaultPlugin implements PluginWebSupport {

    /**
     * Returned by both getName and getDescription, so the plugin shows this one text as its name
     * and as its description.
     */
    String PluginName = "Asabri - SIPP - Referensi Golongan";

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
        // The user manager is looked up from the Spring context on each request. The anonymous
        // check runs before any database work, so an unauthenticated call gets a 401 and no data.
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        try {
            createJsonGolongan(response);
        } catch (JSONException ex) {
            // A JSONException from building the reply is logged at SEVERE level, and the request
            // then ends without a further status being set here.
            Logger.getLogger(RefGolongan.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Returns the rows in whatever order the database yields them, since the query has no ORDER
     * BY. Gives an empty list when no row is 'used', and null on any SQLException.
     */
    public List<RefGolonganModel> getRefGolongan() {
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        String query = "SELECT id, c_gol_name, c_keterangan, c_sy_is_deleted, c_gol_id, c_kode_gol, c_sy_date_insert, c_status FROM app_fd_ref_golongan where c_status ='used'";

        // try-with-resources closes the statement and then the connection on every exit, including
        // the early return of the list. A failure in getConnection or prepareStatement lands in
        // the outer catch.
        try (Connection con = ds.getConnection();
                PreparedStatement ps = con.prepareStatement(query);) {

            try {
                ResultSet result = ps.executeQuery();
                List<RefGolonganModel> datas = new ArrayList<RefGolonganModel>();

                RefGolonganModel dataModel;

                // Each column is read with getString, so a date column such as c_sy_date_insert
                // reaches the model in its text form, and SQL NULL becomes a Java null.
                while (result.next()) {
                    dataModel = new RefGolonganModel();
                    dataModel.setId(result.getString("id"));
                    dataModel.setGol_name(result.getString("c_gol_name"));
                    dataModel.setKeterangan(result.getString("c_keterangan"));
                    dataModel.setSy_is_deleted(result.getString("c_sy_is_deleted"));
                    dataModel.setGol_id(result.getString("c_gol_id"));
                    dataModel.setKode_gol(result.getString("c_kode_gol"));
                    dataModel.setSy_date_insert(result.getString("c_sy_date_insert"));
                    dataModel.setStatus(result.getString("c_status"));
                    datas.add(dataModel);
                }

                return datas;

            } catch (SQLException e) {
                // A failure while executing the query or reading rows is logged and falls through
                // to the final return null, so any rows already read are discarded.
                LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
            }

        } catch (SQLException e) {
            LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
        }

        return null;
    }

    public void createJsonGolongan(HttpServletResponse response) throws JSONException, IOException {
        List<RefGolonganModel> getRefGolonganModels = getRefGolongan();
        if (getRefGolonganModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        JSONObject RefGolonganJson = new JSONObject();
        JSONArray listRefGolongan = new JSONArray();

        for (RefGolonganModel model : getRefGolonganModels) {
            JSONObject data = new JSONObject();

            // Keys are the column names without their c_ prefix (c_gol_name becomes gol_name).
            // org.json drops a key whose value is null, so a row with a NULL c_keterangan yields
            // an object with no keterangan field at all.
            data.put("id", model.getId());
            data.put("gol_name", model.getGol_name());
            data.put("keterangan", model.getKeterangan());
            data.put("sy_is_deleted", model.getSy_is_deleted());
            data.put("gol_id", model.getGol_id());
            data.put("kode_gol", model.getKode_gol());
            data.put("sy_date_insert", model.getSy_date_insert());
            data.put("status", model.getStatus());
            listRefGolongan.put(data);
        }

        RefGolonganJson.put("referensi_golongan", listRefGolongan);
        // Serialised straight onto the response writer, one array element per row, in list order.
        RefGolonganJson.write(response.getWriter());
    }
}
