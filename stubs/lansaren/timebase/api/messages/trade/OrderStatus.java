// Stand-in for the Timebase message library's enum OrderStatus.
package lansaren.timebase.api.messages.trade;

public enum OrderStatus {
    PENDING_NEW, NEW, PARTIALLY_FILLED, FILLED, CANCELED, REJECTED
}
