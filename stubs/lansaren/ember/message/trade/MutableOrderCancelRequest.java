// Stand-in for the Ember message library's MutableOrderCancelRequest.
package lansaren.ember.message.trade;

public class MutableOrderCancelRequest extends TradeApiMessage {
}
