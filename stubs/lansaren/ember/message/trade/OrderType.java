// Stand-in for the Ember message library's enum OrderType.
package lansaren.ember.message.trade;

public enum OrderType {
    MARKET, LIMIT, STOP
}
