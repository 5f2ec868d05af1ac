/*
 * Checks the two audit services that take a table parameter and read the matching app_fd_audit_*
 * table: DataUpdate answers JSON under data_update, and GenerateCsvDataUpdate answers a
 * semicolon-separated attachment named after the table. The tests pin row choice by parent id and
 * by month of edit, the CSV header and columns, the handling of nulls and of a missing date, and
 * the 400 answer for an unknown name.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpServletResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

class DataUpdateServicesTest extends ServiceTestSupport {

    /**
     * Parameter name and audit table for each of the nine tables, read as CSV rows by the
     * parameterized tests below.
     */
    static final String TABLES = "GOLONGAN, app_fd_audit_golongan\n"
            + "CABANG_MITRA_BAYAR, app_fd_audit_cb_mitra_bayar\n"
            + "GAJI_POKOK, app_fd_audit_gaji_pokok\n"
            + "KODE_JIWA, app_fd_audit_kode_jiwa\n"
            + "MITRA_BAYAR, app_fd_audit_mitra_bayar\n"
            + "PANGKAT, app_fd_audit_pangkat\n"
            + "PENSIUN, app_fd_audit_pensiun\n"
            + "PESERTA_CACAT, app_fd_audit_peserta_cacat\n"
            + "PESERTA_HUTANG, app_fd_audit_peserta_hutang";

    @ParameterizedTest
    @CsvSource(textBlock = TABLES)
    void servesTheChildAuditRowsOfTheTableNamedInAnyCase(String table, String auditTable) throws Exception {
        insert(auditTable, "r1");
        insert(auditTable, "r2");
        // Only r3 has an empty c_parent_id, so only r1 and r2 may come back.
        insert(auditTable, "r3", "c_parent_id", "");

        // The name is sent lower-cased, so the service must match it without regard to case.
        JSONArray rows = new JSONObject(call("DataUpdate", "table", table.toLowerCase()).getContentAsString()).getJSONArray("data_update");

        Set<String> changes = new HashSet<>();
        for (int i = 0; i < rows.length(); i++) {
            changes.add(rows.getJSONObject(i).getString("perubahan"));
            assertEquals("2024-03-05 10:00:00", rows.getJSONObject(i).getString("date_edit"));
        }
        assertEquals(new HashSet<>(Arrays.asList("c_perubahan-r1", "c_perubahan-r2")), changes);
    }

    @ParameterizedTest
    @CsvSource(textBlock = TABLES)
    void writesTheHeaderThenTheRowsEditedInTheMonthOfTheDate(String table, String auditTable) throws Exception {
        // The first and last second of March 2024 are in; March 2023 and the first second of April
        // 2024 are out.
        insert(auditTable, "r1", "c_date_edit", "2024-03-01 00:00:00");
        insert(auditTable, "r2", "c_date_edit", "2024-03-31 23:59:59");
        insert(auditTable, "r3", "c_date_edit", "2023-03-20 10:00:00");
        insert(auditTable, "r4", "c_date_edit", "2024-04-01 00:00:00");

        String[] lines = csv(call("GenerateCsvDataUpdate", "table", table, "date", "2024-03-20"), "DataUpdate_" + table + ".csv");

        assertEquals(3, lines.length);
        assertTrue(lines[0].startsWith("perubahan;sebelum;setelah;date_edit;"), lines[0]);
        // Sorts only indexes 1 and 2, leaving the header first.
        Arrays.sort(lines, 1, 3);
        for (int i = 1; i < 3; i++) {
            assertTrue(lines[i].startsWith("c_perubahan-r" + i + ";c_sebelum-r" + i + ";c_setelah-r" + i + ";"), lines[i]);
            // Each data row must have as many fields as the header.
            assertEquals(lines[0].split(";").length, lines[i].split(";").length);
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"DataUpdate", "GenerateCsvDataUpdate"})
    void answersBadRequestForATableItDoesNotKnow(String service) throws Exception {
        // GOLONGANS only extends a known name, so the table name must match as a whole.
        assertEquals(HttpServletResponse.SC_BAD_REQUEST, call(service, "table", "GOLONGANS", "date", "2024-03-20").getStatus());
    }

    @Test
    void writesThePaymentRowsEditedInTheMonthOfTheDate() throws Exception {
        insert("app_fd_audit_yar_all", "r1");
        insert("app_fd_audit_yar_all", "r2", "c_date_edit", "2024-04-01 00:00:00");

        String[] lines = csv(call("GenerateCsvDataUpdate", "table", "year_all", "date", "2024-03-20"), "DataUpdate_year_all.csv");

        assertEquals(2, lines.length);
        assertTrue(lines[0].startsWith("perubahan;sebelum;setelah;date_edit;date;dl_id;TG_INP1;"), lines[0]);
        // For this table the four audit fields stay empty although the row has a c_date_edit, and
        // the table's own columns follow, with c_tg_inp1 under the header TG_INP1.
        assertTrue(lines[1].startsWith(";;;;c_date-r1;c_dl_id-r1;c_tg_inp1-r1;"), lines[1]);
        assertTrue(lines[1].endsWith(";c_tgl_lahir-r1;c_pot_askes-r1;"), lines[1]);
        assertEquals(lines[0].split(";").length, lines[1].split(";").length);
    }

    @Test
    void writesANullColumnAsAnEmptyField() throws Exception {
        insert("app_fd_audit_golongan", "r1", "c_sebelum", null);

        String[] lines = csv(call("GenerateCsvDataUpdate", "table", "GOLONGAN", "date", "2024-03-05"), "DataUpdate_GOLONGAN.csv");

        // The null c_sebelum leaves the second field empty, and the golongan columns follow the
        // four audit fields.
        assertEquals("c_perubahan-r1;;c_setelah-r1;2024-03-05 10:00:00;c_gol_code-r1;c_gol_name-r1;", lines[1]);
    }

    @Test
    void writesTheHeaderAloneWithoutADate() throws Exception {
        insert("app_fd_audit_golongan", "r1");

        String[] lines = csv(call("GenerateCsvDataUpdate", "table", "GOLONGAN"), "DataUpdate_GOLONGAN.csv");

        // Without a date only the header is written, though a used row exists.
        assertEquals(Arrays.asList("perubahan;sebelum;setelah;date_edit;gol_code;gol_name;"), Arrays.asList(lines));
    }
}
