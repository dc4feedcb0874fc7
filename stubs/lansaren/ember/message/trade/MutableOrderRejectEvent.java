// Stand-in for the Ember message library's MutableOrderRejectEvent.
package lansaren.ember.message.trade;

public class MutableOrderRejectEvent extends TradeApiMessage {
}
