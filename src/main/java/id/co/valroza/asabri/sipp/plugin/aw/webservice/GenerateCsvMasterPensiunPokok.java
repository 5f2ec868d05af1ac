/*
 * Serves, to signed-in users only, a CSV download of every row in app_fd_mst_pensiun_pokok whose
 * status is 'used'. webService checks the current user, then createCsvMasterPensiunPokok calls
 * getPensiunPokok, which reads the rows through the Joget "setupDataSource" bean into
 * PensiunPokokModel objects. Each model becomes one line of sixteen quoted, semicolon-terminated
 * fields. The whole body is built in memory and written as UTF-8 bytes. A database failure becomes
 * a 500 response, and an anonymous caller gets a 401 before any query runs.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.PensiunPokokModel;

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

public class GenerateCsvMasterPensiunPokok extends ExtDefaultPlugin implements PluginWebSupport{
    /**
     * One value serves as both the plugin name and its description.
     */
    String PluginName = "Asabri - SIPP - Generate CSV Master Pensiun Pokok";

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
		// The user manager is looked up by bean name on every request, so the check always
		// reflects the caller of this request.
		WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
		if (workflowUserManager.isCurrentUserAnonymous()) {
			// Returning here keeps anonymous callers away from the database and from any CSV
			// output.
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
			return;
		}
            createCsvMasterPensiunPokok(response);
	}

    /**
     * Returns one model per matching row, in whatever order the database yields, since the query
     * has no ORDER BY. No match gives an empty list, and any SQLException gives null, which the
     * CSV writer treats as a failure.
     */
    public List<PensiunPokokModel> getPensiunPokok(){

        ApplicationContext appContext = AppUtil.getApplicationContext();
        DataSource ds = (DataSource) appContext.getBean("setupDataSource");

        // The query takes no parameters. Because of the filter, the status field of every returned
        // model holds 'used'.
        String query = "SELECT id,c_penspok_id,c_pgt_id,c_kj_id,c_jps_id,\n" +
                       "\t c_tmt_penspok,c_sp_id,c_kode_golongan,c_kode_jiwa,\n" +
                       "\t c_kode_jenis_pensiun,c_sifat_pensiun,c_spens_id,c_nour,c_total_penspok,\n" +
                       "\t dateCreated,c_status\n" +
                       "\t FROM app_fd_mst_pensiun_pokok\n"+
                       "\t WHERE c_status = 'used'";

      // Try-with-resources closes the statement and then the connection after the method returns.
      // Under JDBC, closing the statement also closes its result set.
      try (Connection con = ds.getConnection()) {
          try (PreparedStatement ps = con.prepareStatement(query)) {
              try {

                  ResultSet result = ps.executeQuery();
                  List<PensiunPokokModel> data = new ArrayList<>();
                  while (result.next()) {
                      PensiunPokokModel model = new PensiunPokokModel();
                      // Every column, even dates and totals, is read with getString, so it keeps
                      // the driver's text form. SQL NULL stays a Java null.
                      model.setId(result.getString("id"));
                      model.setPenspok_id(result.getString("c_penspok_id"));
                      model.setPgt_id(result.getString("c_pgt_id"));
                      model.setKj_id(result.getString("c_kj_id"));
                      model.setJps_id(result.getString("c_jps_id"));
                      model.setTmt_penspok(result.getString("c_tmt_penspok"));
                      model.setSp_id(result.getString("c_sp_id"));
                      model.setKode_golongan(result.getString("c_kode_golongan"));
                      model.setKode_jiwa(result.getString("c_kode_jiwa"));
                      model.setKode_jenis_pensiun(result.getString("c_kode_jenis_pensiun"));
                      model.setSifat_pensiun(result.getString("c_sifat_pensiun"));
                      model.setSpens_id(result.getString("c_spens_id"));
                      model.setNour(result.getString("c_nour"));
                      model.setTotal_penspok(result.getString("c_total_penspok"));
                      model.setDateCreated(result.getString("dateCreated"));
                      model.setStatus(result.getString("c_status"));

                      data.add(model);
                  }

                  return data;

              } catch (SQLException e) {
                  // Catches failures while the query runs or rows are read. Execution then falls
                  // through to the null return below.
                  LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
              }
          }

      } catch (SQLException e) {
          // Catches failures from opening the connection, preparing the statement, or closing
          // either of them.
          LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
      }
      return null;
    }

    /**
     * Writes nothing to the response until the full list is loaded and formatted, so a query
     * failure can still produce a clean error status.
     */
    private void createCsvMasterPensiunPokok(HttpServletResponse response) throws JSONException, IOException {

        StringBuilder sb = new StringBuilder();
        List<PensiunPokokModel> getPensiunPokokModels = getPensiunPokok();
        // A null list means getPensiunPokok hit an SQLException, so the caller gets a bare 500 and
        // no file.
        if (getPensiunPokokModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        for (PensiunPokokModel model : getPensiunPokokModels){
            // Null becomes an empty string. Each value is wrapped in double quotes and followed by
            // a semicolon, so the last field also ends with one. For example, an id of A1 and a
            // null penspok id start the line as "A1";"";
            sb.append('"'+ (model.getId() != null ? model.getId() : "") + '"' + ";");
            sb.append('"'+ (model.getPenspok_id() != null ? model.getPenspok_id() : "") + '"' + ";");
            sb.append('"'+ (model.getPgt_id() != null ? model.getPgt_id() : "") + '"' + ";");
            sb.append('"'+ (model.getKj_id() != null ? model.getKj_id() : "") + '"' + ";");
            sb.append('"'+ (model.getJps_id() != null ? model.getJps_id() : "") + '"' + ";");
            sb.append('"'+ (model.getTmt_penspok() != null ? model.getTmt_penspok() : "") + '"' + ";");
            sb.append('"'+ (model.getSp_id() != null ? model.getSp_id() : "") + '"' + ";");
            sb.append('"'+ (model.getKode_golongan() != null ? model.getKode_golongan() : "") + '"' + ";");
            sb.append('"'+ (model.getKode_jiwa() != null ? model.getKode_jiwa() : "") + '"' + ";");
            sb.append('"'+ (model.getKode_jenis_pensiun() != null ? model.getKode_jenis_pensiun() : "") + '"' + ";");
            sb.append('"'+ (model.getSifat_pensiun() != null ? model.getSifat_pensiun() : "") + '"' + ";");
            sb.append('"'+ (model.getSpens_id() != null ? model.getSpens_id() : "") + '"' + ";");
            sb.append('"'+ (model.getNour() != null ? model.getNour() : "") + '"' + ";");
            sb.append('"'+ (model.getTotal_penspok() != null ? model.getTotal_penspok() : "") + '"' + ";");
            sb.append('"'+ (model.getDateCreated() != null ? model.getDateCreated() : "") + '"' + ";");
            sb.append('"'+ (model.getStatus() != null ? model.getStatus() : "") + '"' + ";");
            // Rows end with a carriage return alone. An empty list yields an empty body that is
            // still sent as a file.
            sb.append("\r");
        }
        response.setContentType("text/csv");
        // The headers are set before the output stream is opened, so they go out before the body
        // is committed.
        response.setHeader("Content-Disposition", "attachment; filename=\"PensiunPokok.csv\"");
        // Closing the servlet stream after the flush completes the response.
        try (OutputStream outputStream = response.getOutputStream()) {
            String outputResult = sb.toString();
            outputStream.write(outputResult.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        }
    }

}
