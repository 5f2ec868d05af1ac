/*
 * Serves a download of the allowance master rows whose status is 'used' as semicolon-separated
 * text with every field quoted, and only signed-in callers get it. webService turns away anonymous
 * callers with 401, then calls createCsvMasterTunjangan. That method calls getTunjangan, which
 * reads the rows from the setup data source into TunjanganModel objects. A null result from that
 * read, meaning an SQL failure, is answered with 500. Otherwise each model becomes one line of
 * thirteen quoted fields, and the text is written once as UTF-8 under the file name Tunjangan.csv.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.TunjanganModel;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.joget.apps.app.service.AppUtil;
import org.joget.commons.util.LogUtil;
import org.joget.plugin.base.ExtDefaultPlugin;
import org.joget.plugin.base.PluginWebSupport;
import org.joget.workflow.model.service.WorkflowUserManager;
import org.json.JSONException;

public class GenerateCsvMasterTunjangan extends ExtDefaultPlugin implements PluginWebSupport {

    /**
     * getName and getDescription both return this one value.
     */
    String PluginName = "Asabri - SIPP - Generate CSV Master Tunjangan";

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
        // The user manager bean is fetched per request. The anonymous check runs before any
        // database work, so an unauthenticated caller gets only the 401.
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }

        createCsvMasterTunjangan(response);

    }

    /**
     * Returns one model per matching row, or an empty list when none match. It returns null on any
     * SQLException from connecting, preparing or reading, and createCsvMasterTunjangan relies on
     * that null to send a 500.
     */
    public List<TunjanganModel> getTunjangan() {

        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");

        // The query selects thirteen columns, including the th_bl and th_bl_akhir pair, from rows
        // with c_status 'used'. WITH(NOLOCK) is a SQL Server table hint that reads without waiting
        // on row locks, so rows still being changed by others may be included.
        String query = "select id,c_tunj_id,c_tunj_istri,c_tunj_anak,c_tunj_beras,c_tunj_irja,c_tunj_lain,\n"
                + "\t c_pot_akses,c_status,c_created_by,c_date_created,c_th_bl,c_th_bl_akhir\n"
                + "from app_fd_mst_tunjangan\n"
                + "WITH(NOLOCK) where c_status='used'";

        try (Connection con = ds.getConnection();
                PreparedStatement ps = con.prepareStatement(query);) {
            // The inner catch covers running the query and reading rows, and the outer catch
            // covers the connection and the statement. Each logs the error and continues to the
            // return null at the end.
            try {
                ResultSet result = ps.executeQuery();
                List<TunjanganModel> data = new ArrayList<>();
                while (result.next()) {
                    TunjanganModel tnjModel = new TunjanganModel();

                    // All thirteen columns are read as strings, so amounts and dates keep the
                    // driver's text form in the CSV.
                    tnjModel.setId(result.getString("id"));
                    tnjModel.setTunj_id(result.getString("c_tunj_id"));
                    tnjModel.setTunj_istri(result.getString("c_tunj_istri"));
                    tnjModel.setTunj_anak(result.getString("c_tunj_anak"));
                    tnjModel.setTunj_beras(result.getString("c_tunj_beras"));
                    tnjModel.setTunj_irja(result.getString("c_tunj_irja"));
                    tnjModel.setTunj_lain(result.getString("c_tunj_lain"));
                    tnjModel.setPot_akses(result.getString("c_pot_akses"));
                    tnjModel.setStatus(result.getString("c_status"));
                    tnjModel.setCreated_by(result.getString("c_created_by"));
                    tnjModel.setDate_created(result.getString("c_date_created"));
                    tnjModel.setTh_bl(result.getString("c_th_bl"));
                    tnjModel.setTh_bl_akhir(result.getString("c_th_bl_akhir"));

                    data.add(tnjModel);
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

    private void createCsvMasterTunjangan(HttpServletResponse response) throws JSONException, IOException {

        // The CSV text is built in memory before any header or output is touched. A failed read
        // can then still be answered with a plain 500.
        StringBuilder sb = new StringBuilder();

        List<TunjanganModel> getTunjanganModels = getTunjangan();
        if (getTunjanganModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }

        for (TunjanganModel model : getTunjanganModels) {

            // The field order below sets the column order of the file, thirteen per line. Each
            // value is quoted and followed by ';', and null becomes "". For example, id A1,
            // tunj_id T1 and a null tunj_istri start the line as "A1";"T1";"";.
            sb.append('"').append(model.getId() != null ? model.getId() : "").append('"').append(";");
            sb.append('"').append(model.getTunj_id() != null ? model.getTunj_id() : "").append('"').append(";");
            sb.append('"').append(model.getTunj_istri() != null ? model.getTunj_istri() : "").append('"').append(";");
            sb.append('"').append(model.getTunj_anak() != null ? model.getTunj_anak() : "").append('"').append(";");
            sb.append('"').append(model.getTunj_beras() != null ? model.getTunj_beras() : "").append('"').append(";");
            sb.append('"').append(model.getTunj_irja() != null ? model.getTunj_irja() : "").append('"').append(";");
            sb.append('"').append(model.getTunj_lain() != null ? model.getTunj_lain() : "").append('"').append(";");
            sb.append('"').append(model.getPot_akses() != null ? model.getPot_akses() : "").append('"').append(";");
            sb.append('"').append(model.getStatus() != null ? model.getStatus() : "").append('"').append(";");
            sb.append('"').append(model.getCreated_by() != null ? model.getCreated_by() : "").append('"').append(";");
            sb.append('"').append(model.getDate_created() != null ? model.getDate_created() : "").append('"').append(";");
            sb.append('"').append(model.getTh_bl() != null ? model.getTh_bl() : "").append('"').append(";");
            sb.append('"').append(model.getTh_bl_akhir() != null ? model.getTh_bl_akhir() : "").append('"').append(";");
            // Each row is ended by a lone carriage return.
            sb.append("\r");
        }

        // The headers must be set before getOutputStream is called and anything is written, or
        // they cannot take effect.
        response.setContentType("text/csv");
        response.setHeader("Content-Disposition", "attachment; filename=\"Tunjangan.csv\"");

        // The stream is closed by try-with-resources after the one UTF-8 write and flush.
        try (OutputStream outputStream = response.getOutputStream()) {
            String outputResult = sb.toString();
            outputStream.write(outputResult.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        }

    }

}
