// Stand-in for the Timebase client's InstrumentMessage, the base of every Timebase message class.
package lansaren.qsrv.hf.pub;

import java.io.Serializable;

public class InstrumentMessage implements InstrumentMessageInfo, Serializable {

    private String symbol;
    private InstrumentType instrumentType;
    private long nanoTime = Long.MIN_VALUE; // Long.MIN_VALUE when unknown.

    public String getSymbol() { return symbol; }
    public void setSymbol(String symbol) { this.symbol = symbol; }
    public boolean hasSymbol() { return symbol != null; }
    public InstrumentType getInstrumentType() { return instrumentType; }
    public void setInstrumentType(InstrumentType instrumentType) { this.instrumentType = instrumentType; }
    public boolean hasInstrumentType() { return instrumentType != null; }
    public long getNanoTime() { return nanoTime; }
    public void setNanoTime(long nanoTime) { this.nanoTime = nanoTime; }
}
