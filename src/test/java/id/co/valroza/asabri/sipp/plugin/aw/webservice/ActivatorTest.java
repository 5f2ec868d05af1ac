/*
 * Starts an embedded Felix framework, runs the plugin bundle's Activator against its system bundle
 * context, and checks that each of the 31 services is registered under its own fully qualified
 * class name and is an object of exactly that class. It then stops the Activator and checks that
 * every one of those registrations is gone.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.felix.framework.FrameworkFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

class ActivatorTest {

    /**
     * Simple class names of the 31 plugins, appended to ServiceTestSupport.PACKAGE; SignInTest
     * reuses this list.
     */
    static final String[] SERVICES = {
        "MasterGajiPokok", "MasterMitraBayar", "MasterCabangMitraBayar", "MasterPesertaPangkat", "MasterGolongan",
        "MasterPensiunPokok", "MasterPesertaCacat", "MasterTunjangan", "MasterDataSalaryYear", "MasterPensiun",
        "MasterPesertaHutang", "MasterYearAll", "Simulasi", "KodeJiwa", "RefSifatPensiun", "RefGolongan", "DataUpdate",
        "GenerateCsvSimulasi", "GenerateCsvDataUpdate", "GenerateCsvMasterGajiPokok", "GenerateCsvMasterMitraBayar",
        "GenerateCsvMasterCabangMitraBayar", "GenerateCsvMasterPesertaPangkat", "GenerateCsvMasterGolongan",
        "GenerateCsvMasterPensiun", "GenerateCsvMasterPensiunPokok", "GenerateCsvMasterPesertaCacat",
        "GenerateCsvMasterPesertaHutang", "GenerateCsvMasterSalaryYear", "GenerateCsvMasterTunjangan",
        "GenerateCsvMasterYearAll"
    };

    @Test
    void registersEveryPluginUnderItsClassNameUntilStopped(@TempDir File storage) throws Exception {
        Map<String, String> config = new HashMap<>();
        // Keeps the framework's bundle cache in the per-test temporary folder rather than in the
        // working directory.
        config.put(Constants.FRAMEWORK_STORAGE, storage.getPath());
        Framework framework = new FrameworkFactory().newFramework(config);
        framework.start();
        try {
            BundleContext context = framework.getBundleContext();
            Activator activator = new Activator();

            activator.start(context);
            for (String service : SERVICES) {
                Object plugin = context.getService(context.getServiceReference(ServiceTestSupport.PACKAGE + service));
                assertEquals(ServiceTestSupport.PACKAGE + service, plugin.getClass().getName());
            }
            // The count must equal the 31 names checked above, so any registration beyond them
            // fails here.
            assertEquals(31, activator.registrationList.size());

            activator.stop(context);
            for (String service : SERVICES) {
                assertNull(context.getServiceReference(ServiceTestSupport.PACKAGE + service));
            }
        } finally {
            framework.stop();
            // Waits at most 10 seconds for the framework to finish stopping before the test
            // returns and JUnit removes the storage folder.
            framework.waitForStop(10000);
        }
    }
}
