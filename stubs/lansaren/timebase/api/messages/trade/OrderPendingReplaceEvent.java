// Stand-in for the Timebase message class OrderPendingReplaceEvent.
package lansaren.timebase.api.messages.trade;

public class OrderPendingReplaceEvent extends TradeApiMessage {
}
