package brariza.framework.core.prototype;

/**
 * One entry of the framework monitor MBean's HealthCheckResult attribute.
 */
public interface IHealthCheckResult {
}
