/*
 * Checks Jeus50Monitor against JeusStandInServer instances serving the sample data. startServer
 * launches one on a free loopback port before all tests, and each test calls the monitor and
 * compares its results as space-joined strings. wasInstance supplies the principal and credential
 * every server here is started with, and freePort chooses ports. Two tests start further servers;
 * each start creates its own RMI registry, so each server needs a port of its own.
 */
package brariza.framework.core.monitor.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import brariza.framework.core.ServiceConstants;
import brariza.framework.core.monitor.IDataSourceMonitoringResult;
import brariza.framework.core.monitor.IEjbMonitoringResult;
import brariza.framework.core.monitor.IServletMonitoringResult;
import brariza.framework.core.monitor.IVendorMonitor;
import brariza.framework.core.monitor.IWasInstanceMonitoringResult;
import brariza.framework.core.parameter.WasInstance;
import standin.JeusStandInServer;

/**
 * Runs the monitor's jobs against the stand-in JEUS server in stubs/, serving stubs/sample-server.txt.
 */
public class Jeus50MonitorTest {

    /**
     * A relative path, resolved against the working directory, so the tests must run from the
     * directory that holds stubs/.
     */
    private static final String SAMPLE = "stubs/sample-server.txt";

    /**
     * Fields in describeDataSources order: name, capacity, state, enabled, leaked, available, then
     * statement cache access, hit and miss.
     */
    private static final String ORCL_DS = "orclDS 20 01 true 1 17 5000 4500 500";

    private static final String LOG_DS = "logDS 8 03 false 0 6 900 700 200";

    /**
     * Set once by startServer and shared by the tests that use the first server.
     */
    private static int port;

    /**
     * JUnit 4 makes a new test instance per test method, so each test gets its own Jeus50Monitor.
     */
    private final IVendorMonitor monitor = new Jeus50Monitor();

    @BeforeClass
    public static void startServer() throws Exception {
        port = freePort();
        // The principal and credential must match those in wasInstance, or the server's
        // authenticator rejects the connection with a SecurityException.
        JeusStandInServer.start(port, "administrator", "password", SAMPLE);
    }

    @Test
    public void monitorWasInstanceReadsServerComponentsAndHealthChecks() {
        IWasInstanceMonitoringResult result = monitor.monitorWasInstance(new HashMap(), wasInstance(port));
        assertEquals("04", result.getState());
        assertEquals("02", result.getHealthState());
        assertEquals("02", result.getThreadPoolState());
        assertEquals(new Date(1765500000000L), result.getActivationTime());
        // Literal types must match the getters' boxed types: 268435456L is a Long, 3 an Integer
        // and 12.5 a Double. Writing 3L would fail, since a Long never equals an Integer.
        assertEquals(Arrays.asList(268435456L, 1073741824L, 3, 12.5, 40, 2), Arrays.asList(result.getHeapSizeCurrent(),
                result.getHeapSizeMax(), result.getThreadQueueLength(), result.getThroughput(), result.getThreadCount(),
                result.getHoggingThreadCount()));
        // Compared in result order, orclDS before logDS, unlike the sorted check in
        // monitorLocalWasDataSourceListsEveryJdbcResource.
        assertEquals(Arrays.asList(ORCL_DS, LOG_DS), describeDataSources(result.getDsMonitoringResults()));

        List ejbs = new ArrayList();
        for (Object ejb : result.getEjbMonitoringResults()) {
            IEjbMonitoringResult e = (IEjbMonitoringResult) ejb;
            ejbs.add(e.getEjbTypeXd() + " " + e.getEjbName() + " " + e.getTransactionsCommittedTotalCount() + " "
                    + e.getTransactionsRolledBackTotalCount() + " " + e.getTransactionsTimedOutTotalCount() + " "
                    + e.getMissTotalCount() + " " + e.getBeansInUseCurrentCount() + " " + e.getTimeoutTotalCount() + " "
                    + e.getWaiterCurrentCount());
        }
        assertEquals(Arrays.asList("SLSB OrderService 1200 30 4 11 6 7 9", "SFSB CartService 310 15 5 null null null null"),
                ejbs);

        assertEquals(1, result.getServletMonitoringResults().size());
        IServletMonitoringResult servlet = (IServletMonitoringResult) result.getServletMonitoringResults().get(0);
        assertEquals("OrderServlet /brariza /order 35 220 8 1500", servlet.getName() + " " + servlet.getContextPath() + " "
                + servlet.getServletPath() + " " + servlet.getExecutionTimeAverage() + " " + servlet.getExecutionTimeHigh()
                + " " + servlet.getExecutionTimeLow() + " " + servlet.getInvocationTotalCount());

        List checks = new ArrayList();
        for (Object fwk : result.getFwkServiceMornitorResults()) {
            FwkServiceMonitorResult f = (FwkServiceMonitorResult) fwk;
            checks.add(f.getServiceName() + " " + f.getHealthCheckResult());
        }
        // Each entry is the service name plus the health check's toString, which here is the text
        // from the data file.
        assertEquals(Arrays.asList("coreIoc ioc-container: UP", "coreIoc service-registry: DEGRADED"), checks);
        assertEquals("04", result.getIocState());
    }

