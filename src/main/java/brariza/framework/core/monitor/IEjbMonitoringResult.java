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

    /**
     * From here on, pool counters are null for the stateful bean in the test data.
     */
    Long getMissTotalCount();

    Integer getBeansInUseCurrentCount();

    Long getTimeoutTotalCount();

    Long getWaiterCurrentCount();
}
