package brariza.framework.core.monitor.internal;

import brariza.framework.core.prototype.IHealthCheckResult;

/**
 * One health check result of the framework monitor MBean, tagged with the framework service it belongs to.
 */
public class FwkServiceMonitorResult {

    /**
     * Both fields are final, so a result does not change after construction.
     */
    private final String serviceName;

    private final IHealthCheckResult healthCheckResult;

    public FwkServiceMonitorResult(String serviceName, IHealthCheckResult healthCheckResult) {
        this.serviceName = serviceName;
        this.healthCheckResult = healthCheckResult;
    }

    public String getServiceName() {
        return serviceName;
    }

    public IHealthCheckResult getHealthCheckResult() {
        return healthCheckResult;
    }
}
