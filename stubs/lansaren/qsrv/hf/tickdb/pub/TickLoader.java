// Stand-in for the Timebase client's loader: sends messages to a stream of the in-memory Timebase.
package lansaren.qsrv.hf.tickdb.pub;

import lansaren.qsrv.hf.pub.InstrumentMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class TickLoader<T> {

    private final DXTickStream stream;
    private final ArrayList<DXTickStream.Entry> pending = new ArrayList<>();

    TickLoader(DXTickStream stream) {
        this.stream = stream;
    }

    // Keeps an encoded copy, so the caller may reuse the message; one of unknown time gets the current time.
    public void send(T message) {
        InstrumentMessage instrumentMessage = (InstrumentMessage) message;
        String type = instrumentMessage.getClass().getName();
        if (!stream.types.contains(type))
            throw new IllegalArgumentException("Stream " + stream.getKey() + " has no record class " + type);
        long time = instrumentMessage.getNanoTime();
        if (time == Long.MIN_VALUE)
            time = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(instrumentMessage);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pending.add(new DXTickStream.Entry(type, instrumentMessage.getSymbol(), time, bytes.toByteArray()));
    }

    // Makes what was sent visible to select.
    public void flush() {
        stream.add(pending);
        pending.clear();
    }

    public void close() {
        flush();
    }
}
