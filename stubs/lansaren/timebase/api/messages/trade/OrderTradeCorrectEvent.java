// Stand-in for the Timebase message class OrderTradeCorrectEvent.
package lansaren.timebase.api.messages.trade;

public class OrderTradeCorrectEvent extends TradeApiMessage {
}
