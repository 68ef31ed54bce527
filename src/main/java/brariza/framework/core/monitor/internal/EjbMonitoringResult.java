/*
 * Mutable bean behind IEjbMonitoringResult: setters store each value unchecked and getters return
 * it, null until set. The test expects rows such as SLSB OrderService 1200 30 4 11 6 7 9. In order
 * these are type and name, then committed, rolled back and timed-out transactions, then pool
 * misses, beans in use, pool time-outs and waiters.
 */
package brariza.framework.core.monitor.internal;

import brariza.framework.core.monitor.IEjbMonitoringResult;

public class EjbMonitoringResult implements IEjbMonitoringResult {

    /**
     * A type code kept as a String, such as SLSB or SFSB in the test data.
     */
    private String ejbTypeXd;

    private String ejbName;

    private Long transactionsCommittedTotalCount;

    private Long transactionsRolledBackTotalCount;

    private Long transactionsTimedOutTotalCount;

    /**
     * The four pool counters from here on stay null when not set; the test expects them null for
     * the stateful CartService: SFSB CartService 310 15 5 null null null null.
     */
    private Long missTotalCount;

    /**
     * The only Integer among the counters; the others are Long, so equals against a Long of the
     * same number is false.
     */
    private Integer beansInUseCurrentCount;

    private Long timeoutTotalCount;

    private Long waiterCurrentCount;

    public String getEjbTypeXd() {
        return ejbTypeXd;
    }

    public void setEjbTypeXd(String ejbTypeXd) {
        this.ejbTypeXd = ejbTypeXd;
    }

    public String getEjbName() {
        return ejbName;
    }

    public void setEjbName(String ejbName) {
        this.ejbName = ejbName;
    }

    public Long getTransactionsCommittedTotalCount() {
        return transactionsCommittedTotalCount;
    }

    public void setTransactionsCommittedTotalCount(Long transactionsCommittedTotalCount) {
        this.transactionsCommittedTotalCount = transactionsCommittedTotalCount;
    }

    public Long getTransactionsRolledBackTotalCount() {
        return transactionsRolledBackTotalCount;
    }

    public void setTransactionsRolledBackTotalCount(Long transactionsRolledBackTotalCount) {
        this.transactionsRolledBackTotalCount = transactionsRolledBackTotalCount;
    }

    public Long getTransactionsTimedOutTotalCount() {
        return transactionsTimedOutTotalCount;
    }

    public void setTransactionsTimedOutTotalCount(Long transactionsTimedOutTotalCount) {
        this.transactionsTimedOutTotalCount = transactionsTimedOutTotalCount;
    }

    public Long getMissTotalCount() {
        return missTotalCount;
    }

    public void setMissTotalCount(Long missTotalCount) {
        this.missTotalCount = missTotalCount;
    }

    public Integer getBeansInUseCurrentCount() {
        return beansInUseCurrentCount;
    }

    public void setBeansInUseCurrentCount(Integer beansInUseCurrentCount) {
        this.beansInUseCurrentCount = beansInUseCurrentCount;
    }

    public Long getTimeoutTotalCount() {
        return timeoutTotalCount;
    }

    public void setTimeoutTotalCount(Long timeoutTotalCount) {
        this.timeoutTotalCount = timeoutTotalCount;
    }

    public Long getWaiterCurrentCount() {
        return waiterCurrentCount;
    }

    public void setWaiterCurrentCount(Long waiterCurrentCount) {
        this.waiterCurrentCount = waiterCurrentCount;
    }
}
