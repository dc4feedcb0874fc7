// Stand-in for the Ember message library's MutableOrderTradeCancelEvent.
package lansaren.ember.message.trade;

public class MutableOrderTradeCancelEvent extends TradeApiMessage {
}
