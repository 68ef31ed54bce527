package brariza.framework.core.monitor;

import java.util.Date;
import java.util.List;

import brariza.framework.core.parameter.WasInstance;

/**
 * The state of a WAS instance: server, heap, thread pool, its components and the framework health checks.
 */
public interface IWasInstanceMonitoringResult {

    WasInstance getWasInstance();

    String getState();

    Date getTimeStamp();

    String getHealthState();

    Date getActivationTime();

    Long getHeapSizeCurrent();

    Long getHeapSizeMax();

    String getThreadPoolState();

    Integer getThreadQueueLength();

    Double getThroughput();

    Integer getThreadCount();

    Integer getHoggingThreadCount();

    /**
     * Each list below may be null when that part could not be read.
     */
    List getDsMonitoringResults();

    List getEjbMonitoringResults();

    List getServletMonitoringResults();

    /**
     * Elements are FwkServiceMonitorResult.
     */
    List getFwkServiceMornitorResults();

    /**
     * The test expects "00" when the framework monitor MBean is absent.
     */
    String getIocState();
}
