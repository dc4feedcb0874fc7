// Stand-in for the Timebase message class OrderCancelEvent.
package lansaren.timebase.api.messages.trade;

public class OrderCancelEvent extends TradeApiMessage {
}
