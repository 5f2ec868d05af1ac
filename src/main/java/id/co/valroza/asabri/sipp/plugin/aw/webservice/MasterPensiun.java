/*
 * Serves the active pension master records as JSON to signed-in callers. The web service entry
 * point rejects anonymous users and then calls the JSON builder. The builder calls the query
 * method, which loads every row marked 'used' into models. It then turns each model into a JSON
 * object and writes them all to the response. A null list from the query method means a database
 * failure and becomes an HTTP 500. No state is shared between calls apart from the constant plugin
 * name.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.PensiunModel;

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

public class MasterPensiun extends ExtDefaultPlugin implements PluginWebSupport{
    /**
     * The same text is returned both as the plugin name and as its description.
     */
    String PluginName = "Asabri - SIPP - Master Pensiun";
    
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
    public void webService(HttpServletRequest request, HttpServletResponse response)throws ServletException, IOException {
        // The user manager is looked up from the application context on each request, so the
        // anonymous check reflects the caller of this request.
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        // Anonymous callers get 401, and the database is never touched for them.
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        // A JSONException from building or writing the payload is only logged here and not
        // rethrown, so the request ends with whatever was already written to the response.
        try{
            createJsonPensiun(response) ;
        } catch (JSONException ex) {
            Logger.getLogger(MasterPensiun.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }
    
    /**
     * Reads every row of the pension master table whose c_status is 'used' and returns it as a
     * list of models, in whatever order the database returns them. It returns an empty list when
     * no row matches, and null when any SQLException occurs.
     */
    public List<PensiunModel>getPensiun(){
        // The query runs against the platform's setup data source bean, not a connection owned by
        // this plugin.
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        // The query has no parameters, so the prepared statement is used only for execution. Every
        // selected column is read back by name below, so renaming a column here means changing the
        // matching getString call as well.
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
        // Try-with-resources closes the statement and the connection whether the mapping finishes,
        // returns or throws.
        try(Connection connection = ds.getConnection();
            PreparedStatement statement = connection.prepareStatement(query)){
            try {
                // Under JDBC, the result set is closed when its statement is closed by the
                // enclosing try.
                ResultSet rs = statement.executeQuery();
                List<PensiunModel> data = new ArrayList<>();
                // Each row becomes one model, and every column is read as a String whatever its
                // SQL type. A SQL NULL arrives as null in the matching field.
                while(rs.next()){
                    PensiunModel dataModel = new PensiunModel();
                    dataModel.setId(rs.getString("id"));
                    dataModel.setPen_id(rs.getString("c_pen_id"));
                    dataModel.setBpid(rs.getString("c_pen_bpid"));
                    dataModel.setBpfid(rs.getString("c_pen_bpfid"));
                    dataModel.setKtpa(rs.getString("c_pen_ktpa"));
                    dataModel.setNopens(rs.getString("c_pen_nopens"));
                    dataModel.setNrpnip(rs.getString("c_pen_nrpnip"));
                    dataModel.setNiknumber(rs.getString("c_pen_niknumber"));
                    dataModel.setPeserta(rs.getString("c_pen_peserta"));
                    dataModel.setPenerima(rs.getString("c_pen_penerima"));
                    dataModel.setGender(rs.getString("c_pen_gender"));
                    dataModel.setDate_born(rs.getString("c_pen_date_born"));
                    dataModel.setAddress(rs.getString("c_pen_address"));
                    dataModel.setRt(rs.getString("c_pen_rt"));
                    dataModel.setRw(rs.getString("c_pen_rw"));
                    dataModel.setPoscode(rs.getString("c_pen_poscode"));
                    dataModel.setProvnc(rs.getString("c_pen_provnc"));
                    dataModel.setKabptn(rs.getString("c_pen_kabptn"));
                    dataModel.setKecmtn(rs.getString("c_pen_kecmtn"));
                    dataModel.setDesa(rs.getString("c_pen_desa"));
                    dataModel.setStat_personil(rs.getString("c_pen_stat_personil"));
                    dataModel.setPgtid(rs.getString("c_pen_pgtid"));
                    dataModel.setUoid(rs.getString("c_pen_uoid"));
                    dataModel.setKstid(rs.getString("c_pen_kstid"));
                    dataModel.setNomor_skep(rs.getString("c_pen_nomor_skep"));
                    dataModel.setDate_skep(rs.getString("c_pen_date_skep"));
                    dataModel.setDate_tmt(rs.getString("c_pen_date_tmt"));
                    dataModel.setBjid(rs.getString("c_pen_bjid"));
                    dataModel.setNpwp(rs.getString("c_pen_npwp"));
                    dataModel.setHandphone(rs.getString("c_pen_handphone"));
                    dataModel.setPhone(rs.getString("c_pen_phone"));
                    dataModel.setCabang(rs.getString("c_pen_cabang"));
                    dataModel.setMitra(rs.getString("c_pen_mitra"));
                    dataModel.setCabang_mitra(rs.getString("c_pen_cabang_mitra"));
                    dataModel.setMak(rs.getString("c_pen_mak"));
                    dataModel.setNomor_rekening(rs.getString("c_pen_nomor_rekening"));
                    dataModel.setNama_rekening(rs.getString("c_pen_nama_rekening"));
                    dataModel.setSptb_date(rs.getString("c_pen_sptb_date"));
                    dataModel.setDapem_date(rs.getString("c_pen_dapem_date"));
                    dataModel.setDapem(rs.getString("c_pen_dapem"));
                    dataModel.setUsrdat_dapem(rs.getString("c_pen_usrdat_dapem"));
                    dataModel.setUsrnam_dapem(rs.getString("c_pen_usrnam_dapem"));
                    dataModel.setAlasan(rs.getString("c_pen_alasan"));
                    dataModel.setTglflag(rs.getString("c_pen_tglflag"));
                    dataModel.setStatus(rs.getString("c_pen_status"));
                    dataModel.setDate_status(rs.getString("c_pen_date_status"));
                    dataModel.setUsrnam_status(rs.getString("c_pen_usrnam_status"));
                    dataModel.setUsrdat_status(rs.getString("c_pen_usrdat_status"));
                    dataModel.setKodejiwa(rs.getString("c_pen_kodejiwa"));
                    dataModel.setPenspokid(rs.getString("c_pen_penspokid"));
                    dataModel.setMkg(rs.getString("c_pen_mkg"));
                    dataModel.setJenis_pensiun(rs.getString("c_pen_jenis_pensiun"));
                    dataModel.setDateCreated(rs.getString("dateCreated"));
                    dataModel.setCreatedBy(rs.getString("createdBy"));
            
                    data.add(dataModel);
                }
                // An empty table gives an empty list rather than null, so the caller can tell "no
                // rows" apart from a failure.
                return data;
            } catch (SQLException ex) {
                LogUtil.error(getClass().getName(), ex, "Error message di sini : " + ex.getMessage());
            }
        } catch (SQLException ex) {
            LogUtil.error(getClass().getName(), ex, "Error message di sini : " + ex.getMessage());
        }
        // Reached only after a logged SQLException. Null is the failure signal that
        // createJsonPensiun turns into a 500.
        return null;
    }

    /**
     * Builds a JSON document of the form {"pensiun":[{...},{...}]} from getPensiun and writes it
     * straight to the response writer. For example, two used rows give an array of two objects,
     * and no rows give {"pensiun":[]}.
     */
    public void createJsonPensiun(HttpServletResponse response) throws JSONException, IOException{
        List<PensiunModel>getPensiunModels = getPensiun();
        // Null here means the query failed, not that nothing was found. It becomes a 500 error
        // with no JSON body.
        if (getPensiunModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        JSONObject PensiunJson = new JSONObject();
        JSONArray listPensiun = new JSONArray();
        
        for (PensiunModel model : getPensiunModels) {
            // Each JSON key is the column name with its c_pen_ prefix dropped, except id,
            // dateCreated and createdBy, which keep their column names. With org.json, putting a
            // null value removes that key, so columns that were SQL NULL are left out of the
            // object rather than sent as null.
            JSONObject data = new JSONObject();
            
            data.put("id",model.getId());
            data.put("pen_id",model.getPen_id());
            data.put("bpid",model.getBpid());
            data.put("bpfid",model.getBpfid());
            data.put("ktpa",model.getKtpa());
            data.put("nopens",model.getNopens());
            data.put("nrpnip",model.getNrpnip());
            data.put("niknumber",model.getNiknumber());
            data.put("peserta",model.getPeserta());
            data.put("penerima",model.getPenerima());
            data.put("gender",model.getGender());
            data.put("date_born",model.getDate_born());
            data.put("address",model.getAddress());
            data.put("rt",model.getRt());
            data.put("rw",model.getRw());
            data.put("poscode",model.getPoscode());
            data.put("provnc",model.getProvnc());
            data.put("kabptn",model.getKabptn());
            data.put("kecmtn",model.getKecmtn());
            data.put("desa",model.getDesa());
            data.put("stat_personil",model.getStat_personil());
            data.put("pgtid",model.getPgtid());
            data.put("uoid",model.getUoid());
            data.put("kstid",model.getKstid());
            data.put("nomor_skep",model.getNomor_skep());
            data.put("date_skep", model.getDate_skep());
            data.put("date_tmt",model.getDate_tmt());
            data.put("bjid",model.getBjid());
            data.put("npwp",model.getNpwp());
            data.put("handphone",model.getHandphone());
            data.put("phone",model.getPhone());
            data.put("cabang",model.getCabang());
            data.put("mitra",model.getMitra());
            data.put("cabang_mitra",model.getCabang_mitra());
            data.put("mak",model.getMak());
            data.put("nomor_rekening",model.getNomor_rekening());
            data.put("nama_rekening",model.getNama_rekening());
            data.put("sptb_date",model.getSptb_date());
            data.put("dapem_date",model.getDapem_date());
            data.put("dapem",model.getDapem());
            data.put("usrdat_dapem",model.getUsrdat_dapem());
            data.put("usrnam_dapem",model.getUsrnam_dapem());
            data.put("alasan",model.getAlasan());
            data.put("tglflag", model.getTglflag());
            data.put("status",model.getStatus());
            data.put("date_status",model.getDate_status());
            data.put("usrnam_status",model.getUsrnam_status());
            data.put("usrdat_status",model.getUsrdat_status());
            data.put("kodejiwa",model.getKodejiwa());
            data.put("penspokid",model.getPenspokid());
            data.put("mkg",model.getMkg());
            data.put("jenis_pensiun",model.getJenis_pensiun());
            data.put("dateCreated",model.getDateCreated());
            data.put("createdBy",model.getCreatedBy());
        
            listPensiun.put(data);
       
        }
        PensiunJson.put("pensiun", listPensiun);
        // The whole document is serialized only after every row is converted. If a put fails
        // partway, nothing has yet been written to the response.
        PensiunJson.write(response.getWriter());
        
    }
}
