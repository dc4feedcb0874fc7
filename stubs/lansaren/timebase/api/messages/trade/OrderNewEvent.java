// Stand-in for the Timebase message class OrderNewEvent.
package lansaren.timebase.api.messages.trade;

public class OrderNewEvent extends TradeApiMessage {
}
