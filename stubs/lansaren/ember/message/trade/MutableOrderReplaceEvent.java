// Stand-in for the Ember message library's MutableOrderReplaceEvent.
package lansaren.ember.message.trade;

public class MutableOrderReplaceEvent extends TradeApiMessage {
}
