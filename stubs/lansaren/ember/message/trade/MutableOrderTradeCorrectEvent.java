// Stand-in for the Ember message library's MutableOrderTradeCorrectEvent.
package lansaren.ember.message.trade;

public class MutableOrderTradeCorrectEvent extends TradeApiMessage {
}
