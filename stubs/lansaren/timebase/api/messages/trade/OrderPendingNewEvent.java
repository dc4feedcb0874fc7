// Stand-in for the Timebase message class OrderPendingNewEvent.
package lansaren.timebase.api.messages.trade;

public class OrderPendingNewEvent extends TradeApiMessage {
}
