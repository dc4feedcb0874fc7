/*
 * Base for warehouse loaders that write into one Timebase stream through a TickLoader. select
 * reads the stream backwards to recover the last stored sequence. append hands each message to the
 * subclass to convert and send, and commit flushes on hard commits and then purges old history on
 * a timer. A failure in select, append or flush is kept in error and rethrown by every later
 * select, append and commit, so the loader stays failed.
 */
package lansaren.ember.warehouse.timebase.loader;

import lansaren.anvil.util.LangUtil;
import lansaren.anvil.util.annotation.Duration;
import lansaren.anvil.util.annotation.Timestamp;
import lansaren.ember.warehouse.api.loader.DataLoader;
import lansaren.gflog.Log;
import lansaren.gflog.LogFactory;
import lansaren.qsrv.hf.pub.ChannelPerformance;
import lansaren.qsrv.hf.pub.ChannelQualityOfService;
import lansaren.qsrv.hf.pub.InstrumentMessage;
import lansaren.qsrv.hf.pub.InstrumentMessageInfo;
import lansaren.qsrv.hf.tickdb.pub.DXTickDB;
import lansaren.qsrv.hf.tickdb.pub.DXTickStream;
import lansaren.qsrv.hf.tickdb.pub.SelectionOptions;
import lansaren.qsrv.hf.tickdb.pub.TickCursor;
import lansaren.qsrv.hf.tickdb.pub.TickLoader;
import lansaren.qsrv.hf.tickdb.pub.lock.DBLock;

public abstract class TimebaseDataLoader<T> implements DataLoader<T> {

    protected static final Log LOG = LogFactory.getLog(TimebaseMessageDataLoader.class);

    // Start time for the reversed selection, so that the whole history is covered.
    protected static final long ALL_HISTORY = 0x7ffffffffffffffeL;

    protected final Class<?>[] classes;
    protected final String[] types;
    protected final DXTickDB timebase;
    protected final DXTickStream stream;
    protected final TickLoader<InstrumentMessageInfo> loader;
    protected final DBLock lock;
    @Duration
    protected final long purgeWindow;
    @Duration
    protected final long purgePeriod;
    @Timestamp
    protected long purgeTime;
    /**
     * Sticky failure, set by select, append and flush; purge failures never set it.
     */
    protected Throwable error;

    public TimebaseDataLoader(Class<?>[] classes, DXTickDB timebase, DXTickStream stream,
                              TickLoader<InstrumentMessageInfo> loader, DBLock lock,
                              @Duration long purgeWindow, @Duration long purgePeriod) {
        // Long.MIN_VALUE makes the first commit with a positive purgePeriod purge at once.
        this.purgeTime = Long.MIN_VALUE;
        this.classes = classes;
        this.types = createTypes(classes);
        this.timebase = timebase;
        this.stream = stream;
        this.loader = loader;
        this.lock = lock;
        this.purgeWindow = purgeWindow;
        this.purgePeriod = purgePeriod;
    }

    @Override
    public long select() {
        if (error != null) LangUtil.rethrowUnchecked(error);
        try {
            return doSelect();
        } catch (Throwable e) {
            error = e;
            throw e;
        }
    }

    /**
     * Walks the stream newest first and stops at the first message older than the newest
     * timestamp, so it returns the largest subclass value among messages sharing the last
     * timestamp. Example: last messages at times 9, 9, 8 with sequences 40, 41, 39 give 41. An
     * empty stream returns Long.MIN_VALUE.
     */
    protected long doSelect() {
        long sequence = Long.MIN_VALUE;
        long timestamp = Long.MIN_VALUE;
        // types restricts the cursor to this loader's own message classes.
        try (TickCursor cursor = stream.select(ALL_HISTORY, selectionOptions(), types, (CharSequence[]) null)) {
            while (cursor.next()) {
                InstrumentMessage message = cursor.getMessage();
                long time = message.getNanoTime();
                if (timestamp == Long.MIN_VALUE)
                    timestamp = time;
                if (timestamp != time)
                    break;
                sequence = Math.max(sequence, doSelect(cursor));
            }
            return sequence;
        }
    }

    protected abstract long doSelect(TickCursor cursor);

    @Override
    @SuppressWarnings({"unchecked"})
    public void append(T message) {
        if (error != null) LangUtil.rethrowUnchecked(error);
        try {
            doAppend(message);
        } catch (Throwable e) {
            error = e;
            throw e;
        }
    }

    protected abstract void doAppend(T message);

    @Override
    public void commit(boolean hard) {
        if (error != null) LangUtil.rethrowUnchecked(error);
        try {
            // A flush failure marks the loader failed, while a purge failure below is only logged
            // so writing can go on.
            doFlush(hard);
        } catch (Throwable e) {
            error = e;
            LangUtil.rethrowUnchecked(e);
        }
        try {
            doPurge();
        } catch (Throwable e) {
            LOG.warn("Warehouse: Purge failed. Error: %s").with(e);
        }
    }

    private void doFlush(boolean hard) throws Throwable {
        if (hard) {
            LOG.info("Warehouse: Flushing stream: %s.").with(stream.getKey());
            loader.flush();
        }
    }

    private void doPurge() throws Throwable {
        if (purgePeriod > 0) {
            long now = System.currentTimeMillis();
            // Times are milliseconds from System.currentTimeMillis. Example: with purgeWindow
            // 3,600,000 and purgePeriod 60,000, a commit at now purges data before now minus one
            // hour and schedules the next purge one minute later. Commits in between skip purging.
            if (purgeTime <= now) {
                purgeTime = now + purgePeriod;
                long purgeTo = now - purgeWindow;
                LOG.info("Warehouse: Purging stream: %s up to: %s. Next: %s.").
                        with(stream.getKey()).withTimestamp(purgeTo).withTimestamp(purgeTime);
                stream.purge(purgeTo);
            }
        }
    }

    @Override
    public void close() {
        // Releases the loader, the write lock and the client that the factory handed over.
        TimebaseUtil.close(loader, lock, timebase);
    }

    /**
     * Reversed, ordered and not live, so the cursor starts at the newest data and reads backwards
     * through the stored history.
     */
    protected static SelectionOptions selectionOptions() {
        SelectionOptions options = new SelectionOptions();
        options.live = false;
        options.raw = false;
        options.ordered = true;
        options.reversed = true;
        options.channelPerformance = ChannelPerformance.MIN_CPU_USAGE;
        options.channelQOS = ChannelQualityOfService.MIN_INIT_TIME;
        return options;
    }

    /**
     * Canonical class names serve as the type filter in doSelect.
     */
    protected static String[] createTypes(Class[] classes) {
        String[] types = new String[classes.length];
        for (int i = 0; i < classes.length; i++) {
            types[i] = classes[i].getCanonicalName();
        }
        return types;
    }
}
