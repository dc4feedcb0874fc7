// Stand-in for the Ember message library's MutableOrderRestateEvent.
package lansaren.ember.message.trade;

public class MutableOrderRestateEvent extends TradeApiMessage {
}
