/*
 * Collects runtime health data from a JEUS application server over remote JMX and packs it into
 * monitoring result objects. monitorWasInstance opens an MBean server connection from the
 * instance's naming settings. It reads server, JVM and thread-pool attributes, then datasource,
 * EJB and servlet runtimes of the application named brariza-application. Last, it reads
 * health-check results from the framework monitor MBean. Status strings from the server become
 * two-digit codes through static lookup maps. init must run before monitorFwkServices because it
 * sets the MBean name that method queries, and main with printBean only prints JDBC resource
 * attributes to standard output.
 */
package brariza.framework.core.monitor.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import jeus.management.RemoteMBeanServerFactory;

import brariza.framework.core.ServiceConstants;
import brariza.framework.core.log.LogManager;
import brariza.framework.core.monitor.IDataSourceMonitoringResult;
import brariza.framework.core.monitor.IEjbMonitoringResult;
import brariza.framework.core.monitor.IServletMonitoringResult;
import brariza.framework.core.monitor.IVendorMonitor;
import brariza.framework.core.monitor.IWasInstanceMonitoringResult;
import brariza.framework.core.parameter.WasInstance;
import brariza.framework.core.prototype.IHealthCheckResult;

import org.apache.commons.logging.Log;

public class Jeus50Monitor implements IVendorMonitor {

    /**
     * Assigned by init from ServiceConstants.MONITOR_MBEAN_NAME and read by monitorFwkServices; it
     * stays null until monitorWasInstance has called init at least once.
     */
    private ObjectName fwkMonitorName = null;

    private final Log fwkLog = LogManager.getFwkLog();

    /**
     * Does no work; the only field needing setup is filled later by init.
     */
    public Jeus50Monitor() {

    }

    /**
     * Runs again on each monitorWasInstance call; a malformed constant throws
     * MalformedObjectNameException, which monitorWasInstance's outer catch logs.
     */
    private void init() throws Exception {
        fwkMonitorName = new ObjectName(ServiceConstants.MONITOR_MBEAN_NAME);
    }

    /**
     * Builds a JNDI environment from the instance's naming URL, principal and credential, and
     * hands it to RemoteMBeanServerFactory. The elapsed time is logged in milliseconds only when
     * debug is on. An IOException reaches the caller unchanged, which is how monitorWasInstance
     * tells an unreachable server apart from other failures.
     */
    private MBeanServerConnection createConnection(WasInstance wasInstance) throws Exception {
        // Taken before the environment is built, so the logged time covers setup as well as the
        // remote lookup.
        long timeStamp = System.currentTimeMillis();
        Hashtable env = new Hashtable();
        env.put("java.naming.factory.initial", "jeus.jndi.JEUSContextFactory");
        env.put("java.naming.provider.url", wasInstance.getNamingContextUrl());
        env.put("java.naming.security.principal", wasInstance.getNamingContextPrincipal());
        env.put("java.naming.security.credentials", wasInstance.getNamingContextCredential());
        MBeanServerConnection connection =  RemoteMBeanServerFactory.getMBeanServer(env);
        // The guard keeps the message string from being built when debug logging is off.
        if (fwkLog.isDebugEnabled())
            fwkLog.debug(new StringBuffer(" JMX Connection Time for : ").append(wasInstance.getServerIpAddress())
                    .append(" : ").append(System.currentTimeMillis() - timeStamp).append(" ms").toString());
        return connection;
    }
    
    

