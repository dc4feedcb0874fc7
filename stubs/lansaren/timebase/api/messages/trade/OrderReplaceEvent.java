// Stand-in for the Timebase message class OrderReplaceEvent.
package lansaren.timebase.api.messages.trade;

public class OrderReplaceEvent extends TradeApiMessage {
}
