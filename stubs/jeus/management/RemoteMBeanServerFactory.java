package jeus.management;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Stand-in for the JEUS client library's RemoteMBeanServerFactory, not the library itself: it connects with the
 * JDK's own JMX remote (RMI) to the server named by java.naming.provider.url (host:port), such as the stand-in
 * server in stubs/standin.
 */
public class RemoteMBeanServerFactory {

    /**
     * Throws the IOException the JDK gives when nothing answers at the naming URL.
     */
    public static MBeanServerConnection getMBeanServer(Hashtable env) throws IOException {
        JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + env.get("java.naming.provider.url")
                + "/jmxrmi");
        Map connectorEnv = new HashMap();
        connectorEnv.put(JMXConnector.CREDENTIALS, new String[] { (String) env.get("java.naming.security.principal"),
                (String) env.get("java.naming.security.credentials") });
        return JMXConnectorFactory.connect(url, connectorEnv).getMBeanServerConnection();
    }
}
