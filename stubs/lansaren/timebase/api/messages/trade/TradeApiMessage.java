// Stand-in for the Timebase message library's base of trade messages.
package lansaren.timebase.api.messages.trade;

import lansaren.qsrv.hf.pub.InstrumentMessage;

public class TradeApiMessage extends InstrumentMessage implements TradeApiMessageInfo {

    private long sequence;

    @Override
    public long getSequence() { return sequence; }
    public void setSequence(long sequence) { this.sequence = sequence; }
}
