/*
 * Reads every row of app_fd_mst_cb_mitra_bayar whose c_status is 'used' and returns the rows to a
 * signed-in caller as one JSON object. A request enters at webService, which turns away anonymous
 * users and then hands the response to createJsonCabangMitraBayar. That method calls
 * getCabangMitraBayar to turn the rows into CabangMitraBayarModel objects, then copies each
 * model's fields into a JSON object under the array key cabang_mitra_bayar. A null list from the
 * reader marks a database failure and becomes an HTTP 500. The one field, PluginName, supplies
 * both the plugin name and its description.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.CabangMitraBayarModel;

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

/**
 * Joget plugin with web support, so the platform passes HTTP requests for it to webService. It
 * holds no per-request state, and each call queries the database again.
 */
public class MasterCabangMitraBayar extends ExtDefaultPlugin implements PluginWebSupport {

    /**
     * Returned by both getName and getDescription, so changing it renames the plugin and changes
     * its description at the same time.
     */
    String PluginName = "Asabri - SIPP - Master Cabang Mitra Bayar";    
    
    @Override
    public String getName() {
        
        return PluginName;
    }

    @Override
    public String getVersion() {        
        
        // Fixed version string reported to the platform; nothing else in this class reads it.
        return "7.0.0";
    }

    @Override
    public String getDescription() {
        
        return PluginName;
    }

