/*
 * Checks that each loader turns Ember objects into Timebase classes and what its select gives. It
 * also supplies the helpers the settings test uses: a fixed context, a filler for message fields,
 * and a reader that lists everything a loader's stream holds. Each test appends and commits before
 * it checks select and the stored messages. It reads those messages straight from the loader's
 * stream field through a cursor opened from the earliest time.
 */
package lansaren.ember.warehouse.timebase.loader;

import lansaren.ember.message.smd.InstrumentType;
import lansaren.ember.message.trade.CustomAttribute;
import lansaren.ember.message.trade.MutableOrderCancelRequest;
import lansaren.ember.message.trade.MutableOrderNewEvent;
import lansaren.ember.message.trade.MutableOrderNewRequest;
import lansaren.ember.message.trade.MutableOrderTradeReportEvent;
import lansaren.ember.message.trade.OrderStatus;
import lansaren.ember.message.trade.Side;
import lansaren.ember.message.trade.TradeApiMessage;
import lansaren.ember.message.trade.oms.MutableOrderDiscardRequest;
import lansaren.ember.warehouse.api.loader.DataLoaderContext;
import lansaren.ember.warehouse.api.message.OrderData;
import lansaren.qsrv.hf.pub.InstrumentMessage;
import lansaren.qsrv.hf.tickdb.pub.SelectionOptions;
import lansaren.qsrv.hf.tickdb.pub.TickCursor;
import lansaren.timebase.api.messages.trade.OrderCancelRequest;
import lansaren.timebase.api.messages.trade.OrderNewEvent;
import lansaren.timebase.api.messages.trade.OrderNewRequest;
import lansaren.timebase.api.messages.trade.OrderTradeReportEvent;
import lansaren.timebase.api.messages.tradestate.Order;
import lansaren.util.collections.generated.ObjectArrayList;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class TimebaseLoadersTest {

    @Test
    void messagesAreStoredAsTimebaseMessagesAndSelectGivesTheLastSequence() {
        TimebaseMessageDataLoaderFactory factory = new TimebaseMessageDataLoaderFactory();
        factory.setUrl("dxtick://localhost:9001");
        factory.setStream("messages");
        try (TimebaseMessageDataLoader loader = factory.create(context(1, false))) {
            loader.append(message(new MutableOrderNewRequest(), 5, 1000, "AAPL"));
            loader.append(message(new MutableOrderCancelRequest(), 7, 2000, "MSFT"));
            loader.append(message(new MutableOrderNewEvent(), 9, 2000, null));
            loader.append(message(new MutableOrderTradeReportEvent(), 8, 2000, "MSFT"));
            // A discard request has no stored counterpart: five messages go in and four come out,
            // and its sequence 20 does not count for select.
            loader.append(message(new MutableOrderDiscardRequest(), 20, 3000, "MSFT"));
            loader.commit(true);

            // Select gives the highest stored sequence, 9, even though 8 was stored after it.
            assertEquals(9, loader.select());
            List<InstrumentMessage> stored = stored(loader);
            assertEquals(List.of(OrderNewRequest.class, OrderCancelRequest.class, OrderNewEvent.class, OrderTradeReportEvent.class),
                    stored.stream().map(Object::getClass).toList());
            // The third message had a null symbol; it is stored as UNKNOWN, with instrument type
            // CUSTOM as checked below.
            assertEquals(List.of("AAPL", "MSFT", "UNKNOWN", "MSFT"), stored.stream().map(InstrumentMessage::getSymbol).toList());
            assertEquals(lansaren.qsrv.hf.pub.InstrumentType.EQUITY, stored.get(0).getInstrumentType());
            assertEquals(lansaren.qsrv.hf.pub.InstrumentType.CUSTOM, stored.get(2).getInstrumentType());
            // Timestamps are milliseconds and become nanoseconds: 2000 ms times 1,000,000 gives
            // 2,000,000,000.
            assertEquals(2_000_000_000L, stored.get(2).getNanoTime());
        }
    }

    @Test
    void ordersAreStoredAsTimebaseOrdersAndSelectGivesTheNewestCloseSequence() throws InterruptedException {
        TimebaseOrderDataLoaderFactory factory = new TimebaseOrderDataLoaderFactory();
        factory.setUrl("dxtick://localhost:9001");
        factory.setStream("orders");
        try (TimebaseOrderDataLoader loader = factory.create(context(1, false))) {
            loader.append(order(4, Side.BUY, OrderStatus.NEW, null));
            // The sleep puts the two appends at different times; select then gives 3, the close
            // sequence of the later order, not the larger 4.
            Thread.sleep(2);
            ObjectArrayList<CustomAttribute> attributes = new ObjectArrayList<>(1);
            attributes.add(new CustomAttribute());
            attributes.get(0).setKey(6001);
            attributes.get(0).setValue("desk");
            loader.append(order(3, Side.SELL, OrderStatus.FILLED, attributes));
            loader.commit(true);

            assertEquals(3, loader.select());
            List<InstrumentMessage> stored = stored(loader);
            Order first = (Order) stored.get(0);
            Order second = (Order) stored.get(1);
            assertEquals(lansaren.timebase.api.messages.trade.Side.BUY, first.getSide());
            assertEquals(lansaren.timebase.api.messages.trade.OrderStatus.NEW, first.getOrderStatus());
            // An order appended without attributes keeps null rather than an empty list.
            assertNull(first.getAttributes());
            assertEquals(lansaren.timebase.api.messages.trade.Side.SELL, second.getSide());
            assertEquals(lansaren.timebase.api.messages.trade.OrderStatus.FILLED, second.getOrderStatus());
            assertEquals(6001, second.getAttributes().get(0).getKey());
            assertEquals("desk", second.getAttributes().get(0).getValue());
        }
    }

    /**
     * Builds a context that returns the given term and cluster flag; the settings tests vary both
     * to drive the term check.
     */
    static DataLoaderContext context(long term, boolean clusterMode) {
        return new DataLoaderContext() {
            @Override
            public long getTerm() {
                return term;
            }

            @Override
            public boolean isClusterMode() {
                return clusterMode;
            }
        };
    }

    static TradeApiMessage message(TradeApiMessage message, long sequence, long timestamp, String symbol) {
        message.setSequence(sequence);
        message.setTimestamp(timestamp);
        message.setSymbol(symbol);
        // Instrument type follows the symbol: null with a null symbol, otherwise EQUITY.
        message.setInstrumentType(symbol == null ? null : InstrumentType.EQUITY);
        return message;
    }

    /**
     * Lists every message in the loader's stream by reading the stream directly rather than
     * through select. The cursor starts at Long.MIN_VALUE so no message is skipped by time, and
     * try-with-resources closes it.
     */
    static List<InstrumentMessage> stored(TimebaseDataLoader<?> loader) {
        List<InstrumentMessage> messages = new ArrayList<>();
        try (TickCursor cursor = loader.stream.select(Long.MIN_VALUE, new SelectionOptions(), null, null)) {
            while (cursor.next())
                messages.add(cursor.getMessage());
        }
        return messages;
    }

    /**
     * Sets only close sequence, symbol, side, status and attributes; order ID, quantity and close
     * time are left unset.
     */
    private static OrderData order(long closeSequence, Side side, OrderStatus status, ObjectArrayList<CustomAttribute> attributes) {
        OrderData order = new OrderData();
        order.setCloseSequence(closeSequence);
        order.setSymbol("AAPL");
        order.setSide(side);
        order.setOrderStatus(status);
        order.setAttributes(attributes);
        return order;
    }
}
