// Stand-in for the Timebase message library's enum OrderType.
package lansaren.timebase.api.messages.trade;

public enum OrderType {
    MARKET, LIMIT, STOP
}
