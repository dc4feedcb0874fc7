/*
 * Concrete factory for the trade message loader: it supplies TimebaseMessageDataLoader.CLASSES as
 * the stream schema and builds the loader with the configured purge window and period.
 */
package lansaren.ember.warehouse.timebase.loader;

import lansaren.qsrv.hf.pub.InstrumentMessageInfo;
import lansaren.qsrv.hf.tickdb.pub.DXTickDB;
import lansaren.qsrv.hf.tickdb.pub.DXTickStream;
import lansaren.qsrv.hf.tickdb.pub.TickLoader;
import lansaren.qsrv.hf.tickdb.pub.lock.DBLock;

public final class TimebaseMessageDataLoaderFactory extends TimebaseDataLoaderFactory<TimebaseMessageDataLoader> {

    public TimebaseMessageDataLoaderFactory() {
        super(TimebaseMessageDataLoader.CLASSES);
    }

    @Override
    protected TimebaseMessageDataLoader create(DXTickDB timebase, DBLock lock, DXTickStream stream,
                                               TickLoader<InstrumentMessageInfo> loader) {
        // The arguments are reordered to fit the loader's constructor.
        return new TimebaseMessageDataLoader(timebase, stream, loader, lock, purgeWindow, purgePeriod);
    }
}
