// Stand-in for the Ember message library's MutableOrderReplaceRejectEvent.
package lansaren.ember.message.trade;

public class MutableOrderReplaceRejectEvent extends TradeApiMessage {
}
