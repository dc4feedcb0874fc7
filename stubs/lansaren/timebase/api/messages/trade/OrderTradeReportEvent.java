// Stand-in for the Timebase message class OrderTradeReportEvent.
package lansaren.timebase.api.messages.trade;

public class OrderTradeReportEvent extends TradeApiMessage {
}
