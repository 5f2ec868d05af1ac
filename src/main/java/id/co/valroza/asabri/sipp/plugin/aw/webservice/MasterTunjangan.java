/*
 * Answers a Joget web-service call from a signed-in user with every app_fd_mst_tunjangan row whose
 * c_status is 'used', as JSON. webService refuses anonymous users with 401 and otherwise calls
 * createJsonTunjangan, which gets the rows from getTunjangan and writes them as {"tunjangan":
 * [...]}. getTunjangan returns null after any logged SQLException, and that null is what turns the
 * reply into a 500.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.TunjanganModel;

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

public class MasterTunjangan extends ExtDefaultPlugin implements PluginWebSupport {

    /**
     * Read by both getName and getDescription, so both always report this same text.
     */
    String PluginName = "Asabri - SIPP - Master Cabang Mitra Bayar";

    public String getName() {
        return PluginName;
    }

    public String getVersion() {
        return "7.0.0";
    }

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
        try {
            createJsonTunjangan(response);
        } catch (JSONException ex) {
            Logger.getLogger(MasterTunjangan.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Returns an empty list when no row matches and null on any SQLException, so the caller can
     * tell "nothing found" from "query failed". Every column, numeric or date ones included, is
     * read with getString, and a SQL NULL stays Java null.
     */
    public List<TunjanganModel> getTunjangan() {
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        // WITH(NOLOCK) is a SQL Server table hint that reads without shared locks, so rows from
        // uncommitted transactions can be returned. There is no ORDER BY, so row order is whatever
        // the database returns.
        String query = "select id,c_tunj_id,c_tunj_istri,c_tunj_anak,c_tunj_beras,c_tunj_irja,c_tunj_lain,\n"
                + "\t c_pot_akses,c_status,c_created_by,c_date_created,c_th_bl,c_th_bl_akhir\n"
                + "from app_fd_mst_tunjangan\n"
                + "WITH(NOLOCK) where c_status='used'";
        try (Connection con = ds.getConnection();) {
            try (PreparedStatement ps = con.prepareStatement(query)) {
                try {
                    ResultSet result = ps.executeQuery();
                    List<TunjanganModel> data = new ArrayList<>();
                    while (result.next()) {
                        TunjanganModel tnjModel = new TunjanganModel();
                        tnjModel.setId(result.getString("id"));
                        tnjModel.setTunj_id(result.getString("c_tunj_id"));
                        tnjModel.setTunj_istri(result.getString("c_tunj_istri"));
                        tnjModel.setTunj_anak(result.getString("c_tunj_anak"));
                        tnjModel.setTunj_beras(result.getString("c_tunj_beras"));
                        tnjModel.setTunj_irja(result.getString("c_tunj_irja"));
                        tnjModel.setTunj_lain(result.getString("c_tunj_lain"));
                        tnjModel.setPot_akses(result.getString("c_pot_akses"));
                        // Always "used", because the WHERE clause admits no other value.
                        tnjModel.setStatus(result.getString("c_status"));
                        tnjModel.setCreated_by(result.getString("c_created_by"));
                        tnjModel.setDate_created(result.getString("c_date_created"));
                        tnjModel.setTh_bl(result.getString("c_th_bl"));
                        tnjModel.setTh_bl_akhir(result.getString("c_th_bl_akhir"));
                        data.add(tnjModel);
                    }
                    return data;
                } catch (SQLException err) {

                    LogUtil.error(getClass().getName(), err, "Error message di sini : " + err.getMessage());
                }
            }

        } catch (SQLException err) {
            LogUtil.error(getClass().getName(), err, "Error message di sini : " + err.getMessage());
        }

        return null;
    }

    /**
     * A null list sends a 500 and this method writes nothing, while an empty list still yields
     * {"tunjangan": []}. Keys are the column names without the c_ prefix. Because org.json's put
     * removes a key whose value is null, a row with a NULL c_tunj_lain gives an object with no
     * "tunj_lain" key at all.
     */
    public void createJsonTunjangan(HttpServletResponse response) throws JSONException, IOException {
        List<TunjanganModel> getTunjanganModels = getTunjangan();
        if (getTunjanganModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        JSONObject TunjanganJson = new JSONObject();
        JSONArray listTunjangan = new JSONArray();
        for (TunjanganModel model : getTunjanganModels) {
            JSONObject tnj = new JSONObject();
            tnj.put("id", model.getId());
            tnj.put("tunj_id", model.getTunj_id());
            tnj.put("tunj_istri", model.getTunj_istri());
            tnj.put("tunj_anak", model.getTunj_anak());
            tnj.put("tunj_beras", model.getTunj_beras());
            tnj.put("tunj_irja", model.getTunj_irja());
            tnj.put("tunj_lain", model.getTunj_lain());
            tnj.put("pot_akses", model.getPot_akses());
            tnj.put("status", model.getStatus());
            tnj.put("created_by", model.getCreated_by());
            tnj.put("date_created", model.getDate_created());
            tnj.put("th_bl", model.getTh_bl());
            tnj.put("th_bl_akhir", model.getTh_bl_akhir());
            listTunjangan.put(tnj); 
        }
        TunjanganJson.put("tunjangan", listTunjangan);
        // Serialises straight into the response writer; no content type or encoding is set here,
        // so container defaults apply.
        TunjanganJson.write(response.getWriter());
    }
}
