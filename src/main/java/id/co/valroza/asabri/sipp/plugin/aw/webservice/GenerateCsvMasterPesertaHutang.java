/*
 * Serves authenticated users a semicolon-delimited CSV download of every row in
 * app_fd_mst_peserta_hutang whose c_status is 'used'. The platform calls webService, which rejects
 * anonymous callers with 401 and otherwise hands the response to createCsvMasterPesertaHutang.
 * That method loads the matching rows through getPesertaHutang as PesertaHutangModel objects, with
 * each column copied as a string. It then renders all rows into one in-memory string and writes it
 * as UTF-8 in a single write. A caught database failure comes back as a null list, which the
 * writer turns into a 500 response instead of a file.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.PesertaHutangModel;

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

public class GenerateCsvMasterPesertaHutang extends ExtDefaultPlugin implements PluginWebSupport {

    /**
     * Returned by both getName and getDescription, so the plugin's listed name and description
     * always match.
     */
    String PluginName = "Asabri - SIPP - Generate CSV Master Peserta Hutang";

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
     * The anonymous check runs before any database work, so an unauthenticated request gets 401
     * without touching the data source or setting the CSV headers.
     */
    @Override
    public void webService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        createCsvMasterPesertaHutang(response);
    }

    /**
     * Returns an empty list when no row has status 'used', and null only after an SQLException has
     * been caught and logged; createCsvMasterPesertaHutang relies on that difference. The query
     * has no ORDER BY, so row order is whatever the database returns.
     */
    public List<PesertaHutangModel> getPesertaHutang() {
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");

        // The trailing numbers mark each column's position in the SELECT list. The mapping below
        // reads values by column name, so reordering here does not shift values.
        // createCsvMasterPesertaHutang writes its fields in this same order.
        String query = "SELECT "
                + "id, " // 0
                + "c_ph_tanggal_hutang, " // 1
                + "c_ph_ammount, " // 2
                + "c_ph_migration_note, " // 3
                + "c_ph_tmt, " // 4
                + "c_ph_jatuh_tempo, " // 5
                + "c_ph_is_deleted, " // 6
                + "c_ph_id, " // 7
                + "c_cb_id, " // 8
                + "c_jm_id, " // 9
                + "c_user_ip, " // 10
                + "c_ph_usrdat, " // 11
                + "c_ph_updnam, " // 12
                + "c_pp_id, " // 13
                + "c_ph_usrnam, " // 14
                + "c_date_created, " // 15
                + "c_ph_nama_peserta, " // 16
                + "c_ph_sisa, " // 17
                + "c_created_by, " // 18
                + "c_ph_upddat, " // 19
                + "c_ph_date_insert, " // 20
                + "c_ph_cabang, " // 21
                + "c_pptsp_no_sp_pembayar, " // 22
                + "c_pptsp_tgl_sp_pembayar, " // 23
                + "c_ph_no, " // 24
                + "c_bp_id, " // 25
                + "c_user_id, " // 26
                + "c_ppr_id, " // 27
                + "c_angsuran_dibayarkan_perbulan, " // 28
                + "c_jh_id, " // 29
                + "c_status " // 30
                + "FROM app_fd_mst_peserta_hutang where c_status='used'";

        // The outer catch covers failures to obtain or close the connection, and the inner one
        // covers preparing, executing and reading. Both only log, so control falls through to the
        // final return null.
        try (Connection con = ds.getConnection()) {
            try (PreparedStatement ps = con.prepareStatement(query)) {
                // The ResultSet has no try block of its own; under JDBC it is closed when the
                // enclosing PreparedStatement closes.
                ResultSet result = ps.executeQuery();
                List<PesertaHutangModel> datas = new ArrayList<PesertaHutangModel>();
                while (result.next()) {
                    PesertaHutangModel dataModel = new PesertaHutangModel();
                    // Every column, dates and amounts included, is read with getString, so values
                    // reach the CSV in the driver's string form with no parsing or formatting; SQL
                    // NULL arrives here as Java null.
                    dataModel.setId(result.getString("id")); // 0
                    dataModel.setTanggal_hutang(result.getString("c_ph_tanggal_hutang")); // 1
                    dataModel.setAmmount(result.getString("c_ph_ammount")); // 2
                    dataModel.setMigration_note(result.getString("c_ph_migration_note")); // 3
                    dataModel.setTmt(result.getString("c_ph_tmt")); // 4
                    dataModel.setJatuh_tempo(result.getString("c_ph_jatuh_tempo")); // 5
                    dataModel.setPh_is_deleted(result.getString("c_ph_is_deleted")); // 6
                    dataModel.setPh_id(result.getString("c_ph_id")); // 7
                    dataModel.setCb_id(result.getString("c_cb_id")); // 8
                    dataModel.setJm_id(result.getString("c_jm_id")); // 9
                    dataModel.setUser_ip(result.getString("c_user_ip")); // 10
                    dataModel.setUsrdat(result.getString("c_ph_usrdat")); // 11
                    dataModel.setUpdnam(result.getString("c_ph_updnam")); // 12
                    dataModel.setPp_id(result.getString("c_pp_id")); // 13
                    dataModel.setUsrnam(result.getString("c_ph_usrnam")); // 14
                    dataModel.setDate_created(result.getString("c_date_created")); // 15
                    dataModel.setNama_peserta(result.getString("c_ph_nama_peserta")); // 16
                    dataModel.setSisa(result.getString("c_ph_sisa")); // 17
                    dataModel.setCreated_by(result.getString("c_created_by")); // 18
                    dataModel.setUpddat(result.getString("c_ph_upddat")); // 19
                    dataModel.setDate_insert(result.getString("c_ph_date_insert")); // 20
                    dataModel.setCabang(result.getString("c_ph_cabang")); // 21
                    dataModel.setPptsp_no_sp_pembayar(result.getString("c_pptsp_no_sp_pembayar")); // 22
                    dataModel.setPptsp_tgl_sp_pembayar(result.getString("c_pptsp_tgl_sp_pembayar")); // 23
                    dataModel.setPh_no(result.getString("c_ph_no")); // 24
                    dataModel.setBp_id(result.getString("c_bp_id")); // 25
                    dataModel.setUser_id(result.getString("c_user_id")); // 26
                    dataModel.setPpr_id(result.getString("c_ppr_id")); // 27
                    dataModel.setAngsuran_dibayarkan_perbulan(result.getString("c_angsuran_dibayarkan_perbulan")); // 28
                    dataModel.setJh_id(result.getString("c_jh_id")); // 29
                    dataModel.setStatus(result.getString("c_status")); // 30
                    datas.add(dataModel);
                }
                return datas;
            } catch (SQLException e) {
                LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
            }
        } catch (SQLException e) {
            LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
        }
        // Reached only after one of the catches above has logged an SQLException.
        return null;
    }

    private void createCsvMasterPesertaHutang(HttpServletResponse response) throws JSONException, IOException {
        StringBuilder sb = new StringBuilder();

        List<PesertaHutangModel> getPesertaHutangModels = getPesertaHutang();
        // Checked before any header is set, so a failed query yields a plain 500 error rather than
        // a CSV attachment header with an empty body.
        if (getPesertaHutangModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        // Each field is written as a double-quoted value followed by a semicolon, the last field
        // included, and a null becomes empty quotes. For example, a row with id A1 and a null
        // tanggal_hutang starts "A1";"";. No header row is written.
        for (PesertaHutangModel model : getPesertaHutangModels) {
            sb.append('"').append(model.getId() != null ? model.getId() : "").append('"').append(";");

            sb.append('"').append(model.getTanggal_hutang() != null ? model.getTanggal_hutang() : "").append('"').append(";");
            sb.append('"').append(model.getAmmount() != null ? model.getAmmount() : "").append('"').append(";");
            sb.append('"').append(model.getMigration_note() != null ? model.getMigration_note() : "").append('"').append(";");
            sb.append('"').append(model.getTmt() != null ? model.getTmt() : "").append('"').append(";");
            sb.append('"').append(model.getJatuh_tempo() != null ? model.getJatuh_tempo() : "").append('"').append(";");
            sb.append('"').append(model.getPh_is_deleted() != null ? model.getPh_is_deleted() : "").append('"').append(";");
            sb.append('"').append(model.getPh_id() != null ? model.getPh_id() : "").append('"').append(";");
            sb.append('"').append(model.getCb_id() != null ? model.getCb_id() : "").append('"').append(";");
            sb.append('"').append(model.getJm_id() != null ? model.getJm_id() : "").append('"').append(";");
            sb.append('"').append(model.getUser_ip() != null ? model.getUser_ip() : "").append('"').append(";");
            sb.append('"').append(model.getUsrdat() != null ? model.getUsrdat() : "").append('"').append(";");
            sb.append('"').append(model.getUpdnam() != null ? model.getUpdnam() : "").append('"').append(";");
            sb.append('"').append(model.getPp_id() != null ? model.getPp_id() : "").append('"').append(";");
            sb.append('"').append(model.getUsrnam() != null ? model.getUsrnam() : "").append('"').append(";");
            sb.append('"').append(model.getDate_created() != null ? model.getDate_created() : "").append('"').append(";");
            sb.append('"').append(model.getNama_peserta() != null ? model.getNama_peserta() : "").append('"').append(";");
            sb.append('"').append(model.getSisa() != null ? model.getSisa() : "").append('"').append(";");
            sb.append('"').append(model.getCreated_by() != null ? model.getCreated_by() : "").append('"').append(";");
            sb.append('"').append(model.getUpddat() != null ? model.getUpddat() : "").append('"').append(";");
            sb.append('"').append(model.getDate_insert() != null ? model.getDate_insert() : "").append('"').append(";");
            sb.append('"').append(model.getCabang() != null ? model.getCabang() : "").append('"').append(";");
            sb.append('"').append(model.getPptsp_no_sp_pembayar() != null ? model.getPptsp_no_sp_pembayar() : "").append('"').append(";");
            sb.append('"').append(model.getPptsp_tgl_sp_pembayar() != null ? model.getPptsp_tgl_sp_pembayar() : "").append('"').append(";");
            sb.append('"').append(model.getPh_no() != null ? model.getPh_no() : "").append('"').append(";");
            sb.append('"').append(model.getBp_id() != null ? model.getBp_id() : "").append('"').append(";");
            sb.append('"').append(model.getUser_id() != null ? model.getUser_id() : "").append('"').append(";");
            sb.append('"').append(model.getPpr_id() != null ? model.getPpr_id() : "").append('"').append(";");
            sb.append('"').append(model.getAngsuran_dibayarkan_perbulan() != null ? model.getAngsuran_dibayarkan_perbulan() : "").append('"').append(";");
            sb.append('"').append(model.getJh_id() != null ? model.getJh_id() : "").append('"').append(";");
            sb.append('"').append(model.getStatus() != null ? model.getStatus() : "").append('"').append(";");

            // Rows end with a lone carriage return rather than CR LF. When no row matches, the
            // loop never runs and the body is empty.
            sb.append("\r");
        }

        // Content type and Content-Disposition are set before getOutputStream and the write below,
        // because once the response is committed further header changes are ignored.
        response.setContentType("text/csv");
        response.setHeader("Content-Disposition", "attachment; filename=\"PesertaHutang.csv\"");

        // The whole CSV is encoded to UTF-8 at once and written in one call; try-with-resources
        // closes the stream, which completes the response body.
        try (OutputStream outputStream = response.getOutputStream()) {
            String outputResult = sb.toString();
            outputStream.write(outputResult.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        }
    }
}