    @Override
    public void webService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        // Anonymous callers get 401 before any database access, and the return stops the handler
        // so nothing else is written to the response.
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        
        // Only JSONException is caught here, so an IOException from writing the response goes up
        // to the container. A JSON error is logged through java.util.logging rather than LogUtil,
        // and no error status is set at this point.
        try {            
            
            createJsonCabangMitraBayar(response);
            
        } catch (JSONException ex) {
            
            Logger.getLogger(MasterCabangMitraBayar.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }
    
    /**
     * Returns the matching rows in whatever order the database gives, since the query has no ORDER
     * BY. It returns an empty list when no row matches, and null after any caught SQLException;
     * createJsonCabangMitraBayar treats that null as a server error.
     */
    public List<CabangMitraBayarModel> getCabangMitraBayar() {
        
        // The connection pool is fetched from the Joget application context by the bean name
        // setupDataSource on every call.
        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        
        // Fixed text with no placeholders, so nothing is bound before executeQuery. Only rows with
        // c_status equal to 'used' come back, and each listed column is later read with getString
        // whatever its SQL type.
        String query = "SELECT"+
                        " id,"+ 
                        " c_cmb_picemail," +
                        " c_cmb_akronim," +
                        " c_cmb_provnc," +
                        " c_cmb_mitra," +
                        " c_cmb_code_real," +
                        " c_cmb_parent," +
                        " c_cmb_parent_id," +
                        " c_cmb_level," +
                        " c_cmb_fax," +
                        " c_cmb_kabptn," +
                        " c_cmb_appnam," +
                        " c_cmb_updnam," +
                        " c_cmb_poscod," +
                        " c_cmb_phone," +
                        " c_cmb_upddat," +
                        " c_cmb_pic," +
                        " c_cmb_picphone," +
                        " c_cmb_cabang," +
                        " c_cmb_id," +
                        " c_cmb_kecmtn," +
                        " c_date_created," +
                        " c_cmb_code," +
                        " c_cmb_appdat," +
                        " c_created_by," +
                        " c_cmb_active," +
                        " c_cmb_usrnam," +
                        " c_cmb_usrdat," +
                        " c_cmb_approve," +
                        " c_cmb_name," +
                        " c_cmb_desa," +
                        " c_cmb_catatan," +
                        " c_cmb_child_id," +
                        " c_cmb_address," +
                        " c_status," +
                        " c_cmb_is_deleted" +
                        " FROM app_fd_mst_cb_mitra_bayar where c_status='used'";
        // The statement and then the connection close automatically when the block ends, including
        // after the return. A SQLException from getConnection, from prepareStatement or from
        // closing them lands in the outer catch. If closing fails after the rows were read, the
        // method returns null instead of the list.
        try (
                Connection con = ds.getConnection();
                PreparedStatement ps = con.prepareStatement(query)) {
        
            // Errors from running the query or reading rows are caught by this inner block,
            // logged, and fall through to the null return.
            try {
                ResultSet result = ps.executeQuery();

                List<CabangMitraBayarModel> data = new ArrayList<>();

                // Each row becomes one model. With zero matching rows the loop never runs, and an
                // empty list is returned rather than null.
                while (result.next()) {
                    CabangMitraBayarModel cmbModel = new CabangMitraBayarModel();
                    // getString yields null for a SQL NULL, and that null is passed to the setter
                    // as it is.
                    cmbModel.setId(result.getString("id"));
                    cmbModel.setPic_email(result.getString("c_cmb_picemail"));
                    cmbModel.setAkronim(result.getString("c_cmb_akronim"));
                    cmbModel.setProvinsi(result.getString("c_cmb_provnc"));
                    cmbModel.setMitra(result.getString("c_cmb_mitra"));
                    cmbModel.setCode_real(result.getString("c_cmb_code_real"));
                    cmbModel.setParent(result.getString("c_cmb_parent"));
                    cmbModel.setParent_id(result.getString("c_cmb_parent_id"));
                    cmbModel.setLevel(result.getString("c_cmb_level"));
                    cmbModel.setFax(result.getString("c_cmb_fax"));
                    cmbModel.setKabupaten(result.getString("c_cmb_kabptn"));
                    cmbModel.setAppnam(result.getString("c_cmb_appnam"));
                    cmbModel.setUpdnam(result.getString("c_cmb_updnam"));
                    cmbModel.setPos_code(result.getString("c_cmb_poscod"));
                    cmbModel.setPhone(result.getString("c_cmb_phone"));
                    cmbModel.setUpddat(result.getString("c_cmb_upddat"));
                    cmbModel.setPic(result.getString("c_cmb_pic"));
                    cmbModel.setPic_phone(result.getString("c_cmb_picphone"));
                    cmbModel.setCabang(result.getString("c_cmb_cabang"));
                    cmbModel.setCmb_id(result.getString("c_cmb_id"));
                    cmbModel.setKecamatan(result.getString("c_cmb_kecmtn"));
                    cmbModel.setDate_created(result.getString("c_date_created"));
                    cmbModel.setCode(result.getString("c_cmb_code"));
                    cmbModel.setAppdat(result.getString("c_cmb_appdat"));                    
                    cmbModel.setCreated_by(result.getString("c_created_by"));
                    cmbModel.setActive(result.getString("c_cmb_active"));
                    cmbModel.setUsrnam(result.getString("c_cmb_usrnam"));
                    cmbModel.setUsrdat(result.getString("c_cmb_usrdat"));
                    cmbModel.setApprove(result.getString("c_cmb_approve"));
                    cmbModel.setName(result.getString("c_cmb_name"));
                    cmbModel.setDesa(result.getString("c_cmb_desa"));
                    cmbModel.setCatatan(result.getString("c_cmb_catatan"));
                    cmbModel.setChild_id(result.getString("c_cmb_child_id"));
                    cmbModel.setAddress(result.getString("c_cmb_address"));
                    cmbModel.setStatus(result.getString("c_status"));
                    cmbModel.setCmb_is_deleted(result.getString("c_cmb_is_deleted"));
                    data.add(cmbModel);
                }
                
                return data;
            } catch (SQLException sqlEx) {
                
                LogUtil.error(getClass().getName(), sqlEx, "Error message di sini : " + sqlEx.getMessage());
            }
        } catch (SQLException sqlEx) {
            
            // Same log text as the inner catch, but this one covers failures to get the
            // connection, to prepare the statement, or to close either of them.
            LogUtil.error(getClass().getName(), sqlEx, "Error message di sini : " + sqlEx.getMessage());
        }

        // Reached only after one of the catches has logged a SQLException.
        return null;
    }
    
    /**
     * Builds the JSON body from getCabangMitraBayar and writes it straight to the response writer.
     * On a database failure it sends 500 and writes no JSON. JSONException is left for webService
     * to log.
     */
    public void createJsonCabangMitraBayar(HttpServletResponse response) throws JSONException, IOException {
        
        List<CabangMitraBayarModel> getCabangMitraBayarModels = getCabangMitraBayar();
        // Null means a SQLException was already logged in getCabangMitraBayar. An empty list is
        // not an error and still produces an empty array.
        if (getCabangMitraBayarModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        
        JSONObject CabangMitraBayarJson = new JSONObject();
        JSONArray listCabangMitraBayar = new JSONArray();
    
        for (CabangMitraBayarModel model : getCabangMitraBayarModels) {

            JSONObject cmb = new JSONObject();
            // Keys are renamed from the column names; for example, c_cmb_picemail becomes
            // pic_email. With org.json, putting a null value removes the key, so a NULL column is
            // left out of that row's object rather than written as null.
            cmb.put("id", model.getId());
            cmb.put("pic_email", model.getPic_email());
            cmb.put("akronim", model.getAkronim());                                
            cmb.put("provinsi", model.getProvinsi());
            cmb.put("mitra", model.getMitra());
            cmb.put("code_real", model.getCode_real());
            cmb.put("parent", model.getParent());                                
            cmb.put("parent_id", model.getParent_id());
            cmb.put("level", model.getLevel());
            cmb.put("fax", model.getFax());
            cmb.put("kabupaten", model.getKabupaten());
            cmb.put("appnam", model.getAppnam());                                
            cmb.put("updnam", model.getUpdnam());
            cmb.put("pos_code", model.getPos_code());
            cmb.put("phone", model.getPhone());
            cmb.put("upddat", model.getUpddat());
            cmb.put("pic", model.getPic());                                
            cmb.put("pic_phone", model.getPic_phone());
            cmb.put("cabang", model.getCabang());
            cmb.put("cmb_id", model.getCmb_id());
            cmb.put("kecamatan", model.getKecamatan());
            cmb.put("date_created", model.getDate_created());
            cmb.put("code", model.getCode());
            cmb.put("appdat", model.getAppdat());
            cmb.put("created_by", model.getCreated_by());
            cmb.put("active", model.getActive());                
            cmb.put("usrnam", model.getUsrnam());
            cmb.put("usrdat", model.getUsrdat());
            cmb.put("approve", model.getApprove());
            cmb.put("name", model.getName());
            cmb.put("desa", model.getDesa());
            cmb.put("catatan", model.getCatatan());                
            cmb.put("child_id", model.getChild_id());
            cmb.put("address", model.getAddress());        
            cmb.put("status", model.getStatus());        
            cmb.put("cmb_is_deleted", model.getCmb_is_deleted());        

            // Array order follows the list order, which is the order the query returned the rows.
            listCabangMitraBayar.put(cmb);
        }

        // The final shape is {"cabang_mitra_bayar":[{...},{...}]}: two matching rows give two
        // objects, and no matching rows give [].
        CabangMitraBayarJson.put("cabang_mitra_bayar", listCabangMitraBayar);
        CabangMitraBayarJson.write(response.getWriter());
    }
    
}