    /**
     * WAS Instance 상태 정보 및 업무 Component ( DataSource, EJB, Servlet ) 상태 정보  모니터링
     */
    public IWasInstanceMonitoringResult monitorWasInstance(Map connectorCache, WasInstance wasInstance) {
        // Returned on every path, so callers may receive an object in which only the parts
        // gathered before a failure are filled.
        WasInstanceMonitoringResult wasInstanceMonitoringResult = new WasInstanceMonitoringResult(wasInstance);
        MBeanServerConnection connection = null;
        try {
            init();
            try {
                connection = createConnection(wasInstance);
            } catch (IOException ie) {
                fwkLog.info(new StringBuffer("Connection Fail :").append(wasInstance.getServerIpAddress()).append(":")
                        .append(wasInstance.getServerPortNo()).toString());
                wasInstanceMonitoringResult.setState("00");
                return wasInstanceMonitoringResult;
            }

            // Get WAS monitoring result
            ObjectName[] serverRuntimes = connection.queryNames(new ObjectName("JEUS:j2eeType=J2EEServer,*"), null).toArray(new ObjectName[0]);
            // With no server MBean the result holds just the WasInstance, and the framework
            // service check below is skipped as well.
            if (serverRuntimes.length < 1)
                return wasInstanceMonitoringResult;

            ObjectName[] applicationRuntimes = (ObjectName[]) connection.getAttribute(serverRuntimes[0],
                    "ApplicationRuntimes");

            for (int x = 0; x < applicationRuntimes.length; x++) {
                // Only the application named "brariza-application" is examined. If several
                // runtimes had that name, the last one's lists would replace the earlier ones.
                if (!((String) connection.getAttribute(applicationRuntimes[x], "Name")).equals("brariza-application")) // brariza-application
                    continue;
                // Server-level data is written only when a matching application exists, so with no
                // brariza-application the result carries no state, heap or thread figures.
                ObjectName serverName = serverRuntimes[0];
                ObjectName appName = applicationRuntimes[x];
                setWasInstanceMonitoringResult(wasInstanceMonitoringResult, serverName, appName, connection);

                // Get DataSource monitoring result
                ObjectName jdbcRuntime = (ObjectName) connection.getAttribute(serverName, "JDBCServiceRuntime");
                ObjectName[] dsRuntimes = (ObjectName[]) connection.getAttribute(jdbcRuntime, "JDBCDataSourceRuntimeMBeans");
                List dsMonitoringResults = new ArrayList();
                // iterate copies the array into a list; an empty array yields an empty iterator
                // and an empty result list.
                for (Iterator it = iterate(dsRuntimes); it.hasNext();) {
                    ObjectName dsRuntime = (ObjectName) it.next();
                    dsMonitoringResults.add(getDataSourceMonitoringResult(dsRuntime, connection));
                }
                wasInstanceMonitoringResult.setDsMonitoringResults(dsMonitoringResults);

                // Each application component is classed by its Type attribute; only EJB and
                // web-application components contribute results.
                ObjectName[] componentNames = (ObjectName[]) connection.getAttribute(appName, "ComponentRuntimes");
                List ejbMonitoringList = new ArrayList();
                List servletMonitoringResult = new ArrayList();
                for (int i = 0; i < componentNames.length; i++) {

                    // Example: a component of type "EJBComponentRuntime" adds one EJB result per
                    // entry in its EJBRuntimes attribute, while any other type string falls to the
                    // final continue.
                    String componentType =  (String) connection.getAttribute(componentNames[i], "Type");
                    if (componentType.equals("EJBComponentRuntime")) {
                        // Get EJB monitoring result
                        for (Iterator it = iterate((ObjectName[]) connection.getAttribute(componentNames[i], "EJBRuntimes")); it.hasNext();) {
                            ObjectName ejbRuntime = (ObjectName) it.next();

                            ejbMonitoringList.add(getEjbMonitoringResult(ejbRuntime, connection));
                        }
                    } else if (componentType.equals("WebAppComponentRuntime")) {
                        // Get Servlet monitoring result
                        for (Iterator it = iterate((ObjectName[]) connection.getAttribute(componentNames[i], "Servlets")); it.hasNext();) {
                            ObjectName servletRuntime = (ObjectName) it.next();
                            // The path is fetched here only for filtering;
                            // getServletMonitoringResult reads it again for the result.
                            String servletPath = (String) connection.getAttribute(servletRuntime, "ServletPath");
                            if (servletPath == null)
                                continue;
                            // A path such as "/index.jsp" or "/view.jspx" is skipped, as is a null
                            // path, so only servlets that do not serve JSP pages are reported.
                            if (servletPath.endsWith(".jsp") || servletPath.endsWith(".jspx"))
                                continue;

                            servletMonitoringResult.add(getServletMonitoringResult(servletRuntime, connection));
                        }
                    } else
                        continue;
                }
                // Both lists are set even when empty, so a matched application always yields
                // non-null EJB and servlet lists.
                wasInstanceMonitoringResult.setEjbMonitoringResults(ejbMonitoringList);
                wasInstanceMonitoringResult.setServletMonitoringResults(servletMonitoringResult);
            }

            // Get frameworkService monitoring result

            try {
                // Runs after the application loop, whether or not an application matched. Success
                // sets the IoC state to "04". If the framework monitor MBean is not registered,
                // InstanceNotFoundException sets "00". Any other exception goes to the outer catch
                // and leaves the IoC state unset.
                wasInstanceMonitoringResult.setFwkServiceMornitorResults(monitorFwkServices(wasInstance, connectorCache));
                wasInstanceMonitoringResult.setIocState("04");
            } catch (InstanceNotFoundException e) {
                fwkLog.info(e.toString());
                wasInstanceMonitoringResult.setIocState("00");
            }

        } catch (Exception e) {
            // Every failure after the connection step ends here, so partial results are returned
            // instead of an exception.
            fwkLog.error(e.getMessage(), e);
        }
        return wasInstanceMonitoringResult;

    }




