/*
 * Read-only view of one data source: name, state code, capacity, connection and statement cache
 * counters, all boxed, so each may be null.
 */
package brariza.framework.core.monitor;

/**
 * The state of a data source.
 */
public interface IDataSourceMonitoringResult {

    String getName();

    Integer getCurrCapacity();

    String getDataSourceStateXd();

    Boolean getEnabled();

    Integer getLeakedConnectionCount();

    Integer getNumAvailable();

    Long getPrepStmtCacheAccessCount();

    Integer getPrepStmtCacheHitCount();

    Integer getPrepStmtCacheMissCount();
}
