/*
 * Checks factory settings and the loader lifecycle against Timebase servers on local ports. Each
 * test builds a message factory through the helper at the end and creates loaders with contexts
 * from TimebaseLoadersTest. It reads back what a stream holds through that class's stored helper.
 * Several tests create the same named stream more than once in a fixed order, so a later create
 * sees the data, term or lock that an earlier one left.
 */
package lansaren.ember.warehouse.timebase.loader;

import lansaren.ember.message.trade.MutableOrderNewRequest;
import lansaren.ember.message.trade.TradeApiMessage;
import lansaren.qsrv.hf.pub.md.DataField;
import lansaren.qsrv.hf.pub.md.RecordClassDescriptor;
import lansaren.timebase.api.messages.trade.TradeApiMessageInfo;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static lansaren.ember.warehouse.timebase.loader.TimebaseLoadersTest.context;
import static lansaren.ember.warehouse.timebase.loader.TimebaseLoadersTest.message;
import static lansaren.ember.warehouse.timebase.loader.TimebaseLoadersTest.stored;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TimebaseLoaderSettingsTest {

    private static final String URL = "dxtick://localhost:9002";
    /**
     * One hour in milliseconds, the unit of message timestamps and of the purge window and period.
     */
    private static final long HOUR = 3_600_000;

    @Test
    void purgeDropsOlderHistoryOncePerPeriod() {
        long now = System.currentTimeMillis();
        TimebaseMessageDataLoaderFactory factory = factory(URL, "purge");
        factory.setPurgeWindow(HOUR);
        factory.setPurgePeriod(HOUR);
        try (TimebaseMessageDataLoader loader = factory.create(context(1, false))) {
            // This message is two hours old, outside the one-hour window, so the first commit
            // drops it while the one-minute-old message stays.
            loader.append(message(new MutableOrderNewRequest(), 1, now - 2 * HOUR, "AAPL"));
            loader.append(message(new MutableOrderNewRequest(), 2, now - 60_000, "AAPL"));
            loader.commit(true);
            assertEquals(List.of(2L), sequences(loader));
            // This message is three hours old, yet it survives the next commit because the purge
            // ran less than one period ago; it is listed first because the cursor returns messages
            // in time order.
            loader.append(message(new MutableOrderNewRequest(), 3, now - 3 * HOUR, "AAPL"));
            loader.commit(true);
            assertEquals(List.of(3L, 2L), sequences(loader));
        }
        // With a period of 0, a commit on a fresh loader leaves the three-hour-old message in
        // place.
        factory.setPurgePeriod(0);
        try (TimebaseMessageDataLoader loader = factory.create(context(1, false))) {
            loader.commit(true);
            assertEquals(List.of(3L, 2L), sequences(loader));
        }
    }

    @Test
    void clearEmptiesAnExistingStreamOnCreate() {
        TimebaseMessageDataLoaderFactory factory = factory(URL, "clear");
        try (TimebaseMessageDataLoader loader = factory.create(context(1, false))) {
            loader.append(message(new MutableOrderNewRequest(), 1, 1000, "AAPL"));
            loader.commit(true);
        }
        try (TimebaseMessageDataLoader loader = factory.create(context(1, false))) {
            // Without clear, create keeps the stored message, so select still gives its sequence
            // 1.
            assertEquals(1, loader.select());
        }
        factory.setClear(true);
        try (TimebaseMessageDataLoader loader = factory.create(context(1, false))) {
            // Clear empties the stream on create, and select on an empty stream gives
            // Long.MIN_VALUE.
            assertEquals(Long.MIN_VALUE, loader.select());
        }
    }

    @Test
    void streamOfAnotherTermFailsOutsideClusterModeOnly() {
        TimebaseMessageDataLoaderFactory factory = factory(URL, "term");
        factory.create(context(1, false)).close();
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> factory.create(context(2, false)));
        assertEquals("Stream: term. Term: 1 doesn't match with: 2. Did you forget to remove the stream when you deleted the journal?",
                error.getMessage());
        // In cluster mode the same term mismatch is accepted.
        factory.create(context(2, true)).close();
    }

    @Test
    void loadersShareOneClientPerUrlAndCredentials() {
        try (TimebaseMessageDataLoader first = factory(URL, "shared.1").create(context(1, false))) {
            TimebaseMessageDataLoaderFactory other = factory(URL, "shared.2");
            TimebaseMessageDataLoader second = other.create(context(1, false));
            assertSame(first.timebase, second.timebase);
            second.close();
            // Closing the second loader does not close the shared client: the first loader still
            // appends, commits and selects.
            first.append(message(new MutableOrderNewRequest(), 1, 1000, "AAPL"));
            first.commit(true);
            assertEquals(1, first.select());
            other.setUsername("user");
            other.setPassword("secret");
            try (TimebaseMessageDataLoader third = other.create(context(1, false))) {
                // With credentials set, the factory no longer matches the first client and makes
                // its own.
                assertNotSame(first.timebase, third.timebase);
            }
        }
    }

    @Test
    void failedCreateReleasesWhatItTook() {
        TimebaseMessageDataLoaderFactory factory = factory("dxtick://localhost:9003", "locked");
        TimebaseMessageDataLoader loader = factory.create(context(1, false));
        // The open loader holds the stream, so this create throws. It must give back its hold on
        // the shared client; otherwise the close below would leave the client open and getStream
        // would not throw.
        assertThrows(IllegalStateException.class, () -> factory.create(context(1, false)));
        loader.close();
        // The client is closed only once no one counts on it any more.
        assertThrows(IllegalStateException.class, () -> loader.timebase.getStream("locked"));
        // Once the loader is closed, the stream is free again and a new create succeeds.
        factory.create(context(1, false)).close();
    }

    @Test
    void firstErrorIsRethrownBySelectAppendAndCommit() {
        TimebaseOrderDataLoaderFactory orders = new TimebaseOrderDataLoaderFactory();
        orders.setUrl(URL);
        orders.setStream("sticky");
        // The order factory creates the stream first, so the message loader opened on it next
        // fails to append a message with IllegalArgumentException.
        orders.create(context(1, false)).close();
        try (TimebaseMessageDataLoader loader = factory(URL, "sticky").create(context(1, false))) {
            TradeApiMessage message = message(new MutableOrderNewRequest(), 1, 1000, "AAPL");
            RuntimeException error = assertThrows(IllegalArgumentException.class, () -> loader.append(message));
            // The loader keeps that first exception and throws the very same object again from
            // select, append and commit.
            assertSame(error, assertThrows(RuntimeException.class, loader::select));
            assertSame(error, assertThrows(RuntimeException.class, () -> loader.append(message)));
            assertSame(error, assertThrows(RuntimeException.class, () -> loader.commit(true)));
        }
    }

    @Test
    void createNeedsUrlAndStream() {
        TimebaseMessageDataLoaderFactory factory = factory(null, "required");
        // The URL is checked before the stream, so this message holds even though a stream is set.
        assertEquals("Url is not specified",
                assertThrows(NullPointerException.class, () -> factory.create(context(1, false))).getMessage());
        factory.setUrl(URL);
        factory.setStream(null);
        assertEquals("Stream is not specified",
                assertThrows(NullPointerException.class, () -> factory.create(context(1, false))).getMessage());
    }

    @Test
    void relaxNotNullableRestrictionMakesEveryNonStaticFieldNullable() {
        // With true passed, every field of the first descriptor and of each of its parents must be
        // nullable.
        RecordClassDescriptor descriptor = TimebaseStream.introspect(true, TimebaseOrderDataLoader.CLASSES)[0];
        for (; descriptor != null; descriptor = descriptor.getParent())
            for (DataField field : descriptor.getFields())
                assertTrue(field.getType().isNullable(), field.getName());
        // With false, fields keep their declared nullability: closeSequence is not nullable while
        // orderId is. Both must be fields of the first descriptor itself, since only its own
        // fields are collected.
        Map<String, Boolean> nullable = Arrays.stream(TimebaseStream.introspect(false, TimebaseOrderDataLoader.CLASSES)[0].getFields())
                .collect(Collectors.toMap(DataField::getName, field -> field.getType().isNullable()));
        assertFalse(nullable.get("closeSequence"));
        assertTrue(nullable.get("orderId"));
    }

    private static TimebaseMessageDataLoaderFactory factory(String url, String stream) {
        TimebaseMessageDataLoaderFactory factory = new TimebaseMessageDataLoaderFactory();
        factory.setUrl(url);
        factory.setStream(stream);
        return factory;
    }

    private static List<Long> sequences(TimebaseDataLoader<?> loader) {
        // Casts each stored message to TradeApiMessageInfo, so this works only on message streams.
        return stored(loader).stream().map(message -> ((TradeApiMessageInfo) message).getSequence()).toList();
    }
}
