// Stand-in for the Timebase message class OrderCancelRequest.
package lansaren.timebase.api.messages.trade;

public class OrderCancelRequest extends TradeApiMessage {
}
