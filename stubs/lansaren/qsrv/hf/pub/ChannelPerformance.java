// Stand-in for the Timebase client's enum ChannelPerformance.
package lansaren.qsrv.hf.pub;

public enum ChannelPerformance {
    MIN_CPU_USAGE
}
