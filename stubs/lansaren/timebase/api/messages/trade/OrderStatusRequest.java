// Stand-in for the Timebase message class OrderStatusRequest.
package lansaren.timebase.api.messages.trade;

public class OrderStatusRequest extends TradeApiMessage {
}
