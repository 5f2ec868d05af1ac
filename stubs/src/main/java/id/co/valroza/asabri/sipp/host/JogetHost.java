/*
 * Stand-in for the Joget server, which cannot be had here. It does Joget's part for the
 * plugin bundle and no more: it puts the data source into a Spring context as the bean
 * "setupDataSource" (reached through AppUtil), installs and starts the bundle in an embedded
 * Felix framework, and answers GET /jw/web/json/plugin/<class name>/service by calling the
 * webService of the plugin registered under that class name, in UTF-8. A request signed in
 * with HTTP Basic as the account of the settings runs as that user (the bean
 * "workflowUserManager" tells it to the plugin); any other request runs as anonymous.
 *
 * Settings (system properties): jdbc.url, jdbc.user, jdbc.password, http.port (8080, bound to
 * localhost), http.user and http.password (the account; none by default), bundle (the bundle jar)
 * and schema (the script that creates the missing tables of the default H2 database, which
 * stands in for SQL Server).
 */
package id.co.valroza.asabri.sipp.host;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.felix.framework.FrameworkFactory;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.joget.apps.app.service.AppUtil;
import org.joget.plugin.base.PluginWebSupport;
import org.joget.workflow.model.service.WorkflowUserManager;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class JogetHost {

    static final String SYSTEM_PACKAGES = "javax.servlet;version=3.1.0,javax.servlet.http;version=3.1.0,"
            + "org.json;version=20231013,org.springframework.context,"
            + "org.joget.apps.app.service,org.joget.commons.util,org.joget.plugin.base,"
            + "org.joget.workflow.model.service";

    public static void main(String[] args) throws Exception {
        String url = System.getProperty("jdbc.url", "jdbc:h2:./target/sipp;MODE=MSSQLServer;AUTO_SERVER=TRUE;INIT=RUNSCRIPT FROM '"
                + System.getProperty("schema", "src/main/resources/schema.sql") + "'");
        DataSource dataSource = new DriverManagerDataSource(url, System.getProperty("jdbc.user", "sa"), System.getProperty("jdbc.password", ""));
        dataSource.getConnection().close(); // creates the missing tables before anyone adds rows
        GenericApplicationContext appContext = new GenericApplicationContext();
        appContext.registerBean("setupDataSource", DataSource.class, () -> dataSource);
        WorkflowUserManager workflowUserManager = new WorkflowUserManager();
        appContext.registerBean("workflowUserManager", WorkflowUserManager.class, () -> workflowUserManager);
        appContext.registerBean(AppUtil.class);
        appContext.refresh();

        Map<String, String> config = new HashMap<>();
        config.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, SYSTEM_PACKAGES);
        config.put(Constants.FRAMEWORK_STORAGE, "target/felix-cache");
        config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        Framework framework = new FrameworkFactory().newFramework(config);
        framework.start();
        BundleContext context = framework.getBundleContext();
        try {
            context.installBundle(new File(System.getProperty("bundle", "target/sipp-aw-webservice-7.0.0.jar")).toURI().toString()).start();
        } catch (Exception e) {
            framework.stop(); // its threads would keep the program waiting
            throw e;
        }

        String user = System.getProperty("http.user");
        String authorization = user == null ? null : "Basic " + Base64.getEncoder()
                .encodeToString((user + ":" + System.getProperty("http.password", "")).getBytes(StandardCharsets.UTF_8));
        ServletContextHandler handler = new ServletContextHandler();
        handler.setContextPath("/jw");
        handler.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
                String[] path = String.valueOf(request.getPathInfo()).split("/");
                ServiceReference<?> reference = path.length == 3 && "service".equals(path[2]) ? context.getServiceReference(path[1]) : null;
                if (reference == null) {
                    response.sendError(HttpServletResponse.SC_NOT_FOUND);
                    return;
                }
                response.setCharacterEncoding("UTF-8");
                workflowUserManager.setCurrentThreadUser(authorization != null && authorization.equals(request.getHeader("Authorization")) ? user : null);
                try {
                    ((PluginWebSupport) context.getService(reference)).webService(request, response);
                } finally {
                    workflowUserManager.clearCurrentThreadUser();
                }
            }
        }), "/web/json/plugin/*");
        Server server = new Server(new InetSocketAddress("localhost", Integer.getInteger("http.port", 8080)));
        server.setHandler(handler);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                server.stop();
                framework.stop();
                framework.waitForStop(10000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
        server.start();
        server.join();
    }
}
