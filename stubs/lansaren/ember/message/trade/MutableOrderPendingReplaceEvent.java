// Stand-in for the Ember message library's MutableOrderPendingReplaceEvent.
package lansaren.ember.message.trade;

public class MutableOrderPendingReplaceEvent extends TradeApiMessage {
}
