// Stand-in for the Timebase client's LoadingOptions.
package lansaren.qsrv.hf.tickdb.pub;

import lansaren.qsrv.hf.pub.ChannelQualityOfService;

public class LoadingOptions {

    public boolean raw;
    public ChannelQualityOfService channelQOS;
}
