// Stand-in for the Timebase message class OrderReplaceRequest.
package lansaren.timebase.api.messages.trade;

public class OrderReplaceRequest extends TradeApiMessage {
}
