// Stand-in for the Timebase message library's TradeApiMessageInfo.
package lansaren.timebase.api.messages.trade;

public interface TradeApiMessageInfo {

    long getSequence();
}
