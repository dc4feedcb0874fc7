// Stand-in for the Ember message library's MutableOrderStatusEvent.
package lansaren.ember.message.trade;

public class MutableOrderStatusEvent extends TradeApiMessage {
}
