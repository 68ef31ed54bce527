/*
 * Fills a WasInstance from the arguments, takes one result from Jeus50Monitor and prints the
 * server line, then a line per data source, EJB, servlet and framework health check, then the data
 * sources of a second call, monitorLocalWasDataSource. printDataSources formats both data-source
 * listings, and orEmpty turns a null part into an empty list so the loops need no null check.
 */
package brariza.framework.core.monitor.example;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import brariza.framework.core.monitor.IDataSourceMonitoringResult;
import brariza.framework.core.monitor.IEjbMonitoringResult;
import brariza.framework.core.monitor.IServletMonitoringResult;
import brariza.framework.core.monitor.IVendorMonitor;
import brariza.framework.core.monitor.IWasInstanceMonitoringResult;
import brariza.framework.core.monitor.internal.FwkServiceMonitorResult;
import brariza.framework.core.monitor.internal.Jeus50Monitor;
import brariza.framework.core.parameter.WasInstance;

/**
 * Does the part of the framework's monitoring service, which is not in this project: it creates the JEUS 5 vendor
 * monitor, calls it for one WAS instance and prints what comes back. Arguments: naming URL (host:port), principal,
 * credential.
 */
public class VendorMonitorExample {

    public static void main(String[] args) {
        IVendorMonitor monitor = new Jeus50Monitor();
        // Fewer than three arguments throw ArrayIndexOutOfBoundsException; serverIpAddress and
        // serverPortNo stay unset, null and 0.
        WasInstance wasInstance = new WasInstance();
        wasInstance.setNamingContextUrl(args[0]);
        wasInstance.setNamingContextPrincipal(args[1]);
        wasInstance.setNamingContextCredential(args[2]);

        IWasInstanceMonitoringResult was = monitor.monitorWasInstance(new HashMap(), wasInstance);
        // A field left null prints as the word null through string concatenation.
        System.out.println("WAS " + was.getWasInstance().getNamingContextUrl() + " at " + was.getTimeStamp() + ": state "
                + was.getState() + ", health " + was.getHealthState() + ", active since " + was.getActivationTime()
                + ", heap " + was.getHeapSizeCurrent() + "/" + was.getHeapSizeMax() + ", thread pool state "
                + was.getThreadPoolState() + ", threads " + was.getThreadCount() + ", hogging "
                + was.getHoggingThreadCount() + ", queue " + was.getThreadQueueLength() + ", throughput "
                + was.getThroughput() + ", IoC state " + was.getIocState());
        printDataSources(orEmpty(was.getDsMonitoringResults()));
        // The raw Iterator needs a cast, so an element of another type throws ClassCastException;
        // a stateful bean's pool counters may print as null, as in the CartService row the test
        // expects.
        for (Iterator it = orEmpty(was.getEjbMonitoringResults()).iterator(); it.hasNext();) {
            IEjbMonitoringResult ejb = (IEjbMonitoringResult) it.next();
            System.out.println("EJB " + ejb.getEjbName() + " (" + ejb.getEjbTypeXd() + "): committed "
                    + ejb.getTransactionsCommittedTotalCount() + ", rolled back "
                    + ejb.getTransactionsRolledBackTotalCount() + ", timed out " + ejb.getTransactionsTimedOutTotalCount()
                    + ", pool misses " + ejb.getMissTotalCount() + ", in use " + ejb.getBeansInUseCurrentCount()
                    + ", pool time-outs " + ejb.getTimeoutTotalCount() + ", waiters " + ejb.getWaiterCurrentCount());
        }
        // Context and servlet path are joined with no separator, so /brariza and /order print as
        // /brariza/order.
        for (Iterator it = orEmpty(was.getServletMonitoringResults()).iterator(); it.hasNext();) {
            IServletMonitoringResult servlet = (IServletMonitoringResult) it.next();
            System.out.println("Servlet " + servlet.getName() + " " + servlet.getContextPath() + servlet.getServletPath()
                    + ": invocations " + servlet.getInvocationTotalCount() + ", time avg/high/low "
                    + servlet.getExecutionTimeAverage() + "/" + servlet.getExecutionTimeHigh() + "/"
                    + servlet.getExecutionTimeLow());
        }
        // The check prints through its toString, e.g. Framework coreIoc: ioc-container: UP with
        // the test's data.
        for (Iterator it = orEmpty(was.getFwkServiceMornitorResults()).iterator(); it.hasNext();) {
            FwkServiceMonitorResult fwk = (FwkServiceMonitorResult) it.next();
            System.out.println("Framework " + fwk.getServiceName() + ": " + fwk.getHealthCheckResult());
        }

        System.out.println("Local data sources:");
        // This is a separate call for the same instance, and the test sorts its list before
        // comparing, so its order need not match the first listing.
        printDataSources(monitor.monitorLocalWasDataSource(wasInstance));
    }

    /**
     * With the test's orclDS data one line reads: DataSource orclDS: state 01, enabled true,
     * capacity 20, available 17, leaked 1, statement cache access/hit/miss 5000/4500/500.
     */
    private static void printDataSources(List dataSources) {
        for (Iterator it = dataSources.iterator(); it.hasNext();) {
            IDataSourceMonitoringResult ds = (IDataSourceMonitoringResult) it.next();
            System.out.println("DataSource " + ds.getName() + ": state " + ds.getDataSourceStateXd() + ", enabled "
                    + ds.getEnabled() + ", capacity " + ds.getCurrCapacity() + ", available " + ds.getNumAvailable()
                    + ", leaked " + ds.getLeakedConnectionCount() + ", statement cache access/hit/miss "
                    + ds.getPrepStmtCacheAccessCount() + "/" + ds.getPrepStmtCacheHitCount() + "/"
                    + ds.getPrepStmtCacheMissCount());
        }
    }

    /** A part that could not be read is left null in the result. */
    private static List orEmpty(List list) {
        // Collections.EMPTY_LIST is shared and immutable; callers here only iterate it.
        return list == null ? Collections.EMPTY_LIST : list;
    }
}
