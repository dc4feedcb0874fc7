// Stand-in for the Timebase message class OrderCancelRejectEvent.
package lansaren.timebase.api.messages.trade;

public class OrderCancelRejectEvent extends TradeApiMessage {
}
