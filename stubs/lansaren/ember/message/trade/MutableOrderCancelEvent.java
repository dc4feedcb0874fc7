// Stand-in for the Ember message library's MutableOrderCancelEvent.
package lansaren.ember.message.trade;

public class MutableOrderCancelEvent extends TradeApiMessage {
}
