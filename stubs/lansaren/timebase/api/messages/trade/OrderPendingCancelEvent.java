// Stand-in for the Timebase message class OrderPendingCancelEvent.
package lansaren.timebase.api.messages.trade;

public class OrderPendingCancelEvent extends TradeApiMessage {
}
