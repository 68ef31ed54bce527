/*
 * Mutable bean behind IServletMonitoringResult: each setter stores its argument unchecked and the
 * getter returns it, null until set.
 */
package brariza.framework.core.monitor.internal;

import brariza.framework.core.monitor.IServletMonitoringResult;

public class ServletMonitoringResult implements IServletMonitoringResult {

    private String name;

    /**
     * Context path and servlet path are held apart, e.g. /brariza and /order in the test; the
     * example program prints the full path as their concatenation.
     */
    private String contextPath;

    private String servletPath;

    /**
     * Execution times are whole Integers, so the average carries no fraction; the test expects
     * average 35, high 220 and low 8 over 1500 invocations.
     */
    private Integer executionTimeAverage;

    private Integer executionTimeHigh;

    private Integer executionTimeLow;

    private Integer invocationTotalCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContextPath() {
        return contextPath;
    }

    public void setContextPath(String contextPath) {
        this.contextPath = contextPath;
    }

    public String getServletPath() {
        return servletPath;
    }

    public void setServletPath(String servletPath) {
        this.servletPath = servletPath;
    }

    public Integer getExecutionTimeAverage() {
        return executionTimeAverage;
    }

    public void setExecutionTimeAverage(Integer executionTimeAverage) {
        this.executionTimeAverage = executionTimeAverage;
    }

    public Integer getExecutionTimeHigh() {
        return executionTimeHigh;
    }

    public void setExecutionTimeHigh(Integer executionTimeHigh) {
        this.executionTimeHigh = executionTimeHigh;
    }

    public Integer getExecutionTimeLow() {
        return executionTimeLow;
    }

    public void setExecutionTimeLow(Integer executionTimeLow) {
        this.executionTimeLow = executionTimeLow;
    }

    public Integer getInvocationTotalCount() {
        return invocationTotalCount;
    }

    public void setInvocationTotalCount(Integer invocationTotalCount) {
        this.invocationTotalCount = invocationTotalCount;
    }
}
