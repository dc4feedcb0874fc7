// Stand-in for the Timebase client's cursor over selected messages of the in-memory Timebase.
package lansaren.qsrv.hf.tickdb.pub;

import lansaren.qsrv.hf.pub.InstrumentMessage;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Iterator;

public class TickCursor implements AutoCloseable {

    private final Iterator<DXTickStream.Entry> entries;
    private InstrumentMessage message;

    TickCursor(Iterator<DXTickStream.Entry> entries) {
        this.entries = entries;
    }

    public boolean next() {
        if (!entries.hasNext())
            return false;
        DXTickStream.Entry entry = entries.next();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(entry.data()))) {
            message = (InstrumentMessage) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Can't decode a message of " + entry.type(), e);
        }
        message.setNanoTime(entry.time());
        return true;
    }

    // A decoded copy of the current message.
    public InstrumentMessage getMessage() {
        return message;
    }

    @Override
    public void close() {
        // The cursor reads a snapshot and holds nothing to release.
    }
}