    /**
     * Opens a separate connection and reads the HealthCheckResult array from the MBean named by
     * fwkMonitorName. Each entry is wrapped in a FwkServiceMonitorResult labelled "coreIoc". Needs
     * init to have run first.
     */
    protected List monitorFwkServices(WasInstance wasInstance, Map connectorCache) throws Exception {
        MBeanServerConnection connector = createConnection(wasInstance);
        IHealthCheckResult[] healthCheckResults = (IHealthCheckResult[]) connector.getAttribute(fwkMonitorName,
                "HealthCheckResult");

        // Sized to the array and filled in array order, so the result order matches the server's
        // order.
        List list = new ArrayList(healthCheckResults.length);
        for (int i = 0; i < healthCheckResults.length; i++) {
            list.add(new FwkServiceMonitorResult("coreIoc", healthCheckResults[i]));
        }

        return list;
    }

    /**
     * Each field is a separate remote getAttribute call. The casts expect the server to return
     * String and Integer values, and a different type raises ClassCastException, which
     * monitorWasInstance's generic catch logs.
     */
    private IServletMonitoringResult getServletMonitoringResult(ObjectName servletRuntime,
            MBeanServerConnection connection) throws MBeanException, AttributeNotFoundException, ReflectionException,
            InstanceNotFoundException, IOException {
        ServletMonitoringResult servletMonitoringResult = new ServletMonitoringResult();
        servletMonitoringResult.setName((String) connection.getAttribute(servletRuntime, "Name"));
        servletMonitoringResult.setContextPath((String) connection.getAttribute(servletRuntime, "ContextPath"));
        servletMonitoringResult.setServletPath((String) connection.getAttribute(servletRuntime, "ServletPath"));
        servletMonitoringResult.setExecutionTimeAverage((Integer) connection
                .getAttribute(servletRuntime, "ExecutionTimeAverage"));
        servletMonitoringResult.setExecutionTimeHigh((Integer) connection
                .getAttribute(servletRuntime, "ExecutionTimeHigh"));
        servletMonitoringResult.setExecutionTimeLow((Integer) connection
                .getAttribute(servletRuntime, "ExecutionTimeLow"));
        servletMonitoringResult.setInvocationTotalCount((Integer) connection.getAttribute(servletRuntime,
                "InvocationTotalCount"));

        return servletMonitoringResult;
    }

    /**
     * Reads one datasource runtime into a result. State passes through convertDataSourceState, so
     * "Suspended" becomes "03" and a state not in the map becomes null. The statement cache access
     * count is read as a Long, while the hit and miss counts are read as Integers.
     */
    private IDataSourceMonitoringResult getDataSourceMonitoringResult(ObjectName dsRuntime,
            MBeanServerConnection connection) throws MBeanException, AttributeNotFoundException, ReflectionException,
            InstanceNotFoundException, IOException {
        DataSourceMonitoringResult dataSourceMonitoringResult = new DataSourceMonitoringResult();
        dataSourceMonitoringResult.setName((String) connection.getAttribute(dsRuntime, "Name"));
        dataSourceMonitoringResult.setCurrCapacity((Integer) connection.getAttribute(dsRuntime, "CurrCapacity"));
        dataSourceMonitoringResult.setDataSourceStateXd(convertDataSourceState((String) connection.getAttribute(dsRuntime, "State")));
        dataSourceMonitoringResult.setEnabled((Boolean) connection.getAttribute(dsRuntime, "Enabled"));
        dataSourceMonitoringResult.setLeakedConnectionCount((Integer) connection.getAttribute(dsRuntime,
                "LeakedConnectionCount"));
        dataSourceMonitoringResult.setNumAvailable((Integer) connection.getAttribute(dsRuntime, "NumAvailable"));
        dataSourceMonitoringResult.setPrepStmtCacheAccessCount((Long) connection.getAttribute(dsRuntime,
                "PrepStmtCacheAccessCount"));
        dataSourceMonitoringResult.setPrepStmtCacheHitCount((Integer) connection.getAttribute(dsRuntime,
                "PrepStmtCacheHitCount"));
        dataSourceMonitoringResult.setPrepStmtCacheMissCount((Integer) connection.getAttribute(dsRuntime,
                "PrepStmtCacheMissCount"));
        return dataSourceMonitoringResult;
    }

