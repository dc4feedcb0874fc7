// Stand-in for the Ember message library's base of trade messages.
package lansaren.ember.message.trade;

import lansaren.ember.message.smd.InstrumentType;

public abstract class TradeApiMessage {

    private long sequence;
    private long timestamp = Long.MIN_VALUE; // Epoch millis; Long.MIN_VALUE when unknown.
    private String symbol;
    private InstrumentType instrumentType;

    public long getSequence() { return sequence; }
    public void setSequence(long sequence) { this.sequence = sequence; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public String getSymbol() { return symbol; }
    public void setSymbol(String symbol) { this.symbol = symbol; }
    public InstrumentType getInstrumentType() { return instrumentType; }
    public void setInstrumentType(InstrumentType instrumentType) { this.instrumentType = instrumentType; }
}
