// Stand-in for the Ember message library's MutableOrderCancelRejectEvent.
package lansaren.ember.message.trade;

public class MutableOrderCancelRejectEvent extends TradeApiMessage {
}
