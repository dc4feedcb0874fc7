// Stand-in for the Ember message library's MutableOrderReplaceRequest.
package lansaren.ember.message.trade;

public class MutableOrderReplaceRequest extends TradeApiMessage {
}
