/*
 * Builds TimebaseOrderDataLoader instances for the base factory, registering the Order message
 * class and passing this factory's purge window and purge period to each loader it creates.
 */
package lansaren.ember.warehouse.timebase.loader;

import lansaren.qsrv.hf.pub.InstrumentMessageInfo;
import lansaren.qsrv.hf.tickdb.pub.DXTickDB;
import lansaren.qsrv.hf.tickdb.pub.DXTickStream;
import lansaren.qsrv.hf.tickdb.pub.TickLoader;
import lansaren.qsrv.hf.tickdb.pub.lock.DBLock;

public final class TimebaseOrderDataLoaderFactory extends TimebaseDataLoaderFactory<TimebaseOrderDataLoader> {

    public TimebaseOrderDataLoaderFactory() {
        super(TimebaseOrderDataLoader.CLASSES);
    }

    @Override
    protected TimebaseOrderDataLoader create(DXTickDB timebase, DBLock lock, DXTickStream stream, TickLoader<InstrumentMessageInfo> loader) {
        // Reorders the arguments to match the loader constructor, which takes the stream before
        // the lock.
        return (new TimebaseOrderDataLoader(timebase, stream, loader, lock, this.purgeWindow, this.purgePeriod));
    }

}
