// Stand-in for the Timebase client's stream lock.
package lansaren.qsrv.hf.tickdb.pub.lock;

public interface DBLock {

    void release();
}