    /**
     * Fills the server-wide part of the result from the server MBean and its JVM and thread-pool
     * child MBeans. The timestamp is this machine's clock at the time of the call.
     */
    private void setWasInstanceMonitoringResult(WasInstanceMonitoringResult monitoringResult,
            ObjectName serverName, ObjectName applicationName, MBeanServerConnection connection)
            throws MBeanException, AttributeNotFoundException, ReflectionException, InstanceNotFoundException,
            IOException {
        monitoringResult.setTimeStamp(new Date());
        // Fixed at 1, so convertHealthState looks up "1" and both the health state and the thread
        // pool state become "02".
        int serverHealthState = 1;
        monitoringResult.setHealthState(convertHealthState(serverHealthState));
        // Only the server state "1" is mapped, giving "04"; any other state string gives null.
        monitoringResult.setState(convertServerState((String) connection.getAttribute(serverName, "State")));
        // ActivationTime is taken as epoch milliseconds and wrapped in a Date.
        monitoringResult.setActivationTime(new Date((Long) connection.getAttribute(serverName, "ActivationTime")));

        ObjectName jvmName = (ObjectName) connection.getAttribute(serverName, "JVMRuntime");
        monitoringResult.setHeapSizeCurrent((Long) connection.getAttribute(jvmName, "HeapSizeCurrent"));
        monitoringResult.setHeapSizeMax((Long) connection.getAttribute(jvmName, "HeapSizeMax"));

        ObjectName threadPoolName = (ObjectName) connection.getAttribute(serverName, "ThreadPoolRuntime");

        monitoringResult.setThreadPoolState(convertHealthState(serverHealthState));

        monitoringResult.setThreadQueueLength((Integer) connection.getAttribute(threadPoolName, "QueueLength"));
        monitoringResult.setThroughput((Double) connection.getAttribute(threadPoolName, "Throughput"));
        monitoringResult.setThreadCount((Integer) connection.getAttribute(threadPoolName, "ExecuteThreadTotalCount"));
        monitoringResult.setHoggingThreadCount((Integer) connection.getAttribute(threadPoolName,
                "HoggingThreadCount"));
    }

    /**
     * The type code is set first because the pool reads below depend on it. Transaction counts
     * come from the EJB's TransactionRuntime child MBean.
     */
    protected IEjbMonitoringResult getEjbMonitoringResult(ObjectName ejbName, MBeanServerConnection connection)
            throws MBeanException, AttributeNotFoundException, ReflectionException, InstanceNotFoundException,
            IOException {
        EjbMonitoringResult ejbMonitoringResult = new EjbMonitoringResult();
        ejbMonitoringResult.setEjbTypeXd(convertEjbTypeXd((String) connection.getAttribute(ejbName, "Type")));
        ejbMonitoringResult.setEjbName((String) connection.getAttribute(ejbName, "EJBName"));
        ObjectName txName = (ObjectName) connection.getAttribute(ejbName, "TransactionRuntime");
        ejbMonitoringResult.setTransactionsCommittedTotalCount((Long) connection.getAttribute(txName,
                "TransactionsCommittedTotalCount"));
        ejbMonitoringResult.setTransactionsRolledBackTotalCount((Long) connection.getAttribute(txName,
                "TransactionsRolledBackTotalCount"));
        ejbMonitoringResult.setTransactionsTimedOutTotalCount((Long) connection.getAttribute(txName,
                "TransactionsTimedOutTotalCount"));

        // Stateful beans have no PoolRuntime, so for "SFSB" the four pool counts are left at
        // whatever EjbMonitoringResult holds by default.
        if (!ejbMonitoringResult.getEjbTypeXd().equals("SFSB")) {// SFSB는 PoolRuntime 얻을 수 없음.
            ObjectName poolName = (ObjectName) connection.getAttribute(ejbName, "PoolRuntime");
            ejbMonitoringResult.setMissTotalCount((Long) connection.getAttribute(poolName,
                    "MissTotalCount"));
            ejbMonitoringResult.setBeansInUseCurrentCount((Integer) connection.getAttribute(poolName, "BeansInUseCount"));
            ejbMonitoringResult.setTimeoutTotalCount((Long) connection.getAttribute(poolName, "TimeoutTotalCount"));
            ejbMonitoringResult.setWaiterCurrentCount((Long) connection.getAttribute(poolName, "WaiterTotalCount"));

        }

        return ejbMonitoringResult;
    }

