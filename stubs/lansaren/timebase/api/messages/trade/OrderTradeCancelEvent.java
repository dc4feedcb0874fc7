// Stand-in for the Timebase message class OrderTradeCancelEvent.
package lansaren.timebase.api.messages.trade;

public class OrderTradeCancelEvent extends TradeApiMessage {
}
