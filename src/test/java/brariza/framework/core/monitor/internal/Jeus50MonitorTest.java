package brariza.framework.core.monitor.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import standin.JeusStandInServer;

/**
 * Runs the monitor's jobs against the stand-in JEUS server in stubs/, serving stubs/sample-server.txt.
 */
public class Jeus50MonitorTest {

    private static final String SAMPLE = "stubs/sample-server.txt";

    @Test
    public void probePrintsEveryJdbcResource() throws Exception {
        JeusStandInServer.start(9736, "administrator", "password", SAMPLE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            Jeus50Monitor.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        String printed = out.toString();
        assertTrue(printed, printed.contains("### Count of Mbean = 2"));
        String[][] expected = { { "orclDS", "min=5 max=20", "activeCount=3 waitCount=0" },
                { "logDS", "min=2 max=8", "activeCount=2 waitCount=4" } };
        for (String[] ds : expected) {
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
}
