// Stand-in for the Timebase client's enum InstrumentType.
package lansaren.qsrv.hf.pub;

public enum InstrumentType {
    EQUITY, FX, FUTURE, OPTION, CUSTOM
}
