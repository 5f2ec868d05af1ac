/*
 * Serves an HTTP endpoint for logged-in users that exports one month of rows from a chosen audit
 * table as a semicolon-separated file download. webService checks the caller, reads the table and
 * date request parameters and passes them to createCsvDataUpdate. That method calls getDataUpdate,
 * which runs the matching SQL and copies each row into a DataUpdateModel, then writes a header and
 * one line per model to the response. The table name is matched case-insensitively against the
 * same ten names in three separate if-chains: the query choice, the column mapping and the CSV
 * layout. An unknown table becomes a 400, a database failure a 500, and an anonymous caller a 401.
 */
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

/**
 * Plugin entry point. ExtDefaultPlugin supplies the plugin metadata methods, and PluginWebSupport
 * lets the platform route HTTP requests to webService. The class keeps no per-request state in
 * fields, so concurrent downloads share only PluginName, which no method here changes.
 */
public class GenerateCsvDataUpdate extends ExtDefaultPlugin implements PluginWebSupport {

    /**
     * Serves as both the display name and the description. It is a package-private, non-final
     * instance field rather than a constant.
     */
    String PluginName = "Asabri - SIPP - Generate CSV Data Update";

    /**
     * Reported to the platform as the plugin's name; it shares its text with getDescription
     * through PluginName.
     */
    public String getName() {
        return PluginName;
    }

    /**
     * Fixed version string reported with the plugin metadata; it is a literal in the code.
     */
    public String getVersion() {
        return "7.0.0";
    }

    /**
     * Returns the same text as getName, so the description adds nothing beyond the name.
     */
    public String getDescription() {
        return PluginName;
    }

