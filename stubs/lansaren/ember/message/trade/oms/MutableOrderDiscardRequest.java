// Stand-in for the Ember message library's MutableOrderDiscardRequest.
package lansaren.ember.message.trade.oms;

import lansaren.ember.message.trade.TradeApiMessage;

public class MutableOrderDiscardRequest extends TradeApiMessage {
}
