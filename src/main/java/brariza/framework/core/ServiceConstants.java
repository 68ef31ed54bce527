package brariza.framework.core;

/**
 * Test data without lines for this MBean name leads the test to expect IoC state "00".
 */
public interface ServiceConstants {

    /** ObjectName of the framework monitor MBean, whose HealthCheckResult attribute the vendor monitors read. */
    String MONITOR_MBEAN_NAME = "brariza.framework:type=Monitor";
}
