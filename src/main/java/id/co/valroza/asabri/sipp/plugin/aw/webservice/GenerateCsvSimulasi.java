/*
 * Serves a download, for logged-in users only, of every transaksi row whose c_status is 'used', as
 * a semicolon-separated file named Simulasi.csv. webService turns anonymous users away with a 401.
 * Otherwise createCsvSimulasi fetches the rows through getSimulasi, which reads them from the
 * setupDataSource bean into one SimulasiModel per row, and joins the 39 values of each model into
 * one line of text. A database failure makes getSimulasi return null, which becomes a 500 before
 * any CSV header is set. Nothing in the request itself is read.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.SimulasiModel;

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

/**
 * Joget web-service plugin whose webService method handles each request routed to it; the only
 * field it keeps between calls is the name label.
 */
public class GenerateCsvSimulasi extends ExtDefaultPlugin implements PluginWebSupport {

    /**
     * Shared label returned by both getName and getDescription, so changing it changes both at
     * once.
     */
    String PluginName = "Asabri - SIPP - Generate CSV Simulasi";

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
        // The user manager bean is looked up from the application context on every call; an
        // anonymous session gets a bare 401 and the database is never queried.
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        // All further output, error statuses included, is produced inside createCsvSimulasi.
        createCsvSimulasi(response);
    }

    /**
     * Reads every 'used' row into a new list, taking each column as a String whatever its SQL
     * type. It returns an empty list when no row matches and null when getting the connection,
     * preparing or running the query fails, so callers must tell the two apart.
     */
    public List<SimulasiModel> getSimulasi() {

        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        // The column order here, the setter order below and the append order in createCsvSimulasi
        // match one another; a new column must go in at the same position in all three or the CSV
        // fields shift. The literal pieces are joined with no space added, so each piece must keep
        // its own trailing comma or space.
        String query = "select id, c_tr_blnbyr, c_tr_nrp_nip, c_tr_nopens, c_tr_jnsbyr, c_tr_f_byr, c_tr_cab, c_tr_bank, c_tr_branch,"
                + "c_tr_mak, c_tr_pensiun_pokok, c_tr_tunj_istri, c_tr_tunj_anak, c_tr_tunj_beras, c_tr_tunj_lain, c_tr_jml_bruto, c_tr_pot_pph21, "
                + "c_tr_pot_askes, c_tr_pot_hutang, c_tr_pot_lain, c_tr_jml_potong, c_tr_jml_netto, c_tr_bank_rekening, c_tr_kd_jby, c_tr_pangkat, "
                + "c_tr_tgl_lahir, c_tr_kode_jiwa, c_tr_pembulatan, c_tr_bp_id, c_tr_bpf_id, c_tr_cmb_id, c_tr_mb_id, c_tr_tunj_irja, c_tr_jumlah_anak, "
                + "c_tr_jumlah_istri, c_tr_nama, c_tr_tunj_daerah, c_tr_ktpa, c_tr_nama_penerima FROM app_fd_transaksi where c_status='used'";
        // try-with-resources closes the connection and statement even when the method returns from
        // inside the nested block.
        try (Connection con = ds.getConnection()) {
            try (PreparedStatement ps = con.prepareStatement(query)) {
                try {
                    // A failure while executing or moving the cursor is caught by the inner
                    // handler, logged, and falls through to the final return of null.
                    ResultSet result = ps.executeQuery();
                    List<SimulasiModel> datas = new ArrayList<>();
                    // Each row gets a new model; getString gives null for SQL NULL, and those
                    // nulls stay in the model until the CSV writer turns them into empty fields.
                    while (result.next()) {
                        SimulasiModel dataModel = new SimulasiModel();
                        dataModel.setId(result.getString("id"));
                        dataModel.setTr_blnbyr(result.getString("c_tr_blnbyr"));
                        dataModel.setTr_nrp_nip(result.getString("c_tr_nrp_nip"));
                        dataModel.setTr_nopens(result.getString("c_tr_nopens"));
                        dataModel.setTr_jnsbyr(result.getString("c_tr_jnsbyr"));
                        dataModel.setTr_f_byr(result.getString("c_tr_f_byr"));
                        dataModel.setTr_cab(result.getString("c_tr_cab"));
                        dataModel.setTr_bank(result.getString("c_tr_bank"));
                        dataModel.setTr_branch(result.getString("c_tr_branch"));
                        dataModel.setTr_mak(result.getString("c_tr_mak"));
                        dataModel.setTr_pensiun_pokok(result.getString("c_tr_pensiun_pokok"));
                        dataModel.setTr_tunj_istri(result.getString("c_tr_tunj_istri"));
                        dataModel.setTr_tunj_anak(result.getString("c_tr_tunj_anak"));
                        dataModel.setTr_tunj_beras(result.getString("c_tr_tunj_beras"));
                        dataModel.setTr_tunj_lain(result.getString("c_tr_tunj_lain"));
                        dataModel.setTr_jml_bruto(result.getString("c_tr_jml_bruto"));
                        dataModel.setTr_pot_pph21(result.getString("c_tr_pot_pph21"));
                        dataModel.setTr_pot_askes(result.getString("c_tr_pot_askes"));
                        dataModel.setTr_pot_hutang(result.getString("c_tr_pot_hutang"));
                        dataModel.setTr_pot_lain(result.getString("c_tr_pot_lain"));
                        dataModel.setTr_jml_potong(result.getString("c_tr_jml_potong"));
                        dataModel.setTr_jml_netto(result.getString("c_tr_jml_netto"));
                        dataModel.setTr_bank_rekening(result.getString("c_tr_bank_rekening"));
                        dataModel.setTr_kd_jby(result.getString("c_tr_kd_jby"));
                        dataModel.setTr_pangkat(result.getString("c_tr_pangkat"));
                        dataModel.setTr_tgl_lahir(result.getString("c_tr_tgl_lahir"));
                        dataModel.setTr_kode_jiwa(result.getString("c_tr_kode_jiwa"));
                        dataModel.setTr_pembulatan(result.getString("c_tr_pembulatan"));
                        dataModel.setTr_bp_id(result.getString("c_tr_bp_id"));
                        dataModel.setTr_bpf_id(result.getString("c_tr_bpf_id"));
                        dataModel.setTr_cmb_id(result.getString("c_tr_cmb_id"));
                        dataModel.setTr_mb_id(result.getString("c_tr_mb_id"));
                        dataModel.setTr_tunj_irja(result.getString("c_tr_tunj_irja"));
                        dataModel.setTr_jumlah_anak(result.getString("c_tr_jumlah_anak"));
                        dataModel.setTr_jumlah_istri(result.getString("c_tr_jumlah_istri"));
                        dataModel.setTr_nama(result.getString("c_tr_nama"));
                        dataModel.setTr_tunj_daerah(result.getString("c_tr_tunj_daerah"));
                        dataModel.setTr_ktpa(result.getString("c_tr_ktpa"));
                        dataModel.setTr_nama_penerima(result.getString("c_tr_nama_penerima"));
                        datas.add(dataModel);
                    }
                    return datas;
                } catch (SQLException error) {
                    LogUtil.error(getClass().getName(), error, "Error message di sini : " + error.getMessage());
                }
            }
        } catch (SQLException error) {
            // Reached when the connection cannot be obtained, the statement cannot be prepared, or
            // closing either one throws; the error is logged and the method falls through to null.
            LogUtil.error(getClass().getName(), error, "Error message di sini : " + error.getMessage());
        }
        // null is the failure signal, and createCsvSimulasi answers it with a 500.
        return null;
    }

    /**
     * The whole file is built in one StringBuilder before anything is written, so memory grows
     * with the row count; headers are set only after every row is loaded.
     */
    private void createCsvSimulasi(HttpServletResponse response) throws JSONException, IOException {
        StringBuilder sb = new StringBuilder();
        List<SimulasiModel> getSimulasiModels = getSimulasi();
        // Only a query failure gives null; a table with no matching rows still gives a normal
        // response with an empty Simulasi.csv attachment.
        if (getSimulasiModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }

        // Each of the 39 values is written followed by a semicolon, the last one included, and
        // null becomes an empty field. For example, a row whose id is "A1" and whose other 38
        // columns are NULL becomes "A1" followed by 39 semicolons.
        for (SimulasiModel model : getSimulasiModels) {
            sb.append(model.getId() != null ? model.getId() : "").append(";");
            sb.append(model.getTr_blnbyr() != null ? model.getTr_blnbyr() : "").append(";");
            sb.append(model.getTr_nrp_nip() != null ? model.getTr_nrp_nip() : "").append(";");
            sb.append(model.getTr_nopens() != null ? model.getTr_nopens() : "").append(";");
            sb.append(model.getTr_jnsbyr() != null ? model.getTr_jnsbyr() : "").append(";");
            sb.append(model.getTr_f_byr() != null ? model.getTr_f_byr() : "").append(";");
            sb.append(model.getTr_cab() != null ? model.getTr_cab() : "").append(";");
            sb.append(model.getTr_bank() != null ? model.getTr_bank() : "").append(";");
            sb.append(model.getTr_branch() != null ? model.getTr_branch() : "").append(";");
            sb.append(model.getTr_mak() != null ? model.getTr_mak() : "").append(";");
            sb.append(model.getTr_pensiun_pokok() != null ? model.getTr_pensiun_pokok() : "").append(";");
            sb.append(model.getTr_tunj_istri() != null ? model.getTr_tunj_istri() : "").append(";");
            sb.append(model.getTr_tunj_anak() != null ? model.getTr_tunj_anak() : "").append(";");
            sb.append(model.getTr_tunj_beras() != null ? model.getTr_tunj_beras() : "").append(";");
            sb.append(model.getTr_tunj_lain() != null ? model.getTr_tunj_lain() : "").append(";");
            sb.append(model.getTr_jml_bruto() != null ? model.getTr_jml_bruto() : "").append(";");
            sb.append(model.getTr_pot_pph21() != null ? model.getTr_pot_pph21() : "").append(";");
            sb.append(model.getTr_pot_askes() != null ? model.getTr_pot_askes() : "").append(";");
            sb.append(model.getTr_pot_hutang() != null ? model.getTr_pot_hutang() : "").append(";");
            sb.append(model.getTr_pot_lain() != null ? model.getTr_pot_lain() : "").append(";");
            sb.append(model.getTr_jml_potong() != null ? model.getTr_jml_potong() : "").append(";");
            sb.append(model.getTr_jml_netto() != null ? model.getTr_jml_netto() : "").append(";");
            sb.append(model.getTr_bank_rekening() != null ? model.getTr_bank_rekening() : "").append(";");
            sb.append(model.getTr_kd_jby() != null ? model.getTr_kd_jby() : "").append(";");
            sb.append(model.getTr_pangkat() != null ? model.getTr_pangkat() : "").append(";");
            sb.append(model.getTr_tgl_lahir() != null ? model.getTr_tgl_lahir() : "").append(";");
            sb.append(model.getTr_kode_jiwa() != null ? model.getTr_kode_jiwa() : "").append(";");
            sb.append(model.getTr_pembulatan() != null ? model.getTr_pembulatan() : "").append(";");
            sb.append(model.getTr_bp_id() != null ? model.getTr_bp_id() : "").append(";");
            sb.append(model.getTr_bpf_id() != null ? model.getTr_bpf_id() : "").append(";");
            sb.append(model.getTr_cmb_id() != null ? model.getTr_cmb_id() : "").append(";");
            sb.append(model.getTr_mb_id() != null ? model.getTr_mb_id() : "").append(";");
            sb.append(model.getTr_tunj_irja() != null ? model.getTr_tunj_irja() : "").append(";");
            sb.append(model.getTr_jumlah_anak() != null ? model.getTr_jumlah_anak() : "").append(";");
            sb.append(model.getTr_jumlah_istri() != null ? model.getTr_jumlah_istri() : "").append(";");
            sb.append(model.getTr_nama() != null ? model.getTr_nama() : "").append(";");
            sb.append(model.getTr_tunj_daerah() != null ? model.getTr_tunj_daerah() : "").append(";");
            sb.append(model.getTr_ktpa() != null ? model.getTr_ktpa() : "").append(";");
            sb.append(model.getTr_nama_penerima() != null ? model.getTr_nama_penerima() : "").append(";");

            // Rows end with a lone carriage return, not CR LF, and no header row is written, so
            // readers must split on CR and take the column order from the query.
            sb.append("\r");
        }
        // The content type and attachment filename have to be set before the stream is written,
        // because headers are fixed once the response is committed.
        response.setContentType("text/csv");
        response.setHeader("Content-Disposition", "attachment; filename=\"Simulasi.csv\"");
        // try-with-resources closes the stream after the single UTF-8 write, which ends the
        // response.
        try (OutputStream outputStream = response.getOutputStream()) {
            String outputResult = sb.toString();
            outputStream.write(outputResult.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        }
    }
}
