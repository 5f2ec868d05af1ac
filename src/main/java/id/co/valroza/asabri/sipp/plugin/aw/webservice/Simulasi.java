/*
 * Serves every row of app_fd_transaksi whose c_status is 'used' as JSON to signed-in callers of
 * the Joget plugin web service. webService returns 401 for anonymous users. Otherwise it calls
 * createJsonSimulasi, which gets the rows from getSimulasi and writes them as the array
 * "simulasi". getSimulasi selects thirty-nine columns and copies each into a SimulasiModel field
 * of matching name, and createJsonSimulasi copies those same fields out under keys without the c_
 * prefix. A database failure yields a null list and so a 500; no matching rows yield
 * {"simulasi":[]}.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.SimulasiModel;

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

public class Simulasi extends ExtDefaultPlugin implements PluginWebSupport {

    /**
     * Also used as the description, so both texts stay the same.
     */
    String PluginName = "Asabri - SIPP - Simulasi";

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
        // Checked before any database access, so anonymous requests end with a 401 and never load
        // transaction rows.
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        try {
            createJsonSimulasi(response);
        } catch (JSONException ex) {
            Logger.getLogger(Simulasi.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Loads all 'used' rows at once, with no ORDER BY, paging or filter beyond c_status. Returns
     * them as a list, an empty list when none match, or null on any SQLException.
     */
    public List<SimulasiModel> getSimulasi() {
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        // The pieces join without a space after each trailing comma, which SQL accepts. A column
        // added at a piece boundary needs its comma kept, or two names run together into one
        // invalid identifier. Every selected name must match a getString label below, or reading
        // fails with an SQLException and the method returns null.
        String query = "select id, c_tr_blnbyr, c_tr_nrp_nip, c_tr_nopens, c_tr_jnsbyr, c_tr_f_byr, c_tr_cab, c_tr_bank, c_tr_branch,"
                + "c_tr_mak, c_tr_pensiun_pokok, c_tr_tunj_istri, c_tr_tunj_anak, c_tr_tunj_beras, c_tr_tunj_lain, c_tr_jml_bruto, c_tr_pot_pph21, "
                + "c_tr_pot_askes, c_tr_pot_hutang, c_tr_pot_lain, c_tr_jml_potong, c_tr_jml_netto, c_tr_bank_rekening, c_tr_kd_jby, c_tr_pangkat, "
                + "c_tr_tgl_lahir, c_tr_kode_jiwa, c_tr_pembulatan, c_tr_bp_id, c_tr_bpf_id, c_tr_cmb_id, c_tr_mb_id, c_tr_tunj_irja, c_tr_jumlah_anak, "
                + "c_tr_jumlah_istri, c_tr_nama, c_tr_tunj_daerah, c_tr_ktpa, c_tr_nama_penerima FROM app_fd_transaksi where c_status='used'";

        // Closes the statement and then the connection on each exit, including the return of the
        // list from inside the block.
        try (Connection con = ds.getConnection();
                PreparedStatement ps = con.prepareStatement(query);) {

            try {
                // Any SQLException while executing the query or reading a column goes to the inner
                // catch.
                ResultSet result = ps.executeQuery();
                List<SimulasiModel> datas = new ArrayList<SimulasiModel>();

                SimulasiModel dataModel;

                // Every column, including the amounts such as c_tr_pensiun_pokok, c_tr_jml_bruto
                // and c_tr_jml_netto, is read with getString. The values are passed along as text
                // and no totals are computed or checked here, and SQL NULL becomes Java null.
                while (result.next()) {
                    dataModel = new SimulasiModel();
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

            } catch (SQLException e) {
                // A failure mid-read discards the rows already collected and falls through to
                // return null.
                LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
            }

        } catch (SQLException e) {
            // Reached when the data source cannot give a connection or the statement cannot be
            // prepared.
            LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
        }

        return null;
    }

    public void createJsonSimulasi(HttpServletResponse response) throws JSONException, IOException {
        // The null check must come before the loop: null means the read failed, and it is answered
        // with a 500 instead of an empty array.
        List<SimulasiModel> getSimulasiModels = getSimulasi();
        if (getSimulasiModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        JSONObject SimulasiJson = new JSONObject();
        JSONArray listSimulasi = new JSONArray();

        // One JSON object is built per model in list order. Each is keyed by the column name
        // without c_, so c_tr_nrp_nip becomes tr_nrp_nip and id stays id.
        for (SimulasiModel model : getSimulasiModels) {
            JSONObject data = new JSONObject();

            // org.json removes a key when its value is null, so a NULL column such as c_tr_ktpa
            // yields an element with no tr_ktpa field. A client must treat a missing key as an
            // empty value.
            data.put("id", model.getId());
            // The JSON keys repeat the column list of the query; a column added there also needs a
            // setter call above and a put here to appear in the output.
            data.put("tr_blnbyr", model.getTr_blnbyr());
            data.put("tr_nrp_nip", model.getTr_nrp_nip());
            data.put("tr_nopens", model.getTr_nopens());
            data.put("tr_jnsbyr", model.getTr_jnsbyr());
            data.put("tr_f_byr", model.getTr_f_byr());
            data.put("tr_cab", model.getTr_cab());
            data.put("tr_bank", model.getTr_bank());
            data.put("tr_branch", model.getTr_branch());
            data.put("tr_mak", model.getTr_mak());
            data.put("tr_pensiun_pokok", model.getTr_pensiun_pokok());
            data.put("tr_tunj_istri", model.getTr_tunj_istri());
            data.put("tr_tunj_anak", model.getTr_tunj_anak());
            data.put("tr_tunj_beras", model.getTr_tunj_beras());
            data.put("tr_tunj_lain", model.getTr_tunj_lain());
            data.put("tr_jml_bruto", model.getTr_jml_bruto());
            data.put("tr_pot_pph21", model.getTr_pot_pph21());
            data.put("tr_pot_askes", model.getTr_pot_askes());
            data.put("tr_pot_hutang", model.getTr_pot_hutang());
            data.put("tr_pot_lain", model.getTr_pot_lain());
            data.put("tr_jml_potong", model.getTr_jml_potong());
            data.put("tr_jml_netto", model.getTr_jml_netto());
            data.put("tr_bank_rekening", model.getTr_bank_rekening());
            data.put("tr_kd_jby", model.getTr_kd_jby());
            data.put("tr_pangkat", model.getTr_pangkat());
            data.put("tr_tgl_lahir", model.getTr_tgl_lahir());
            data.put("tr_kode_jiwa", model.getTr_kode_jiwa());
            data.put("tr_pembulatan", model.getTr_pembulatan());
            data.put("tr_bp_id", model.getTr_bp_id());
            data.put("tr_bpf_id", model.getTr_bpf_id());
            data.put("tr_cmb_id", model.getTr_cmb_id());
            data.put("tr_mb_id", model.getTr_mb_id());
            data.put("tr_tunj_irja", model.getTr_tunj_irja());
            data.put("tr_jumlah_anak", model.getTr_jumlah_anak());
            data.put("tr_jumlah_istri", model.getTr_jumlah_istri());
            data.put("tr_nama", model.getTr_nama());
            data.put("tr_tunj_daerah", model.getTr_tunj_daerah());
            data.put("tr_ktpa", model.getTr_ktpa());
            data.put("tr_nama_penerima", model.getTr_nama_penerima());
            // The array grows with the table, since every matching row is held in memory and sent
            // in this one response.
            listSimulasi.put(data);
        }

        SimulasiJson.put("simulasi", listSimulasi);
        // The whole object is serialised onto the response writer in one call after all rows are
        // built, so a failure inside the loop leaves the body unwritten.
        SimulasiJson.write(response.getWriter());
    }
}
