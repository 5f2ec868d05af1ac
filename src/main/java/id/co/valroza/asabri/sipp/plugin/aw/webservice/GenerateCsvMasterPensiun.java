/*
 * Serves an authenticated HTTP download of every pension master record whose status is 'used', as
 * a semicolon-separated file. The platform calls webService, which rejects anonymous users and
 * then hands the response to createCsvMasterPensiun. That method asks getPensiun to read the rows
 * over JDBC into PensiunModel objects, builds the whole file in memory, and only then sets headers
 * and writes the bytes. A null list from getPensiun marks a database failure and becomes an HTTP
 * 500 before anything is written.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.PensiunModel;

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
 * Joget plugin exposed as a web service through PluginWebSupport; it keeps no per-request state,
 * so concurrent downloads share only the name field below.
 */
public class GenerateCsvMasterPensiun extends ExtDefaultPlugin implements PluginWebSupport {
    
    /**
     * Single label reused by both getName and getDescription, so changing it renames and
     * redescribes the plugin at once.
     */
    String PluginName = "Asabri - SIPP - Generate CSV Master Pensiun";
    
    @Override
    public String getName(){
        return PluginName;
    }
    
    @Override
    public String getVersion(){
        return "7.0.0";
    }
    
    @Override
    public String getDescription(){
        return PluginName;
    }
    
    @Override
    public void webService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // The user manager comes from the Spring application context by bean name on each call
        // rather than being injected, so this bean name must exist in the running platform.
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        // Anonymous callers get 401 and the method returns before any database work, so no pension
        // data is queried for them.
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
    
