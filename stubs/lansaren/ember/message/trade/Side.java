// Stand-in for the Ember message library's enum Side.
package lansaren.ember.message.trade;

public enum Side {
    BUY, SELL
}
