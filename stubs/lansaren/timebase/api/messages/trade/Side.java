// Stand-in for the Timebase message library's enum Side.
package lansaren.timebase.api.messages.trade;

public enum Side {
    BUY, SELL
}