    public String getDataSourceDump(WasInstance wasInstance, String applicationName, String dataSourceName) {
        return null;
    }

    /**
     * Keys are the server's status strings, and values are the two-digit codes stored in results.
     * All four maps are filled once in the static block and only read afterwards.
     */
    private static final Map SERVER_STATE_MAP = new HashMap();

    private static final Map DATASOURCE_STATE_MAP = new HashMap();

    private static final Map COMPONENT_STATE_MAP = new HashMap();

    private static final Map COMPONENT_TYPE = new HashMap();

    static {
        SERVER_STATE_MAP.put("1", "04");


        DATASOURCE_STATE_MAP.put("Running", "01");// 사용가능
        DATASOURCE_STATE_MAP.put("Suspended", "03");// 사용중지(정지시 사용)
        DATASOURCE_STATE_MAP.put("Shutdown", "02"); // 시작중지
        DATASOURCE_STATE_MAP.put("Unhealthy", "04");// 에러
        DATASOURCE_STATE_MAP.put("Unknown", "00");// 에러

        // The keys are strings because convertHealthState turns its int argument into text before
        // the lookup.
        COMPONENT_STATE_MAP.put("0", "01"); // running( 정상 상태 )
        COMPONENT_STATE_MAP.put("1", "02"); // Critical( 경고 상태 )

        COMPONENT_STATE_MAP.put("2", "03"); // Disable
        COMPONENT_STATE_MAP.put("3", "04"); // Failed
        COMPONENT_STATE_MAP.put("4", "05"); // TaskFailed( 비 정상 상태 )

        // Maps the EJB runtime Type attribute to the short codes tested in getEjbMonitoringResult.
        COMPONENT_TYPE.put("StatelessEJBRuntime", "SLSB");
        COMPONENT_TYPE.put("StatefulEJBRuntime", "SFSB");
        COMPONENT_TYPE.put("EntityEJBRuntime", "ENTITY");
        COMPONENT_TYPE.put("MessageDrivenEJBRuntime", "MDB");
    }

    /**
     * Example: 3 becomes "3" and maps to "04"; an int outside 0 to 4 returns null.
     */
    private String convertHealthState(int healthState) {
        return (String) COMPONENT_STATE_MAP.get(String.valueOf(healthState));
    }

    /**
     * String.valueOf turns a null state into the text "null", which is no key, so null input
     * yields null instead of an exception.
     */
    private String convertServerState(String state) {
        return (String) SERVER_STATE_MAP.get(String.valueOf(state));
    }

    /**
     * Unmapped or null type names return null through the same lookup.
     */
    private String convertEjbTypeXd(String typeName) {
        return (String) COMPONENT_TYPE.get(String.valueOf(typeName));
    }

    /**
     * Example: "Unhealthy" maps to "04", while a state spelled in another case such as "RUNNING"
     * finds no key and returns null.
     */
    private String convertDataSourceState(String state) {
        return (String) DATASOURCE_STATE_MAP.get(String.valueOf(state));
    }

