// Stand-in for the Timebase message class OrderRestateEvent.
package lansaren.timebase.api.messages.trade;

public class OrderRestateEvent extends TradeApiMessage {
}
