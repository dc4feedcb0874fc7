// Stand-in for the Timebase message class OrderStatusEvent.
package lansaren.timebase.api.messages.trade;

public class OrderStatusEvent extends TradeApiMessage {
}
