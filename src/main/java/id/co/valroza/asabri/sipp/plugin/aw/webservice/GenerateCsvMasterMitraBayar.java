/*
 * Serves the rows of app_fd_mst_mitra_bayar whose c_status is 'used' as a downloadable
 * semicolon-separated file to signed-in users. webService turns anonymous callers away with 401.
 * Otherwise createCsvMasterMitraBayar calls getMitraBayar, which reads 24 columns per row through
 * the setupDataSource bean into MitraBayarModel objects, and writes each object as one line of 24
 * quoted fields. A database failure makes getMitraBayar return null, and the writer turns that
 * into a 500 rather than an empty file. Nothing is kept between requests.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.MitraBayarModel;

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

public class GenerateCsvMasterMitraBayar extends ExtDefaultPlugin implements PluginWebSupport {

    /**
     * Shared by getName and getDescription, so the plugin's name and its description are the same
     * text.
     */
    String PluginName = "Asabri - SIPP - Generate CSV Master Mitra Bayar";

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
    public void webService(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws ServletException, IOException {
        // The user manager is looked up per request, and the anonymity check runs before any
        // database work so unauthenticated callers never reach the query.
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        if (workflowUserManager.isCurrentUserAnonymous()) {
            httpServletResponse.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }

        // Every write to the response, including the 500 error, happens inside this call.
        createCsvMasterMitraBayar(httpServletResponse);

    }

    /**
     * Returns the matching rows in query order as a new list, an empty list when none match, or
     * null when connecting, preparing or reading throws SQLException; callers must tell null
     * (failure) apart from empty (no rows).
     */
    public List<MitraBayarModel> getMitraBayar() {
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        // The columns listed here, the setters below and the writer's fields all follow the same
        // order, so adding or moving a column means changing all three together to keep the file's
        // columns aligned.
        String query = "select id, c_mb_no_rek, c_mb_name, c_mb_usrnam, c_mb_kabptn, c_mb_is_deleted, c_mb_picphone, c_mb_kecmtn, c_mb_desa, c_mb_pic, c_mb_address, c_mb_akronim, c_mb_provnc, c_mb_atasnama_rek, c_mb_picemail, c_mb_is_pks_dapem, c_mb_usrdat, c_mb_code, c_mb_updnam, c_mb_upddat, c_mb_id, c_date_created, c_created_by, c_status from app_fd_mst_mitra_bayar where c_status='used'";
        // Try-with-resources closes the connection and statement on every path; the inner catch
        // covers executing and reading, the outer one covers getConnection, prepareStatement and
        // closing.
        try (Connection con = ds.getConnection()) {
            try (PreparedStatement ps = con.prepareStatement(query)) {
                try {
                    ResultSet result = ps.executeQuery();
                    List<MitraBayarModel> data = new ArrayList<>();
                    // All 24 columns, dates and flags included, are read as strings in whatever
                    // text form the driver gives; SQL NULL arrives as null and is blanked later by
                    // the writer.
                    while (result.next()) {                        
                        MitraBayarModel mbModel = new MitraBayarModel();                        
                        
                        mbModel.setId(result.getString("id"));
                        // Several setters do not share their column's name, for example
                        // c_mb_kecmtn goes to setKecamatan, c_mb_provnc to setProvinsi,
                        // c_mb_picphone to setPic_phone and c_mb_is_pks_dapem to setPks_dapem, so
                        // a column's name cannot be taken as the getter's name.
                        mbModel.setNo_rek(result.getString("c_mb_no_rek"));
                        mbModel.setName(result.getString("c_mb_name"));
                        mbModel.setUsrnam(result.getString("c_mb_usrnam"));
                        mbModel.setKabptn(result.getString("c_mb_kabptn"));
                        mbModel.setMb_is_deleted(result.getString("c_mb_is_deleted"));
                        mbModel.setPic_phone(result.getString("c_mb_picphone"));
                        mbModel.setKecamatan(result.getString("c_mb_kecmtn"));
                        mbModel.setDesa(result.getString("c_mb_desa"));
                        mbModel.setPic(result.getString("c_mb_pic"));
                        mbModel.setAddress(result.getString("c_mb_address"));
                        mbModel.setAkronim(result.getString("c_mb_akronim"));
                        mbModel.setProvinsi(result.getString("c_mb_provnc"));
                        mbModel.setAtasnama_rek(result.getString("c_mb_atasnama_rek"));
                        mbModel.setPic_email(result.getString("c_mb_picemail"));
                        mbModel.setPks_dapem(result.getString("c_mb_is_pks_dapem"));
                        mbModel.setUsrdat(result.getString("c_mb_usrdat"));
                        mbModel.setCode(result.getString("c_mb_code"));
                        mbModel.setUpdnam(result.getString("c_mb_updnam"));
                        mbModel.setUpddat(result.getString("c_mb_upddat"));
                        mbModel.setMb_id(result.getString("c_mb_id"));
                        mbModel.setDate_created(result.getString("c_date_created"));
                        mbModel.setCreated_by(result.getString("c_created_by"));
                        mbModel.setStatus(result.getString("c_status"));       
                        
                        data.add(mbModel);
                    }
                    return data;
                } catch (SQLException e) {
                    LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
                }
            }
        } catch (SQLException e) {
            LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
        }
        // Reached only after an SQLException has been logged.
        return null;
    }
    
    /**
     * The whole body is built in memory first, so a failed read can still become a 500 before any
     * byte is sent.
     */
    private void createCsvMasterMitraBayar(HttpServletResponse httpServletResponse) throws JSONException, IOException {
        StringBuilder sb = new StringBuilder();
        
        List<MitraBayarModel> getMitraBayarModels = getMitraBayar();
        if (getMitraBayarModels == null) {
            httpServletResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
                
        // Each row gives 24 fields in the query's column order, from id through status. Each is
        // wrapped in double quotes and followed by ';', the last one included, and null becomes an
        // empty quoted field: id "5", account number null, name "B" starts the line "5";"";"B";.
        for (MitraBayarModel model : getMitraBayarModels) {
            sb.append("\"").append(model.getId()   != null  ? model.getId() : "").append("\"").append(';');
            sb.append("\"").append(model.getNo_rek()   != null  ? model.getNo_rek() : "").append("\"").append(';');
            sb.append("\"").append(model.getName()   != null  ? model.getName() : "").append("\"").append(';');
            sb.append("\"").append(model.getUsrnam()   != null  ? model.getUsrnam() : "").append("\"").append(';');
            sb.append("\"").append(model.getKabptn()   != null  ? model.getKabptn() : "").append("\"").append(';');
            sb.append("\"").append(model.getMb_is_deleted()   != null  ? model.getMb_is_deleted() : "").append("\"").append(';');
            sb.append("\"").append(model.getPic_phone()   != null  ? model.getPic_phone() : "").append("\"").append(';');
            sb.append("\"").append(model.getKecamatan()   != null  ? model.getKecamatan() : "").append("\"").append(';');
            sb.append("\"").append(model.getDesa()   != null  ? model.getDesa() : "").append("\"").append(';');
            sb.append("\"").append(model.getPic()   != null  ? model.getPic() : "").append("\"").append(';');
            sb.append("\"").append(model.getAddress()   != null  ? model.getAddress() : "").append("\"").append(';');
            sb.append("\"").append(model.getAkronim()   != null  ? model.getAkronim() : "").append("\"").append(';');
            sb.append("\"").append(model.getProvinsi()   != null  ? model.getProvinsi() : "").append("\"").append(';');
            sb.append("\"").append(model.getAtasnama_rek()   != null  ? model.getAtasnama_rek() : "").append("\"").append(';');
            sb.append("\"").append(model.getPic_email()   != null  ? model.getPic_email() : "").append("\"").append(';');
            // This field is filled from c_mb_is_pks_dapem, so it sits between the PIC email and
            // the usrdat field.
            sb.append("\"").append(model.getPks_dapem()   != null  ? model.getPks_dapem() : "").append("\"").append(';');
            sb.append("\"").append(model.getUsrdat()   != null  ? model.getUsrdat() : "").append("\"").append(';');
            sb.append("\"").append(model.getCode()   != null  ? model.getCode() : "").append("\"").append(';');
            sb.append("\"").append(model.getUpdnam()   != null  ? model.getUpdnam() : "").append("\"").append(';');
            sb.append("\"").append(model.getUpddat()   != null  ? model.getUpddat() : "").append("\"").append(';');
            // This field holds c_mb_id, which is a separate column from the row id written first
            // on the line.
            sb.append("\"").append(model.getMb_id()   != null  ? model.getMb_id() : "").append("\"").append(';');
            sb.append("\"").append(model.getDate_created()   != null  ? model.getDate_created() : "").append("\"").append(';');
            sb.append("\"").append(model.getCreated_by()   != null  ? model.getCreated_by() : "").append("\"").append(';');
            sb.append("\"").append(model.getStatus()   != null  ? model.getStatus() : "").append("\"").append(';');
            // Rows end with a lone carriage return and no line feed, and no header row is written.
            sb.append("\r");            
        }
        
        // Headers are set before the stream is first written, since writing can commit the
        // response; with no rows the client still gets an empty MitraBayar.csv attachment.
        httpServletResponse.setContentType("text/csv");
        httpServletResponse.setHeader("Content-Disposition", "attachment; filename=\"MitraBayar.csv\"");
        
        // The text is encoded as UTF-8, and closing the stream finishes the response body.
        try (OutputStream outputStream = httpServletResponse.getOutputStream()) {
            String outputResult = sb.toString();
            outputStream.write(outputResult.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
        }
    }

}
