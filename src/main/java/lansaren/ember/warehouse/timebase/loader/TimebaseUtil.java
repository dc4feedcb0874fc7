/*
 * Shuts down a loader, its lock and its Timebase connection in that order, skipping any that are
 * null. Every step is tried even when an earlier one fails. The first failure, or the exception
 * the caller passes in, is rethrown unchecked at the end with any later failures attached as
 * suppressed.
 */
package lansaren.ember.warehouse.timebase.loader;

import lansaren.anvil.util.LangUtil;
import lansaren.qsrv.hf.tickdb.pub.DXTickDB;
import lansaren.qsrv.hf.tickdb.pub.TickLoader;
import lansaren.qsrv.hf.tickdb.pub.lock.DBLock;

final class TimebaseUtil {

    public static void close(TickLoader loader, DBLock lock, DXTickDB timebase) {
        close(loader, lock, timebase, null);
    }

    /**
     * For example, with no incoming exception, a failing loader.close (A) and a failing
     * lock.release (B), A is rethrown with B suppressed, and the connection is still closed.
     */
    public static void close(TickLoader loader, DBLock lock, DXTickDB timebase, Throwable exception) {
        if (loader != null)
            try {
                loader.close();
            } catch (Throwable e) {
                exception = merge(exception, e);
            }

        if (lock != null)
            try {
                lock.release();
            } catch (Throwable e) {
                exception = merge(exception, e);
            }

        if (timebase != null)
            try {
                TimebaseConnection.close(timebase);
            } catch (Throwable e) {
                exception = merge(exception, e);
            }

        if (exception != null)
            LangUtil.rethrowUnchecked(exception);
    }

    /**
     * Keeps the first non-null throwable and attaches each later one to it as suppressed.
     */
    private static Throwable merge(Throwable previous, Throwable next) {
        if (previous == null)
            previous = next;
        else if (next != null)
            previous.addSuppressed(next);

        return previous;
    }

}
