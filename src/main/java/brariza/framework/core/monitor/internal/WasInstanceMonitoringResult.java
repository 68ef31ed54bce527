/*
 * Mutable result for one WAS instance. The instance is fixed by the constructor, and every other
 * field has a setter that stores its argument unchecked and a getter that returns it, null until
 * set. The four lists are raw; readers cast their elements to IDataSourceMonitoringResult,
 * IEjbMonitoringResult, IServletMonitoringResult and FwkServiceMonitorResult.
 */
package brariza.framework.core.monitor.internal;

import java.util.Date;
import java.util.List;

import brariza.framework.core.monitor.IWasInstanceMonitoringResult;
import brariza.framework.core.parameter.WasInstance;

public class WasInstanceMonitoringResult implements IWasInstanceMonitoringResult {

    /**
     * Final with no setter, and the reference is kept, not copied, so later changes to that
     * WasInstance show through getWasInstance.
     */
    private final WasInstance wasInstance;

    /**
     * A code string: the test expects 04 from a reachable server and 00 when nothing answers at
     * its port.
     */
    private String state;

    private Date timeStamp;

    private String healthState;

    private Date activationTime;

    /**
     * Heap sizes are Long; the test's sample gives 268435456 current of 1073741824 max, a quarter.
     */
    private Long heapSizeCurrent;

    private Long heapSizeMax;

    private String threadPoolState;

    private Integer threadQueueLength;

    /**
     * A Double, the only fractional reading here; the test expects 12.5.
     */
    private Double throughput;

    private Integer threadCount;

    private Integer hoggingThreadCount;

    /**
     * The lists are stored by reference without copying, so a caller that changes one afterwards
     * changes this result.
     */
    private List dsMonitoringResults;

    private List ejbMonitoringResults;

    private List servletMonitoringResults;

    private List fwkServiceMornitorResults;

    /**
     * The test expects 04 normally, and 00 when the framework monitor MBean is missing while state
     * stays 04.
     */
    private String iocState;

    public WasInstanceMonitoringResult(WasInstance wasInstance) {
        this.wasInstance = wasInstance;
    }

    public WasInstance getWasInstance() {
        return wasInstance;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Date getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getHealthState() {
        return healthState;
    }

    public void setHealthState(String healthState) {
        this.healthState = healthState;
    }

    public Date getActivationTime() {
        return activationTime;
    }

    public void setActivationTime(Date activationTime) {
        this.activationTime = activationTime;
    }

    public Long getHeapSizeCurrent() {
        return heapSizeCurrent;
    }

    public void setHeapSizeCurrent(Long heapSizeCurrent) {
        this.heapSizeCurrent = heapSizeCurrent;
    }

    public Long getHeapSizeMax() {
        return heapSizeMax;
    }

    public void setHeapSizeMax(Long heapSizeMax) {
        this.heapSizeMax = heapSizeMax;
    }

    public String getThreadPoolState() {
        return threadPoolState;
    }

    public void setThreadPoolState(String threadPoolState) {
        this.threadPoolState = threadPoolState;
    }

    public Integer getThreadQueueLength() {
        return threadQueueLength;
    }

    public void setThreadQueueLength(Integer threadQueueLength) {
        this.threadQueueLength = threadQueueLength;
    }

    public Double getThroughput() {
        return throughput;
    }

    public void setThroughput(Double throughput) {
        this.throughput = throughput;
    }

    public Integer getThreadCount() {
        return threadCount;
    }

    public void setThreadCount(Integer threadCount) {
        this.threadCount = threadCount;
    }

    public Integer getHoggingThreadCount() {
        return hoggingThreadCount;
    }

    public void setHoggingThreadCount(Integer hoggingThreadCount) {
        this.hoggingThreadCount = hoggingThreadCount;
    }

    public List getDsMonitoringResults() {
        return dsMonitoringResults;
    }

    public void setDsMonitoringResults(List dsMonitoringResults) {
        this.dsMonitoringResults = dsMonitoringResults;
    }

    public List getEjbMonitoringResults() {
        return ejbMonitoringResults;
    }

    public void setEjbMonitoringResults(List ejbMonitoringResults) {
        this.ejbMonitoringResults = ejbMonitoringResults;
    }

    public List getServletMonitoringResults() {
        return servletMonitoringResults;
    }

    public void setServletMonitoringResults(List servletMonitoringResults) {
        this.servletMonitoringResults = servletMonitoringResults;
    }

    public List getFwkServiceMornitorResults() {
        return fwkServiceMornitorResults;
    }

    public void setFwkServiceMornitorResults(List fwkServiceMornitorResults) {
        this.fwkServiceMornitorResults = fwkServiceMornitorResults;
    }

    public String getIocState() {
        return iocState;
    }

    public void setIocState(String iocState) {
        this.iocState = iocState;
    }
}
