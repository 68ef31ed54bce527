/*
 * Read-only view of one servlet: name, context and servlet paths, invocation count and execution
 * times, all boxed.
 */
package brariza.framework.core.monitor;

/**
 * The state of a mapped servlet.
 */
public interface IServletMonitoringResult {

    String getName();

    String getContextPath();

    String getServletPath();

    Integer getExecutionTimeAverage();

    Integer getExecutionTimeHigh();

    Integer getExecutionTimeLow();

    Integer getInvocationTotalCount();
}
