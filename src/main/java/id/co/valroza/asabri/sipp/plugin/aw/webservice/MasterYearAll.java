/*
 * Exposes every row of app_fd_ap3_tbl_yar_all whose c_status is 'used' as one JSON document, to
 * signed-in Joget users only. webService answers 401 for an anonymous user and otherwise hands the
 * response to createJsonYearAll, which asks getYearAll for the rows. getYearAll reads them through
 * the setupDataSource bean into YearAllModel objects and returns the list, or null after logging
 * any SQLException. A null list becomes a 500 response; otherwise each model becomes one JSON
 * object inside {"year_all": [...]}. Nothing is cached between requests, so each call runs the
 * query afresh.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.YearAllModel;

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

public class MasterYearAll extends ExtDefaultPlugin implements PluginWebSupport {

    /**
     * Single source for both getName and getDescription, so the two always report the same text.
     */
    String PluginName = "Asabri - SIPP - Master Year All";

    public String getName() {
        return PluginName;
    }

    public String getVersion() {
        return "7.0.0";
    }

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
        try {
            createJsonYearAll(response);
        } catch (JSONException ex) {
            Logger.getLogger(MasterYearAll.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Loads every matching row into memory before returning, so the list size, and later the JSON
     * size, grows with the number of 'used' rows. No matching rows gives an empty list, while any
     * SQLException gives null; createJsonYearAll relies on that difference to choose between an
     * empty array and a 500.
     */
    public List<YearAllModel> getYearAll() {
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        // Each of the 64 selected columns is read by label below, so the two must stay in step:
        // reading a label missing from this list makes getString throw SQLException, which turns
        // the whole request into a 500. WITH(NOLOCK) is a SQL Server hint that reads without
        // shared locks, so rows from uncommitted transactions can appear. With no ORDER BY, the
        // row order, and so the array order, is whatever the database returns.
        String query = "select id, c_dl_id, c_tg_inp1, c_tg_inp2, c_yya_is_deleted, c_jml_netto, "
                + "c_mb_id, c_yya_id, c_yya_date_insert, c_jml_potong, c_tunj_istri, c_cmb_id, "
                + "c_tunj_daerah, c_tunj_irja, c_bank, c_nopens, c_cab, c_sts_bayar, c_jml_bruto, "
                + "c_pot_hutang, c_kode_jiwa, c_jenis_rekening, c_bank_rekening, c_tunj_cacat, "
                + "c_nama, c_bp_id, c_mak, c_ktpa, c_tgl_bayar, c_stat_pens, c_pot_lain, c_no_bukti, "
                + "c_status_flag, c_tunj_beras, c_userid2, c_userid1, c_pens_pokok, c_jnsbyr, "
                + "c_pembulatan, c_jumlah_istri, c_cb_id, c_kd_jby, c_jumlah_anak, c_dokumen, "
                + "c_pangkat, c_tunj_lain, c_branch, c_blnbyr, c_f_byr, c_nrp_nip, c_tgl_lahir_bak2, "
                + "c_no_rekening, c_tunj_anak, c_pot_pph21, c_oten, c_jml_bayar, c_tgl_flag, "
                + "c_bp_name, c_bpf_id, c_status_bayar, c_nama_penerima, c_tgl_lahir, c_pot_askes, c_status "
                + "from app_fd_ap3_tbl_yar_all "
                + "WITH(NOLOCK) where c_status='used'";
        // Connection and statement are both closed by try-with-resources whether the method
        // returns the list or falls through to null; the statement is closed before the
        // connection.
        try (Connection con = ds.getConnection();) {
            try (PreparedStatement ps = con.prepareStatement(query)) {
                // This inner catch covers executeQuery and every row read; the outer one covers
                // getConnection, prepareStatement and failures while closing them. Both only log,
                // after which execution reaches the final return null.
                try {
                    ResultSet result = ps.executeQuery();
                    List<YearAllModel> datas = new ArrayList<>();
                    // Each pass builds a fresh model, so no row's values carry into the next.
                    // Every field, including amounts such as c_jml_netto and dates such as
                    // c_tgl_lahir, is read with getString: a SQL NULL arrives as Java null and any
                    // other value as the driver's text form of it.
                    while (result.next()) {
                        YearAllModel dataModel = new YearAllModel();
                        dataModel.setId(result.getString("id"));
                        dataModel.setDl_id(result.getString("c_dl_id"));
                        dataModel.setTg_inp1(result.getString("c_tg_inp1"));
                        dataModel.setTg_inp2(result.getString("c_tg_inp2"));
                        dataModel.setYya_is_deleted(result.getString("c_yya_is_deleted"));
                        dataModel.setJml_netto(result.getString("c_jml_netto"));
                        dataModel.setMb_id(result.getString("c_mb_id"));
                        dataModel.setYya_id(result.getString("c_yya_id"));
                        dataModel.setYya_date_insert(result.getString("c_yya_date_insert"));
                        dataModel.setJml_potong(result.getString("c_jml_potong"));
                        dataModel.setTunj_istri(result.getString("c_tunj_istri"));
                        dataModel.setCmb_id(result.getString("c_cmb_id"));
                        dataModel.setTunj_daerah(result.getString("c_tunj_daerah"));
                        dataModel.setTunj_irja(result.getString("c_tunj_irja"));
                        dataModel.setBank(result.getString("c_bank"));
                        dataModel.setNopens(result.getString("c_nopens"));
                        dataModel.setCab(result.getString("c_cab"));
                        dataModel.setSts_bayar(result.getString("c_sts_bayar"));
                        dataModel.setJml_bruto(result.getString("c_jml_bruto"));
                        dataModel.setPot_hutang(result.getString("c_pot_hutang"));
                        dataModel.setKode_jiwa(result.getString("c_kode_jiwa"));
                        dataModel.setJenis_rekening(result.getString("c_jenis_rekening"));
                        dataModel.setBank_rekening(result.getString("c_bank_rekening"));
                        dataModel.setTunj_cacat(result.getString("c_tunj_cacat"));
                        dataModel.setNama(result.getString("c_nama"));
                        dataModel.setBp_id(result.getString("c_bp_id"));
                        dataModel.setMak(result.getString("c_mak"));
                        dataModel.setKtpa(result.getString("c_ktpa"));
                        dataModel.setTgl_bayar(result.getString("c_tgl_bayar"));
                        dataModel.setStat_pens(result.getString("c_stat_pens"));
                        dataModel.setPot_lain(result.getString("c_pot_lain"));
                        dataModel.setNo_bukti(result.getString("c_no_bukti"));
                        dataModel.setStatus_flag(result.getString("c_status_flag"));

                        dataModel.setTunj_beras(result.getString("c_tunj_beras"));
                        dataModel.setUserid2(result.getString("c_userid2"));
                        dataModel.setUserid1(result.getString("c_userid1"));
                        dataModel.setPens_pokok(result.getString("c_pens_pokok"));
                        dataModel.setJnsbyr(result.getString("c_jnsbyr"));
                        dataModel.setPembulatan(result.getString("c_pembulatan"));
                        dataModel.setJumlah_istri(result.getString("c_jumlah_istri"));
                        dataModel.setCb_id(result.getString("c_cb_id"));
                        dataModel.setKd_jby(result.getString("c_kd_jby"));
                        dataModel.setJumlah_anak(result.getString("c_jumlah_anak"));

                        dataModel.setDokumen(result.getString("c_dokumen"));
                        dataModel.setPangkat(result.getString("c_pangkat"));
                        dataModel.setTunj_lain(result.getString("c_tunj_lain"));
                        dataModel.setBranch(result.getString("c_branch"));
                        dataModel.setBlnbyr(result.getString("c_blnbyr"));
                        dataModel.setF_byr(result.getString("c_f_byr"));
                        dataModel.setNrp_nip(result.getString("c_nrp_nip"));
                        dataModel.setTgl_lahir_bak2(result.getString("c_tgl_lahir_bak2"));

                        dataModel.setNo_rekening(result.getString("c_no_rekening"));
                        dataModel.setTunj_anak(result.getString("c_tunj_anak"));
                        dataModel.setPot_pph21(result.getString("c_pot_pph21"));
                        dataModel.setOten(result.getString("c_oten"));
                        dataModel.setJml_bayar(result.getString("c_jml_bayar"));
                        dataModel.setTgl_flag(result.getString("c_tgl_flag"));
                        dataModel.setBp_name(result.getString("c_bp_name"));
                        dataModel.setBpf_id(result.getString("c_bpf_id"));

                        dataModel.setStatus_bayar(result.getString("c_status_bayar"));
                        dataModel.setNama_penerima(result.getString("c_nama_penerima"));
                        dataModel.setTgl_lahir(result.getString("c_tgl_lahir"));
                        dataModel.setPot_askes(result.getString("c_pot_askes"));
                        // The WHERE clause admits only c_status='used', so this field holds "used"
                        // in every model the method returns.
                        dataModel.setStatus(result.getString("c_status"));

                        datas.add(dataModel);
                    }
                    return datas;
                } catch (SQLException err) {

                    LogUtil.error(getClass().getName(), err, "Error message di sini : " + err.getMessage());
                }
            }

        } catch (SQLException err) {
            LogUtil.error(getClass().getName(), err, "Error message di sini : " + err.getMessage());
        }

        return null;
    }

    /**
     * Turns the list from getYearAll into {"year_all": [...]} with one object per row, in list
     * order. A null list means the query failed, so a 500 is sent and this method writes nothing;
     * an empty list still produces {"year_all": []} with the normal status.
     */
    public void createJsonYearAll(HttpServletResponse response) throws JSONException, IOException {
        List<YearAllModel> getYearAllModels = getYearAll();
        if (getYearAllModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        JSONObject YearAllJson = new JSONObject();
        JSONArray listYearAll = new JSONArray();
        for (YearAllModel model : getYearAllModels) {
            // Each key is the column name without its c_ prefix, for example c_jml_netto becomes
            // "jml_netto", while id stays "id". org.json's put removes a key when given null, so a
            // row whose c_no_bukti is NULL yields an object with no "no_bukti" key rather than a
            // null value; clients must treat an absent key as null.
            JSONObject data = new JSONObject();

            data.put("id", model.getId());
            data.put("dl_id", model.getDl_id());
            data.put("tg_inp1", model.getTg_inp1());
            data.put("tg_inp2", model.getTg_inp2());
            data.put("yya_is_deleted", model.getYya_is_deleted());
            data.put("jml_netto", model.getJml_netto());
            data.put("mb_id", model.getMb_id());
            data.put("yya_id", model.getYya_id());
            data.put("yya_date_insert", model.getYya_date_insert());
            data.put("jml_potong", model.getJml_potong());
            data.put("tunj_istri", model.getTunj_istri());
            data.put("cmb_id", model.getCmb_id());
            data.put("tunj_daerah", model.getTunj_daerah());
            data.put("tunj_irja", model.getTunj_irja());
            data.put("bank", model.getBank());
            data.put("nopens", model.getNopens());
            data.put("cab", model.getCab());
            data.put("sts_bayar", model.getSts_bayar());
            data.put("jml_bruto", model.getJml_bruto());
            data.put("pot_hutang", model.getPot_hutang());
            data.put("kode_jiwa", model.getKode_jiwa());
            data.put("jenis_rekening", model.getJenis_rekening());
            data.put("bank_rekening", model.getBank_rekening());
            data.put("tunj_cacat", model.getTunj_cacat());
            data.put("nama", model.getNama());
            data.put("bp_id", model.getBp_id());
            data.put("mak", model.getMak());
            data.put("ktpa", model.getKtpa());
            data.put("tgl_bayar", model.getTgl_bayar());
            data.put("stat_pens", model.getStat_pens());
            data.put("pot_lain", model.getPot_lain());
            data.put("no_bukti", model.getNo_bukti());
            data.put("status_flag", model.getStatus_flag());

            data.put("tunj_beras", model.getTunj_beras());
            data.put("userid2", model.getUserid2());
            data.put("userid1", model.getUserid1());
            data.put("pens_pokok", model.getPens_pokok());
            data.put("jnsbyr", model.getJnsbyr());
            data.put("pembulatan", model.getPembulatan());
            data.put("jumlah_istri", model.getJumlah_istri());
            data.put("cb_id", model.getCb_id());
            data.put("kd_jby", model.getKd_jby());
            data.put("jumlah_anak", model.getJumlah_anak());

            data.put("dokumen", model.getDokumen());
            data.put("pangkat", model.getPangkat());
            data.put("tunj_lain", model.getTunj_lain());
            data.put("branch", model.getBranch());
            data.put("blnbyr", model.getBlnbyr());
            data.put("f_byr", model.getF_byr());
            data.put("nrp_nip", model.getNrp_nip());
            data.put("tgl_lahir_bak2", model.getTgl_lahir_bak2());

            data.put("no_rekening", model.getNo_rekening());
            data.put("tunj_anak", model.getTunj_anak());
            data.put("pot_pph21", model.getPot_pph21());
            data.put("oten", model.getOten());
            data.put("jml_bayar", model.getJml_bayar());
            data.put("tgl_flag", model.getTgl_flag());
            data.put("bp_name", model.getBp_name());
            data.put("bpf_id", model.getBpf_id());

            data.put("status_bayar", model.getStatus_bayar());
            data.put("nama_penerima", model.getNama_penerima());
            data.put("tgl_lahir", model.getTgl_lahir());
            data.put("pot_askes", model.getPot_askes());
            // Always "used" here, since the query filters on that value.
            data.put("status", model.getStatus());

            // Array position follows the list, and so the database's row order; JSONObject keeps
            // no insertion order, so within each object clients must look fields up by name.
            listYearAll.put(data);
        }
        YearAllJson.put("year_all", listYearAll);
        // The whole document is serialised straight into the response writer in one pass; no
        // content type or character encoding is set here, so the container defaults apply.
        YearAllJson.write(response.getWriter());

    }
}
