// Stand-in for the Timebase client's enum ChannelQualityOfService.
package lansaren.qsrv.hf.pub;

public enum ChannelQualityOfService {
    MAX_THROUGHPUT, MIN_INIT_TIME
}
