// Stand-in for the Timebase client's InstrumentMessageInfo.
package lansaren.qsrv.hf.pub;

public interface InstrumentMessageInfo {
}
