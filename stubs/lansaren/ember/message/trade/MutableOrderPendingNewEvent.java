// Stand-in for the Ember message library's MutableOrderPendingNewEvent.
package lansaren.ember.message.trade;

public class MutableOrderPendingNewEvent extends TradeApiMessage {
}
