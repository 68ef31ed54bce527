package brariza.framework.core.monitor;

import java.util.List;
import java.util.Map;

import brariza.framework.core.parameter.WasInstance;

/**
 * A WAS vendor's monitor, created and called by the framework's monitoring service.
 */
public interface IVendorMonitor {

    /**
     * The example and the tests pass a new, empty HashMap for connectorCache.
     */
    IWasInstanceMonitoringResult monitorWasInstance(Map connectorCache, WasInstance wasInstance);

    String getDataSourceDump(WasInstance wasInstance, String applicationName, String dataSourceName);

    /**
     * The test expects an empty list for a null instance, not an exception.
     */
    List monitorLocalWasDataSource(WasInstance wasInstance);
}
