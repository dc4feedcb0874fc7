// Stand-in for the Ember message library's MutableOrderStatusRequest.
package lansaren.ember.message.trade;

public class MutableOrderStatusRequest extends TradeApiMessage {
}
