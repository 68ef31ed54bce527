package standin;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIServerSocketFactory;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.security.auth.Subject;

import brariza.framework.core.prototype.IHealthCheckResult;

/**
 * Stand-in for a JEUS 5 server, not a JEUS server: it serves over the JDK's own JMX remote (RMI), on loopback
 * only, the MBeans of a data file whose lines are ObjectName|Attribute|Type|Value (see sample-server.txt).
 * Each distinct ObjectName is one MBean holding the attributes given for it.
 */
public class JeusStandInServer implements DynamicMBean {

    private static final RMIServerSocketFactory LOOPBACK = port -> new ServerSocket(port, 0,
            InetAddress.getLoopbackAddress());

    private final Map<String, Object> attributes = new HashMap<>();

    /** Arguments: port principal credential dataFile. Runs until it is killed. */
    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args[1], args[2], args[3]);
        System.out.println("JEUS stand-in server ready at localhost:" + args[0]);
        Thread.currentThread().join();
    }

    /** Serves the data file's MBeans at service:jmx:rmi:///jndi/rmi://localhost:port/jmxrmi and returns. */
    public static void start(int port, String principal, String credential, String dataFile) throws Exception {
        System.setProperty("java.rmi.server.hostname", "localhost");
        MBeanServer server = MBeanServerFactory.newMBeanServer();
        Map<ObjectName, JeusStandInServer> beans = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(dataFile))) {
            if (line.isBlank() || line.startsWith("#"))
                continue;
            String[] fields = line.split("\\|", 4);
            ObjectName name = new ObjectName(fields[0]);
            if (!beans.containsKey(name)) {
                beans.put(name, new JeusStandInServer());
                server.registerMBean(beans.get(name), name);
            }
            beans.get(name).attributes.put(fields[1], value(fields[2], fields[3]));
        }
        LocateRegistry.createRegistry(port, null, LOOPBACK);
        Map<String, Object> env = new HashMap<>();
        env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, LOOPBACK);
        env.put(JMXConnectorServer.AUTHENTICATOR, (JMXAuthenticator) credentials -> {
            if (!Arrays.equals(new String[] { principal, credential }, (Object[]) credentials))
                throw new SecurityException("Authentication failed");
            return new Subject();
        });
        JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://localhost:" + port + "/jmxrmi");
        JMXConnectorServerFactory.newJMXConnectorServer(url, env, server).start();
    }

    /** An empty value of a single type gives null; of an array type, an empty array. */
    private static Object value(String type, String text) throws Exception {
        String[] items = text.isEmpty() ? new String[0] : text.split(";");
        switch (type) {
        case "ObjectName[]":
            ObjectName[] names = new ObjectName[items.length];
            for (int i = 0; i < items.length; i++)
                names[i] = new ObjectName(items[i]);
            return names;
        case "HealthCheckResult[]":
            return Arrays.stream(items).map(HealthCheckResult::new).toArray(HealthCheckResult[]::new);
        }
        if (text.isEmpty())
            return null;
        switch (type) {
        case "String":
            return text;
        case "Integer":
            return Integer.valueOf(text);
        case "Long":
            return Long.valueOf(text);
        case "Double":
            return Double.valueOf(text);
        case "Boolean":
            return Boolean.valueOf(text);
        case "ObjectName":
            return new ObjectName(text);
        }
        throw new IllegalArgumentException("Unknown type: " + type);
    }

    public Object getAttribute(String attribute) throws AttributeNotFoundException {
        if (!attributes.containsKey(attribute))
            throw new AttributeNotFoundException(attribute);
        return attributes.get(attribute);
    }

    /**
     * Unlike a DynamicMBean that describes itself, this MBeanInfo lists no attributes or
     * operations, since null counts as an empty array. JMX tools that browse by MBeanInfo see
     * none, though getAttribute still answers by name.
     */
    public MBeanInfo getMBeanInfo() {
        return new MBeanInfo(getClass().getName(), "MBean of the stand-in server's data file", null, null, null, null);
    }

    /**
     * This and the next three methods throw UnsupportedOperationException. The DynamicMBean
     * contract has getAttributes return the values it finds, and has setAttribute, setAttributes
     * and invoke act on the bean; here only single reads through getAttribute work.
     */
    public void setAttribute(Attribute attribute) {
        throw new UnsupportedOperationException();
    }

    public AttributeList getAttributes(String[] names) {
        throw new UnsupportedOperationException();
    }

    public AttributeList setAttributes(AttributeList list) {
        throw new UnsupportedOperationException();
    }

    public Object invoke(String action, Object[] params, String[] signature) {
        throw new UnsupportedOperationException();
    }

    /** One health check result: the text given for it in the data file. */
    static class HealthCheckResult implements IHealthCheckResult, Serializable {

        private final String text;

        HealthCheckResult(String text) {
            this.text = text;
        }

        public String toString() {
            return text;
        }
    }
}
