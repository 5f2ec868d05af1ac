/*
 * Publishes one new instance of each plugin class listed here as an OSGi service when the bundle
 * starts, and withdraws those same services when it stops. Each service is registered under its
 * fully qualified class name with no service properties. The handle returned by every registration
 * is kept in a shared list, so stop can unregister exactly what start published. stop therefore
 * depends on start having run first, because start is the only place that creates the list.
 */
package id.co.valroza.asabri.sipp.plugin.aw.webservice;

import java.util.ArrayList;
import java.util.Collection;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class Activator implements BundleActivator {

    /**
     * Holds the ServiceRegistration handles in the order start created them. stop iterates this
     * list, so any service registered without adding its handle here would stay published after
     * the bundle stops.
     */
    protected Collection<ServiceRegistration> registrationList;

    public void start(BundleContext context) {
        // A new list is created on every start, so handles from an earlier start/stop cycle are
        // not carried over.
        registrationList = new ArrayList<ServiceRegistration>();

        //Register plugin here
        registrationList.add(context.registerService(MasterGajiPokok.class.getName(), new MasterGajiPokok(), null));
        registrationList.add(context.registerService(MasterMitraBayar.class.getName(), new MasterMitraBayar(), null));
        registrationList.add(context.registerService(MasterCabangMitraBayar.class.getName(), new MasterCabangMitraBayar(), null));
        registrationList.add(context.registerService(MasterPesertaPangkat.class.getName(), new MasterPesertaPangkat(), null));
        registrationList.add(context.registerService(MasterGolongan.class.getName(), new MasterGolongan(), null));
        registrationList.add(context.registerService(MasterPensiunPokok.class.getName(), new MasterPensiunPokok(), null));
        registrationList.add(context.registerService(MasterPesertaCacat.class.getName(), new MasterPesertaCacat(), null));
        registrationList.add(context.registerService(MasterTunjangan.class.getName(), new MasterTunjangan(), null));
        registrationList.add(context.registerService(MasterDataSalaryYear.class.getName(), new MasterDataSalaryYear(), null));
        registrationList.add(context.registerService(MasterPensiun.class.getName(), new MasterPensiun(), null));
        registrationList.add(context.registerService(MasterPesertaHutang.class.getName(), new MasterPesertaHutang(), null));
        registrationList.add(context.registerService(MasterYearAll.class.getName(), new MasterYearAll(), null));
        registrationList.add(context.registerService(Simulasi.class.getName(), new Simulasi(), null));
        registrationList.add(context.registerService(KodeJiwa.class.getName(), new KodeJiwa(), null));
        registrationList.add(context.registerService(RefSifatPensiun.class.getName(), new RefSifatPensiun(), null));
        registrationList.add(context.registerService(DataUpdate.class.getName(), new DataUpdate(), null));
        registrationList.add(context.registerService(RefGolongan.class.getName(), new RefGolongan(), null));
        
        // From here on the CSV generator services are registered. They follow the same pattern and
        // get no special handling at stop.
        registrationList.add(context.registerService(GenerateCsvSimulasi.class.getName(), new GenerateCsvSimulasi(), null));
        registrationList.add(context.registerService(GenerateCsvDataUpdate.class.getName(), new GenerateCsvDataUpdate(), null));

        registrationList.add(context.registerService(GenerateCsvMasterGajiPokok.class.getName(), new GenerateCsvMasterGajiPokok(), null));
        registrationList.add(context.registerService(GenerateCsvMasterMitraBayar.class.getName(), new GenerateCsvMasterMitraBayar(), null));
        registrationList.add(context.registerService(GenerateCsvMasterCabangMitraBayar.class.getName(), new GenerateCsvMasterCabangMitraBayar(), null));
        registrationList.add(context.registerService(GenerateCsvMasterPesertaPangkat.class.getName(), new GenerateCsvMasterPesertaPangkat(), null));
        registrationList.add(context.registerService(GenerateCsvMasterGolongan.class.getName(), new GenerateCsvMasterGolongan(), null));
        registrationList.add(context.registerService(GenerateCsvMasterPensiun.class.getName(), new GenerateCsvMasterPensiun(), null));
        registrationList.add(context.registerService(GenerateCsvMasterPensiunPokok.class.getName(), new GenerateCsvMasterPensiunPokok(), null));
        registrationList.add(context.registerService(GenerateCsvMasterPesertaCacat.class.getName(), new GenerateCsvMasterPesertaCacat(), null));
        registrationList.add(context.registerService(GenerateCsvMasterPesertaHutang.class.getName(), new GenerateCsvMasterPesertaHutang(), null));
        registrationList.add(context.registerService(GenerateCsvMasterSalaryYear.class.getName(), new GenerateCsvMasterSalaryYear(), null));
        registrationList.add(context.registerService(GenerateCsvMasterTunjangan.class.getName(), new GenerateCsvMasterTunjangan(), null));
        registrationList.add(context.registerService(GenerateCsvMasterYearAll.class.getName(), new GenerateCsvMasterYearAll(), null));
    }

    /**
     * Unregisters every handle that start collected. This expects registrationList to be non-null,
     * which holds only after start has run.
     */
    public void stop(BundleContext context) {
        for (ServiceRegistration registration : registrationList) {
            registration.unregister();
        }
    }
    
}
