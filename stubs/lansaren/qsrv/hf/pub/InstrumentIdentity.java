// Stand-in for the Timebase client's InstrumentIdentity.
package lansaren.qsrv.hf.pub;

public interface InstrumentIdentity {
}
