// Stand-in for the Ember message library's MutableOrderTradeReportEvent.
package lansaren.ember.message.trade;

public class MutableOrderTradeReportEvent extends TradeApiMessage {
}
