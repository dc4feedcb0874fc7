// Stand-in for the Timebase client's StreamOptions.
package lansaren.qsrv.hf.tickdb.pub;

import lansaren.qsrv.hf.pub.md.RecordClassDescriptor;

public class StreamOptions {

    public String version;
    final String description;
    RecordClassDescriptor[] types;

    /**
     * This stub ignores scope, name and distributionFactor, which Timebase keeps for the stream.
     */
    public StreamOptions(StreamScope scope, String name, String description, int distributionFactor) {
        this.description = description;
    }

    public void setFixedType(RecordClassDescriptor type) {
        types = new RecordClassDescriptor[] {type};
    }

    public void setPolymorphic(RecordClassDescriptor... types) {
        this.types = types;
    }
}
