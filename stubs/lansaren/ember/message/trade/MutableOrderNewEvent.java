// Stand-in for the Ember message library's MutableOrderNewEvent.
package lansaren.ember.message.trade;

public class MutableOrderNewEvent extends TradeApiMessage {
}
