// Stand-in for the Timebase client's stream: the messages of one stream of the in-memory Timebase.
package lansaren.qsrv.hf.tickdb.pub;

import lansaren.qsrv.hf.pub.InstrumentIdentity;
import lansaren.qsrv.hf.pub.InstrumentMessage;
import lansaren.qsrv.hf.pub.md.RecordClassDescriptor;
import lansaren.qsrv.hf.tickdb.pub.lock.DBLock;
import lansaren.qsrv.hf.tickdb.pub.lock.LockType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class DXTickStream {

    private final String key;
    private final String description;
    final Set<String> types = new HashSet<>(); // The names of the stream's record classes.
    private final ArrayList<Entry> entries = new ArrayList<>(); // By time, in the order sent within one time.
    private boolean writeLocked;

    DXTickStream(String key, StreamOptions options) {
        this.key = key;
        this.description = options.description;
        for (RecordClassDescriptor type : options.types)
            types.add(type.getName());
    }

    public String getKey() { return key; }
    public String getDescription() { return description; }

    // From time (millis) on, or from time back, newest first, when reversed; null types or symbols select all.
    public synchronized TickCursor select(long time, SelectionOptions options, String[] types, CharSequence[] symbols) {
        long nanos = TimeUnit.MILLISECONDS.toNanos(time);
        ArrayList<Entry> selected = new ArrayList<>();
        for (Entry entry : entries)
            if ((options.reversed ? entry.time() <= nanos : entry.time() >= nanos)
                    && (types == null || Arrays.asList(types).contains(entry.type()))
                    && (symbols == null || Arrays.stream(symbols).anyMatch(symbol -> symbol.toString().equals(entry.symbol()))))
                selected.add(entry);
        if (options.reversed)
            Collections.reverse(selected);
        return new TickCursor(selected.iterator());
    }

    public synchronized void purge(long time) {
        long nanos = TimeUnit.MILLISECONDS.toNanos(time);
        entries.removeIf(entry -> entry.time() < nanos);
    }

    // Drops all data: the loaders call it with no identities, which means every instrument.
    public synchronized void clear(InstrumentIdentity... identities) {
        entries.clear();
    }

    public synchronized DBLock lock(LockType type) {
        if (type != LockType.WRITE)
            return () -> { };
        if (writeLocked)
            throw new IllegalStateException("Stream " + key + " is already locked for writing");
        writeLocked = true;
        return () -> {
            synchronized (this) {
                writeLocked = false;
            }
        };
    }

    public TickLoader<InstrumentMessage> createLoader(LoadingOptions options) {
        return new TickLoader<>(this);
    }

    synchronized void add(List<Entry> batch) {
        entries.addAll(batch);
        entries.sort(Comparator.comparingLong(Entry::time));
    }

    // One stored message: its class name, symbol, time in nanos and serialized form.
    record Entry(String type, String symbol, long time, byte[] data) {
    }
}
