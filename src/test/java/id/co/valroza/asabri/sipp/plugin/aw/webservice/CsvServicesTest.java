/*
 * Runs each CSV export service on rows written straight into H2 and checks the attachment it
 * returns: draft rows stay out, master exports quote every field and end each with a semicolon,
 * the transaction export writes plain fields, and a null column comes out as an empty field.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CsvServicesTest extends ServiceTestSupport {

    /**
     * Each row gives the service, its table, the attachment name, a field index and the column
     * that field must hold, e.g. MitraBayar.csv carries c_mb_name in field 2; SalaryYear appears
     * twice to check two of its columns.
     */
    @ParameterizedTest
    @CsvSource({
        "GenerateCsvMasterGajiPokok, app_fd_mst_gaji_pokok, GajiPokok.csv, 8, c_spy_ammount",
        "GenerateCsvMasterMitraBayar, app_fd_mst_mitra_bayar, MitraBayar.csv, 2, c_mb_name",
        "GenerateCsvMasterCabangMitraBayar, app_fd_mst_cb_mitra_bayar, CabangMitraBayar.csv, 29, c_cmb_name",
        "GenerateCsvMasterPesertaPangkat, app_fd_mst_pangkat, PesertaPangkat.csv, 4, c_pgt_is_deleted",
        "GenerateCsvMasterGolongan, app_fd_mst_golongan, Golongan.csv, 1, c_gol_name",
        "GenerateCsvMasterPensiun, app_fd_mst_pensiun, Pensiun.csv, 5, c_pen_nopens",
        "GenerateCsvMasterPensiunPokok, app_fd_mst_pensiun_pokok, PensiunPokok.csv, 13, c_total_penspok",
        "GenerateCsvMasterPesertaCacat, app_fd_mst_peserta_cacat, PesertaCacat.csv, 1, c_cacat_id",
        "GenerateCsvMasterPesertaHutang, app_fd_mst_peserta_hutang, PesertaHutang.csv, 2, c_ph_ammount",
        "GenerateCsvMasterSalaryYear, app_fd_mst_salary_year, SalaryYear.csv, 5, c_sy_tmt",
        "GenerateCsvMasterSalaryYear, app_fd_mst_salary_year, SalaryYear.csv, 7, c_created_by",
        "GenerateCsvMasterTunjangan, app_fd_mst_tunjangan, Tunjangan.csv, 2, c_tunj_istri",
        "GenerateCsvMasterYearAll, app_fd_ap3_tbl_yar_all, YearAll.csv, 5, c_jml_netto"
    })
    void writesTheUsedRowsAsQuotedCsv(String service, String table, String file, int field, String column) throws Exception {
        insertUsedRowsR1R2AndDraftR3(table);

        String[] lines = csv(call(service), file);
        // Row order is not asserted, so sorting puts the row starting with "r1" first.
        Arrays.sort(lines);

        assertEquals(2, lines.length);
        for (int i = 0; i < lines.length; i++) {
            // The whole line must be quoted fields, each followed by a semicolon, the last one
            // included.
            assertTrue(lines[i].matches("(\"[^\"]*\";)+"), lines[i]);
            String[] fields = lines[i].split(";");
            assertEquals("\"r" + (i + 1) + "\"", fields[0]);
            assertEquals("\"" + column + "-r" + (i + 1) + "\"", fields[field]);
        }
    }

    @Test
    void writesTheUsedTransactionsAsPlainCsv() throws Exception {
        insertUsedRowsR1R2AndDraftR3("app_fd_transaksi");

        String[] lines = csv(call("GenerateCsvSimulasi"), "Simulasi.csv");
        Arrays.sort(lines);

        assertEquals(2, lines.length);
        // Unquoted fields: id, c_tr_blnbyr and c_tr_nrp_nip come first, and c_tr_nama_penerima
        // comes last, still ending with a semicolon.
        assertTrue(lines[0].startsWith("r1;c_tr_blnbyr-r1;c_tr_nrp_nip-r1;"), lines[0]);
        assertTrue(lines[1].endsWith(";c_tr_nama_penerima-r2;"), lines[1]);
    }

    @Test
    void writesANullTransactionColumnAsAnEmptyField() throws Exception {
        insert("app_fd_transaksi", "r1", "c_tr_nrp_nip", null);

        String[] lines = csv(call("GenerateCsvSimulasi"), "Simulasi.csv");

        // The null c_tr_nrp_nip leaves nothing between the c_tr_blnbyr and c_tr_nopens values.
        assertTrue(lines[0].startsWith("r1;c_tr_blnbyr-r1;;c_tr_nopens-r1;"), lines[0]);
    }

    @Test
    void writesANullColumnAsEmptyQuotes() throws Exception {
        insert("app_fd_mst_golongan", "r1", "c_gol_code", null);

        String[] lines = csv(call("GenerateCsvMasterGolongan"), "Golongan.csv");

        // Only the fields before the datecreated value are compared: id, c_gol_name, then the null
        // c_gol_code as empty quotes.
        assertEquals("\"r1\";\"c_gol_name-r1\";\"\";", lines[0].substring(0, lines[0].indexOf("\"datecreated")));
    }
}
