// Stand-in for the Timebase client's SelectionOptions.
package lansaren.qsrv.hf.tickdb.pub;

import lansaren.qsrv.hf.pub.ChannelPerformance;
import lansaren.qsrv.hf.pub.ChannelQualityOfService;

public class SelectionOptions {

    /**
     * In this stub select reads only reversed, so a live selection ends at the last stored message
     * instead of waiting for new ones.
     */
    public boolean live;
    public boolean raw;
    public boolean ordered;
    public boolean reversed;
    public ChannelPerformance channelPerformance;
    public ChannelQualityOfService channelQOS;
}
