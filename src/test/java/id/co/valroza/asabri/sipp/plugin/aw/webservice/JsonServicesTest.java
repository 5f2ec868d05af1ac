/*
 * Calls each JSON service on rows written straight into H2 and checks that the body holds a single
 * key whose array lists only the used rows, each with an id and a named JSON key carrying the
 * value of a named column.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class JsonServicesTest extends ServiceTestSupport {

    /**
     * Each row gives the service, its table, the root key, a JSON key and the column it is read
     * from; the key is not always the column without its c_ prefix, as amount holds c_spy_ammount
     * and tmt holds c_sy_tmt.
     */
    @ParameterizedTest
    @CsvSource({
        "MasterGajiPokok, app_fd_mst_gaji_pokok, gaji_pokok, amount, c_spy_ammount",
        "MasterMitraBayar, app_fd_mst_mitra_bayar, mitra_bayar, name, c_mb_name",
        "MasterCabangMitraBayar, app_fd_mst_cb_mitra_bayar, cabang_mitra_bayar, name, c_cmb_name",
        "MasterPesertaPangkat, app_fd_mst_pangkat, peserta_pangkat, pgt_is_deleted, c_pgt_is_deleted",
        "MasterGolongan, app_fd_mst_golongan, golongan, gol_name, c_gol_name",
        "MasterPensiunPokok, app_fd_mst_pensiun_pokok, pensiun_pokok, total_penspok, c_total_penspok",
        "MasterPesertaCacat, app_fd_mst_peserta_cacat, peserta_cacat, cacat_id, c_cacat_id",
        "MasterTunjangan, app_fd_mst_tunjangan, tunjangan, tunj_istri, c_tunj_istri",
        "MasterDataSalaryYear, app_fd_mst_salary_year, salary_year, tmt, c_sy_tmt",
        "MasterPensiun, app_fd_mst_pensiun, pensiun, nopens, c_pen_nopens",
        "MasterPesertaHutang, app_fd_mst_peserta_hutang, peserta_hutang, ammount, c_ph_ammount",
        "MasterYearAll, app_fd_ap3_tbl_yar_all, year_all, jml_netto, c_jml_netto",
        "Simulasi, app_fd_transaksi, simulasi, tr_jml_netto, c_tr_jml_netto",
        "KodeJiwa, app_fd_mst_kode_jiwa, kode_jiwa, deskripsi, c_deskripsi",
        "RefSifatPensiun, app_fd_ref_sifat_pensiun, kode_sp, kode_sp, c_kode_sp",
        "RefGolongan, app_fd_ref_golongan, referensi_golongan, gol_name, c_gol_name"
    })
    void servesTheUsedRowsAsJson(String service, String table, String rootKey, String key, String column) throws Exception {
        insertUsedRowsR1R2AndDraftR3(table);

        JSONObject body = new JSONObject(call(service).getContentAsString());

        // The root key must be the body's only member.
        assertEquals(1, body.length());
        JSONArray rows = body.getJSONArray(rootKey);
        // Rows are looked up by id because their order is not asserted; r3 is the draft row and
        // must be absent, which the count of two confirms.
        Map<String, JSONObject> byId = new HashMap<>();
        for (int i = 0; i < rows.length(); i++) {
            byId.put(rows.getJSONObject(i).getString("id"), rows.getJSONObject(i));
        }
        assertEquals(2, rows.length());
        assertEquals(column + "-r1", byId.get("r1").getString(key));
        assertEquals(column + "-r2", byId.get("r2").getString(key));
    }
}
