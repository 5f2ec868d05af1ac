/*
 * Serves a download of the salary-year master rows whose status is 'used' as semicolon-separated
 * text with every field quoted, and only signed-in callers get it. webService turns away anonymous
 * callers with 401, then calls createCsvMasterSalaryYear. That method calls getSalaryYear, which
 * reads the rows from the setup data source into SalaryYearModel objects. A null result from that
 * read, meaning an SQL failure, becomes a 500 response. Otherwise each model becomes one line of
 * nine quoted fields, and the whole text is written once as UTF-8 with an attachment header.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.SalaryYearModel;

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

public class GenerateCsvMasterSalaryYear extends ExtDefaultPlugin implements PluginWebSupport {

    /**
     * getName and getDescription both return this one value.
     */
    String PluginName = "Asabri - SIPP - Generate CSV Master Salary Year";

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
        // The user manager bean is fetched from the application context on every request. The
        // anonymous check comes before any database access, so an unauthenticated call gets only
        // the 401.
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }

        createCsvMasterSalaryYear(response);

    }

    /**
     * Returns one model per matching row, or an empty list when no row matches. It returns null
     * when getting the connection, preparing the statement or reading rows throws SQLException,
     * and the caller uses that null to tell failure from no data.
     */
    public List<SalaryYearModel> getSalaryYear() {

        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");

        // Only rows with c_status 'used' are selected. The order of columns here does not matter,
        // because fields are read by name and the CSV order is set in createCsvMasterSalaryYear.
        String query = "select id,c_sy_id,c_sy_year,c_sy_date_insert,c_sy_is_deleted,c_sy_tmt,c_status,c_created_by,c_date_created from app_fd_mst_salary_year where c_status='used'";

        try (Connection con = ds.getConnection();
                PreparedStatement ps = con.prepareStatement(query);) {
            // The inner catch covers running the query and reading rows, and the outer catch
            // covers getting the connection and preparing the statement. Both log the error and
            // fall through to the final return null.
            try {
                ResultSet result = ps.executeQuery();
                List<SalaryYearModel> data = new ArrayList<>();
                while (result.next()) {
                    SalaryYearModel syModel = new SalaryYearModel();

                    // Every column is read with getString, so dates and numbers reach the CSV in
                    // the driver's text form.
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
            } catch (SQLException ex) {
                LogUtil.error(getClass().getName(), ex, "Error message di sini : " + ex.getMessage());
            }
        } catch (SQLException ex) {
            LogUtil.error(getClass().getName(), ex, "Error message di sini : " + ex.getMessage());
        }

        return null;

    }

    /**
     * The whole file is built in memory before any header is set or output is opened. A failed
     * read can therefore still be answered with a plain 500.
     */
    private void createCsvMasterSalaryYear(HttpServletResponse response) throws JSONException, IOException {

        StringBuilder sb = new StringBuilder();

        List<SalaryYearModel> getSalaryYearModels = getSalaryYear();
        if (getSalaryYearModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }

        for (SalaryYearModel model : getSalaryYearModels) {

            // Each field is wrapped in double quotes and followed by ';', and a null value becomes
            // an empty quoted field. For example, id A1 with sy_id null gives "A1";""; at the
            // start of the line, and the ninth field also ends with ';'.
            sb.append('"').append(model.getId() != null ? model.getId() : "").append('"').append(";");
            sb.append('"').append(model.getSy_id() != null ? model.getSy_id() : "").append('"').append(";");
            sb.append('"').append(model.getYear() != null ? model.getYear() : "").append('"').append(";");
            sb.append('"').append(model.getDate_insert() != null ? model.getDate_insert() : "").append('"').append(";");
            sb.append('"').append(model.getIs_deleted() != null ? model.getIs_deleted() : "").append('"').append(";");
            sb.append('"').append(model.getTmt() != null ? model.getTmt() : "").append('"').append(";");
            sb.append('"').append(model.getStatus() != null ? model.getStatus() : "").append('"').append(";");
            sb.append('"').append(model.getCreated_by() != null ? model.getCreated_by() : "").append('"').append(";");
            sb.append('"').append(model.getDate_created() != null ? model.getDate_created() : "").append('"').append(";");
            // Each row ends with a single carriage return and no line feed.
            sb.append("\r");
        }

        // The content type and the SalaryYear.csv attachment name are set before the output stream
        // is taken.
        response.setContentType("text/csv");
        response.setHeader("Content-Disposition", "attachment; filename=\"SalaryYear.csv\"");

        // try-with-resources closes the response stream after the single UTF-8 write and flush.
        try (OutputStream outputStream = response.getOutputStream()) {
            String outputResult = sb.toString();
            outputStream.write(outputResult.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        }

    }

}
