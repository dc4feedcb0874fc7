// Stand-in for the Timebase client's enum LockType.
package lansaren.qsrv.hf.tickdb.pub.lock;

public enum LockType {
    READ, WRITE
}
