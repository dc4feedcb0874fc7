// Stand-in for the Timebase message class OrderNewRequest.
package lansaren.timebase.api.messages.trade;

public class OrderNewRequest extends TradeApiMessage {
}