        // All remaining work, including error responses, happens inside this call.
        createCsvMasterPensiun(response); 
    }
    
    /**
     * Returns one PensiunModel per matching row, in the order the database returns them, since the
     * query has no ORDER BY. It returns an empty list when no row matches and null when any
     * SQLException is caught. createCsvMasterPensiun relies on that difference to choose between
     * an empty file and a 500 error.
     */
    public List<PensiunModel> getPensiun(){
    
        // Connections come from the platform's setup data source bean, and each call borrows one
        // and returns it through try-with-resources.
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        
        // The select list is fixed text with no parameters. Its column order is the order the
        // mapping loop below copies fields and, in turn, the order the CSV writer emits them. A
        // new column must be added to the query, the mapping and the writer together.
        String query = "select id,c_pen_id,c_pen_bpid,c_pen_bpfid,c_pen_ktpa,c_pen_nopens,\n" +
                "	 c_pen_nrpnip,c_pen_niknumber,c_pen_peserta,c_pen_penerima,c_pen_gender,c_pen_date_born,\n" +
                "	 c_pen_address,c_pen_rt,c_pen_rw,c_pen_poscode,c_pen_provnc,c_pen_kabptn,\n" +
                "	 c_pen_kecmtn,c_pen_desa,c_pen_stat_personil,c_pen_pgtid,c_pen_uoid,\n" +
                "	 c_pen_kstid,c_pen_nomor_skep,c_pen_date_skep,c_pen_date_tmt,c_pen_bjid,c_pen_npwp,\n" +
                "	 c_pen_handphone,c_pen_phone,c_pen_cabang,c_pen_mitra,c_pen_cabang_mitra,c_pen_mak,\n" +
                "	 c_pen_nomor_rekening,c_pen_nama_rekening,c_pen_sptb_date,c_pen_dapem_date,c_pen_dapem,c_pen_usrdat_dapem,\n" +
                "	 c_pen_usrnam_dapem,c_pen_alasan,c_pen_tglflag,c_pen_status,c_pen_date_status,c_pen_usrnam_status,c_pen_usrdat_status,\n" +
                "	 c_pen_kodejiwa,c_pen_penspokid,c_pen_mkg,c_pen_jenis_pensiun,dateCreated,createdBy\n" +
                "from app_fd_mst_pensiun where c_status='used'";
        
         // Connection and statement are closed automatically whether the method returns the list
         // or falls through after an error.
         try(Connection con = ds.getConnection()){
           
            try(PreparedStatement ps = con.prepareStatement(query)){
           
             
             try{
                 // Each column is read with getString, so dates and numbers reach the model as the
                 // driver's string form and are written out unchanged.
                 ResultSet result = ps.executeQuery();
            
                 List<PensiunModel> datas = new ArrayList<>();
            
                 // One model is built per row; a query matching zero rows skips the loop and
                 // yields an empty, non-null list.
                 while(result.next()){
            
                    PensiunModel dataModel = new PensiunModel();
                    
                    // Column labels here must match the select list exactly, or getString throws
                    // SQLException and the whole call returns null.
                    dataModel.setId(result.getString("id"));
                    dataModel.setPen_id(result.getString("c_pen_id"));
                    dataModel.setBpid(result.getString("c_pen_bpid"));
                    dataModel.setBpfid(result.getString("c_pen_bpfid"));
                    dataModel.setKtpa(result.getString("c_pen_ktpa"));
                    dataModel.setNopens(result.getString("c_pen_nopens"));
                    dataModel.setNrpnip(result.getString("c_pen_nrpnip"));
                    dataModel.setNiknumber(result.getString("c_pen_niknumber"));
                    dataModel.setPeserta(result.getString("c_pen_peserta"));
                    dataModel.setPenerima(result.getString("c_pen_penerima"));
                    dataModel.setGender(result.getString("c_pen_gender"));
                    dataModel.setDate_born(result.getString("c_pen_date_born"));
                    dataModel.setAddress(result.getString("c_pen_address"));
                    dataModel.setRt(result.getString("c_pen_rt"));
                    dataModel.setRw(result.getString("c_pen_rw"));
                    dataModel.setPoscode(result.getString("c_pen_poscode"));
                    dataModel.setProvnc(result.getString("c_pen_provnc"));
                    dataModel.setKabptn(result.getString("c_pen_kabptn"));
                    dataModel.setKecmtn(result.getString("c_pen_kecmtn"));
                    dataModel.setDesa(result.getString("c_pen_desa"));
                    dataModel.setStat_personil(result.getString("c_pen_stat_personil"));
                    dataModel.setPgtid(result.getString("c_pen_pgtid"));
                    dataModel.setUoid(result.getString("c_pen_uoid"));
                    dataModel.setKstid(result.getString("c_pen_kstid"));
                    dataModel.setNomor_skep(result.getString("c_pen_nomor_skep"));
                    dataModel.setDate_skep(result.getString("c_pen_date_skep"));
                    dataModel.setDate_tmt(result.getString("c_pen_date_tmt"));
                    dataModel.setBjid(result.getString("c_pen_bjid"));
                    dataModel.setNpwp(result.getString("c_pen_npwp"));
                    dataModel.setHandphone(result.getString("c_pen_handphone"));
                    dataModel.setPhone(result.getString("c_pen_phone"));
                    dataModel.setCabang(result.getString("c_pen_cabang"));
                    dataModel.setMitra(result.getString("c_pen_mitra"));
                    dataModel.setCabang_mitra(result.getString("c_pen_cabang_mitra"));
                    dataModel.setMak(result.getString("c_pen_mak"));
                    dataModel.setNomor_rekening(result.getString("c_pen_nomor_rekening"));
                    dataModel.setNama_rekening(result.getString("c_pen_nama_rekening"));
                    dataModel.setSptb_date(result.getString("c_pen_sptb_date"));
                    dataModel.setDapem_date(result.getString("c_pen_dapem_date"));
                    dataModel.setDapem(result.getString("c_pen_dapem"));
                    dataModel.setUsrdat_dapem(result.getString("c_pen_usrdat_dapem"));
                    dataModel.setUsrnam_dapem(result.getString("c_pen_usrnam_dapem"));
                    dataModel.setAlasan(result.getString("c_pen_alasan"));
                    dataModel.setTglflag(result.getString("c_pen_tglflag"));
                    dataModel.setStatus(result.getString("c_pen_status"));
                    dataModel.setDate_status(result.getString("c_pen_date_status"));
                    dataModel.setUsrnam_status(result.getString("c_pen_usrnam_status"));
                    dataModel.setUsrdat_status(result.getString("c_pen_usrdat_status"));
                    dataModel.setKodejiwa(result.getString("c_pen_kodejiwa"));
                    dataModel.setPenspokid(result.getString("c_pen_penspokid"));
                    dataModel.setMkg(result.getString("c_pen_mkg"));
                    dataModel.setJenis_pensiun(result.getString("c_pen_jenis_pensiun"));
                    dataModel.setDateCreated(result.getString("dateCreated"));
                    dataModel.setCreatedBy(result.getString("createdBy"));
                    
                    datas.add(dataModel);
            
                 }
                 // Returning inside the try still closes the statement and connection before the
                 // caller receives the list.
                 return datas;

             }catch(SQLException e){
             
                 // Errors while executing the query or reading rows are logged here and then fall
                 // through to the null return instead of propagating.
                 LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
             }
         }
        } catch (SQLException e) {
             // This catch covers failures to open the connection or prepare the statement, which
             // the inner catch does not reach.
             LogUtil.error(getClass().getName(), e, "Error message di sini : " + e.getMessage());
        }
            
        // Reached only after one of the catches above; a null here signals a database failure to
        // the caller.
        return null;
           
    }
    
    /**
     * Builds the whole body in a StringBuilder before touching the response. A database failure
     * can therefore still be reported with sendError, because nothing has been committed yet.
     * Memory use grows with the number of rows, since the full file is held as one string and then
     * as one byte array.
     */
    private void createCsvMasterPensiun(HttpServletResponse response) throws JSONException, IOException{
    
        StringBuilder sb = new StringBuilder();
        
        List<PensiunModel> getPensiunModels = getPensiun();
        // Null means getPensiun logged an SQLException; an empty list is not caught here and
        // produces a download with an empty body.
        if (getPensiunModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        
        // No header row is written, so consumers must know the fixed column order of the query.
        for (PensiunModel model : getPensiunModels){
        
            // Every field is wrapped in double quotes and followed by a semicolon, and null
            // becomes an empty quoted value. For example, an id of A1 with a null pen_id starts
            // the row as "A1";"";.
            sb.append('"').append(model.getId() != null ? model.getId() : "").append('"').append(";");
            sb.append('"').append(model.getPen_id() != null ? model.getPen_id() : "").append('"').append(";");
            sb.append('"').append(model.getBpid() != null ? model.getBpid() : "").append('"').append(";");
            sb.append('"').append(model.getBpfid() != null ? model.getBpfid() : "").append('"').append(";");
            sb.append('"').append(model.getKtpa() != null ? model.getKtpa() : "").append('"').append(";");
            sb.append('"').append(model.getNopens()!= null ? model.getNopens() : "").append('"').append(";");
            sb.append('"').append(model.getNrpnip() != null ? model.getNrpnip() : "").append('"').append(";");
            sb.append('"').append(model.getNiknumber() != null ? model.getNiknumber() : "").append('"').append(";");
            sb.append('"').append(model.getPeserta()!= null ? model.getPeserta() : "").append('"').append(";");
            sb.append('"').append(model.getPenerima() != null ? model.getPenerima() : "").append('"').append(";");
            sb.append('"').append(model.getGender() != null ? model.getGender() : "").append('"').append(";");
            sb.append('"').append(model.getDate_born() != null ? model.getDate_born() : "").append('"').append(";");
            sb.append('"').append(model.getAddress()!= null ? model.getAddress() : "").append('"').append(";");
            sb.append('"').append(model.getRt()!= null ? model.getRt() : "").append('"').append(";");
            sb.append('"').append(model.getRw() != null ? model.getRw() : "").append('"').append(";");
            sb.append('"').append(model.getPoscode() != null ? model.getPoscode() : "").append('"').append(";");
            sb.append('"').append(model.getProvnc() != null ? model.getProvnc() : "").append('"').append(";");
            sb.append('"').append(model.getKabptn()!= null ? model.getKabptn() : "").append('"').append(";");
            sb.append('"').append(model.getKecmtn() != null ? model.getKecmtn() : "").append('"').append(";");
            sb.append('"').append(model.getDesa() != null ? model.getDesa() : "").append('"').append(";");
            sb.append('"').append(model.getStat_personil()!= null ? model.getStat_personil() : "").append('"').append(";");
            sb.append('"').append(model.getPgtid() != null ? model.getPgtid() : "").append('"').append(";");
            sb.append('"').append(model.getUoid() != null ? model.getUoid() : "").append('"').append(";");
            sb.append('"').append(model.getKstid() != null ? model.getKstid() : "").append('"').append(";");
            sb.append('"').append(model.getNomor_skep()!= null ? model.getNomor_skep() : "").append('"').append(";");
            sb.append('"').append(model.getDate_skep() != null ? model.getDate_skep() : "").append('"').append(";");
            sb.append('"').append(model.getDate_tmt() != null ? model.getDate_tmt() : "").append('"').append(";");
            sb.append('"').append(model.getBjid() != null ? model.getBjid() : "").append('"').append(";");
            sb.append('"').append(model.getNpwp()!= null ? model.getNpwp() : "").append('"').append(";");
            sb.append('"').append(model.getHandphone() != null ? model.getHandphone() : "").append('"').append(";");
            sb.append('"').append(model.getPhone() != null ? model.getPhone() : "").append('"').append(";");
            sb.append('"').append(model.getCabang()!= null ? model.getCabang() : "").append('"').append(";");
            sb.append('"').append(model.getMitra() != null ? model.getMitra() : "").append('"').append(";");
            sb.append('"').append(model.getCabang_mitra() != null ? model.getCabang_mitra() : "").append('"').append(";");
            sb.append('"').append(model.getMak()!= null ? model.getMak() : "").append('"').append(";");
            sb.append('"').append(model.getNomor_rekening() != null ? model.getNomor_rekening() : "").append('"').append(";");
            sb.append('"').append(model.getNama_rekening() != null ? model.getNama_rekening() : "").append('"').append(";");
            sb.append('"').append(model.getSptb_date() != null ? model.getSptb_date() : "").append('"').append(";");
            sb.append('"').append(model.getDapem_date()!= null ? model.getDapem_date() : "").append('"').append(";");
            sb.append('"').append(model.getDapem() != null ? model.getDapem() : "").append('"').append(";");
            sb.append('"').append(model.getUsrdat_dapem() != null ? model.getUsrdat_dapem() : "").append('"').append(";");
            sb.append('"').append(model.getUsrnam_dapem()!= null ? model.getUsrnam_dapem() : "").append('"').append(";");
            sb.append('"').append(model.getAlasan() != null ? model.getAlasan() : "").append('"').append(";");
            sb.append('"').append(model.getTglflag() != null ? model.getTglflag() : "").append('"').append(";");
            sb.append('"').append(model.getStatus() != null ? model.getStatus() : "").append('"').append(";");
            sb.append('"').append(model.getDate_status()!= null ? model.getDate_status() : "").append('"').append(";");
            sb.append('"').append(model.getUsrnam_status() != null ? model.getUsrnam_status() : "").append('"').append(";");
            sb.append('"').append(model.getUsrdat_status() != null ? model.getUsrdat_status() : "").append('"').append(";");
            sb.append('"').append(model.getKodejiwa()!= null ? model.getKodejiwa() : "").append('"').append(";");
            sb.append('"').append(model.getPenspokid() != null ? model.getPenspokid() : "").append('"').append(";");
            sb.append('"').append(model.getMkg()!= null ? model.getMkg() : "").append('"').append(";");
            sb.append('"').append(model.getJenis_pensiun() != null ? model.getJenis_pensiun() : "").append('"').append(";");
            sb.append('"').append(model.getDateCreated() != null ? model.getDateCreated() : "").append('"').append(";");
            // The last field also gets a trailing semicolon, so each row carries one more
            // separator than it has fields.
            sb.append('"').append(model.getCreatedBy() != null ? model.getCreatedBy() : "").append('"').append(";");
                      
            // Rows are ended with a lone carriage return and no line feed, and the final row is
            // terminated too.
            sb.append("\r");
        }
            
        // Headers are set only after the body is fully built, so the earlier error path never
        // leaves a half-declared CSV response.
        response.setContentType("text/csv");
        // The attachment disposition makes browsers save the body as Pensiun.csv rather than
        // display it.
        response.setHeader("Content-Disposition", "attachment; filename=\"Pensiun.csv\"");

        // Closing the servlet output stream here ends the response body, so nothing can be written
        // after this block.
        try (OutputStream outputStream = response.getOutputStream()) {
           
            String outputResult = sb.toString();
               
            // The text is encoded as UTF-8 bytes in a single write; the content type does not
            // declare a charset.
            outputStream.write(outputResult.getBytes(StandardCharsets.UTF_8));
            outputStream.flush();             
        
        }
      
    }
}
