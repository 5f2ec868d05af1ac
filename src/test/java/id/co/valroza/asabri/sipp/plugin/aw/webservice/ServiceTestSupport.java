/*
 * The static block builds the Spring context once, when the class is first loaded, and AppUtil
 * keeps it where the plugins find both beans. Before each test the schema is rebuilt from
 * schema.sql and the test thread signs in as admin; the helpers fill tables, call a service by
 * class name in that same thread and unpack CSV attachments, and after each test the sign-in is
 * cleared.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;
import org.joget.apps.app.service.AppUtil;
import org.joget.plugin.base.PluginWebSupport;
import org.joget.workflow.model.service.WorkflowUserManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/** Sets up what the host gives the plugins: the schema in H2 as the setupDataSource bean, and a signed-in user. */
abstract class ServiceTestSupport {

    static final String PACKAGE = "id.co.valroza.asabri.sipp.plugin.aw.webservice.";
    static final JdbcDataSource DATA_SOURCE = new JdbcDataSource();
    static final WorkflowUserManager USER_MANAGER = new WorkflowUserManager();

    static {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections; each helper
        // opens and closes its own, so without it tables and rows would not last through a test.
        DATA_SOURCE.setURL("jdbc:h2:mem:sipp;MODE=MSSQLServer;DB_CLOSE_DELAY=-1");
        GenericApplicationContext appContext = new GenericApplicationContext();
        appContext.registerBean("setupDataSource", DataSource.class, () -> DATA_SOURCE);
        appContext.registerBean("workflowUserManager", WorkflowUserManager.class, () -> USER_MANAGER);
        // On refresh() this bean receives the context and stores it in AppUtil's static field.
        appContext.registerBean(AppUtil.class);
        appContext.refresh();
    }

    @BeforeEach
    void createTablesAndSignIn() throws SQLException {
        // The user sits in a ThreadLocal, so the plugin sees it only because call() runs the
        // plugin in this same thread.
        USER_MANAGER.setCurrentThreadUser("admin");
        try (Connection con = DATA_SOURCE.getConnection()) {
            con.createStatement().execute("DROP ALL OBJECTS");
            con.createStatement().execute("RUNSCRIPT FROM 'classpath:schema.sql'");
        }
    }

    @AfterEach
    void signOut() {
        USER_MANAGER.clearCurrentThreadUser();
    }

    /** Inserts a 'used' row, edited on 2024-03-05, whose other columns hold "column-id", but for the column, value pairs given. */
    static void insert(String table, String id, String... columnValues) throws SQLException {
        Map<String, String> values = new LinkedHashMap<>();
        try (Connection con = DATA_SOURCE.getConnection()) {
            // H2 keeps unquoted names in upper case and this lookup is case-sensitive, so the
            // table is upper-cased here and column names are lower-cased back, e.g. C_GOL_NAME of
            // r1 gets c_gol_name-r1.
            ResultSet columns = con.getMetaData().getColumns(null, "PUBLIC", table.toUpperCase(), null);
            while (columns.next()) {
                String column = columns.getString("COLUMN_NAME").toLowerCase();
                values.put(column, column + "-" + id);
            }
            values.put("id", id);
            // replace touches only columns the table has, so tables without c_status or
            // c_date_edit gain no extra column.
            values.replace("c_status", "used");
            values.replace("c_date_edit", "2024-03-05 10:00:00");
            // The pairs are applied last, so they override the defaults; a null value makes the
            // column NULL.
            for (int i = 0; i < columnValues.length; i += 2) {
                values.put(columnValues[i], columnValues[i + 1]);
            }
            // The LinkedHashMap keeps names and values in one order, so the column list lines up
            // with the bound values.
            String sql = "insert into " + table + " (" + String.join(",", values.keySet()) + ") values ("
                    + String.join(",", Collections.nCopies(values.size(), "?")) + ")";
            try (PreparedStatement ps = con.prepareStatement(sql)) {
                int index = 1;
                for (String value : values.values()) {
                    ps.setString(index++, value);
                }
                ps.executeUpdate();
            }
        }
    }

    static void insertUsedRowsR1R2AndDraftR3(String table) throws SQLException {
        insert(table, "r1");
        insert(table, "r2");
        insert(table, "r3", "c_status", "draft");
    }

    /** Calls the service as the host does, with the parameter name, value pairs given. */
    static MockHttpServletResponse call(String service, String... parameters) throws Exception {
        // The class is made by reflection outside OSGi, so it needs a no-argument constructor.
        PluginWebSupport plugin = (PluginWebSupport) Class.forName(PACKAGE + service).getDeclaredConstructor().newInstance();
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/jw/web/json/plugin/" + PACKAGE + service + "/service");
        for (int i = 0; i < parameters.length; i += 2) {
            request.setParameter(parameters[i], parameters[i + 1]);
        }
        MockHttpServletResponse response = new MockHttpServletResponse();
        plugin.webService(request, response);
        return response;
    }

    /** Checks that the response is the CSV attachment named, and gives its rows. */
    static String[] csv(MockHttpServletResponse response, String file) throws Exception {
        assertEquals("text/csv", response.getContentType());
        assertEquals("attachment; filename=\"" + file + "\"", response.getHeader("Content-Disposition"));
        // Rows are split on a carriage return; split drops trailing empty strings, so a final
        // carriage return adds no empty row.
        return response.getContentAsString().split("\r");
    }
}
