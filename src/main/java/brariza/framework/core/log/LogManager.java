/*
 * Creates one commons-logging Log named brariza.framework at class load; getFwkLog returns that
 * instance.
 */
package brariza.framework.core.log;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LogManager {

    private static final Log FWK_LOG = LogFactory.getLog("brariza.framework");

    public static Log getFwkLog() {
        return FWK_LOG;
    }
}
