/*
 * Serves, to signed-in users only, a CSV download of the rows in app_fd_mst_peserta_cacat whose
 * status is 'used'. It follows the same pattern as the pension export: an anonymous check, a load
 * through the "setupDataSource" bean into PesertaCacatModel objects, then ten quoted,
 * semicolon-terminated fields per line. The body is written as UTF-8 once it is fully built. A
 * query failure shows up as a null list and is answered with a 500.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.PesertaCacatModel;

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
import org.springframework.context.ApplicationContext;

public class GenerateCsvMasterPesertaCacat extends ExtDefaultPlugin implements PluginWebSupport {
    /**
     * The plugin name also serves as its description.
     */
    String PluginName = "Asabri - SIPP - Generate CSV Master Peserta Cacat";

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
	public void webService(final HttpServletRequest request, final HttpServletResponse response) throws ServletException, IOException {
		WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
		// Anonymous callers get a 401, and the database is never queried for them.
		if (workflowUserManager.isCurrentUserAnonymous()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return;
		}
            createCsvMasterPesertaCacat(response);
	}

	/**
	 * Returns a list of the matching rows, empty when none match and null after any SQLException.
	 * Row order is whatever the database returns, since no ORDER BY is given.
	 */
	public List<PesertaCacatModel> getMasterPesertaCacat() {
		ApplicationContext appContext = AppUtil.getApplicationContext();
		DataSource ds = (DataSource) appContext.getBean("setupDataSource");

		// The query has a fixed text with no bound parameters, and its status filter makes every
		// model's status 'used'.
		String query = "select id,c_cacat_id,c_krc_id,c_bp_id,"
				+ "c_pc_is_deleted,c_status,c_gol_cacat_code,c_tc_code,c_created_by,"
				+ "c_date_created from app_fd_mst_peserta_cacat where c_status = 'used'";
		// The nested try-with-resources closes the statement, and with it the result set, then the
		// connection, even on the early return.
		try (Connection con = ds.getConnection()) {
			try (PreparedStatement ps = con.prepareStatement(query)) {
				try {
					ResultSet result = ps.executeQuery();
					List<PesertaCacatModel> data = new ArrayList<>();
					while (result.next()) {
						PesertaCacatModel pesertaCacatModel = new PesertaCacatModel();
						// All ten columns are read as strings. Database NULLs reach the model as
						// Java nulls and are blanked only when the CSV is written.
						pesertaCacatModel.setId(result.getString("id"));
						pesertaCacatModel.setCacat_id(result.getString("c_cacat_id"));
						pesertaCacatModel.setKrc_id(result.getString("c_krc_id"));
						pesertaCacatModel.setBp_id(result.getString("c_bp_id"));
						pesertaCacatModel.setPc_is_deleted(result.getString("c_pc_is_deleted"));
						pesertaCacatModel.setStatus(result.getString("c_status"));
						pesertaCacatModel.setGol_cacat_code(result.getString("c_gol_cacat_code"));
						pesertaCacatModel.setTc_code(result.getString("c_tc_code"));
						pesertaCacatModel.setCreated_by(result.getString("c_created_by"));
						pesertaCacatModel.setDate_created(result.getString("c_date_created"));

						data.add(pesertaCacatModel);
					}

					return data;

				} catch (SQLException e) {
					// Errors during execution or row reading are logged, and then the method falls
					// through to the null return.
					LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
				}
			}

		} catch (SQLException e) {
			// This covers connection, prepare and close failures, which also end in the null
			// return.
			LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
		}
		return null;
	}

    /**
     * Builds the full CSV in memory before touching the response, so an error status can still be
     * sent when loading fails.
     */
    private void createCsvMasterPesertaCacat(HttpServletResponse response) throws JSONException, IOException {

        StringBuilder sb = new StringBuilder();
        List<PesertaCacatModel> getPesertaCacatModels = getMasterPesertaCacat();
        // A null list means the load failed. The response is a bare 500 with no CSV headers.
        if (getPesertaCacatModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        for (PesertaCacatModel model : getPesertaCacatModels){
            // Each field becomes a quoted value followed by a semicolon, with null printed as
            // nothing. A row whose fields are all null gives "";"";"";"";"";"";"";"";"";""; with
            // ten semicolons.
            sb.append('"'+ (model.getId() != null ? model.getId() : "") + '"' + ";");
            sb.append('"'+ (model.getCacat_id() != null ? model.getCacat_id() : "") + '"' + ";");
            sb.append('"'+ (model.getKrc_id() != null ? model.getKrc_id() : "") + '"' + ";");
            sb.append('"'+ (model.getBp_id() != null ? model.getBp_id() : "") + '"' + ";");
            sb.append('"'+ (model.getPc_is_deleted() != null ? model.getPc_is_deleted() : "") + '"' + ";");
            sb.append('"'+ (model.getStatus() != null ? model.getStatus() : "") + '"' + ";");
            sb.append('"'+ (model.getGol_cacat_code() != null ? model.getGol_cacat_code() : "") + '"' + ";");
            sb.append('"'+ (model.getTc_code() != null ? model.getTc_code() : "") + '"' + ";");
            sb.append('"'+ (model.getCreated_by() != null ? model.getCreated_by() : "") + '"' + ";");
            sb.append('"'+ (model.getDate_created() != null ? model.getDate_created() : "") + '"' + ";");
            // Each record ends with a single carriage return.
            sb.append("\r");
        }
        response.setContentType("text/csv");
        response.setHeader("Content-Disposition", "attachment; filename=\"PesertaCacat.csv\"");
        // The headers are set before the stream opens. Try-with-resources closes the stream after
        // the UTF-8 bytes are flushed.
        try (OutputStream outputStream = response.getOutputStream()) {
            String outputResult = sb.toString();
            outputStream.write(outputResult.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        }
    }
}