    @Test
    public void monitorWasInstanceMarksWhatCannotBeReached() throws Exception {
        // A free port has nothing listening, and the monitor reports state 00 rather than
        // throwing.
        assertEquals("00", monitor.monitorWasInstance(new HashMap(), wasInstance(freePort())).getState());

        Path withoutFwkMonitor = Files.createTempFile("no-fwk-monitor", ".txt");
        // Copies the sample without the lines of the framework monitor MBean, so that MBean is
        // never registered.
        Files.write(withoutFwkMonitor, Files.readAllLines(Paths.get(SAMPLE)).stream()
                .filter(line -> !line.startsWith(ServiceConstants.MONITOR_MBEAN_NAME)).collect(Collectors.toList()));
        int otherPort = freePort();
        JeusStandInServer.start(otherPort, "administrator", "password", withoutFwkMonitor.toString());
        IWasInstanceMonitoringResult result = monitor.monitorWasInstance(new HashMap(), wasInstance(otherPort));
        assertEquals("00", result.getIocState());
        // Only the IoC part reads 00; server state and data sources come through as with the full
        // sample.
        assertEquals("04", result.getState());
        assertEquals(Arrays.asList(ORCL_DS, LOG_DS), describeDataSources(result.getDsMonitoringResults()));
    }

    @Test
    public void probePrintsEveryJdbcResource() throws Exception {
        // Fixed port 9736 rather than a free one, while Jeus50Monitor.main below gets no
        // arguments; if the port is taken, creating the registry throws and the test fails.
        JeusStandInServer.start(9736, "administrator", "password", SAMPLE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Captures standard output with autoflush on; the finally block restores it even if main
        // throws.
        System.setOut(new PrintStream(out, true));
        try {
            Jeus50Monitor.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        String printed = out.toString();
        // The sample holds two JDBCResource MBeans, orclDS and logDS.
        assertTrue(printed, printed.contains("### Count of Mbean = 2"));
        String[][] expected = { { "orclDS", "min=5 max=20", "activeCount=3 waitCount=0" },
                { "logDS", "min=2 max=8", "activeCount=2 waitCount=4" } };
        for (String[] ds : expected) {
            // The leading space and trailing newline match the printed layout. Each attribute
            // shows its name and the MBean's ObjectName on one line, then the type in brackets
            // indented eight spaces, then the value indented sixteen, with an index such as [0]
            // for array elements.
            String bean = " JEUS:j2eeType=JDBCResource,name=" + ds[0] + "\n";
            assertTrue(printed, printed.contains("objectName" + bean + "        [java.lang.String]\n                "
                    + bean.trim()));
            assertTrue(printed, printed.contains("jdbcDataSources" + bean
                    + "        [javax.management.ObjectName] [0]\n                JEUS:j2eeType=JDBCDataSource,name="
                    + ds[0]));
            assertTrue(printed, printed.contains("CPInfo" + bean + "        [java.lang.String]\n                " + ds[1]));
            assertTrue(printed, printed.contains("stats" + bean + "        [java.lang.String]\n                " + ds[2]));
        }
    }

    @Test
    public void monitorLocalWasDataSourceListsEveryJdbcResource() {
        List described = describeDataSources(monitor.monitorLocalWasDataSource(wasInstance(port)));
        // sort(null) uses natural String order, so the logDS line comes before the orclDS line
        // whatever order the monitor returns.
        described.sort(null);
        assertEquals(Arrays.asList(LOG_DS, ORCL_DS), described);
        // A null instance gives an empty list, not an exception.
        assertTrue(monitor.monitorLocalWasDataSource(null).isEmpty());
    }

    /**
     * Joins nine fields with single spaces; a null field shows as null.
     */
    private static List describeDataSources(List results) {
        List described = new ArrayList();
        for (Object result : results) {
            IDataSourceMonitoringResult ds = (IDataSourceMonitoringResult) result;
            described.add(ds.getName() + " " + ds.getCurrCapacity() + " " + ds.getDataSourceStateXd() + " "
                    + ds.getEnabled() + " " + ds.getLeakedConnectionCount() + " " + ds.getNumAvailable() + " "
                    + ds.getPrepStmtCacheAccessCount() + " " + ds.getPrepStmtCacheHitCount() + " "
                    + ds.getPrepStmtCacheMissCount());
        }
        return described;
    }

    private static WasInstance wasInstance(int port) {
        WasInstance wasInstance = new WasInstance();
        wasInstance.setNamingContextUrl("localhost:" + port);
        wasInstance.setNamingContextPrincipal("administrator");
        wasInstance.setNamingContextCredential("password");
        return wasInstance;
    }

    private static int freePort() throws Exception {
        // Port 0 lets the system choose a free loopback port; try-with-resources closes the socket
        // before the number is returned, so the server can bind it.
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }
}
