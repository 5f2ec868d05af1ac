/*
 * Serves authenticated users a semicolon-delimited CSV download of every row in app_fd_mst_pangkat
 * whose c_status is 'used'. webService answers anonymous callers with 401 and otherwise calls
 * createCsvMasterPesertaPangkat. That method loads the rows through getMasterPesertaPangkat as
 * PesertaPangkatModel objects holding each column as a string, renders them quoted and
 * semicolon-separated into one string, and writes it as UTF-8. A null list, produced only by a
 * caught SQLException, becomes a 500 response.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.PesertaPangkatModel;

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

public class GenerateCsvMasterPesertaPangkat extends ExtDefaultPlugin implements PluginWebSupport {

    /**
     * Returned by both getName and getDescription.
     */
    String PluginName = "Asabri - SIPP - Generate CSV Master Peserta Pangkat";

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

    /**
     * The anonymous check comes first, so unauthenticated requests never reach the data source.
     */
    @Override
    public void webService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        createCsvMasterPesertaPangkat(response);
    }

    /**
     * Returns an empty list when nothing has status 'used', and null only after a logged
     * SQLException. There is no ORDER BY, so row order is whatever the database returns.
     */
    public List<PesertaPangkatModel> getMasterPesertaPangkat() {
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");

        // The numbers give SELECT positions only. Values are read by column name below, and the
        // CSV writer uses its own field order, not this one.
        String query = "SELECT "
                + "id, " // 0
                + "c_create_by, " // 1
                + "c_pgt_date_insert, " // 2
                + "c_pgt_is_deleted, " // 3
                + "c_pgt_desc, " // 4
                + "c_uo_id, " // 5
                + "c_pgt_name, " // 6
                + "c_create_date, " // 7
                + "c_pgt_id, " // 8
                + "c_kode_golongan, " // 9
                + "c_jp_id, " // 10
                + "c_pgt_code, " // 11
                + "c_status " // 12
                + "FROM app_fd_mst_pangkat where c_status='used'";

        // The outer catch handles getting and closing the connection, and the inner one handles
        // prepare, execute and reads; either leads to the final return null.
        try (Connection con = ds.getConnection()) {
            try (PreparedStatement ps = con.prepareStatement(query)) {
                ResultSet result = ps.executeQuery();
                List<PesertaPangkatModel> data = new ArrayList<PesertaPangkatModel>();
                while (result.next()) {
                    PesertaPangkatModel ppmModel = new PesertaPangkatModel();
                    ppmModel.setId(result.getString("id")); // 0
                    ppmModel.setCreate_by(result.getString("c_create_by")); // 1
                    ppmModel.setPgt_date_insert(result.getString("c_pgt_date_insert")); // 2
                    ppmModel.setPgt_is_deleted(result.getString("c_pgt_is_deleted")); // 3
                    ppmModel.setPgt_desc(result.getString("c_pgt_desc")); // 4
                    ppmModel.setUo_id(result.getString("c_uo_id")); // 5
                    ppmModel.setPgt_name(result.getString("c_pgt_name")); // 6
                    ppmModel.setCreate_date(result.getString("c_create_date")); // 7
                    ppmModel.setPgt_id(result.getString("c_pgt_id")); // 8
                    ppmModel.setKode_golongan(result.getString("c_kode_golongan")); // 9
                    ppmModel.setJp_id(result.getString("c_jp_id")); // 10
                    ppmModel.setPgt_code(result.getString("c_pgt_code")); // 11
                    ppmModel.setStatus(result.getString("c_status")); // 12
                    data.add(ppmModel);
                }
                return data;
            } catch (SQLException e) {
                LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
            }
        } catch (SQLException e) {
            LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
        }
        return null;
    }

    private void createCsvMasterPesertaPangkat(HttpServletResponse response) throws JSONException, IOException {
        StringBuilder sb = new StringBuilder();

        List<PesertaPangkatModel> getPesertaPangkatModels = getMasterPesertaPangkat();
        // Tested before any header is set, so a database failure produces a 500 rather than an
        // empty attachment.
        if (getPesertaPangkatModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        // The field order differs from the SELECT. The 13 fields run id, create_by,
        // pgt_date_insert, pgt_id, pgt_is_deleted, pgt_desc, jp_id, status, uo_id, pgt_name,
        // create_date, kode_golongan, pgt_code. Each value is double-quoted, a null becomes "",
        // and every field, the last included, is followed by a semicolon; for example, a null
        // pgt_desc appears as "";.
        for (PesertaPangkatModel model : getPesertaPangkatModels) {
            sb.append('"').append(model.getId() != null ? model.getId() : "").append('"').append(";");
            sb.append('"').append(model.getCreate_by() != null ? model.getCreate_by() : "").append('"').append(";");
            sb.append('"').append(model.getPgt_date_insert() != null ? model.getPgt_date_insert() : "").append('"').append(";");
            sb.append('"').append(model.getPgt_id() != null ? model.getPgt_id() : "").append('"').append(";");
            sb.append('"').append(model.getPgt_is_deleted() != null ? model.getPgt_is_deleted() : "").append('"').append(";");
            sb.append('"').append(model.getPgt_desc() != null ? model.getPgt_desc() : "").append('"').append(";");
            sb.append('"').append(model.getJp_id() != null ? model.getJp_id() : "").append('"').append(";");
            sb.append('"').append(model.getStatus() != null ? model.getStatus() : "").append('"').append(";");
            sb.append('"').append(model.getUo_id() != null ? model.getUo_id() : "").append('"').append(";");
            sb.append('"').append(model.getPgt_name() != null ? model.getPgt_name() : "").append('"').append(";");
            sb.append('"').append(model.getCreate_date() != null ? model.getCreate_date() : "").append('"').append(";");
            sb.append('"').append(model.getKode_golongan() != null ? model.getKode_golongan() : "").append('"').append(";");
            sb.append('"').append(model.getPgt_code() != null ? model.getPgt_code() : "").append('"').append(";");

            // Each row ends with a bare carriage return, and no header row is written, so the file
            // is data lines only.
            sb.append("\r");
        }

        // Headers are set before getOutputStream and the write, since a committed response ignores
        // later header changes.
        response.setContentType("text/csv");
        response.setHeader("Content-Disposition", "attachment; filename=\"PesertaPangkat.csv\"");

        // The CSV is encoded to UTF-8 and sent in a single write; closing the stream completes the
        // response.
        try (OutputStream outputStream = response.getOutputStream()) {
            String outputResult = sb.toString();
            outputStream.write(outputResult.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        }
    }
}
