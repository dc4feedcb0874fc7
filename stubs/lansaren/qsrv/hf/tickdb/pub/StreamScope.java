// Stand-in for the Timebase client's enum StreamScope.
package lansaren.qsrv.hf.tickdb.pub;

public enum StreamScope {
    DURABLE
}
