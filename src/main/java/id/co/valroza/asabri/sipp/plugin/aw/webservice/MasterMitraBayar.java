/*
 * Serves the active mitra bayar master records as JSON to logged-in users through a Joget plugin
 * web endpoint. webService rejects anonymous callers with a 401 and otherwise calls
 * createJsonMitraBayar. That method gets its list from getMitraBayar, which selects the 'used'
 * rows of app_fd_mst_mitra_bayar through the setupDataSource bean and copies twenty-four text
 * columns into one MitraBayarModel per row. A null list is answered with a 500. Otherwise each
 * model is renamed into a JSON object inside the "mitra_bayar" array, and the result is written to
 * the response.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import id.co.valroza.asabri.sipp.plugin.aw.webservice.model.MitraBayarModel;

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

public class MasterMitraBayar extends ExtDefaultPlugin implements PluginWebSupport{
    /**
     * getName and getDescription both return this value.
     */
    String PluginName = "Asabri - SIPP - Master Mitra Bayar";

    
    @Override
    public String getName() {
        return this.PluginName;
    }

    @Override
    public String getVersion() {
        return "7.0.0";
    }

    @Override
    public String getDescription() {
        return this.PluginName;
    }

    @Override
    public void webService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // The anonymous check must run before createJsonMitraBayar, because that call is what
        // opens the database connection.
        WorkflowUserManager workflowUserManager = (WorkflowUserManager) AppUtil.getApplicationContext().getBean("workflowUserManager");
        if (workflowUserManager.isCurrentUserAnonymous()) {
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        try {
            createJsonMitraBayar(response);
            
        } catch (JSONException ex) {
            // Only logged; no status code is set, so the response may be empty or partly written
            // when this happens.
            Logger.getLogger(MasterMitraBayar.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
    
    /**
     * Produces one model per row with status 'used', in database order; gives an empty list when
     * nothing matches and null only when a SQLException occurs.
     */
    public List<MitraBayarModel> getMitraBayar() {

        DataSource ds = (DataSource) AppUtil.getApplicationContext().getBean("setupDataSource");
        // Every column named here must be read back by its exact label below; renaming a column in
        // the SQL without changing the matching getString call makes executeQuery or getString
        // throw, and the method then returns null.
        final String query = "select id, c_mb_no_rek, c_mb_name, c_mb_usrnam, c_mb_kabptn, c_mb_is_deleted, c_mb_picphone, c_mb_kecmtn, c_mb_desa, c_mb_pic, c_mb_address, c_mb_akronim, c_mb_provnc, c_mb_atasnama_rek, c_mb_picemail, c_mb_is_pks_dapem, c_mb_usrdat, c_mb_code, c_mb_updnam, c_mb_upddat, c_mb_id, c_date_created, c_created_by, c_status from app_fd_mst_mitra_bayar where c_status='used'";

         // Closing is handled by try-with-resources in reverse order, statement then connection,
         // whether the loop finishes or throws.
         try  (
                 Connection con = ds.getConnection();
                 PreparedStatement ps = con.prepareStatement(query)
         ){
             
             ResultSet result = ps.executeQuery();
             List<MitraBayarModel> data = new ArrayList<>();
             // All fields, including the flags c_mb_is_deleted and c_mb_is_pks_dapem and the
             // dates, are copied as strings without conversion or validation.
             while (result.next()) {
                 MitraBayarModel mbModel = new MitraBayarModel();
                 mbModel.setId(result.getString("id"));
                 mbModel.setNo_rek(result.getString("c_mb_no_rek"));
                 mbModel.setName(result.getString("c_mb_name"));
                 mbModel.setUsrnam(result.getString("c_mb_usrnam"));
                 mbModel.setKabptn(result.getString("c_mb_kabptn"));
                 mbModel.setMb_is_deleted(result.getString("c_mb_is_deleted"));
                 mbModel.setPic_phone(result.getString("c_mb_picphone"));
                 // The JSON key differs from the column name here and for several other fields,
                 // e.g. c_mb_kecmtn becomes kecamatan, c_mb_provnc becomes provinsi and
                 // c_mb_atasnama_rek becomes atas_nama.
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
             // The exception is logged and then swallowed, so execution reaches the null return
             // below.
             LogUtil.error(getClass().getName(), e, "Error message di sini : "+e.getMessage());
         }
         
         return null;
    }
    
    /**
     * Builds a single object of the form {"mitra_bayar":[...]} with one entry per model, and sends
     * a 500 instead when the lookup fails.
     */
    public void createJsonMitraBayar(HttpServletResponse response) throws JSONException, IOException{
        List<MitraBayarModel> getMitraBayarModels = getMitraBayar();
        // Null comes only from the SQL error path; no matching rows still yields
        // {"mitra_bayar":[]} with the default status.
        if (getMitraBayarModels == null) {
            response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            return;
        }
        
        JSONObject MitraBayarJson = new JSONObject();
        JSONArray listMitraBayar = new JSONArray();

        for (MitraBayarModel model : getMitraBayarModels) {
            // With org.json, put with a null value removes the key, so a row whose c_mb_pic is
            // null produces an object with no pic key at all rather than "pic":null.
            JSONObject mb = new JSONObject();
            mb.put("id", model.getId());
            mb.put("no_rek", model.getNo_rek());
            mb.put("name", model.getName());
            mb.put("usrnam", model.getUsrnam());
            mb.put("kabptn", model.getKabptn());
            mb.put("mb_is_deleted", model.getMb_is_deleted());
            mb.put("pic_phone", model.getPic_phone());
            mb.put("kecamatan", model.getKecamatan());
            mb.put("desa", model.getDesa());
            mb.put("pic", model.getPic());

            mb.put("created_by", model.getCreated_by());
            mb.put("date_created", model.getDate_created());
            mb.put("address", model.getAddress());
            mb.put("akronim", model.getAkronim());
            mb.put("provinsi", model.getProvinsi());

            // The model's atasnama_rek field is published under the shorter key atas_nama, so
            // clients must use that name.
            mb.put("atas_nama", model.getAtasnama_rek());
            mb.put("pic_email", model.getPic_email());
            mb.put("pks_dapem", model.getPks_dapem());
            mb.put("usrdat", model.getUsrdat());
            mb.put("code", model.getCode());


            mb.put("updnam", model.getUpdnam());
            mb.put("upddat", model.getUpddat());
            mb.put("mb_id", model.getMb_id());
            mb.put("status", model.getStatus());
            
            listMitraBayar.put(mb);
        }
        
        // The array is attached only after the loop, so a JSONException thrown by any row means
        // nothing is written.
        MitraBayarJson.put("mitra_bayar", listMitraBayar);
        
        // Serialisation goes straight to the response writer; the writer is not closed or flushed
        // here, so the servlet container finishes the response.
        MitraBayarJson.write(response.getWriter());

       
       
    } 
    
   
    
    
}