    /**
     * Handles each HTTP request for this plugin. It rejects anonymous users, then passes the raw
     * table and date query parameters on unchanged. Neither parameter is trimmed or checked here.
     * Table validation happens inside getDataUpdate, and the IllegalArgumentException it raises
     * becomes a 400 in the catch below.
     */
    @Override
    public void webService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // Looks up the user manager by bean name from the platform's Spring application context on
        // every request. The cast throws ClassCastException if that bean has another type.
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        // Only anonymous sessions are refused. Any logged-in user may export any of the ten
        // tables, because no role or permission check follows.
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            // Returning here is required. Without it the export would still run and try to write
            // to a response that sendError has already committed.
            return;
        }
        // getParameter returns null when the parameter is absent. A null table matches none of the
        // names, because equalsIgnoreCase(null) is false, so it ends as a 400 rather than a
        // NullPointerException.
        String table = request.getParameter("table");
        // The date string is bound straight into the SQL and converted there by CONVERT(date, ?).
        // Only its year and month are compared, so any day within the wanted month selects the
        // same rows. A missing date binds NULL, which matches no rows and yields a header-only
        // file.
        String date = request.getParameter("date");
        // Only IllegalArgumentException is mapped here; IOException from writing the response
        // propagates to the container. A SQLException never reaches this point, because
        // getDataUpdate logs it and returns null, and createCsvDataUpdate answers null with a 500.
        try {
            createCsvDataUpdate(response, table, date);
        } catch (IllegalArgumentException ex) {
            // The exception message naming the table is not sent to the client; the response
            // carries only the status code. This works because getDataUpdate throws before
            // anything has been written to the response.
            response.sendError(HttpServletResponse.SC_BAD_REQUEST);
        }
    }

    /**
     * Runs the query for one table and month and returns one DataUpdateModel per result row, in
     * whatever order the database yields, since the queries have no ORDER BY. Returns an empty
     * list when nothing matches. Returns null on any SQLException, whether from opening the
     * connection, preparing, binding, executing, reading a column or closing. An unknown or null
     * table throws IllegalArgumentException before any connection is opened. The method is public,
     * so any caller must handle all three outcomes.
     */
    public List<DataUpdateModel> getDataUpdate(String table, String date) {
        // Every recognised table overwrites this value. The empty string is never executed,
        // because the final else throws first.
        String query = "";

        // The setupDataSource bean is fetched from the application context on each call.
        // Connections come from that data source and are closed again by the try-with-resources
        // below.
        DataSource dataSource = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        
        // The same ten names are tested again in the mapping loop and in createCsvDataUpdate. A
        // new table must be added to all three chains with the same spelling. If it is missing
        // from the mapping chain, rows become models with no fields set. If it is missing from the
        // CSV chain, the downloaded file is empty.
        if("GOLONGAN".equalsIgnoreCase(table)) {
            // All ten queries share one filter: the year and month of c_date_edit must equal the
            // year and month of the bound date, both converted to SQL Server's date type.
            // WITH(NOLOCK) reads without taking shared locks, so rows from transactions that are
            // still in progress can appear in the export.
            query = "SELECT c_perubahan, c_sebelum, c_setelah, c_date_edit, c_gol_code, c_gol_name FROM app_fd_audit_golongan WITH(NOLOCK) where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else if("MITRA_BAYAR".equalsIgnoreCase(table)) {
            // Column names here must match the getString labels in the MITRA_BAYAR mapping branch.
            // A label read there but absent from this list raises SQLException and turns the whole
            // request into a 500. The runs of spaces inside the string are plain whitespace to
            // SQL.
            query = "SELECT        c_perubahan       ,c_sebelum       ,c_setelah       ,c_date_edit       ,c_mb_no_rek       ,c_mb_name       ,c_mb_usrnam       ,c_mb_picphone       ,c_mb_desa       ,c_mb_address       ,c_mb_provnc       ,c_mb_atasnama_rek       ,c_mb_usrdat       ,c_edit_by       ,c_date_created       ,c_mb_kabptn       ,c_mb_id       ,c_created_by       ,c_mb_is_deleted       ,c_mb_kecmtn       ,c_mb_pic       ,c_mb_akronim       ,c_mb_picemail       ,c_mb_is_pks_dapem       ,c_mb_code       ,c_mb_updnam       ,c_mb_upddat   FROM app_fd_audit_mitra_bayar WITH(NOLOCK)  where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else if("GAJI_POKOK".equalsIgnoreCase(table)) {
            // The tab characters inside the select list are whitespace to SQL and do not change
            // the result columns.
            query = "SELECT c_perubahan  \t  ,c_sebelum  \t  ,c_setelah  \t  ,c_date_edit     ,c_spy_is_deleted     ,c_spy_create_date     ,c_spy_create_by     ,c_spy_date_insert     ,c_sy_id     ,c_spy_total_year     ,c_spy_ammount     ,c_pgt_id     ,c_spy_id     ,c_jp_id    FROM app_fd_audit_gaji_pokok WITH(NOLOCK) where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else if("KODE_JIWA".equalsIgnoreCase(table)) {
            // Selects the four shared audit columns plus three columns specific to
            // app_fd_audit_kode_jiwa.
            query = "SELECT c_perubahan, c_sebelum, c_setelah, c_date_edit, c_edit_by, c_kode_jiwa, c_deskripsi FROM app_fd_audit_kode_jiwa WITH(NOLOCK)  where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else if("CABANG_MITRA_BAYAR".equalsIgnoreCase(table)) {
            // Reads from app_fd_audit_cb_mitra_bayar, whose name differs from the
            // CABANG_MITRA_BAYAR key. Apart from the four shared audit columns, every selected
            // column carries the c_cmb_ prefix.
            query = "SELECT c_perubahan       ,c_sebelum       ,c_setelah       ,c_date_edit       ,c_cmb_picemail       ,c_cmb_akronim       ,c_cmb_provnc       ,c_cmb_mitra       ,c_cmb_code_real       ,c_cmb_parent       ,c_cmb_parent_id       ,c_cmb_level       ,c_cmb_fax       ,c_cmb_kabptn       ,c_cmb_appnam       ,c_cmb_updnam       ,c_cmb_poscod       ,c_cmb_phone       ,c_cmb_upddat       ,c_cmb_pic       ,c_cmb_picphone       ,c_cmb_cabang       ,c_cmb_id       ,c_cmb_kecmtn       ,c_cmb_code       ,c_cmb_appdat       ,c_cmb_active       ,c_cmb_usrnam       ,c_cmb_usrdat       ,c_cmb_approve       ,c_cmb_name       ,c_cmb_desa       ,c_cmb_catatan       ,c_cmb_child_id       ,c_cmb_address   FROM app_fd_audit_cb_mitra_bayar WITH(NOLOCK) where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";    
        } else if("PANGKAT".equalsIgnoreCase(table)){
            // Selects the shared audit columns plus pangkat columns. c_pgt_id and c_jp_id are
            // later stored in the same model fields that GAJI_POKOK fills, so the model itself
            // does not keep values apart by table.
            query = "SELECT c_perubahan       ,c_sebelum       ,c_setelah       ,c_date_edit       ,c_pgt_date_insert      ,c_uo_id      ,c_pgt_name      ,c_kode_golongan      ,c_pgt_code      ,c_pgt_is_deleted      ,c_pgt_desc      ,c_pgt_id      ,c_jp_id  FROM app_fd_audit_pangkat WITH(NOLOCK)  where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else if("PENSIUN".equalsIgnoreCase(table)) {
            // c_perubahan is listed twice in this select list. JDBC getString by label returns the
            // first matching column, and both copies come from the same column of the same row, so
            // the mapping reads one value either way.
            query = "SELECT  c_perubahan       ,c_sebelum       ,c_setelah       ,c_date_edit       ,c_pen_desa        ,c_pen_kecmtn        ,c_pen_date_status        ,c_pen_date_born        ,c_pen_alasan        ,c_pen_nama_rekening        ,c_pen_stat_personil        ,c_pen_usrnam_dapem        ,c_pen_dapem_date        ,c_pen_sptb_date        ,c_pen_nomor_rekening        ,c_pen_bpfid        ,c_pen_provnc        ,c_pen_tglflag        ,c_pen_kodejiwa        ,c_pen_nomor_skep        ,c_pen_mkg        ,c_pen_usrnam_status        ,c_pen_date_tmt        ,c_pen_bpid        ,c_pen_penspokid        ,c_pen_pgtid        ,c_pen_cabang        ,c_pen_poscode        ,c_pen_bjid        ,c_pen_usrdat_dapem        ,c_pen_handphone        ,c_pen_peserta        ,c_pen_rt        ,c_pen_rw        ,c_pen_nrpnip        ,c_pen_dapem        ,c_pen_usrdat_status        ,c_pen_date_skep        ,c_pen_address        ,c_pen_id        ,c_pen_cabang_mitra        ,c_pen_mitra        ,c_pen_uoid        ,c_pen_penerima        ,c_pen_phone        ,c_pen_kabptn        ,c_pen_kstid        ,c_pen_jenis_pensiun        ,c_pen_niknumber        ,c_pen_status        ,c_pen_nopens        ,c_perubahan        ,c_pen_ktpa        ,c_pen_npwp        ,c_pen_gender        ,c_pen_mak    FROM app_fd_audit_pensiun WITH(NOLOCK)  where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else if("PESERTA_CACAT".equalsIgnoreCase(table)) {
            // The only query with an extra condition, on c_parent_id. Under SQL comparison rules a
            // NULL c_parent_id also fails the != test, so those rows are left out as well.
            query = "SELECT c_perubahan       ,c_sebelum       ,c_setelah       ,c_date_edit       ,c_gol_code       ,c_pc_is_deleted       ,c_cacat_id       ,c_tc_code       ,c_gol_cacat_code       ,c_krc_id       ,c_bp_id FROM app_fd_audit_peserta_cacat WITH(NOLOCK) where c_parent_id != '' and year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else if("PESERTA_HUTANG".equalsIgnoreCase(table)) {
            // Thirty-one columns are selected, matching the thirty-one setters in the
            // PESERTA_HUTANG mapping branch and the thirty-one columns in its CSV layout.
            query = "SELECT c_perubahan       ,c_sebelum       ,c_setelah       ,c_date_edit       ,c_ph_tanggal_hutang       ,c_ph_ammount       ,c_ph_migration_note       ,c_ph_tmt       ,c_ph_jatuh_tempo       ,c_ph_is_deleted       ,c_ph_id       ,c_cb_id       ,c_jm_id       ,c_user_ip       ,c_ph_usrdat       ,c_ph_updnam       ,c_pp_id       ,c_ph_usrnam       ,c_ph_nama_peserta       ,c_ph_sisa       ,c_ph_upddat       ,c_ph_date_insert       ,c_ph_cabang       ,c_pptsp_no_sp_pembayar       ,c_pptsp_tgl_sp_pembayar       ,c_ph_no       ,c_bp_id       ,c_user_id       ,c_ppr_id       ,c_angsuran_dibayarkan_perbulan       ,c_jh_id   FROM app_fd_audit_peserta_hutang WITH(NOLOCK)  where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else if("YEAR_ALL".equalsIgnoreCase(table)) {
            // Column labels here mix upper and lower case. The mapping branch reads them with
            // exactly this spelling, for example c_TG_INP1 and c_mb_Id. The filter refers to
            // c_date_edit, which SQL allows even for a column that is not in the select list.
            query = "SELECT c_date       ,c_dl_id       ,c_TG_INP1       ,c_TG_INP2       ,c_yya_is_deleted       ,c_JML_NETTO       ,c_mb_Id       ,c_yya_id       ,c_yya_date_insert       ,c_JML_POTONG       ,c_TUNJ_ISTRI       ,c_cmb_id       ,c_TUNJ_DAERAH       ,c_TUNJ_IRJA       ,c_BANK       ,c_NOPENS       ,c_CAB       ,c_STS_BAYAR       ,c_JML_BRUTO       ,c_POT_HUTANG       ,c_KODE_JIWA       ,c_JENIS_REKENING       ,c_BANK_REKENING       ,c_TUNJ_CACAT       ,c_nama       ,c_bp_id       ,c_MAK       ,c_KTPA       ,c_TGL_BAYAR       ,c_STAT_PENS       ,c_POT_LAIN       ,c_status       ,c_NO_BUKTI       ,c_status_flag       ,c_TUNJ_BERAS       ,c_USERID2       ,c_USERID1       ,c_PENS_POKOK       ,c_JNSBYR       ,c_PEMBULATAN       ,c_JUMLAH_ISTRI       ,c_cb_id       ,c_KD_JBY       ,c_JUMLAH_ANAK       ,c_DOKUMEN       ,c_PANGKAT       ,c_TUNJ_LAIN       ,c_BRANCH       ,c_BLNBYR       ,c_F_BYR       ,c_NRP_NIP       ,c_tgl_lahir_bak2       ,c_NO_REKENING       ,c_TUNJ_ANAK       ,c_POT_PPH21       ,c_OTEN       ,c_JML_BAYAR       ,c_tgl_flag       ,c_bp_name       ,c_bpf_id       ,c_status_bayar       ,c_NAMA_PENERIMA       ,c_TGL_LAHIR       ,c_POT_ASKES   FROM app_fd_audit_yar_all WITH(NOLOCK)  where year(CONVERT(date, c_date_edit)) = year(CONVERT(date, ?)) and month(CONVERT(date, c_date_edit)) = month(CONVERT(date, ?))";
        } else {
            // Raised before any database work, for a null table or any name outside the ten
            // listed. webService turns it into a 400. The message includes the given name, for
            // example table : foo for table=foo.
            throw new IllegalArgumentException("table : " + table);
        }

        // Both resources are closed in reverse order when the block exits, including on return or
        // exception. Closing the statement also closes the ResultSet opened below, which is not
        // itself declared as a resource.
        try (Connection connection = dataSource.getConnection(); 
            PreparedStatement statement = connection.prepareStatement(query)) {
            // Every query has exactly two placeholders, one for the year test and one for the
            // month test, so the same date string is bound to both.
            statement.setString(1, date);
            statement.setString(2, date);

            
            // This inner handler covers execution and row reading, and the outer one covers
            // getting the connection, preparing and binding. Both log and yield null, so callers
            // cannot tell which stage failed.
            try {
                // A date string that SQL Server cannot convert makes executeQuery throw here. The
                // catch below turns that into null, and the caller turns null into a 500.
                ResultSet resultSet = statement.executeQuery();
                // Filled in result order. It stays empty when no row matches, which still produces
                // a file containing only the header line.
                List<DataUpdateModel> datas = new ArrayList<DataUpdateModel>();
                
                // Reads the whole result into memory before returning. The CSV builder later holds
                // a second copy as text, so memory use grows with the month's row count.
                while(resultSet.next()) {
                    // A fresh model for each row. Fields that the chosen branch does not set keep
                    // the model's defaults, and the CSV writer prints a null field as empty text.
                    DataUpdateModel dataModel = new DataUpdateModel();
                    
                    // The table test is repeated for every row, although its outcome cannot change
                    // within one call; the branch decides which columns to copy. Each getString
                    // reads by column label, converts numbers and dates to text in the driver's
                    // own format, and returns null for SQL NULL.
                    if("GOLONGAN".equalsIgnoreCase(table)) {
                        // The four shared audit columns are copied first, as in most branches,
                        // followed by the two golongan columns.
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        dataModel.setGol_code(resultSet.getString("c_gol_code"));
                        dataModel.setGol_name(resultSet.getString("c_gol_name"));
                    } else if("MITRA_BAYAR".equalsIgnoreCase(table)) {
                        // MITRA_BAYAR copies twenty-six columns. Labels are looked up by name, so
                        // their order here does not need to follow the select list.
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        // From here the mb-prefixed labels go into model fields without that
                        // prefix, for example c_mb_no_rek into No_rek and c_mb_provnc into
                        // Provinsi. The CSV writer reads the same fields back through their
                        // getters, so renaming a field means changing the mapping, the model and
                        // the writer together.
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
                        // GAJI_POKOK: the four shared audit columns, then eight columns from
                        // app_fd_audit_gaji_pokok.
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        // c_spy_ammount is stored through setAmount further down, and the CSV
                        // header for that value is amount.
                        dataModel.setSpy_id(resultSet.getString("c_spy_id"));
                        dataModel.setSy_id(resultSet.getString("c_sy_id"));
                        dataModel.setPgt_id(resultSet.getString("c_pgt_id"));
                        dataModel.setSpy_date_insert(resultSet.getString("c_spy_date_insert"));
                        dataModel.setSpy_is_deleted(resultSet.getString("c_spy_is_deleted"));
                        dataModel.setJp_id(resultSet.getString("c_jp_id"));
                        dataModel.setAmount(resultSet.getString("c_spy_ammount"));
                        dataModel.setTotal_year(resultSet.getString("c_spy_total_year"));
                    } else if("KODE_JIWA".equalsIgnoreCase(table)) {
                        // KODE_JIWA: the four shared audit columns plus c_kode_jiwa and
                        // c_deskripsi, the six values that the KODE_JIWA CSV branch writes.
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        dataModel.setKode_jiwa(resultSet.getString("c_kode_jiwa"));
                        dataModel.setDeskripsi(resultSet.getString("c_deskripsi"));
                    } else if("CABANG_MITRA_BAYAR".equalsIgnoreCase(table)) {
                        // CABANG_MITRA_BAYAR maps thirty-five columns, the largest set after
                        // PENSIUN and YEAR_ALL.
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        // Every table-specific CABANG_MITRA_BAYAR value goes into its own
                        // Cmb_-prefixed model field, separate from the fields that MITRA_BAYAR
                        // fills.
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
                        // PANGKAT: thirteen values, the four shared audit columns and nine from
                        // app_fd_audit_pangkat.
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        // Pgt_id and Jp_id, set below, are the same fields GAJI_POKOK fills. Each
                        // call maps only one table, so the sharing never mixes values within one
                        // file.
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
                        // PENSIUN maps the four shared audit columns and fifty-one pen-prefixed
                        // columns.
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        // Each pen-prefixed label goes into the Pen_ field of the same stem. The
                        // CSV writer emits these fields in the same order as they are assigned
                        // here.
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
                        // PESERTA_CACAT: eleven values, matching the eleven columns of its CSV
                        // layout.
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        // Gol_code is the same model field that GOLONGAN fills from c_gol_code;
                        // here the value comes from app_fd_audit_peserta_cacat.
                        dataModel.setGol_code(resultSet.getString("c_gol_code"));
                        dataModel.setPc_is_deleted(resultSet.getString("c_pc_is_deleted"));
                        dataModel.setCacat_id(resultSet.getString("c_cacat_id"));
                        dataModel.setTc_code(resultSet.getString("c_tc_code"));
                        dataModel.setGol_cacat_code(resultSet.getString("c_gol_cacat_code"));
                        dataModel.setKrc_id(resultSet.getString("c_krc_id"));
                        dataModel.setBp_id(resultSet.getString("c_bp_id"));
                    } else if("PESERTA_HUTANG".equalsIgnoreCase(table)) {
                        // PESERTA_HUTANG: the four shared audit columns, followed by twenty-seven
                        // table-specific ones.
                        dataModel.setPerubahan(resultSet.getString("c_perubahan"));
                        dataModel.setSebelum(resultSet.getString("c_sebelum"));
                        dataModel.setSetelah(resultSet.getString("c_setelah"));
                        dataModel.setDate_edit(resultSet.getString("c_date_edit"));
                        // Each value assigned here has a matching getter call at the same position
                        // in the PESERTA_HUTANG CSV branch. Header and rows there are written
                        // independently, so the two lists must be kept aligned by hand.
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
                    } else if("YEAR_ALL".equalsIgnoreCase(table)) {
                        // This branch copies sixty-four columns, all taken from the YEAR_ALL
                        // select list. A label here that is missing from that list would make
                        // getString throw SQLException and fail the whole request.
                        dataModel.setDate(resultSet.getString("c_date"));
                        dataModel.setDl_id(resultSet.getString("c_dl_id"));
                        dataModel.setTG_INP1(resultSet.getString("c_TG_INP1"));
                        dataModel.setTG_INP2(resultSet.getString("c_TG_INP2"));
                        dataModel.setYya_is_deleted(resultSet.getString("c_yya_is_deleted"));
                        dataModel.setJML_NETTO(resultSet.getString("c_JML_NETTO"));
                        dataModel.setMb_Id(resultSet.getString("c_mb_Id"));
                        dataModel.setYya_id(resultSet.getString("c_yya_id"));
                        dataModel.setYya_date_insert(resultSet.getString("c_yya_date_insert"));
                        dataModel.setJML_POTONG(resultSet.getString("c_JML_POTONG"));
                        dataModel.setTUNJ_ISTRI(resultSet.getString("c_TUNJ_ISTRI"));
                        dataModel.setCmb_id(resultSet.getString("c_cmb_id"));
                        dataModel.setTUNJ_DAERAH(resultSet.getString("c_TUNJ_DAERAH"));
                        dataModel.setTUNJ_IRJA(resultSet.getString("c_TUNJ_IRJA"));
                        dataModel.setBANK(resultSet.getString("c_BANK"));
                        dataModel.setNOPENS(resultSet.getString("c_NOPENS"));
                        dataModel.setCAB(resultSet.getString("c_CAB"));
                        dataModel.setSTS_BAYAR(resultSet.getString("c_STS_BAYAR"));
                        dataModel.setJML_BRUTO(resultSet.getString("c_JML_BRUTO"));
                        dataModel.setPOT_HUTANG(resultSet.getString("c_POT_HUTANG"));
                        dataModel.setKODE_JIWA(resultSet.getString("c_KODE_JIWA"));
                        dataModel.setJENIS_REKENING(resultSet.getString("c_JENIS_REKENING"));
                        dataModel.setBANK_REKENING(resultSet.getString("c_BANK_REKENING"));
                        dataModel.setTUNJ_CACAT(resultSet.getString("c_TUNJ_CACAT"));
                        dataModel.setNama(resultSet.getString("c_nama"));
                        dataModel.setBp_id(resultSet.getString("c_bp_id"));
                        dataModel.setMAK(resultSet.getString("c_MAK"));
                        dataModel.setKTPA(resultSet.getString("c_KTPA"));
                        dataModel.setTGL_BAYAR(resultSet.getString("c_TGL_BAYAR"));
                        dataModel.setSTAT_PENS(resultSet.getString("c_STAT_PENS"));
                        dataModel.setPOT_LAIN(resultSet.getString("c_POT_LAIN"));
                        dataModel.setStatus(resultSet.getString("c_status"));
                        dataModel.setNO_BUKTI(resultSet.getString("c_NO_BUKTI"));
                        dataModel.setStatus_flag(resultSet.getString("c_status_flag"));
                        dataModel.setTUNJ_BERAS(resultSet.getString("c_TUNJ_BERAS"));
                        dataModel.setUSERID2(resultSet.getString("c_USERID2"));
                        dataModel.setUSERID1(resultSet.getString("c_USERID1"));
                        dataModel.setPENS_POKOK(resultSet.getString("c_PENS_POKOK"));
                        dataModel.setJNSBYR(resultSet.getString("c_JNSBYR"));
                        dataModel.setPEMBULATAN(resultSet.getString("c_PEMBULATAN"));
                        dataModel.setJUMLAH_ISTRI(resultSet.getString("c_JUMLAH_ISTRI"));
                        dataModel.setCb_id(resultSet.getString("c_cb_id"));
                        dataModel.setKD_JBY(resultSet.getString("c_KD_JBY"));
                        dataModel.setJUMLAH_ANAK(resultSet.getString("c_JUMLAH_ANAK"));
                        dataModel.setDOKUMEN(resultSet.getString("c_DOKUMEN"));
                        dataModel.setPANGKAT(resultSet.getString("c_PANGKAT"));
                        dataModel.setTUNJ_LAIN(resultSet.getString("c_TUNJ_LAIN"));
                        dataModel.setBRANCH(resultSet.getString("c_BRANCH"));
                        dataModel.setBLNBYR(resultSet.getString("c_BLNBYR"));
                        dataModel.setF_BYR(resultSet.getString("c_F_BYR"));
                        dataModel.setNRP_NIP(resultSet.getString("c_NRP_NIP"));
                        dataModel.setTgl_lahir_bak2(resultSet.getString("c_tgl_lahir_bak2"));
                        dataModel.setNO_REKENING(resultSet.getString("c_NO_REKENING"));
                        dataModel.setTUNJ_ANAK(resultSet.getString("c_TUNJ_ANAK"));
                        dataModel.setPOT_PPH21(resultSet.getString("c_POT_PPH21"));
                        dataModel.setOTEN(resultSet.getString("c_OTEN"));
                        dataModel.setJML_BAYAR(resultSet.getString("c_JML_BAYAR"));
                        dataModel.setTgl_flag(resultSet.getString("c_tgl_flag"));
                        dataModel.setBp_name(resultSet.getString("c_bp_name"));
                        dataModel.setBpf_id(resultSet.getString("c_bpf_id"));
                        dataModel.setStatus_bayar(resultSet.getString("c_status_bayar"));
                        dataModel.setNAMA_PENERIMA(resultSet.getString("c_NAMA_PENERIMA"));
                        dataModel.setTGL_LAHIR(resultSet.getString("c_TGL_LAHIR"));
                        dataModel.setPOT_ASKES(resultSet.getString("c_POT_ASKES"));
                    }
                    // Added even when no branch matched. An unrecognised table cannot reach this
                    // loop, however, because the query chain throws first.
                    datas.add(dataModel);
                }
                // Returning inside the try-with-resources still closes the statement and
                // connection before the caller receives the list. If closing throws, the outer
                // catch runs and the method returns null instead.
                return datas;
            } catch (SQLException e) {
                // Logs the stack trace under this class's name. The message is fixed text followed
                // by the driver's own message.
                LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
                // Null, not an empty list, signals failure. createCsvDataUpdate relies on that
                // difference to send a 500 instead of a header-only file.
                return null;
            }
        } catch(SQLException e) {
            // Reached when getting the connection, preparing, binding or closing throws. Execution
            // then falls through to the null return below.
            LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
        }
        // Reached only after the outer catch; every successful path returns from inside the try.
        return null;
    }

    /**
     * Builds the whole CSV text in memory and then writes it as a UTF-8 download. Each table has a
     * fixed header followed by one line per model. Every field, including the last one, ends with
     * a semicolon, and every line ends with a lone carriage return rather than CRLF. Values are
     * written as stored, without quoting. For an unknown table the writing step is never reached,
     * because the unchecked IllegalArgumentException from getDataUpdate passes straight through to
     * webService.
     */
    private void createCsvDataUpdate(HttpServletResponse response, String table, String date) throws JSONException, IOException {
        // Grows to the size of the whole file. Nothing is sent to the client until the final
        // write.
        StringBuilder csv = new StringBuilder();
        
        // Must run before any header is set, so that a failure can still be reported with
        // sendError.
        List<DataUpdateModel> dataUpdates = getDataUpdate(table, date);
        // Null means the query failed and has already been logged; the client gets a bare 500 and
        // no file. An empty list is not caught here and produces a file containing just the
        // header.
        if (dataUpdates == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        // Uses the same ten names and the same case-insensitive test as getDataUpdate. If a name
        // passes getDataUpdate but has no branch here, csv stays empty and a zero-byte file is
        // sent with status 200.
        if("GOLONGAN".equalsIgnoreCase(table)) {
            // Header names are written as literals and need not match model field names. Each
            // branch's header order must match its row order, since nothing in the code ties the
            // two together.
            csv.append("perubahan;");
            csv.append("sebelum;");
            csv.append("setelah;");
            csv.append("date_edit;");
            csv.append("gol_code;");
            csv.append("gol_name;");
            csv.append("\r");
            // A null getter value becomes an empty field, so every row has as many separators as
            // the header. For example, a model with perubahan X, sebelum A, setelah B, no
            // date_edit, gol_code G1 and gol_name N is written as X;A;B;;G1;N; followed by a
            // carriage return.
            for (DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() != null ? dataUpdate.getPerubahan() : "").append(";");
                csv.append(dataUpdate.getSebelum() != null ? dataUpdate.getSebelum() : "").append(";");
                csv.append(dataUpdate.getSetelah() != null ? dataUpdate.getSetelah() : "").append(";");
                csv.append(dataUpdate.getDate_edit() != null ? dataUpdate.getDate_edit() : "").append(";");
                csv.append(dataUpdate.getGol_code() != null ? dataUpdate.getGol_code() : "").append(";");
                csv.append(dataUpdate.getGol_name() != null ? dataUpdate.getGol_name() : "").append(";");
                csv.append("\r"); //new line per baris
            }
        } else if("MITRA_BAYAR".equalsIgnoreCase(table)) {
            // Twenty-six columns. Several header names differ from the database labels, such as
            // kecamatan for c_mb_kecmtn and provinsi for c_mb_provnc, so consumers of the file see
            // these names rather than the database ones.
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
            // Row fields follow the header order exactly. Adding a column means adding it to both
            // lists at the same position.
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() != null ? dataUpdate.getPerubahan() : "").append(";");
                csv.append(dataUpdate.getSebelum() != null ? dataUpdate.getSebelum() : "").append(";");
                csv.append(dataUpdate.getSetelah() != null ? dataUpdate.getSetelah() : "").append(";");
                csv.append(dataUpdate.getDate_edit() != null ? dataUpdate.getDate_edit() : "").append(";");
                csv.append(dataUpdate.getNo_rek() != null ? dataUpdate.getNo_rek() : "").append(";");
                csv.append(dataUpdate.getName() != null ? dataUpdate.getName() : "").append(";");
                csv.append(dataUpdate.getUsrnam() != null ? dataUpdate.getUsrnam() : "").append(";");
                csv.append(dataUpdate.getKabptn() != null ? dataUpdate.getKabptn() : "").append(";");
                csv.append(dataUpdate.getMb_is_deleted() != null ? dataUpdate.getMb_is_deleted() : "").append(";");
                csv.append(dataUpdate.getPic_phone() != null ? dataUpdate.getPic_phone() : "").append(";");
                csv.append(dataUpdate.getKecamatan() != null ? dataUpdate.getKecamatan() : "").append(";");
                csv.append(dataUpdate.getDesa() != null ? dataUpdate.getDesa() : "").append(";");
                csv.append(dataUpdate.getPic() != null ? dataUpdate.getPic() : "").append(";");
                csv.append(dataUpdate.getAddress() != null ? dataUpdate.getAddress() : "").append(";");
                csv.append(dataUpdate.getAkronim() != null ? dataUpdate.getAkronim() : "").append(";");
                csv.append(dataUpdate.getProvinsi() != null ? dataUpdate.getProvinsi() : "").append(";");
                csv.append(dataUpdate.getAtasnama_rek() != null ? dataUpdate.getAtasnama_rek() : "").append(";");
                csv.append(dataUpdate.getPic_email() != null ? dataUpdate.getPic_email() : "").append(";");
                csv.append(dataUpdate.getPks_dapem() != null ? dataUpdate.getPks_dapem() : "").append(";");
                csv.append(dataUpdate.getUsrdat() != null ? dataUpdate.getUsrdat() : "").append(";");
                csv.append(dataUpdate.getCode() != null ? dataUpdate.getCode() : "").append(";");
                csv.append(dataUpdate.getUpdnam() != null ? dataUpdate.getUpdnam() : "").append(";");
                csv.append(dataUpdate.getUpddat() != null ? dataUpdate.getUpddat() : "").append(";");
                csv.append(dataUpdate.getMb_id() != null ? dataUpdate.getMb_id() : "").append(";");
                csv.append(dataUpdate.getDate_created() != null ? dataUpdate.getDate_created() : "").append(";");
                csv.append(dataUpdate.getCreated_by() != null ? dataUpdate.getCreated_by() : "").append(";");
                csv.append("\r");
            }
        } else if("GAJI_POKOK".equalsIgnoreCase(table)) {
            // Twelve columns; amount is the header for the value read from c_spy_ammount.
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
            // Writes twelve values per row in header order, with each null shown as an empty
            // field.
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() != null ? dataUpdate.getPerubahan() : "").append(";");
                csv.append(dataUpdate.getSebelum() != null ? dataUpdate.getSebelum() : "").append(";");
                csv.append(dataUpdate.getSetelah() != null ? dataUpdate.getSetelah() : "").append(";");
                csv.append(dataUpdate.getDate_edit() != null ? dataUpdate.getDate_edit() : "").append(";");
                csv.append(dataUpdate.getSpy_id() != null ? dataUpdate.getSpy_id() : "").append(";");
                csv.append(dataUpdate.getSy_id() != null ? dataUpdate.getSy_id() : "").append(";");
                csv.append(dataUpdate.getPgt_id() != null ? dataUpdate.getPgt_id() : "").append(";");
                csv.append(dataUpdate.getSpy_date_insert() != null ? dataUpdate.getSpy_date_insert() : "").append(";");
                csv.append(dataUpdate.getSpy_is_deleted() != null ? dataUpdate.getSpy_is_deleted() : "").append(";");
                csv.append(dataUpdate.getJp_id() != null ? dataUpdate.getJp_id() : "").append(";");
                csv.append(dataUpdate.getAmount() != null ? dataUpdate.getAmount() : "").append(";");
                csv.append(dataUpdate.getTotal_year() != null ? dataUpdate.getTotal_year() : "").append(";");
                csv.append("\r");
            }
        } else if("KODE_JIWA".equalsIgnoreCase(table)) {
            // Six columns, the same count as GOLONGAN but with kode_jiwa and deskripsi as the last
            // two.
            csv.append("perubahan;");
            csv.append("sebelum;");
            csv.append("setelah;");
            csv.append("date_edit;");
            csv.append("kode_jiwa;");
            csv.append("deskripsi;");
            csv.append("\r");
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() != null ? dataUpdate.getPerubahan() : "").append(";");
                csv.append(dataUpdate.getSebelum() != null ? dataUpdate.getSebelum() : "").append(";");
                csv.append(dataUpdate.getSetelah() != null ? dataUpdate.getSetelah() : "").append(";");
                csv.append(dataUpdate.getDate_edit() != null ? dataUpdate.getDate_edit() : "").append(";");
                csv.append(dataUpdate.getKode_jiwa() != null ? dataUpdate.getKode_jiwa() : "").append(";");
                csv.append(dataUpdate.getDeskripsi() != null ? dataUpdate.getDeskripsi() : "").append(";");
                csv.append("\r");
            }
        } else if("CABANG_MITRA_BAYAR".equalsIgnoreCase(table)) {
            // Thirty-five columns. Most headers drop the cmb_ prefix, but cmb_id and cmb_code keep
            // it, and kabptn and provnc appear as kabupaten and provinsi.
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
            // Writes thirty-five values per row in header order, each taken from a Cmb_-prefixed
            // getter.
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() != null ? dataUpdate.getPerubahan() : "").append(";");
                csv.append(dataUpdate.getSebelum() != null ? dataUpdate.getSebelum() : "").append(";");
                csv.append(dataUpdate.getSetelah() != null ? dataUpdate.getSetelah() : "").append(";");
                csv.append(dataUpdate.getDate_edit() != null ? dataUpdate.getDate_edit() : "").append(";");
                csv.append(dataUpdate.getCmb_picemail() != null ? dataUpdate.getCmb_picemail() : "").append(";");
                csv.append(dataUpdate.getCmb_akronim() != null ? dataUpdate.getCmb_akronim() : "").append(";");
                csv.append(dataUpdate.getCmb_provnc() != null ? dataUpdate.getCmb_provnc() : "").append(";");
                csv.append(dataUpdate.getCmb_mitra() != null ? dataUpdate.getCmb_mitra() : "").append(";");
                csv.append(dataUpdate.getCmb_code_real() != null ? dataUpdate.getCmb_code_real() : "").append(";");
                csv.append(dataUpdate.getCmb_parent() != null ? dataUpdate.getCmb_parent() : "").append(";");
                csv.append(dataUpdate.getCmb_parent_id() != null ? dataUpdate.getCmb_parent_id() : "").append(";");
                csv.append(dataUpdate.getCmb_level() != null ? dataUpdate.getCmb_level() : "").append(";");
                csv.append(dataUpdate.getCmb_fax() != null ? dataUpdate.getCmb_fax() : "").append(";");
                csv.append(dataUpdate.getCmb_kabptn() != null ? dataUpdate.getCmb_kabptn() : "").append(";");
                csv.append(dataUpdate.getCmb_appnam() != null ? dataUpdate.getCmb_appnam() : "").append(";");
                csv.append(dataUpdate.getCmb_updnam() != null ? dataUpdate.getCmb_updnam() : "").append(";");
                csv.append(dataUpdate.getCmb_poscod() != null ? dataUpdate.getCmb_poscod() : "").append(";");
                csv.append(dataUpdate.getCmb_phone() != null ? dataUpdate.getCmb_phone() : "").append(";");
                csv.append(dataUpdate.getCmb_upddat() != null ? dataUpdate.getCmb_upddat() : "").append(";");
                csv.append(dataUpdate.getCmb_pic() != null ? dataUpdate.getCmb_pic() : "").append(";");
                csv.append(dataUpdate.getCmb_picphone() != null ? dataUpdate.getCmb_picphone() : "").append(";");
                csv.append(dataUpdate.getCmb_cabang() != null ? dataUpdate.getCmb_cabang() : "").append(";");
                csv.append(dataUpdate.getCmb_id() != null ? dataUpdate.getCmb_id() : "").append(";");
                csv.append(dataUpdate.getCmb_kecmtn() != null ? dataUpdate.getCmb_kecmtn() : "").append(";");
                csv.append(dataUpdate.getCmb_code() != null ? dataUpdate.getCmb_code() : "").append(";");
                csv.append(dataUpdate.getCmb_appdat() != null ? dataUpdate.getCmb_appdat() : "").append(";");
                csv.append(dataUpdate.getCmb_active() != null ? dataUpdate.getCmb_active() : "").append(";");
                csv.append(dataUpdate.getCmb_usrnam() != null ? dataUpdate.getCmb_usrnam() : "").append(";");
                csv.append(dataUpdate.getCmb_usrdat() != null ? dataUpdate.getCmb_usrdat() : "").append(";");
                csv.append(dataUpdate.getCmb_approve() != null ? dataUpdate.getCmb_approve() : "").append(";");
                csv.append(dataUpdate.getCmb_name() != null ? dataUpdate.getCmb_name() : "").append(";");
                csv.append(dataUpdate.getCmb_desa() != null ? dataUpdate.getCmb_desa() : "").append(";");
                csv.append(dataUpdate.getCmb_catatan() != null ? dataUpdate.getCmb_catatan() : "").append(";");
                csv.append(dataUpdate.getCmb_child_id() != null ? dataUpdate.getCmb_child_id() : "").append(";");
                csv.append(dataUpdate.getCmb_address() != null ? dataUpdate.getCmb_address() : "").append(";");
                csv.append("\r");
            }
        } else if("PANGKAT".equalsIgnoreCase(table)) {
            // Fourteen header columns. Those after date_edit start with a capital letter, which
            // matters only to consumers that match header names case-sensitively.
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
            // Writes fourteen values per row, one for each header name and in the same order.
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() != null ? dataUpdate.getPerubahan() : "").append(";");
                csv.append(dataUpdate.getSebelum() != null ? dataUpdate.getSebelum() : "").append(";");
                csv.append(dataUpdate.getSetelah() != null ? dataUpdate.getSetelah() : "").append(";");
                csv.append(dataUpdate.getDate_edit() != null ? dataUpdate.getDate_edit() : "").append(";");
                csv.append(dataUpdate.getPgt_date_insert() != null ? dataUpdate.getPgt_date_insert() : "").append(";");
                csv.append(dataUpdate.getUo_id() != null ? dataUpdate.getUo_id() : "").append(";");
                csv.append(dataUpdate.getPgt_name() != null ? dataUpdate.getPgt_name() : "").append(";");
                csv.append(dataUpdate.getKode_golongan() != null ? dataUpdate.getKode_golongan() : "").append(";");
                csv.append(dataUpdate.getPgt_code() != null ? dataUpdate.getPgt_code() : "").append(";");
                csv.append(dataUpdate.getPgt_is_deleted() != null ? dataUpdate.getPgt_is_deleted() : "").append(";");
                csv.append(dataUpdate.getPgt_desc() != null ? dataUpdate.getPgt_desc() : "").append(";");
                csv.append(dataUpdate.getPerubahan() != null ? dataUpdate.getPerubahan() : "").append(";");
                csv.append(dataUpdate.getPgt_id() != null ? dataUpdate.getPgt_id() : "").append(";");
                csv.append(dataUpdate.getJp_id() != null ? dataUpdate.getJp_id() : "").append(";");
                csv.append("\r");
            }
        } else if("PENSIUN".equalsIgnoreCase(table)) {
            // Fifty-five columns. Several headers are renamed from their labels, such as
            // pen_kecamatan, pen_provinsi, pen_kabupaten and pen_tgl_flag. pen_usrname_dapem and
            // pen_usrname_status use usrname where the database labels use usrnam.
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
            // Writes fifty-five values per row in header order. The perubahan value appears once,
            // as the first field.
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() != null ? dataUpdate.getPerubahan() : "").append(";");
                csv.append(dataUpdate.getSebelum() != null ? dataUpdate.getSebelum() : "").append(";");
                csv.append(dataUpdate.getSetelah() != null ? dataUpdate.getSetelah() : "").append(";");
                csv.append(dataUpdate.getDate_edit() != null ? dataUpdate.getDate_edit() : "").append(";");
                csv.append(dataUpdate.getPen_desa() != null ? dataUpdate.getPen_desa() : "").append(";");
                csv.append(dataUpdate.getPen_kecmtn() != null ? dataUpdate.getPen_kecmtn() : "").append(";");
                csv.append(dataUpdate.getPen_date_status() != null ? dataUpdate.getPen_date_status() : "").append(";");
                csv.append(dataUpdate.getPen_date_born() != null ? dataUpdate.getPen_date_born() : "").append(";");
                csv.append(dataUpdate.getPen_alasan() != null ? dataUpdate.getPen_alasan() : "").append(";");
                csv.append(dataUpdate.getPen_nama_rekening() != null ? dataUpdate.getPen_nama_rekening() : "").append(";");
                csv.append(dataUpdate.getPen_stat_personil() != null ? dataUpdate.getPen_stat_personil() : "").append(";");
                csv.append(dataUpdate.getPen_usrnam_dapem() != null ? dataUpdate.getPen_usrnam_dapem() : "").append(";");
                csv.append(dataUpdate.getPen_dapem_date() != null ? dataUpdate.getPen_dapem_date() : "").append(";");
                csv.append(dataUpdate.getPen_sptb_date() != null ? dataUpdate.getPen_sptb_date() : "").append(";");
                csv.append(dataUpdate.getPen_nomor_rekening() != null ? dataUpdate.getPen_nomor_rekening() : "").append(";");
                csv.append(dataUpdate.getPen_bpfid() != null ? dataUpdate.getPen_bpfid() : "").append(";");
                csv.append(dataUpdate.getPen_provnc() != null ? dataUpdate.getPen_provnc() : "").append(";");
                csv.append(dataUpdate.getPen_tglflag() != null ? dataUpdate.getPen_tglflag() : "").append(";");
                csv.append(dataUpdate.getPen_kodejiwa() != null ? dataUpdate.getPen_kodejiwa() : "").append(";");
                csv.append(dataUpdate.getPen_nomor_skep() != null ? dataUpdate.getPen_nomor_skep() : "").append(";");
                csv.append(dataUpdate.getPen_mkg() != null ? dataUpdate.getPen_mkg() : "").append(";");
                csv.append(dataUpdate.getPen_usrnam_status() != null ? dataUpdate.getPen_usrnam_status() : "").append(";");
                csv.append(dataUpdate.getPen_date_tmt() != null ? dataUpdate.getPen_date_tmt() : "").append(";");
                csv.append(dataUpdate.getPen_bpid() != null ? dataUpdate.getPen_bpid() : "").append(";");
                csv.append(dataUpdate.getPen_penspokid() != null ? dataUpdate.getPen_penspokid() : "").append(";");
                csv.append(dataUpdate.getPen_pgtid() != null ? dataUpdate.getPen_pgtid() : "").append(";");
                csv.append(dataUpdate.getPen_cabang() != null ? dataUpdate.getPen_cabang() : "").append(";");
                csv.append(dataUpdate.getPen_poscode() != null ? dataUpdate.getPen_poscode() : "").append(";");
                csv.append(dataUpdate.getPen_bjid() != null ? dataUpdate.getPen_bjid() : "").append(";");
                csv.append(dataUpdate.getPen_usrdat_dapem() != null ? dataUpdate.getPen_usrdat_dapem() : "").append(";");
                csv.append(dataUpdate.getPen_handphone() != null ? dataUpdate.getPen_handphone() : "").append(";");
                csv.append(dataUpdate.getPen_peserta() != null ? dataUpdate.getPen_peserta() : "").append(";");
                csv.append(dataUpdate.getPen_rt() != null ? dataUpdate.getPen_rt() : "").append(";");
                csv.append(dataUpdate.getPen_rw() != null ? dataUpdate.getPen_rw() : "").append(";");
                csv.append(dataUpdate.getPen_nrpnip() != null ? dataUpdate.getPen_nrpnip() : "").append(";");
                csv.append(dataUpdate.getPen_dapem() != null ? dataUpdate.getPen_dapem() : "").append(";");
                csv.append(dataUpdate.getPen_usrdat_status() != null ? dataUpdate.getPen_usrdat_status() : "").append(";");
                csv.append(dataUpdate.getPen_date_skep() != null ? dataUpdate.getPen_date_skep() : "").append(";");
                csv.append(dataUpdate.getPen_address() != null ? dataUpdate.getPen_address() : "").append(";");
                csv.append(dataUpdate.getPen_id() != null ? dataUpdate.getPen_id() : "").append(";");
                csv.append(dataUpdate.getPen_cabang_mitra() != null ? dataUpdate.getPen_cabang_mitra() : "").append(";");
                csv.append(dataUpdate.getPen_mitra() != null ? dataUpdate.getPen_mitra() : "").append(";");
                csv.append(dataUpdate.getPen_uoid() != null ? dataUpdate.getPen_uoid() : "").append(";");
                csv.append(dataUpdate.getPen_penerima() != null ? dataUpdate.getPen_penerima() : "").append(";");
                csv.append(dataUpdate.getPen_phone() != null ? dataUpdate.getPen_phone() : "").append(";");
                csv.append(dataUpdate.getPen_kabptn() != null ? dataUpdate.getPen_kabptn() : "").append(";");
                csv.append(dataUpdate.getPen_kstid() != null ? dataUpdate.getPen_kstid() : "").append(";");
                csv.append(dataUpdate.getPen_jenis_pensiun() != null ? dataUpdate.getPen_jenis_pensiun() : "").append(";");
                csv.append(dataUpdate.getPen_niknumber() != null ? dataUpdate.getPen_niknumber() : "").append(";");
                csv.append(dataUpdate.getPen_status() != null ? dataUpdate.getPen_status() : "").append(";");
                csv.append(dataUpdate.getPen_nopens() != null ? dataUpdate.getPen_nopens() : "").append(";");
                csv.append(dataUpdate.getPen_ktpa() != null ? dataUpdate.getPen_ktpa() : "").append(";");
                csv.append(dataUpdate.getPen_npwp() != null ? dataUpdate.getPen_npwp() : "").append(";");
                csv.append(dataUpdate.getPen_gender() != null ? dataUpdate.getPen_gender() : "").append(";");
                csv.append(dataUpdate.getPen_mak() != null ? dataUpdate.getPen_mak() : "").append(";");
                csv.append("\r");
            }
        } else if ("PESERTA_CACAT".equalsIgnoreCase(table)) {
            // Eleven columns, with capitalised header names after the four shared ones.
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
            // Rows here come only from audit records that passed the c_parent_id condition in the
            // PESERTA_CACAT query.
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() != null ? dataUpdate.getPerubahan() : "").append(";");
                csv.append(dataUpdate.getSebelum() != null ? dataUpdate.getSebelum() : "").append(";");
                csv.append(dataUpdate.getSetelah() != null ? dataUpdate.getSetelah() : "").append(";");
                csv.append(dataUpdate.getDate_edit() != null ? dataUpdate.getDate_edit() : "").append(";");
                csv.append(dataUpdate.getGol_code() != null ? dataUpdate.getGol_code() : "").append(";");
                csv.append(dataUpdate.getPc_is_deleted() != null ? dataUpdate.getPc_is_deleted() : "").append(";");
                csv.append(dataUpdate.getCacat_id() != null ? dataUpdate.getCacat_id() : "").append(";");
                csv.append(dataUpdate.getTc_code() != null ? dataUpdate.getTc_code() : "").append(";");
                csv.append(dataUpdate.getGol_cacat_code() != null ? dataUpdate.getGol_cacat_code() : "").append(";");
                csv.append(dataUpdate.getKrc_id() != null ? dataUpdate.getKrc_id() : "").append(";");
                csv.append(dataUpdate.getBp_id() != null ? dataUpdate.getBp_id() : "").append(";");
                csv.append("\r");
            }
        } else if("PESERTA_HUTANG".equalsIgnoreCase(table)) {
            // Thirty-one columns whose headers are the database labels without the c_ prefix,
            // including the ph_ammount spelling.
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
            // Writes thirty-one values per row in header order.
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() != null ? dataUpdate.getPerubahan() : "").append(";");
                csv.append(dataUpdate.getSebelum() != null ? dataUpdate.getSebelum() : "").append(";");
                csv.append(dataUpdate.getSetelah() != null ? dataUpdate.getSetelah() : "").append(";");
                csv.append(dataUpdate.getDate_edit() != null ? dataUpdate.getDate_edit() : "").append(";");
                csv.append(dataUpdate.getPh_tanggal_hutang() != null ? dataUpdate.getPh_tanggal_hutang() : "").append(";");
                csv.append(dataUpdate.getPh_ammount() != null ? dataUpdate.getPh_ammount() : "").append(";");
                csv.append(dataUpdate.getPh_migration_note() != null ? dataUpdate.getPh_migration_note() : "").append(";");
                csv.append(dataUpdate.getPh_tmt() != null ? dataUpdate.getPh_tmt() : "").append(";");
                csv.append(dataUpdate.getPh_jatuh_tempo() != null ? dataUpdate.getPh_jatuh_tempo() : "").append(";");
                csv.append(dataUpdate.getPh_is_deleted() != null ? dataUpdate.getPh_is_deleted() : "").append(";");
                csv.append(dataUpdate.getPh_id() != null ? dataUpdate.getPh_id() : "").append(";");
                csv.append(dataUpdate.getCb_id() != null ? dataUpdate.getCb_id() : "").append(";");
                csv.append(dataUpdate.getJm_id() != null ? dataUpdate.getJm_id() : "").append(";");
                csv.append(dataUpdate.getUser_ip() != null ? dataUpdate.getUser_ip() : "").append(";");
                csv.append(dataUpdate.getPh_usrdat() != null ? dataUpdate.getPh_usrdat() : "").append(";");
                csv.append(dataUpdate.getPh_updnam() != null ? dataUpdate.getPh_updnam() : "").append(";");
                csv.append(dataUpdate.getPp_id() != null ? dataUpdate.getPp_id() : "").append(";");
                csv.append(dataUpdate.getPh_usrnam() != null ? dataUpdate.getPh_usrnam() : "").append(";");
                csv.append(dataUpdate.getPh_nama_peserta() != null ? dataUpdate.getPh_nama_peserta() : "").append(";");
                csv.append(dataUpdate.getPh_sisa() != null ? dataUpdate.getPh_sisa() : "").append(";");
                csv.append(dataUpdate.getPh_upddat() != null ? dataUpdate.getPh_upddat() : "").append(";");
                csv.append(dataUpdate.getPh_date_insert() != null ? dataUpdate.getPh_date_insert() : "").append(";");
                csv.append(dataUpdate.getPh_cabang() != null ? dataUpdate.getPh_cabang() : "").append(";");
                csv.append(dataUpdate.getPptsp_no_sp_pembayar() != null ? dataUpdate.getPptsp_no_sp_pembayar() : "").append(";");
                csv.append(dataUpdate.getPptsp_tgl_sp_pembayar() != null ? dataUpdate.getPptsp_tgl_sp_pembayar() : "").append(";");
                csv.append(dataUpdate.getPh_no() != null ? dataUpdate.getPh_no() : "").append(";");
                csv.append(dataUpdate.getBp_id() != null ? dataUpdate.getBp_id() : "").append(";");
                csv.append(dataUpdate.getUser_id() != null ? dataUpdate.getUser_id() : "").append(";");
                csv.append(dataUpdate.getPpr_id() != null ? dataUpdate.getPpr_id() : "").append(";");
                csv.append(dataUpdate.getAngsuran_dibayarkan_perbulan() != null ? dataUpdate.getAngsuran_dibayarkan_perbulan() : "").append(";");
                csv.append(dataUpdate.getJh_id() != null ? dataUpdate.getJh_id() : "").append(";");
                csv.append("\r");
            }
        } else if("YEAR_ALL".equalsIgnoreCase(table)) {
            // Sixty-eight header columns: the four shared names, then sixty-four named after the
            // yar_all labels without the c_ prefix, keeping their upper-case form.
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
            csv.append("\r");
            // Writes sixty-eight values per row, in the same order as the header.
            for(DataUpdateModel dataUpdate : dataUpdates) {
                csv.append(dataUpdate.getPerubahan() != null ? dataUpdate.getPerubahan() : "").append(";");
                csv.append(dataUpdate.getSebelum() != null ? dataUpdate.getSebelum() : "").append(";");
                csv.append(dataUpdate.getSetelah() != null ? dataUpdate.getSetelah() : "").append(";");
                csv.append(dataUpdate.getDate_edit() != null ? dataUpdate.getDate_edit() : "").append(";");
                csv.append(dataUpdate.getDate() != null ? dataUpdate.getDate() : "").append(";");
                csv.append(dataUpdate.getDl_id() != null ? dataUpdate.getDl_id() : "").append(";");
                csv.append(dataUpdate.getTG_INP1() != null ? dataUpdate.getTG_INP1() : "").append(";");
                csv.append(dataUpdate.getTG_INP2() != null ? dataUpdate.getTG_INP2() : "").append(";");
                csv.append(dataUpdate.getYya_is_deleted() != null ? dataUpdate.getYya_is_deleted() : "").append(";");
                csv.append(dataUpdate.getJML_NETTO() != null ? dataUpdate.getJML_NETTO() : "").append(";");
                csv.append(dataUpdate.getMb_Id() != null ? dataUpdate.getMb_Id() : "").append(";");
                csv.append(dataUpdate.getYya_id() != null ? dataUpdate.getYya_id() : "").append(";");
                csv.append(dataUpdate.getYya_date_insert() != null ? dataUpdate.getYya_date_insert() : "").append(";");
                csv.append(dataUpdate.getJML_POTONG() != null ? dataUpdate.getJML_POTONG() : "").append(";");
                csv.append(dataUpdate.getTUNJ_ISTRI() != null ? dataUpdate.getTUNJ_ISTRI() : "").append(";");
                csv.append(dataUpdate.getCmb_id() != null ? dataUpdate.getCmb_id() : "").append(";");
                csv.append(dataUpdate.getTUNJ_DAERAH() != null ? dataUpdate.getTUNJ_DAERAH() : "").append(";");
                csv.append(dataUpdate.getTUNJ_IRJA() != null ? dataUpdate.getTUNJ_IRJA() : "").append(";");
                csv.append(dataUpdate.getBANK() != null ? dataUpdate.getBANK() : "").append(";");
                csv.append(dataUpdate.getNOPENS() != null ? dataUpdate.getNOPENS() : "").append(";");
                csv.append(dataUpdate.getCAB() != null ? dataUpdate.getCAB() : "").append(";");
                csv.append(dataUpdate.getSTS_BAYAR() != null ? dataUpdate.getSTS_BAYAR() : "").append(";");
                csv.append(dataUpdate.getJML_BRUTO() != null ? dataUpdate.getJML_BRUTO() : "").append(";");
                csv.append(dataUpdate.getPOT_HUTANG() != null ? dataUpdate.getPOT_HUTANG() : "").append(";");
                csv.append(dataUpdate.getKODE_JIWA() != null ? dataUpdate.getKODE_JIWA() : "").append(";");
                csv.append(dataUpdate.getJENIS_REKENING() != null ? dataUpdate.getJENIS_REKENING() : "").append(";");
                csv.append(dataUpdate.getBANK_REKENING() != null ? dataUpdate.getBANK_REKENING() : "").append(";");
                csv.append(dataUpdate.getTUNJ_CACAT() != null ? dataUpdate.getTUNJ_CACAT() : "").append(";");
                csv.append(dataUpdate.getNama() != null ? dataUpdate.getNama() : "").append(";");
                csv.append(dataUpdate.getBp_id() != null ? dataUpdate.getBp_id() : "").append(";");
                csv.append(dataUpdate.getMAK() != null ? dataUpdate.getMAK() : "").append(";");
                csv.append(dataUpdate.getKTPA() != null ? dataUpdate.getKTPA() : "").append(";");
                csv.append(dataUpdate.getTGL_BAYAR() != null ? dataUpdate.getTGL_BAYAR() : "").append(";");
                csv.append(dataUpdate.getSTAT_PENS() != null ? dataUpdate.getSTAT_PENS() : "").append(";");
                csv.append(dataUpdate.getPOT_LAIN() != null ? dataUpdate.getPOT_LAIN() : "").append(";");
                csv.append(dataUpdate.getStatus() != null ? dataUpdate.getStatus() : "").append(";");
                csv.append(dataUpdate.getNO_BUKTI() != null ? dataUpdate.getNO_BUKTI() : "").append(";");
                csv.append(dataUpdate.getStatus_flag() != null ? dataUpdate.getStatus_flag() : "").append(";");
                csv.append(dataUpdate.getTUNJ_BERAS() != null ? dataUpdate.getTUNJ_BERAS() : "").append(";");
                csv.append(dataUpdate.getUSERID2() != null ? dataUpdate.getUSERID2() : "").append(";");
                csv.append(dataUpdate.getUSERID1() != null ? dataUpdate.getUSERID1() : "").append(";");
                csv.append(dataUpdate.getPENS_POKOK() != null ? dataUpdate.getPENS_POKOK() : "").append(";");
                csv.append(dataUpdate.getJNSBYR() != null ? dataUpdate.getJNSBYR() : "").append(";");
                csv.append(dataUpdate.getPEMBULATAN() != null ? dataUpdate.getPEMBULATAN() : "").append(";");
                csv.append(dataUpdate.getJUMLAH_ISTRI() != null ? dataUpdate.getJUMLAH_ISTRI() : "").append(";");
                csv.append(dataUpdate.getCb_id() != null ? dataUpdate.getCb_id() : "").append(";");
                csv.append(dataUpdate.getKD_JBY() != null ? dataUpdate.getKD_JBY() : "").append(";");
                csv.append(dataUpdate.getJUMLAH_ANAK() != null ? dataUpdate.getJUMLAH_ANAK() : "").append(";");
                csv.append(dataUpdate.getDOKUMEN() != null ? dataUpdate.getDOKUMEN() : "").append(";");
                csv.append(dataUpdate.getPANGKAT() != null ? dataUpdate.getPANGKAT() : "").append(";");
                csv.append(dataUpdate.getTUNJ_LAIN() != null ? dataUpdate.getTUNJ_LAIN() : "").append(";");
                csv.append(dataUpdate.getBRANCH() != null ? dataUpdate.getBRANCH() : "").append(";");
                csv.append(dataUpdate.getBLNBYR() != null ? dataUpdate.getBLNBYR() : "").append(";");
                csv.append(dataUpdate.getF_BYR() != null ? dataUpdate.getF_BYR() : "").append(";");
                csv.append(dataUpdate.getNRP_NIP() != null ? dataUpdate.getNRP_NIP() : "").append(";");
                csv.append(dataUpdate.getTgl_lahir_bak2() != null ? dataUpdate.getTgl_lahir_bak2() : "").append(";");
                csv.append(dataUpdate.getNO_REKENING() != null ? dataUpdate.getNO_REKENING() : "").append(";");
                csv.append(dataUpdate.getTUNJ_ANAK() != null ? dataUpdate.getTUNJ_ANAK() : "").append(";");
                csv.append(dataUpdate.getPOT_PPH21() != null ? dataUpdate.getPOT_PPH21() : "").append(";");
                csv.append(dataUpdate.getOTEN() != null ? dataUpdate.getOTEN() : "").append(";");
                csv.append(dataUpdate.getJML_BAYAR() != null ? dataUpdate.getJML_BAYAR() : "").append(";");
                csv.append(dataUpdate.getTgl_flag() != null ? dataUpdate.getTgl_flag() : "").append(";");
                csv.append(dataUpdate.getBp_name() != null ? dataUpdate.getBp_name() : "").append(";");
                csv.append(dataUpdate.getBpf_id() != null ? dataUpdate.getBpf_id() : "").append(";");
                csv.append(dataUpdate.getStatus_bayar() != null ? dataUpdate.getStatus_bayar() : "").append(";");
                csv.append(dataUpdate.getNAMA_PENERIMA() != null ? dataUpdate.getNAMA_PENERIMA() : "").append(";");
                csv.append(dataUpdate.getTGL_LAHIR() != null ? dataUpdate.getTGL_LAHIR() : "").append(";");
                csv.append(dataUpdate.getPOT_ASKES() != null ? dataUpdate.getPOT_ASKES() : "").append(";");
                csv.append("\r");
            }
        }

        // Set only after the data is ready, so the error paths above never send a CSV content
        // type. The type carries no charset parameter; the body is encoded as UTF-8 below.
        response.setContentType("text/csv");
        // The file name repeats the table parameter as the client sent it, keeping its case:
        // table=golongan gives DataUpdate_golongan.csv, and table=GOLONGAN gives
        // DataUpdate_GOLONGAN.csv. Only the ten accepted names get this far.
        response.setHeader("Content-Disposition","attachment; filename=\"DataUpdate_"+ table +".csv\"");

        // The try-with-resources closes the stream, which ends the response body. An IOException
        // here propagates through webService to the container.
        try (OutputStream outputStream = response.getOutputStream()) {
            String output = csv.toString();
            // Encodes the whole text in one call, so at the peak both the byte array and the
            // builder's contents are held in memory.
            outputStream.write(output.getBytes(StandardCharsets.UTF_8));
            // Pushes any buffered bytes to the client before the stream is closed.
            outputStream.flush();
        }
    }
}
