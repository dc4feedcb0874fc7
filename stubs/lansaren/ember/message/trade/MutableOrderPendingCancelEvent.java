// Stand-in for the Ember message library's MutableOrderPendingCancelEvent.
package lansaren.ember.message.trade;

public class MutableOrderPendingCancelEvent extends TradeApiMessage {
}
