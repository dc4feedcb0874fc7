// Stand-in for the Timebase message library's enum TimeInForce.
package lansaren.timebase.api.messages.trade;

public enum TimeInForce {
    DAY, GOOD_TILL_CANCEL, IMMEDIATE_OR_CANCEL
}
