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

public class GenerateCsvSimulasi extends ExtDefaultPlugin implements PluginWebSupport {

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
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        createCsvSimulasi(response);
    }

    public List<SimulasiModel> getSimulasi() {

        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        String query = "select id, c_tr_blnbyr, c_tr_nrp_nip, c_tr_nopens, c_tr_jnsbyr, c_tr_f_byr, c_tr_cab, c_tr_bank, c_tr_branch,"
                + "c_tr_mak, c_tr_pensiun_pokok, c_tr_tunj_istri, c_tr_tunj_anak, c_tr_tunj_beras, c_tr_tunj_lain, c_tr_jml_bruto, c_tr_pot_pph21, "
                + "c_tr_pot_askes, c_tr_pot_hutang, c_tr_pot_lain, c_tr_jml_potong, c_tr_jml_netto, c_tr_bank_rekening, c_tr_kd_jby, c_tr_pangkat, "
                + "c_tr_tgl_lahir, c_tr_kode_jiwa, c_tr_pembulatan, c_tr_bp_id, c_tr_bpf_id, c_tr_cmb_id, c_tr_mb_id, c_tr_tunj_irja, c_tr_jumlah_anak, "
                + "c_tr_jumlah_istri, c_tr_nama, c_tr_tunj_daerah, c_tr_ktpa, c_tr_nama_penerima FROM app_fd_transaksi where c_status='used'";
        try (Connection con = ds.getConnection()) {
            try (PreparedStatement ps = con.prepareStatement(query)) {
                try {
                    ResultSet result = ps.executeQuery();
                    List<SimulasiModel> datas = new ArrayList<>();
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
            LogUtil.error(getClass().getName(), error, "Error message di sini : " + error.getMessage());
        }
        return null;
    }

    private void createCsvSimulasi(HttpServletResponse response) throws JSONException, IOException {
        StringBuilder sb = new StringBuilder();
        List<SimulasiModel> getSimulasiModels = getSimulasi();
        if (getSimulasiModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }

        for (SimulasiModel model : getSimulasiModels) {
            sb.append(model.getId() + ";");
            sb.append(model.getTr_blnbyr() + ";");
            sb.append(model.getTr_nrp_nip() + ";");
            sb.append(model.getTr_nopens() + ";");
            sb.append(model.getTr_jnsbyr() + ";");
            sb.append(model.getTr_f_byr() + ";");
            sb.append(model.getTr_cab() + ";");
            sb.append(model.getTr_bank() + ";");
            sb.append(model.getTr_branch() + ";");
            sb.append(model.getTr_mak() + ";");
            sb.append(model.getTr_pensiun_pokok() + ";");
            sb.append(model.getTr_tunj_istri() + ";");
            sb.append(model.getTr_tunj_anak() + ";");
            sb.append(model.getTr_tunj_beras() + ";");
            sb.append(model.getTr_tunj_lain() + ";");
            sb.append(model.getTr_jml_bruto() + ";");
            sb.append(model.getTr_pot_pph21() + ";");
            sb.append(model.getTr_pot_askes() + ";");
            sb.append(model.getTr_pot_hutang() + ";");
            sb.append(model.getTr_pot_lain() + ";");
            sb.append(model.getTr_jml_potong() + ";");
            sb.append(model.getTr_jml_netto() + ";");
            sb.append(model.getTr_bank_rekening() + ";");
            sb.append(model.getTr_kd_jby() + ";");
            sb.append(model.getTr_pangkat() + ";");
            sb.append(model.getTr_tgl_lahir() + ";");
            sb.append(model.getTr_kode_jiwa() + ";");
            sb.append(model.getTr_pembulatan() + ";");
            sb.append(model.getTr_bp_id() + ";");
            sb.append(model.getTr_bpf_id() + ";");
            sb.append(model.getTr_cmb_id() + ";");
            sb.append(model.getTr_mb_id() + ";");
            sb.append(model.getTr_tunj_irja() + ";");
            sb.append(model.getTr_jumlah_anak() + ";");
            sb.append(model.getTr_jumlah_istri() + ";");
            sb.append(model.getTr_nama() + ";");
            sb.append(model.getTr_tunj_daerah() + ";");
            sb.append(model.getTr_ktpa() + ";");
            sb.append(model.getTr_nama_penerima() + ";");

            sb.append("\r");
        }
        response.setContentType("text/csv");
        response.setHeader("Content-Disposition", "attachment; filename=\"Simulasi.csv\"");
        try (OutputStream outputStream = response.getOutputStream()) {
            String outputResult = sb.toString();
            outputStream.write(outputResult.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        }
    }
}
