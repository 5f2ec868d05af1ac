package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.DataUpdateModel;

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

public class GenerateCsvDataUpdate extends ExtDefaultPlugin implements PluginWebSupport {

    String PluginName = "Asabri - SIPP - Generate CSV Data Update";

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
        String table = request.getParameter("table");
        String date = request.getParameter("date");
        try {
            createCsvDataUpdate(response, table, date);
        } catch (IllegalArgumentException ex) {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST);
        }
    }

    public List<DataUpdateModel> getDataUpdate(String table, String date) {
        String query = "";

        DataSource dataSource = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        
        if("GOLONGAN".equalsIgnoreCase(table)) {
            query = "SELECT c_perubahan, c_sebelum, c_setelah, c_date_edit, c_gol_code, c_gol_name FROM app_fd_audit_golongan WITH(NOLOCK) where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else if("MITRA_BAYAR".equalsIgnoreCase(table)) {
            query = "SELECT        c_perubahan       ,c_sebelum       ,c_setelah       ,c_date_edit       ,c_mb_no_rek       ,c_mb_name       ,c_mb_usrnam       ,c_mb_picphone       ,c_mb_desa       ,c_mb_address       ,c_mb_provnc       ,c_mb_atasnama_rek       ,c_mb_usrdat       ,c_edit_by       ,c_date_created       ,c_mb_kabptn       ,c_mb_id       ,c_created_by       ,c_mb_is_deleted       ,c_mb_kecmtn       ,c_mb_pic       ,c_mb_akronim       ,c_mb_picemail       ,c_mb_is_pks_dapem       ,c_mb_code       ,c_mb_updnam       ,c_mb_upddat   FROM app_fd_audit_mitra_bayar WITH(NOLOCK)  where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else if("GAJI_POKOK".equalsIgnoreCase(table)) {
            query = "SELECT c_perubahan  \t  ,c_sebelum  \t  ,c_setelah  \t  ,c_date_edit     ,c_spy_is_deleted     ,c_spy_create_date     ,c_spy_create_by     ,c_spy_date_insert     ,c_sy_id     ,c_spy_total_year     ,c_spy_ammount     ,c_pgt_id     ,c_spy_id     ,c_jp_id    FROM app_fd_audit_gaji_pokok WITH(NOLOCK) where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else if("KODE_JIWA".equalsIgnoreCase(table)) {
            query = "SELECT c_perubahan, c_sebelum, c_setelah, c_date_edit, c_edit_by, c_kode_jiwa, c_deskripsi FROM app_fd_audit_kode_jiwa WITH(NOLOCK)  where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else if("CABANG_MITRA_BAYAR".equalsIgnoreCase(table)) {
            query = "SELECT c_perubahan       ,c_sebelum       ,c_setelah       ,c_date_edit       ,c_cmb_picemail       ,c_cmb_akronim       ,c_cmb_provnc       ,c_cmb_mitra       ,c_cmb_code_real       ,c_cmb_parent       ,c_cmb_parent_id       ,c_cmb_level       ,c_cmb_fax       ,c_cmb_kabptn       ,c_cmb_appnam       ,c_cmb_updnam       ,c_cmb_poscod       ,c_cmb_phone       ,c_cmb_upddat       ,c_cmb_pic       ,c_cmb_picphone       ,c_cmb_cabang       ,c_cmb_id       ,c_cmb_kecmtn       ,c_cmb_code       ,c_cmb_appdat       ,c_cmb_active       ,c_cmb_usrnam       ,c_cmb_usrdat       ,c_cmb_approve       ,c_cmb_name       ,c_cmb_desa       ,c_cmb_catatan       ,c_cmb_child_id       ,c_cmb_address   FROM app_fd_audit_cb_mitra_bayar WITH(NOLOCK) where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";    
        } else if("PANGKAT".equalsIgnoreCase(table)){
            query = "SELECT c_perubahan       ,c_sebelum       ,c_setelah       ,c_date_edit       ,c_pgt_date_insert      ,c_uo_id      ,c_pgt_name      ,c_kode_golongan      ,c_pgt_code      ,c_pgt_is_deleted      ,c_pgt_desc      ,c_pgt_id      ,c_jp_id  FROM app_fd_audit_pangkat WITH(NOLOCK)  where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else if("PENSIUN".equalsIgnoreCase(table)) {
            query = "SELECT  c_perubahan       ,c_sebelum       ,c_setelah       ,c_date_edit       ,c_pen_desa        ,c_pen_kecmtn        ,c_pen_date_status        ,c_pen_date_born        ,c_pen_alasan        ,c_pen_nama_rekening        ,c_pen_stat_personil        ,c_pen_usrnam_dapem        ,c_pen_dapem_date        ,c_pen_sptb_date        ,c_pen_nomor_rekening        ,c_pen_bpfid        ,c_pen_provnc        ,c_pen_tglflag        ,c_pen_kodejiwa        ,c_pen_nomor_skep        ,c_pen_mkg        ,c_pen_usrnam_status        ,c_pen_date_tmt        ,c_pen_bpid        ,c_pen_penspokid        ,c_pen_pgtid        ,c_pen_cabang        ,c_pen_poscode        ,c_pen_bjid        ,c_pen_usrdat_dapem        ,c_pen_handphone        ,c_pen_peserta        ,c_pen_rt        ,c_pen_rw        ,c_pen_nrpnip        ,c_pen_dapem        ,c_pen_usrdat_status        ,c_pen_date_skep        ,c_pen_address        ,c_pen_id        ,c_pen_cabang_mitra        ,c_pen_mitra        ,c_pen_uoid        ,c_pen_penerima        ,c_pen_phone        ,c_pen_kabptn        ,c_pen_kstid        ,c_pen_jenis_pensiun        ,c_pen_niknumber        ,c_pen_status        ,c_pen_nopens        ,c_perubahan        ,c_pen_ktpa        ,c_pen_npwp        ,c_pen_gender        ,c_pen_mak    FROM app_fd_audit_pensiun WITH(NOLOCK)  where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else if("PESERTA_CACAT".equalsIgnoreCase(table)) {
            query = "SELECT c_perubahan       ,c_sebelum       ,c_setelah       ,c_date_edit       ,c_gol_code       ,c_pc_is_deleted       ,c_cacat_id       ,c_tc_code       ,c_gol_cacat_code       ,c_krc_id       ,c_bp_id FROM app_fd_audit_peserta_cacat WITH(NOLOCK) where c_parent_id != '' and year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else if("PESERTA_HUTANG".equalsIgnoreCase(table)) {
            query = "SELECT c_perubahan       ,c_sebelum       ,c_setelah       ,c_date_edit       ,c_ph_tanggal_hutang       ,c_ph_ammount       ,c_ph_migration_note       ,c_ph_tmt       ,c_ph_jatuh_tempo       ,c_ph_is_deleted       ,c_ph_id       ,c_cb_id       ,c_jm_id       ,c_user_ip       ,c_ph_usrdat       ,c_ph_updnam       ,c_pp_id       ,c_ph_usrnam       ,c_ph_nama_peserta       ,c_ph_sisa       ,c_ph_upddat       ,c_ph_date_insert       ,c_ph_cabang       ,c_pptsp_no_sp_pembayar       ,c_pptsp_tgl_sp_pembayar       ,c_ph_no       ,c_bp_id       ,c_user_id       ,c_ppr_id       ,c_angsuran_dibayarkan_perbulan       ,c_jh_id   FROM app_fd_audit_peserta_hutang WITH(NOLOCK)  where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else if("PESERTA_HUTANG".equalsIgnoreCase(table)) {
            query = "SELECT c_date       ,c_dl_id       ,c_TG_INP1       ,c_TG_INP2       ,c_yya_is_deleted       ,c_JML_NETTO       ,c_mb_Id       ,c_yya_id       ,c_yya_date_insert       ,c_JML_POTONG       ,c_TUNJ_ISTRI       ,c_cmb_id       ,c_TUNJ_DAERAH       ,c_TUNJ_IRJA       ,c_BANK       ,c_NOPENS       ,c_CAB       ,c_STS_BAYAR       ,c_JML_BRUTO       ,c_POT_HUTANG       ,c_KODE_JIWA       ,c_JENIS_REKENING       ,c_BANK_REKENING       ,c_TUNJ_CACAT       ,c_nama       ,c_bp_id       ,c_MAK       ,c_KTPA       ,c_TGL_BAYAR       ,c_STAT_PENS       ,c_POT_LAIN       ,c_status       ,c_NO_BUKTI       ,c_status_flag       ,c_TUNJ_BERAS       ,c_USERID2       ,c_USERID1       ,c_PENS_POKOK       ,c_JNSBYR       ,c_PEMBULATAN       ,c_JUMLAH_ISTRI       ,c_cb_id       ,c_KD_JBY       ,c_JUMLAH_ANAK       ,c_DOKUMEN       ,c_PANGKAT       ,c_TUNJ_LAIN       ,c_BRANCH       ,c_BLNBYR       ,c_F_BYR       ,c_NRP_NIP       ,c_tgl_lahir_bak2       ,c_NO_REKENING       ,c_TUNJ_ANAK       ,c_POT_PPH21       ,c_OTEN       ,c_JML_BAYAR       ,c_tgl_flag       ,c_bp_name       ,c_bpf_id       ,c_status_bayar       ,c_NAMA_PENERIMA       ,c_TGL_LAHIR       ,c_POT_ASKES   FROM app_fd_audit_yar_all WITH(NOLOCK)  where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else {
            throw new IllegalArgumentException("table : " + table);
        }

        try (Connection connection = dataSource.getConnection(); 
            PreparedStatement statement = connection.prepareStatement(query)) {
            statement.setString(1, date);
            statement.setString(2, date);

            
            try {
                ResultSet resultSet = statement.executeQuery();
                List<DataUpdateModel> datas = new ArrayList<DataUpdateModel>();
                
                while(resultSet.next()) {
                    DataUpdateModel dataModel = new DataUpdateModel();
                    
                    if("GOLONGAN".equalsIgnoreCase(table)) {
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        dataModel.setGol_code(resultSet.getString("c_gol_code"));
                        dataModel.setGol_name(resultSet.getString("c_gol_name"));
                    } else if("MITRA_BAYAR".equalsIgnoreCase(table)) {
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        dataModel.setNo_rek(resultSet.getString("c_mb_no_rek"));
                        dataModel.setName(resultSet.getString("c_mb_name"));
                        dataModel.setUsrnam(resultSet.getString("c_mb_usrnam"));
                        dataModel.setKabptn(resultSet.getString("c_mb_kabptn"));
                        dataModel.setMb_is_deleted(resultSet.getString("c_mb_is_deleted"));
                        dataModel.setPic_phone(resultSet.getString("c_mb_picphone"));
                        dataModel.setKecamatan(resultSet.getString("c_mb_kecmtn"));
                        dataModel.setDesa(resultSet.getString("c_mb_desa"));
                        dataModel.setPic(resultSet.getString("c_mb_pic"));
                        dataModel.setAddress(resultSet.getString("c_mb_address"));
                        dataModel.setAkronim(resultSet.getString("c_mb_akronim"));
                        dataModel.setProvinsi(resultSet.getString("c_mb_provnc"));
                        dataModel.setAtasnama_rek(resultSet.getString("c_mb_atasnama_rek"));
                        dataModel.setPic_email(resultSet.getString("c_mb_picemail"));
                        dataModel.setPks_dapem(resultSet.getString("c_mb_is_pks_dapem"));
                        dataModel.setUsrdat(resultSet.getString("c_mb_usrdat"));
                        dataModel.setCode(resultSet.getString("c_mb_code"));
                        dataModel.setUpdnam(resultSet.getString("c_mb_updnam"));
                        dataModel.setUpddat(resultSet.getString("c_mb_upddat"));
                        dataModel.setMb_id(resultSet.getString("c_mb_id"));
                        dataModel.setDate_created(resultSet.getString("c_date_created"));
                        dataModel.setCreated_by(resultSet.getString("c_created_by"));
                    } else if("GAJI_POKOK".equalsIgnoreCase(table)) {
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        dataModel.setSpy_id(resultSet.getString("c_spy_id"));
                        dataModel.setSy_id(resultSet.getString("c_sy_id"));
                        dataModel.setPgt_id(resultSet.getString("c_pgt_id"));
                        dataModel.setSpy_date_insert(resultSet.getString("c_spy_date_insert"));
                        dataModel.setSpy_is_deleted(resultSet.getString("c_spy_is_deleted"));
                        dataModel.setJp_id(resultSet.getString("c_jp_id"));
                        dataModel.setAmount(resultSet.getString("c_spy_ammount"));
                        dataModel.setTotal_year(resultSet.getString("c_spy_total_year"));
                    } else if("KODE_JIWA".equalsIgnoreCase(table)) {
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        dataModel.setKode_jiwa(resultSet.getString("c_kode_jiwa"));
                        dataModel.setDeskripsi(resultSet.getString("c_deskripsi"));
                    } else if("CABANG_MITRA_BAYAR".equalsIgnoreCase(table)) {
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        dataModel.setCmb_picemail(resultSet.getString("c_cmb_picemail"));
                        dataModel.setCmb_akronim(resultSet.getString("c_cmb_akronim"));
                        dataModel.setCmb_provnc(resultSet.getString("c_cmb_provnc"));
                        dataModel.setCmb_mitra(resultSet.getString("c_cmb_mitra"));
                        dataModel.setCmb_code_real(resultSet.getString("c_cmb_code_real"));
                        dataModel.setCmb_parent(resultSet.getString("c_cmb_parent"));
                        dataModel.setCmb_parent_id(resultSet.getString("c_cmb_parent_id"));
                        dataModel.setCmb_level(resultSet.getString("c_cmb_level"));
                        dataModel.setCmb_fax(resultSet.getString("c_cmb_fax"));
                        dataModel.setCmb_kabptn(resultSet.getString("c_cmb_kabptn"));
                        dataModel.setCmb_appnam(resultSet.getString("c_cmb_appnam"));
                        dataModel.setCmb_updnam(resultSet.getString("c_cmb_updnam"));
                        dataModel.setCmb_poscod(resultSet.getString("c_cmb_poscod"));
                        dataModel.setCmb_phone(resultSet.getString("c_cmb_phone"));
                        dataModel.setCmb_upddat(resultSet.getString("c_cmb_upddat"));
                        dataModel.setCmb_pic(resultSet.getString("c_cmb_pic"));
                        dataModel.setCmb_picphone(resultSet.getString("c_cmb_picphone"));
                        dataModel.setCmb_cabang(resultSet.getString("c_cmb_cabang"));
                        dataModel.setCmb_id(resultSet.getString("c_cmb_id"));
                        dataModel.setCmb_kecmtn(resultSet.getString("c_cmb_kecmtn"));
                        dataModel.setCmb_code(resultSet.getString("c_cmb_code"));
                        dataModel.setCmb_appdat(resultSet.getString("c_cmb_appdat"));
                        dataModel.setCmb_active(resultSet.getString("c_cmb_active"));
                        dataModel.setCmb_usrnam(resultSet.getString("c_cmb_usrnam"));
                        dataModel.setCmb_usrdat(resultSet.getString("c_cmb_usrdat"));
                        dataModel.setCmb_approve(resultSet.getString("c_cmb_approve"));
                        dataModel.setCmb_name(resultSet.getString("c_cmb_name"));
                        dataModel.setCmb_desa(resultSet.getString("c_cmb_desa"));
                        dataModel.setCmb_catatan(resultSet.getString("c_cmb_catatan"));
                        dataModel.setCmb_child_id(resultSet.getString("c_cmb_child_id"));
                        dataModel.setCmb_address(resultSet.getString("c_cmb_address"));
                    } else if("PANGKAT".equalsIgnoreCase(table)) {
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        dataModel.setPgt_date_insert(resultSet.getString("c_pgt_date_insert"));
                        dataModel.setUo_id(resultSet.getString("c_uo_id"));
                        dataModel.setPgt_name(resultSet.getString("c_pgt_name"));
                        dataModel.setKode_golongan(resultSet.getString("c_kode_golongan"));
                        dataModel.setPgt_code(resultSet.getString("c_pgt_code"));
                        dataModel.setPgt_is_deleted(resultSet.getString("c_pgt_is_deleted"));
                        dataModel.setPgt_desc(resultSet.getString("c_pgt_desc"));
                        dataModel.setPgt_id(resultSet.getString("c_pgt_id"));
                        dataModel.setJp_id(resultSet.getString("c_jp_id"));
                    } else if("PENSIUN".equalsIgnoreCase(table)) {
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        dataModel.setPen_desa(resultSet.getString("c_pen_desa"));
                        dataModel.setPen_kecmtn(resultSet.getString("c_pen_kecmtn"));
                        dataModel.setPen_date_status(resultSet.getString("c_pen_date_status"));
                        dataModel.setPen_date_born(resultSet.getString("c_pen_date_born"));
                        dataModel.setPen_alasan(resultSet.getString("c_pen_alasan"));
                        dataModel.setPen_nama_rekening(resultSet.getString("c_pen_nama_rekening"));
                        dataModel.setPen_stat_personil(resultSet.getString("c_pen_stat_personil"));
                        dataModel.setPen_usrnam_dapem(resultSet.getString("c_pen_usrnam_dapem"));
                        dataModel.setPen_dapem_date(resultSet.getString("c_pen_dapem_date"));
                        dataModel.setPen_sptb_date(resultSet.getString("c_pen_sptb_date"));
                        dataModel.setPen_nomor_rekening(resultSet.getString("c_pen_nomor_rekening"));
                        dataModel.setPen_bpfid(resultSet.getString("c_pen_bpfid"));
                        dataModel.setPen_provnc(resultSet.getString("c_pen_provnc"));
                        dataModel.setPen_tglflag(resultSet.getString("c_pen_tglflag"));
                        dataModel.setPen_kodejiwa(resultSet.getString("c_pen_kodejiwa"));
                        dataModel.setPen_nomor_skep(resultSet.getString("c_pen_nomor_skep"));
                        dataModel.setPen_mkg(resultSet.getString("c_pen_mkg"));
                        dataModel.setPen_usrnam_status(resultSet.getString("c_pen_usrnam_status"));
                        dataModel.setPen_date_tmt(resultSet.getString("c_pen_date_tmt"));
                        dataModel.setPen_bpid(resultSet.getString("c_pen_bpid"));
                        dataModel.setPen_penspokid(resultSet.getString("c_pen_penspokid"));
                        dataModel.setPen_pgtid(resultSet.getString("c_pen_pgtid"));
                        dataModel.setPen_cabang(resultSet.getString("c_pen_cabang"));
                        dataModel.setPen_poscode(resultSet.getString("c_pen_poscode"));
                        dataModel.setPen_bjid(resultSet.getString("c_pen_bjid"));
                        dataModel.setPen_usrdat_dapem(resultSet.getString("c_pen_usrdat_dapem"));
                        dataModel.setPen_handphone(resultSet.getString("c_pen_handphone"));
                        dataModel.setPen_peserta(resultSet.getString("c_pen_peserta"));
                        dataModel.setPen_rt(resultSet.getString("c_pen_rt"));
                        dataModel.setPen_rw(resultSet.getString("c_pen_rw"));
                        dataModel.setPen_nrpnip(resultSet.getString("c_pen_nrpnip"));
                        dataModel.setPen_dapem(resultSet.getString("c_pen_dapem"));
                        dataModel.setPen_usrdat_status(resultSet.getString("c_pen_usrdat_status"));
                        dataModel.setPen_date_skep(resultSet.getString("c_pen_date_skep"));
                        dataModel.setPen_address(resultSet.getString("c_pen_address"));
                        dataModel.setPen_id(resultSet.getString("c_pen_id"));
                        dataModel.setPen_cabang_mitra(resultSet.getString("c_pen_cabang_mitra"));
                        dataModel.setPen_mitra(resultSet.getString("c_pen_mitra"));
                        dataModel.setPen_uoid(resultSet.getString("c_pen_uoid"));
                        dataModel.setPen_penerima(resultSet.getString("c_pen_penerima"));
                        dataModel.setPen_phone(resultSet.getString("c_pen_phone"));
                        dataModel.setPen_kabptn(resultSet.getString("c_pen_kabptn"));
                        dataModel.setPen_kstid(resultSet.getString("c_pen_kstid"));
                        dataModel.setPen_jenis_pensiun(resultSet.getString("c_pen_jenis_pensiun"));
                        dataModel.setPen_niknumber(resultSet.getString("c_pen_niknumber"));
                        dataModel.setPen_status(resultSet.getString("c_pen_status"));
                        dataModel.setPen_nopens(resultSet.getString("c_pen_nopens"));
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setPen_ktpa(resultSet.getString("c_pen_ktpa"));
                        dataModel.setPen_npwp(resultSet.getString("c_pen_npwp"));
                        dataModel.setPen_gender(resultSet.getString("c_pen_gender"));
                        dataModel.setPen_mak(resultSet.getString("c_pen_mak"));
                    } else if("PESERTA_CACAT".equalsIgnoreCase(table)) {
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        dataModel.setGol_code(resultSet.getString("c_gol_code"));
                        dataModel.setPc_is_deleted(resultSet.getString("c_pc_is_deleted"));
                        dataModel.setCacat_id(resultSet.getString("c_cacat_id"));
                        dataModel.setTc_code(resultSet.getString("c_tc_code"));
                        dataModel.setGol_cacat_code(resultSet.getString("c_gol_cacat_code"));
                        dataModel.setKrc_id(resultSet.getString("c_krc_id"));
                        dataModel.setBp_id(resultSet.getString("c_bp_id"));
                    } else if("PESERTA_HUTANG".equalsIgnoreCase(table)) {
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        dataModel.setPh_tanggal_hutang(resultSet.getString("c_ph_tanggal_hutang"));
                        dataModel.setPh_ammount(resultSet.getString("c_ph_ammount"));
                        dataModel.setPh_migration_note(resultSet.getString("c_ph_migration_note"));
                        dataModel.setPh_tmt(resultSet.getString("c_ph_tmt"));
                        dataModel.setPh_jatuh_tempo(resultSet.getString("c_ph_jatuh_tempo"));
                        dataModel.setPh_is_deleted(resultSet.getString("c_ph_is_deleted"));
                        dataModel.setPh_id(resultSet.getString("c_ph_id"));
                        dataModel.setCb_id(resultSet.getString("c_cb_id"));
                        dataModel.setJm_id(resultSet.getString("c_jm_id"));
                        dataModel.setUser_ip(resultSet.getString("c_user_ip"));
                        dataModel.setPh_usrdat(resultSet.getString("c_ph_usrdat"));
                        dataModel.setPh_updnam(resultSet.getString("c_ph_updnam"));
                        dataModel.setPp_id(resultSet.getString("c_pp_id"));
                        dataModel.setPh_usrnam(resultSet.getString("c_ph_usrnam"));
                        dataModel.setPh_nama_peserta(resultSet.getString("c_ph_nama_peserta"));
                        dataModel.setPh_sisa(resultSet.getString("c_ph_sisa"));
                        dataModel.setPh_upddat(resultSet.getString("c_ph_upddat"));
                        dataModel.setPh_date_insert(resultSet.getString("c_ph_date_insert"));
                        dataModel.setPh_cabang(resultSet.getString("c_ph_cabang"));
                        dataModel.setPptsp_no_sp_pembayar(resultSet.getString("c_pptsp_no_sp_pembayar"));
                        dataModel.setPptsp_tgl_sp_pembayar(resultSet.getString("c_pptsp_tgl_sp_pembayar"));
                        dataModel.setPh_no(resultSet.getString("c_ph_no"));
                        dataModel.setBp_id(resultSet.getString("c_bp_id"));
                        dataModel.setUser_id(resultSet.getString("c_user_id"));
                        dataModel.setPpr_id(resultSet.getString("c_ppr_id"));
                        dataModel.setAngsuran_dibayarkan_perbulan(resultSet.getString("c_angsuran_dibayarkan_perbulan"));
                        dataModel.setJh_id(resultSet.getString("c_jh_id"));
                    }
                    datas.add(dataModel);
                }
                return datas;
            } catch (SQLException e) {
                LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
                return null;
            }
        } catch(SQLException e) {
            LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
        }
        return null;
    }

    private void createCsvDataUpdate(HttpServletResponse response, String table, String date) throws JSONException, IOException {
        StringBuilder csv = new StringBuilder();
        
        List<DataUpdateModel> dataUpdates = getDataUpdate(table, date);
        if (dataUpdates == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        if("GOLONGAN".equalsIgnoreCase(table)) {
            csv.append("perubahan;");
            csv.append("sebelum;");
            csv.append("setelah;");
            csv.append("date_edit;");
            csv.append("gol_code;");
            csv.append("gol_name;");
            csv.append("\r");
            for (DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() + ";");
                csv.append(dataUpdate.getSebelum() + ";");
                csv.append(dataUpdate.getSetelah() + ";");
                csv.append(dataUpdate.getDate_edit() + ";");
                csv.append(dataUpdate.getGol_code() + ";");
                csv.append(dataUpdate.getGol_name() + ";");
                csv.append("\r"); //new line per baris
            }
        } else if("MITRA_BAYAR".equalsIgnoreCase(table)) {
            csv.append("perubahan;");
            csv.append("sebelum;");
            csv.append("setelah;");
            csv.append("date_edit;");
            csv.append("no_rek;");
            csv.append("name;");
            csv.append("usrnam;");
            csv.append("kabptn;");
            csv.append("mb_is_deleted;");
            csv.append("pic_phone;");
            csv.append("kecamatan;");
            csv.append("desa;");
            csv.append("pic;");
            csv.append("address;");
            csv.append("akronim;");
            csv.append("provinsi;");
            csv.append("atasnama_rek;");
            csv.append("pic_email;");
            csv.append("pks_dapem;");
            csv.append("usrdat;");
            csv.append("code;");
            csv.append("updnam;");
            csv.append("upddat;");
            csv.append("mb_id;");
            csv.append("date_created;");
            csv.append("created_by;");
            csv.append("\r");
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() + ";");
                csv.append(dataUpdate.getSebelum() + ";");
                csv.append(dataUpdate.getSetelah() + ";");
                csv.append(dataUpdate.getDate_edit() + ";");
                csv.append(dataUpdate.getNo_rek() + ";");
                csv.append(dataUpdate.getName() + ";");
                csv.append(dataUpdate.getUsrnam() + ";");
                csv.append(dataUpdate.getKabptn() + ";");
                csv.append(dataUpdate.getMb_is_deleted() + ";");
                csv.append(dataUpdate.getPic_phone() + ";");
                csv.append(dataUpdate.getKecamatan() + ";");
                csv.append(dataUpdate.getDesa() + ";");
                csv.append(dataUpdate.getPic() + ";");
                csv.append(dataUpdate.getAddress() + ";");
                csv.append(dataUpdate.getAkronim() + ";");
                csv.append(dataUpdate.getProvinsi() + ";");
                csv.append(dataUpdate.getAtasnama_rek() + ";");
                csv.append(dataUpdate.getPic_email() + ";");
                csv.append(dataUpdate.getPks_dapem() + ";");
                csv.append(dataUpdate.getUsrdat() + ";");
                csv.append(dataUpdate.getCode() + ";");
                csv.append(dataUpdate.getUpdnam() + ";");
                csv.append(dataUpdate.getUpddat() + ";");
                csv.append(dataUpdate.getMb_id() + ";");
                csv.append(dataUpdate.getDate_created() + ";");
                csv.append(dataUpdate.getCreated_by() + ";");
                csv.append("\r");
            }
        } else if("GAJI_POKOK".equalsIgnoreCase(table)) {
            csv.append("perubahan;");
            csv.append("sebelum;");
            csv.append("setelah;");
            csv.append("date_edit;");
            csv.append("spy_id;");
            csv.append("sy_id;");
            csv.append("pgt_id;");
            csv.append("spy_date_insert;");
            csv.append("spy_is_deleted;");
            csv.append("jp_id;");
            csv.append("amount;");
            csv.append("total_year;");
            csv.append("\r");
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() + ";");
                csv.append(dataUpdate.getSebelum() + ";");
                csv.append(dataUpdate.getSetelah() + ";");
                csv.append(dataUpdate.getDate_edit() + ";");
                csv.append(dataUpdate.getSpy_id() + ";");
                csv.append(dataUpdate.getSy_id() + ";");
                csv.append(dataUpdate.getPgt_id() + ";");
                csv.append(dataUpdate.getSpy_date_insert() + ";");
                csv.append(dataUpdate.getSpy_is_deleted() + ";");
                csv.append(dataUpdate.getJp_id() + ";");
                csv.append(dataUpdate.getAmount() + ";");
                csv.append(dataUpdate.getTotal_year() + ";");
                csv.append("\r");
            }
        } else if("KODE_JIWA".equalsIgnoreCase(table)) {
            csv.append("perubahan;");
            csv.append("sebelum;");
            csv.append("setelah;");
            csv.append("date_edit;");
            csv.append("kode_jiwa;");
            csv.append("deskripsi;");
            csv.append("\r");
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() + ";");
                csv.append(dataUpdate.getSebelum() + ";");
                csv.append(dataUpdate.getSetelah() + ";");
                csv.append(dataUpdate.getDate_edit() + ";");
                csv.append(dataUpdate.getKode_jiwa() + ";");
                csv.append(dataUpdate.getDeskripsi() + ";");
                csv.append("\r");
            }
        } else if("CABANG_MITRA_BAYAR".equalsIgnoreCase(table)) {
            csv.append("perubahan;");
            csv.append("sebelum;");
            csv.append("setelah;");
            csv.append("date_edit;");
            csv.append("pic_email;");
            csv.append("akronim;");
            csv.append("provinsi;");
            csv.append("mitra;");
            csv.append("code_real;");
            csv.append("parent;");
            csv.append("parent_id;");
            csv.append("level;");
            csv.append("fax;");
            csv.append("kabupaten;");
            csv.append("appnam;");
            csv.append("updnam;");
            csv.append("poscod;");
            csv.append("phone;");
            csv.append("upddat;");
            csv.append("pic;");
            csv.append("pic_phone;");
            csv.append("cabang;");
            csv.append("cmb_id;");
            csv.append("kecamatan;");
            csv.append("cmb_code;");
            csv.append("appdat;");
            csv.append("active;");
            csv.append("usrnam;");
            csv.append("usrdat;");
            csv.append("approve;");
            csv.append("name;");
            csv.append("desa;");
            csv.append("catatan;");
            csv.append("child_id;");
            csv.append("address;");
            csv.append("\r");
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() + ";");
                csv.append(dataUpdate.getSebelum() + ";");
                csv.append(dataUpdate.getSetelah() + ";");
                csv.append(dataUpdate.getDate_edit() + ";");
                csv.append(dataUpdate.getCmb_picemail() + ";");
                csv.append(dataUpdate.getCmb_akronim() + ";");
                csv.append(dataUpdate.getCmb_provnc() + ";");
                csv.append(dataUpdate.getCmb_mitra() + ";");
                csv.append(dataUpdate.getCmb_code_real() + ";");
                csv.append(dataUpdate.getCmb_parent() + ";");
                csv.append(dataUpdate.getCmb_parent_id() + ";");
                csv.append(dataUpdate.getCmb_level() + ";");
                csv.append(dataUpdate.getCmb_fax() + ";");
                csv.append(dataUpdate.getCmb_kabptn() + ";");
                csv.append(dataUpdate.getCmb_appnam() + ";");
                csv.append(dataUpdate.getCmb_updnam() + ";");
                csv.append(dataUpdate.getCmb_poscod() + ";");
                csv.append(dataUpdate.getCmb_phone() + ";");
                csv.append(dataUpdate.getCmb_upddat() + ";");
                csv.append(dataUpdate.getCmb_pic() + ";");
                csv.append(dataUpdate.getCmb_picphone() + ";");
                csv.append(dataUpdate.getCmb_cabang() + ";");
                csv.append(dataUpdate.getCmb_id() + ";");
                csv.append(dataUpdate.getCmb_kecmtn() + ";");
                csv.append(dataUpdate.getCmb_code() + ";");
                csv.append(dataUpdate.getCmb_appdat() + ";");
                csv.append(dataUpdate.getCmb_active() + ";");
                csv.append(dataUpdate.getCmb_usrnam() + ";");
                csv.append(dataUpdate.getCmb_usrdat() + ";");
                csv.append(dataUpdate.getCmb_approve() + ";");
                csv.append(dataUpdate.getCmb_name() + ";");
                csv.append(dataUpdate.getCmb_desa() + ";");
                csv.append(dataUpdate.getCmb_catatan() + ";");
                csv.append(dataUpdate.getCmb_child_id() + ";");
                csv.append(dataUpdate.getCmb_address() + ";");
                csv.append("\r");
            }
        } else if("PANGKAT".equalsIgnoreCase(table)) {
            csv.append("perubahan;");
            csv.append("sebelum;");
            csv.append("setelah;");
            csv.append("date_edit;");
            csv.append("Pgt_date_insert;");
            csv.append("Uo_id;");
            csv.append("Pgt_name;");
            csv.append("Kode_golongan;");
            csv.append("Pgt_code;");
            csv.append("Pgt_is_deleted;");
            csv.append("Pgt_desc;");
            csv.append("Perubahan;");
            csv.append("Pgt_id;");
            csv.append("Jp_id;");
            csv.append("\r");
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() + ";");
                csv.append(dataUpdate.getSebelum() + ";");
                csv.append(dataUpdate.getSetelah() + ";");
                csv.append(dataUpdate.getDate_edit() + ";");
                csv.append(dataUpdate.getPgt_date_insert() + ";");
                csv.append(dataUpdate.getUo_id() + ";");
                csv.append(dataUpdate.getPgt_name() + ";");
                csv.append(dataUpdate.getKode_golongan() + ";");
                csv.append(dataUpdate.getPgt_code() + ";");
                csv.append(dataUpdate.getPgt_is_deleted() + ";");
                csv.append(dataUpdate.getPgt_desc() + ";");
                csv.append(dataUpdate.getPerubahan() + ";");
                csv.append(dataUpdate.getPgt_id() + ";");
                csv.append(dataUpdate.getJp_id() + ";");
                csv.append("\r");
            }
        } else if("PENSIUN".equalsIgnoreCase(table)) {
            csv.append("perubahan;");
            csv.append("sebelum;");
            csv.append("setelah;");
            csv.append("date_edit;");
            csv.append("pen_desa;");
            csv.append("pen_kecamatan;");
            csv.append("pen_date_status;");
            csv.append("pen_date_born;");
            csv.append("pen_alasan;");
            csv.append("pen_nama_rekening;");
            csv.append("pen_stat_personil;");
            csv.append("pen_usrname_dapem;");
            csv.append("pen_dapem_date;");
            csv.append("pen_sptb_date;");
            csv.append("pen_nomor_rekening;");
            csv.append("pen_bpfid;");
            csv.append("pen_provinsi;");
            csv.append("pen_tgl_flag;");
            csv.append("pen_kodejiwa;");
            csv.append("pen_nomor_skep;");
            csv.append("pen_mkg;");
            csv.append("pen_usrname_status;");
            csv.append("pen_date_tmt;");
            csv.append("pen_bpid;");
            csv.append("pen_penspokid;");
            csv.append("pen_pgtid;");
            csv.append("pen_cabang;");
            csv.append("pen_poscode;");
            csv.append("pen_bjid;");
            csv.append("pen_usrdat_dapem;");
            csv.append("pen_handphone;");
            csv.append("pen_peserta;");
            csv.append("pen_rt;");
            csv.append("pen_rw;");
            csv.append("pen_nrpnip;");
            csv.append("pen_dapem;");
            csv.append("pen_usrdat_status;");
            csv.append("pen_date_skep;");
            csv.append("pen_address;");
            csv.append("pen_id;");
            csv.append("pen_cabang_mitra;");
            csv.append("pen_mitra;");
            csv.append("pen_uoid;");
            csv.append("pen_penerima;");
            csv.append("pen_phone;");
            csv.append("pen_kabupaten;");
            csv.append("pen_kstid;");
            csv.append("pen_jenis_pensiun;");
            csv.append("pen_niknumber;");
            csv.append("pen_status;");
            csv.append("pen_nopens;");
            csv.append("pen_ktpa;");
            csv.append("pen_npwp;");
            csv.append("pen_gender;");
            csv.append("pen_mak;");
            csv.append("\r");
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() + ";");
                csv.append(dataUpdate.getSebelum() + ";");
                csv.append(dataUpdate.getSetelah() + ";");
                csv.append(dataUpdate.getDate_edit() + ";");
                csv.append(dataUpdate.getPen_desa() + ";");
                csv.append(dataUpdate.getPen_kecmtn() + ";");
                csv.append(dataUpdate.getPen_date_status() + ";");
                csv.append(dataUpdate.getPen_date_born() + ";");
                csv.append(dataUpdate.getPen_alasan() + ";");
                csv.append(dataUpdate.getPen_nama_rekening() + ";");
                csv.append(dataUpdate.getPen_stat_personil() + ";");
                csv.append(dataUpdate.getPen_usrnam_dapem() + ";");
                csv.append(dataUpdate.getPen_dapem_date() + ";");
                csv.append(dataUpdate.getPen_sptb_date() + ";");
                csv.append(dataUpdate.getPen_nomor_rekening() + ";");
                csv.append(dataUpdate.getPen_bpfid() + ";");
                csv.append(dataUpdate.getPen_provnc() + ";");
                csv.append(dataUpdate.getPen_tglflag() + ";");
                csv.append(dataUpdate.getPen_kodejiwa() + ";");
                csv.append(dataUpdate.getPen_nomor_skep() + ";");
                csv.append(dataUpdate.getPen_mkg() + ";");
                csv.append(dataUpdate.getPen_usrnam_status() + ";");
                csv.append(dataUpdate.getPen_date_tmt() + ";");
                csv.append(dataUpdate.getPen_bpid() + ";");
                csv.append(dataUpdate.getPen_penspokid() + ";");
                csv.append(dataUpdate.getPen_pgtid() + ";");
                csv.append(dataUpdate.getPen_cabang() + ";");
                csv.append(dataUpdate.getPen_poscode() + ";");
                csv.append(dataUpdate.getPen_bjid() + ";");
                csv.append(dataUpdate.getPen_usrdat_dapem() + ";");
                csv.append(dataUpdate.getPen_handphone() + ";");
                csv.append(dataUpdate.getPen_peserta() + ";");
                csv.append(dataUpdate.getPen_rt() + ";");
                csv.append(dataUpdate.getPen_rw() + ";");
                csv.append(dataUpdate.getPen_nrpnip() + ";");
                csv.append(dataUpdate.getPen_dapem() + ";");
                csv.append(dataUpdate.getPen_usrdat_status() + ";");
                csv.append(dataUpdate.getPen_date_skep() + ";");
                csv.append(dataUpdate.getPen_address() + ";");
                csv.append(dataUpdate.getPen_id() + ";");
                csv.append(dataUpdate.getPen_cabang_mitra() + ";");
                csv.append(dataUpdate.getPen_mitra() + ";");
                csv.append(dataUpdate.getPen_uoid() + ";");
                csv.append(dataUpdate.getPen_penerima() + ";");
                csv.append(dataUpdate.getPen_phone() + ";");
                csv.append(dataUpdate.getPen_kabptn() + ";");
                csv.append(dataUpdate.getPen_kstid() + ";");
                csv.append(dataUpdate.getPen_jenis_pensiun() + ";");
                csv.append(dataUpdate.getPen_niknumber() + ";");
                csv.append(dataUpdate.getPen_status() + ";");
                csv.append(dataUpdate.getPen_nopens() + ";");
                csv.append(dataUpdate.getPen_ktpa() + ";");
                csv.append(dataUpdate.getPen_npwp() + ";");
                csv.append(dataUpdate.getPen_gender() + ";");
                csv.append(dataUpdate.getPen_mak() + ";");
                csv.append("\r");
            }
        } else if ("PESERTA_CACAT".equalsIgnoreCase(table)) {
            csv.append("perubahan;");
            csv.append("sebelum;");
            csv.append("setelah;");
            csv.append("date_edit;");
            csv.append("Gol_code;");
            csv.append("Pc_is_deleted;");
            csv.append("Cacat_id;");
            csv.append("Tc_code;");
            csv.append("Gol_cacat_code;");
            csv.append("Krc_id;");
            csv.append("Bp_id;");
            csv.append("\r");
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() + ";");
                csv.append(dataUpdate.getSebelum() + ";");
                csv.append(dataUpdate.getSetelah() + ";");
                csv.append(dataUpdate.getDate_edit() + ";");
                csv.append(dataUpdate.getGol_code() + ";");
                csv.append(dataUpdate.getPc_is_deleted() + ";");
                csv.append(dataUpdate.getCacat_id() + ";");
                csv.append(dataUpdate.getTc_code() + ";");
                csv.append(dataUpdate.getGol_cacat_code() + ";");
                csv.append(dataUpdate.getKrc_id() + ";");
                csv.append(dataUpdate.getBp_id() + ";");
                csv.append("\r");
            }
        } else if("PESERTA_HUTANG".equalsIgnoreCase(table)) {
            csv.append("perubahan;");
            csv.append("sebelum;");
            csv.append("setelah;");
            csv.append("date_edit;");
            csv.append("ph_tanggal_hutang;");
            csv.append("ph_ammount;");
            csv.append("ph_migration_note;");
            csv.append("ph_tmt;");
            csv.append("ph_jatuh_tempo;");
            csv.append("ph_is_deleted;");
            csv.append("ph_id;");
            csv.append("cb_id;");
            csv.append("jm_id;");
            csv.append("user_ip;");
            csv.append("ph_usrdat;");
            csv.append("ph_updnam;");
            csv.append("pp_id;");
            csv.append("ph_usrnam;");
            csv.append("ph_nama_peserta;");
            csv.append("ph_sisa;");
            csv.append("ph_upddat;");
            csv.append("ph_date_insert;");
            csv.append("ph_cabang;");
            csv.append("pptsp_no_sp_pembayar;");
            csv.append("pptsp_tgl_sp_pembayar;");
            csv.append("ph_no;");
            csv.append("bp_id;");
            csv.append("user_id;");
            csv.append("ppr_id;");
            csv.append("angsuran_dibayarkan_perbulan;");
            csv.append("jh_id;");
            csv.append("\r");
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() + ";");
                csv.append(dataUpdate.getSebelum() + ";");
                csv.append(dataUpdate.getSetelah() + ";");
                csv.append(dataUpdate.getDate_edit() + ";");
                csv.append(dataUpdate.getPh_tanggal_hutang() + ";");
                csv.append(dataUpdate.getPh_ammount() + ";");
                csv.append(dataUpdate.getPh_migration_note() + ";");
                csv.append(dataUpdate.getPh_tmt() + ";");
                csv.append(dataUpdate.getPh_jatuh_tempo() + ";");
                csv.append(dataUpdate.getPh_is_deleted() + ";");
                csv.append(dataUpdate.getPh_id() + ";");
                csv.append(dataUpdate.getCb_id() + ";");
                csv.append(dataUpdate.getJm_id() + ";");
                csv.append(dataUpdate.getUser_ip() + ";");
                csv.append(dataUpdate.getPh_usrdat() + ";");
                csv.append(dataUpdate.getPh_updnam() + ";");
                csv.append(dataUpdate.getPp_id() + ";");
                csv.append(dataUpdate.getPh_usrnam() + ";");
                csv.append(dataUpdate.getPh_nama_peserta() + ";");
                csv.append(dataUpdate.getPh_sisa() + ";");
                csv.append(dataUpdate.getPh_upddat() + ";");
                csv.append(dataUpdate.getPh_date_insert() + ";");
                csv.append(dataUpdate.getPh_cabang() + ";");
                csv.append(dataUpdate.getPptsp_no_sp_pembayar() + ";");
                csv.append(dataUpdate.getPptsp_tgl_sp_pembayar() + ";");
                csv.append(dataUpdate.getPh_no() + ";");
                csv.append(dataUpdate.getBp_id() + ";");
                csv.append(dataUpdate.getUser_id() + ";");
                csv.append(dataUpdate.getPpr_id() + ";");
                csv.append(dataUpdate.getAngsuran_dibayarkan_perbulan() + ";");
                csv.append(dataUpdate.getJh_id() + ";");
                csv.append("\r");
            }
        } else if("PESERTA_HUTANG".equalsIgnoreCase(table)) {
            csv.append("perubahan;");
            csv.append("sebelum;");
            csv.append("setelah;");
            csv.append("date_edit;");
            csv.append("date;");
            csv.append("dl_id;");
            csv.append("TG_INP1;");
            csv.append("TG_INP2;");
            csv.append("yya_is_deleted;");
            csv.append("JML_NETTO;");
            csv.append("mb_Id;");
            csv.append("yya_id;");
            csv.append("yya_date_insert;");
            csv.append("JML_POTONG;");
            csv.append("TUNJ_ISTRI;");
            csv.append("cmb_id;");
            csv.append("TUNJ_DAERAH;");
            csv.append("TUNJ_IRJA;");
            csv.append("BANK;");
            csv.append("NOPENS;");
            csv.append("CAB;");
            csv.append("STS_BAYAR;");
            csv.append("JML_BRUTO;");
            csv.append("POT_HUTANG;");
            csv.append("KODE_JIWA;");
            csv.append("JENIS_REKENING;");
            csv.append("BANK_REKENING;");
            csv.append("TUNJ_CACAT;");
            csv.append("nama;");
            csv.append("bp_id;");
            csv.append("MAK;");
            csv.append("KTPA;");
            csv.append("TGL_BAYAR;");
            csv.append("STAT_PENS;");
            csv.append("POT_LAIN;");
            csv.append("status;");
            csv.append("NO_BUKTI;");
            csv.append("status_flag;");
            csv.append("TUNJ_BERAS;");
            csv.append("USERID2;");
            csv.append("USERID1;");
            csv.append("PENS_POKOK;");
            csv.append("JNSBYR;");
            csv.append("PEMBULATAN;");
            csv.append("JUMLAH_ISTRI;");
            csv.append("cb_id;");
            csv.append("KD_JBY;");
            csv.append("JUMLAH_ANAK;");
            csv.append("DOKUMEN;");
            csv.append("PANGKAT;");
            csv.append("TUNJ_LAIN;");
            csv.append("BRANCH;");
            csv.append("BLNBYR;");
            csv.append("F_BYR;");
            csv.append("NRP_NIP;");
            csv.append("tgl_lahir_bak2;");
            csv.append("NO_REKENING;");
            csv.append("TUNJ_ANAK;");
            csv.append("POT_PPH21;");
            csv.append("OTEN;");
            csv.append("JML_BAYAR;");
            csv.append("tgl_flag;");
            csv.append("bp_name;");
            csv.append("bpf_id;");
            csv.append("status_bayar;");
            csv.append("NAMA_PENERIMA;");
            csv.append("TGL_LAHIR;");
            csv.append("POT_ASKES;");
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() + ";");
                csv.append(dataUpdate.getSebelum() + ";");
                csv.append(dataUpdate.getSetelah() + ";");
                csv.append(dataUpdate.getDate_edit() + ";");
            }
        }

        response.setContentType("text/csv");
        response.setHeader("Content-Disposition","attachment; filename=\"DataUpdate_"+ table +".csv\"");

        try (OutputStream outputStream = response.getOutputStream()) {
            String output = csv.toString();
            outputStream.write(output.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        }
    }
}
