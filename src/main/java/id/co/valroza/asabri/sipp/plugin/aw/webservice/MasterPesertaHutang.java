/*
 * Publishes every row of app_fd_mst_peserta_hutang with c_status 'used' as JSON for callers who
 * are logged in to the Joget platform. webService checks the current user, then
 * createJsonPesertaHutang asks getPesertaHutang for the rows. Each row passes column by column
 * through a PesertaHutangModel into one JSON object inside the "peserta_hutang" array.
 * getPesertaHutang returns null only when the query throws, and the caller turns that into HTTP
 * 500; no matching rows give an empty array.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.PesertaHutangModel;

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

public class MasterPesertaHutang extends ExtDefaultPlugin implements PluginWebSupport {

    /**
     * getName and getDescription both return this value, so editing it changes the plugin's name
     * and description at once.
     */
    String PluginName = "Asabri - SIPP - Master Peserta Hutang";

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
        // Anonymous users get 401 before any connection is opened; only a logged-in session
        // reaches createJsonPesertaHutang.
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        try {
            this.createJsonPesertaHutang(response);
        } catch (JSONException ex) {
            // A JSONException is only logged, and this method sends no error status for it.
            Logger.getLogger(MasterPesertaHutang.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public List<PesertaHutangModel> getPesertaHutang() {
        // The "setupDataSource" bean supplies the connection. The try-with-resources block closes
        // the statement and connection on both the normal return and the SQLException path.
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        // The select list, the getString calls below and the keys in createJsonPesertaHutang must
        // be kept in step. A column added here reaches the output only once it is set on the model
        // and put into the JSON object. A getString on a name missing from this list throws
        // SQLException, which turns the whole response into HTTP 500.
        String query = "SELECT id, c_ph_tanggal_hutang, c_ph_ammount, c_ph_migration_note, c_ph_tmt, c_ph_jatuh_tempo, c_ph_is_deleted, c_ph_id, c_cb_id, c_jm_id, c_user_ip, c_ph_usrdat, c_ph_updnam, c_pp_id, c_ph_usrnam, c_date_created, c_ph_nama_peserta, c_ph_sisa, c_created_by, c_ph_upddat, c_ph_date_insert, c_ph_cabang, c_pptsp_no_sp_pembayar, c_pptsp_tgl_sp_pembayar, c_ph_no, c_bp_id, c_user_id, c_ppr_id, c_angsuran_dibayarkan_perbulan, c_jh_id, c_status FROM app_fd_mst_peserta_hutang where c_status='used'";

        try (Connection con = ds.getConnection(); PreparedStatement ps = con.prepareStatement(query)) {
            ResultSet result = ps.executeQuery();
            List<PesertaHutangModel> datas = new ArrayList<PesertaHutangModel>();
            while (result.next()) {
                PesertaHutangModel dataModel = new PesertaHutangModel();
                dataModel.setId(result.getString("id"));
                // Amounts, dates and balances such as c_ph_ammount, c_ph_tanggal_hutang and
                // c_ph_sisa are all read as strings. The JSON therefore carries the driver's text
                // form rather than numbers, and SQL NULL becomes Java null.
                dataModel.setTanggal_hutang(result.getString("c_ph_tanggal_hutang"));
                dataModel.setAmmount(result.getString("c_ph_ammount"));
                dataModel.setMigration_note(result.getString("c_ph_migration_note"));
                dataModel.setTmt(result.getString("c_ph_tmt"));
                dataModel.setJatuh_tempo(result.getString("c_ph_jatuh_tempo"));
                dataModel.setPh_is_deleted(result.getString("c_ph_is_deleted"));
                dataModel.setPh_id(result.getString("c_ph_id"));
                dataModel.setCb_id(result.getString("c_cb_id"));
                dataModel.setJm_id(result.getString("c_jm_id"));
                dataModel.setUser_ip(result.getString("c_user_ip"));
                dataModel.setUsrdat(result.getString("c_ph_usrdat"));
                dataModel.setUpdnam(result.getString("c_ph_updnam"));
                dataModel.setPp_id(result.getString("c_pp_id"));
                dataModel.setUsrnam(result.getString("c_ph_usrnam"));
                dataModel.setDate_created(result.getString("c_date_created"));
                dataModel.setNama_peserta(result.getString("c_ph_nama_peserta"));
                dataModel.setSisa(result.getString("c_ph_sisa"));
                dataModel.setCreated_by(result.getString("c_created_by"));
                dataModel.setUpddat(result.getString("c_ph_upddat"));
                dataModel.setDate_insert(result.getString("c_ph_date_insert"));
                dataModel.setCabang(result.getString("c_ph_cabang"));
                dataModel.setPptsp_no_sp_pembayar(result.getString("c_pptsp_no_sp_pembayar"));
                dataModel.setPptsp_tgl_sp_pembayar(result.getString("c_pptsp_tgl_sp_pembayar"));
                dataModel.setPh_no(result.getString("c_ph_no"));
                dataModel.setBp_id(result.getString("c_bp_id"));
                dataModel.setUser_id(result.getString("c_user_id"));
                dataModel.setPpr_id(result.getString("c_ppr_id"));
                dataModel.setAngsuran_dibayarkan_perbulan(result.getString("c_angsuran_dibayarkan_perbulan"));
                dataModel.setJh_id(result.getString("c_jh_id"));
                dataModel.setStatus(result.getString("c_status"));
                datas.add(dataModel);
            }
            return datas;

        } catch (SQLException e) {
            LogUtil.error(this.getClass().getName(), e, "Error message di sini : " + e.getMessage());
        }

        // Only reached after the SQLException is logged; null, as opposed to an empty list, is how
        // createJsonPesertaHutang learns the query failed.
        return null;
    }

    public void createJsonPesertaHutang(HttpServletResponse response) throws JSONException, IOException {
        List<PesertaHutangModel> getPesertaHutangModels = getPesertaHutang();
        if (getPesertaHutangModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        JSONObject PesertaHutangJson = new JSONObject();
        JSONArray listPesertaHutang = new JSONArray();

        for (PesertaHutangModel model : getPesertaHutangModels) {
            JSONObject data = new JSONObject();
            // Most keys drop the c_ph_ or c_ prefix, for example c_ph_tanggal_hutang becomes
            // "tanggal_hutang" and c_cb_id becomes "cb_id". c_ph_is_deleted, c_ph_id and c_ph_no
            // keep "ph_" as "ph_is_deleted", "ph_id" and "ph_no". org.json removes a key whose
            // value is null, so NULL columns are absent from that row's object rather than written
            // as null.
            data.put("id", model.getId());
            data.put("tanggal_hutang", model.getTanggal_hutang());
            data.put("ammount", model.getAmmount());
            data.put("migration_note", model.getMigration_note());
            data.put("tmt", model.getTmt());
            data.put("jatuh_tempo", model.getJatuh_tempo());
            data.put("ph_is_deleted", model.getPh_is_deleted());
            data.put("ph_id", model.getPh_id());
            data.put("cb_id", model.getCb_id());
            data.put("jm_id", model.getJm_id());
            data.put("user_ip", model.getUser_ip());
            data.put("usrdat", model.getUsrdat());
            data.put("updnam", model.getUpdnam());
            data.put("pp_id", model.getPp_id());
            data.put("usrnam", model.getUsrnam());
            data.put("date_created", model.getDate_created());
            data.put("nama_peserta", model.getNama_peserta());
            data.put("sisa", model.getSisa());
            data.put("created_by", model.getCreated_by());
            data.put("upddat", model.getUpddat());
            data.put("date_insert", model.getDate_insert());
            data.put("cabang", model.getCabang());

            data.put("pptsp_no_sp_pembayar", model.getPptsp_no_sp_pembayar());
            data.put("pptsp_tgl_sp_pembayar", model.getPptsp_tgl_sp_pembayar());
            data.put("ph_no", model.getPh_no());
            data.put("bp_id", model.getBp_id());
            data.put("user_id", model.getUser_id());
            data.put("ppr_id", model.getPpr_id());
            data.put("angsuran_dibayarkan_perbulan", model.getAngsuran_dibayarkan_perbulan());
            data.put("jh_id", model.getJh_id());
            data.put("status", model.getStatus());

            listPesertaHutang.put(data);
        }

        PesertaHutangJson.put("peserta_hutang", listPesertaHutang);
        // Nothing reaches the writer until every row has been converted, so a failure while
        // building leaves the body empty instead of half-written.
        PesertaHutangJson.write(response.getWriter());
    }
}
