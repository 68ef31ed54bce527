/*
 * Mutable bean behind IDataSourceMonitoringResult. The interface gives only the getters, and these
 * setters store each value unchecked, so a getter returns exactly the last value set, or null if
 * none was set.
 */
package brariza.framework.core.monitor.internal;

import brariza.framework.core.monitor.IDataSourceMonitoringResult;

public class DataSourceMonitoringResult implements IDataSourceMonitoringResult {

    private String name;

    private Integer currCapacity;

    /**
     * A state code held as a String, which keeps a leading zero: the test expects 01 for orclDS
     * and 03 for logDS.
     */
    private String dataSourceStateXd;

    /**
     * Boxed, so it has three states: true, false, or null when never set.
     */
    private Boolean enabled;

    private Integer leakedConnectionCount;

    private Integer numAvailable;

    /**
     * This count is a Long while the hit and miss counts are Integer; the test's orclDS has 5000
     * accesses, 4500 hits and 500 misses. Long.equals of an Integer is false, so compare by value.
     */
    private Long prepStmtCacheAccessCount;

    private Integer prepStmtCacheHitCount;

    private Integer prepStmtCacheMissCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCurrCapacity() {
        return currCapacity;
    }

    public void setCurrCapacity(Integer currCapacity) {
        this.currCapacity = currCapacity;
    }

    public String getDataSourceStateXd() {
        return dataSourceStateXd;
    }

    public void setDataSourceStateXd(String dataSourceStateXd) {
        this.dataSourceStateXd = dataSourceStateXd;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getLeakedConnectionCount() {
        return leakedConnectionCount;
    }

    public void setLeakedConnectionCount(Integer leakedConnectionCount) {
        this.leakedConnectionCount = leakedConnectionCount;
    }

    public Integer getNumAvailable() {
        return numAvailable;
    }

    public void setNumAvailable(Integer numAvailable) {
        this.numAvailable = numAvailable;
    }

    public Long getPrepStmtCacheAccessCount() {
        return prepStmtCacheAccessCount;
    }

    public void setPrepStmtCacheAccessCount(Long prepStmtCacheAccessCount) {
        this.prepStmtCacheAccessCount = prepStmtCacheAccessCount;
    }

    public Integer getPrepStmtCacheHitCount() {
        return prepStmtCacheHitCount;
    }

    public void setPrepStmtCacheHitCount(Integer prepStmtCacheHitCount) {
        this.prepStmtCacheHitCount = prepStmtCacheHitCount;
    }

    public Integer getPrepStmtCacheMissCount() {
        return prepStmtCacheMissCount;
    }

    public void setPrepStmtCacheMissCount(Integer prepStmtCacheMissCount) {
        this.prepStmtCacheMissCount = prepStmtCacheMissCount;
    }
}
