// Stand-in for the Ember message library's MutableOrderNewRequest.
package lansaren.ember.message.trade;

public class MutableOrderNewRequest extends TradeApiMessage {
}
