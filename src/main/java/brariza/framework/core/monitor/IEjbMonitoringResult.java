package brariza.framework.core.monitor;

/**
 * The state of an EJB: transaction counters, and pool counters for all but stateful beans.
 */
public interface IEjbMonitoringResult {

    String getEjbTypeXd();

    String getEjbName();

    Long getTransactionsCommittedTotalCount();

    Long getTransactionsRolledBackTotalCount();

    Long getTransactionsTimedOutTotalCount();

    Integer getBeansInUseCurrentCount();

    Long getTimeoutTotalCount();

    Long getWaiterCurrentCount();
}
