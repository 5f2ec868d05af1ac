/*
 * Serves the rows of app_fd_mst_golongan whose c_status is 'used' as a downloadable
 * semicolon-separated file to signed-in users. webService turns anonymous callers away with 401.
 * Otherwise createCsvMasterGolongan calls getGolongan, which reads the rows through the
 * setupDataSource bean into GolonganModel objects, and writes each one as a quoted line. A
 * database failure makes getGolongan return null, and the writer turns that into a 500 rather than
 * an empty file. No state is kept between requests, and each call opens its own connection.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.GolonganModel;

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

public class GenerateCsvMasterGolongan extends ExtDefaultPlugin implements PluginWebSupport {

    /**
     * Shared by getName and getDescription, so the plugin's name and its description are the same
     * text.
     */
    String PluginName = "Asabri - SIPP - Generate CSV Master Golongan";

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
    public void webService(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws ServletException, IOException {
        // The user manager is looked up per request, and the anonymity check runs before any
        // database work so unauthenticated calls never reach the query.
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        if (workflowUserManager.isCurrentUserAnonymous()) {
            httpServletResponse.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }

        // Every write to the response, including the 500 error, happens inside this call.
        createCsvMasterGolongan(httpServletResponse);

    }

    /**
     * Returns the matching rows in query order as a new list, an empty list when none match, or
     * null when connecting, preparing or reading throws SQLException; callers must tell null
     * (failure) apart from empty (no rows).
     */
    public List<GolonganModel> getGolongan() {
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        String query = "select id,c_gol_name,c_gol_code,dateCreated,createdByName,c_status from app_fd_mst_golongan where c_status='used'";
        // Try-with-resources closes the connection and statement on every path; the inner catch
        // covers executing and reading, the outer one covers getConnection, prepareStatement and
        // closing.
        try (Connection con = ds.getConnection()) {
            try (PreparedStatement ps = con.prepareStatement(query)) {
                try {
                    ResultSet result = ps.executeQuery();
                    List<GolonganModel> data = new ArrayList<>();
                    // Every column, dateCreated included, is read as a string in whatever text
                    // form the driver gives; SQL NULL arrives as null and is blanked later by the
                    // writer.
                    while (result.next()) {                        
                        GolonganModel golModel = new GolonganModel();
                        golModel.setId(result.getString("id"));
                        golModel.setGolName(result.getString("c_gol_name"));
                        golModel.setGolCode(result.getString("c_gol_code"));
                        golModel.setDateCreated(result.getString("dateCreated"));
                        golModel.setCreatedByName(result.getString("createdByName"));
                        golModel.setStatus(result.getString("c_status"));
                        
                        data.add(golModel);
                    }
                    return data;
                } catch (SQLException e) {
                    LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
                }
            }
        } catch (SQLException e) {
            LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
        }
        // Reached only after an SQLException has been logged.
        return null;
    }
    
    /**
     * The whole body is built in memory first, so a failed read can still become a 500 before any
     * byte is sent.
     */
    private void createCsvMasterGolongan(HttpServletResponse httpServletResponse) throws JSONException, IOException {
        StringBuilder sb = new StringBuilder();
        
        List<GolonganModel> getGolonganModels = getGolongan();
        if (getGolonganModels == null) {
            httpServletResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
                
        // Each row gives six fields in fixed order: id, name, code, date created, creator, status.
        // Each is wrapped in double quotes and followed by ';', the last one included, and null
        // becomes an empty quoted field: id "7", name "A", code null starts the line "7";"A";"";.
        for (GolonganModel model : getGolonganModels) {
            sb.append("\"").append(model.getId()   != null  ? model.getId() : "").append("\"").append(';');
            sb.append("\"").append(model.getGolName()   != null  ? model.getGolName() : "").append("\"").append(';');
            sb.append("\"").append(model.getGolCode()   != null  ? model.getGolCode() : "").append("\"").append(';');
            sb.append("\"").append(model.getDateCreated()   != null  ? model.getDateCreated() : "").append("\"").append(';');
            sb.append("\"").append(model.getCreatedByName()   != null  ? model.getCreatedByName() : "").append("\"").append(';');
            sb.append("\"").append(model.getStatus()   != null  ? model.getStatus() : "").append("\"").append(';');
            // Rows end with a lone carriage return and no line feed, and no header row is written.
            sb.append("\r");            
        }
        
        // Headers are set before the stream is first written, since writing can commit the
        // response; with no rows the client still gets an empty Golongan.csv attachment.
        httpServletResponse.setContentType("text/csv");
        httpServletResponse.setHeader("Content-Disposition", "attachment; filename=\"Golongan.csv\"");
        
        // The text is encoded as UTF-8, and closing the stream finishes the response body.
        try (OutputStream outputStream = httpServletResponse.getOutputStream()) {
            String outputResult = sb.toString();
            outputStream.write(outputResult.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        }
    }

}