    /**
     * Copies the array into an ArrayList and returns its iterator; the caller's array is not
     * touched afterwards.
     */
    private Iterator iterate(ObjectName[] names) {
        int length = names.length;
        List list = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            list.add(names[i]);
        }
        return list.iterator();
    }

    /**
     * Builds the same JNDI environment inline instead of calling createConnection, so no connect
     * time is logged. It scans JDBCResource MBeans rather than the server's JDBC runtime. A null
     * instance gives an empty list.
     */
    public List monitorLocalWasDataSource(WasInstance wasInstance) {
        MBeanServerConnection connection = null;
        List list = new ArrayList();

        if (wasInstance != null) {
            try {
                final Hashtable env = new Hashtable();
                env.put("java.naming.factory.initial", "jeus.jndi.JEUSContextFactory");
                env.put("java.naming.provider.url", wasInstance.getNamingContextUrl());
                env.put("java.naming.security.principal", wasInstance.getNamingContextPrincipal());
                env.put("java.naming.security.credentials", wasInstance.getNamingContextCredential());

                connection = RemoteMBeanServerFactory.getMBeanServer(env);
                ObjectName scope = new ObjectName("JEUS:j2eeType=JDBCResource,*");
                final Set set = connection.queryNames(scope, null);

                for (final Iterator i = set.iterator(); i.hasNext();) {
                    final ObjectName dsRuntime = (ObjectName) i.next();
                    // Each matched name is read with the same attribute set as the datasource
                    // runtimes in monitorWasInstance.
                    list.add(getDataSourceMonitoringResult(dsRuntime, connection));
                }

                return list;
            } catch (final Exception e) {
                e.printStackTrace();
                fwkLog.error(e.getMessage(), e);
            }
        }

        return list;

    }



    /**
     * Stand-alone diagnostic that connects to a naming service on localhost. It prints the query
     * pattern, the matched names, the server's total MBean count, the match count, and four
     * attributes for each JDBC resource.
     */
    public static void main(String[] args) {
        try {
            Hashtable env = new Hashtable();

            env.put("java.naming.factory.initial", "jeus.jndi.JEUSContextFactory");
            env.put("java.naming.provider.url", "localhost:9736");
            env.put("java.naming.security.principal", "administrator");
            env.put("java.naming.security.credentials", "password");

            MBeanServerConnection connector = RemoteMBeanServerFactory.getMBeanServer(env);

            ObjectName scope = new ObjectName("JEUS:j2eeType=JDBCResource,*");
            System.out.println(new StringBuffer("<><><><> Scope is : ").append(scope).toString());
            Set set = connector.queryNames(scope, null);
            System.out.println(new StringBuffer("<><><><> Set is : ").append(set).toString());

            System.out.println(new StringBuffer("<><><><> MBeanCount : ").append(connector.getMBeanCount()).toString());

            System.out.println(new StringBuffer("<><><><> ### Count of Mbean = ").append(set.size()).toString());

            Iterator i = set.iterator();

            while (i.hasNext()) {
                ObjectName obj = (ObjectName) i.next();

                // printBean catches its own exceptions, so a missing attribute on one name does
                // not stop the remaining prints.
                printBean(connector, obj, "objectName");
                printBean(connector, obj, "jdbcDataSources");
                printBean(connector, obj, "CPInfo");
                printBean(connector, obj, "stats");
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    /**
     * Prints the attribute name with the MBean's canonical name, then the value. An array is
     * printed one element per line with its class and index, and anything else is printed as a
     * single value. A null value fails at getClass, and a primitive array fails the Object[] cast.
     * Both are caught and printed below.
     */
    private static void printBean(MBeanServerConnection connector, ObjectName obj, String att) {
        try {
            Object object = connector.getAttribute(obj, att);
            Class returnClass = object.getClass();
            System.out.println(new StringBuffer(att).append(" ").append(obj.getCanonicalName())
                    .toString());
            if (returnClass.isArray()) {
                Object[] returnArray = (Object[]) object;
                for (int i = 0; i < returnArray.length; i++) {
                    Object o = returnArray[i];
                    System.out.println(new StringBuffer("        [").append(o.getClass().getName()).append("] [")
                            .append(i).append("]").toString());
                    System.out.println(new StringBuffer("                ").append(o).toString());
                }
            } else {
                System.out.println(new StringBuffer("        [").append(returnClass.getName()).append("]")
                        .toString());
                System.out.println(new StringBuffer("                ").append(object).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
