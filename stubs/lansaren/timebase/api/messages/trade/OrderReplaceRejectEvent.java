// Stand-in for the Timebase message class OrderReplaceRejectEvent.
package lansaren.timebase.api.messages.trade;

public class OrderReplaceRejectEvent extends TradeApiMessage {
}
