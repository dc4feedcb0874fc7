// Stand-in for the Ember message library's enum OrderStatus.
package lansaren.ember.message.trade;

public enum OrderStatus {
    PENDING_NEW, NEW, PARTIALLY_FILLED, FILLED, CANCELED, REJECTED
}
