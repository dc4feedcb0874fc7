// Stand-in for the Timebase message class OrderRejectEvent.
package lansaren.timebase.api.messages.trade;

public class OrderRejectEvent extends TradeApiMessage {
}
