/*
 * Stores trade requests and order events in Timebase. Each incoming message is matched by its
 * exact runtime class to a converter from buildConverters and converted to its Timebase
 * counterpart. It is then given a default symbol and instrument type when those are missing, and
 * sent through the TickLoader. For recovery, doSelect reads the sequence of each newest message
 * found by the base class's backward scan. Messages of unmapped classes are dropped.
 */
package lansaren.ember.warehouse.timebase.loader;

import lansaren.anvil.util.annotation.Duration;
import lansaren.ember.message.Converter;
import lansaren.ember.message.trade.MutableOrderCancelEvent;
import lansaren.ember.message.trade.MutableOrderCancelRejectEvent;
import lansaren.ember.message.trade.MutableOrderCancelRequest;
import lansaren.ember.message.trade.MutableOrderNewEvent;
import lansaren.ember.message.trade.MutableOrderNewRequest;
import lansaren.ember.message.trade.MutableOrderPendingCancelEvent;
import lansaren.ember.message.trade.MutableOrderPendingNewEvent;
import lansaren.ember.message.trade.MutableOrderPendingReplaceEvent;
import lansaren.ember.message.trade.MutableOrderRejectEvent;
import lansaren.ember.message.trade.MutableOrderReplaceEvent;
import lansaren.ember.message.trade.MutableOrderReplaceRejectEvent;
import lansaren.ember.message.trade.MutableOrderReplaceRequest;
import lansaren.ember.message.trade.MutableOrderRestateEvent;
import lansaren.ember.message.trade.MutableOrderStatusEvent;
import lansaren.ember.message.trade.MutableOrderStatusRequest;
import lansaren.ember.message.trade.MutableOrderTradeCancelEvent;
import lansaren.ember.message.trade.MutableOrderTradeCorrectEvent;
import lansaren.ember.message.trade.MutableOrderTradeReportEvent;
import lansaren.ember.message.trade.OrderCancelEventConverter;
import lansaren.ember.message.trade.OrderCancelRejectEventConverter;
import lansaren.ember.message.trade.OrderCancelRequestConverter;
import lansaren.ember.message.trade.OrderNewEventConverter;
import lansaren.ember.message.trade.OrderNewRequestConverter;
import lansaren.ember.message.trade.OrderPendingCancelEventConverter;
import lansaren.ember.message.trade.OrderPendingNewEventConverter;
import lansaren.ember.message.trade.OrderPendingReplaceEventConverter;
import lansaren.ember.message.trade.OrderRejectEventConverter;
import lansaren.ember.message.trade.OrderReplaceEventConverter;
import lansaren.ember.message.trade.OrderReplaceRejectEventConverter;
import lansaren.ember.message.trade.OrderReplaceRequestConverter;
import lansaren.ember.message.trade.OrderRestateEventConverter;
import lansaren.ember.message.trade.OrderStatusEventConverter;
import lansaren.ember.message.trade.OrderStatusRequestConverter;
import lansaren.ember.message.trade.OrderTradeCancelEventConverter;
import lansaren.ember.message.trade.OrderTradeCorrectEventConverter;
import lansaren.ember.message.trade.OrderTradeReportEventConverter;
import lansaren.ember.message.trade.TradeApiMessage;
import lansaren.ember.message.trade.oms.MutableOrderDiscardRequest;
import lansaren.qsrv.hf.pub.InstrumentMessageInfo;
import lansaren.qsrv.hf.pub.InstrumentType;
import lansaren.qsrv.hf.tickdb.pub.DXTickDB;
import lansaren.qsrv.hf.tickdb.pub.DXTickStream;
import lansaren.qsrv.hf.tickdb.pub.TickCursor;
import lansaren.qsrv.hf.tickdb.pub.TickLoader;
import lansaren.qsrv.hf.tickdb.pub.lock.DBLock;
import lansaren.timebase.api.messages.trade.OrderCancelEvent;
import lansaren.timebase.api.messages.trade.OrderCancelRejectEvent;
import lansaren.timebase.api.messages.trade.OrderCancelRequest;
import lansaren.timebase.api.messages.trade.OrderNewEvent;
import lansaren.timebase.api.messages.trade.OrderNewRequest;
import lansaren.timebase.api.messages.trade.OrderPendingCancelEvent;
import lansaren.timebase.api.messages.trade.OrderPendingNewEvent;
import lansaren.timebase.api.messages.trade.OrderPendingReplaceEvent;
import lansaren.timebase.api.messages.trade.OrderRejectEvent;
import lansaren.timebase.api.messages.trade.OrderReplaceEvent;
import lansaren.timebase.api.messages.trade.OrderReplaceRejectEvent;
import lansaren.timebase.api.messages.trade.OrderReplaceRequest;
import lansaren.timebase.api.messages.trade.OrderRestateEvent;
import lansaren.timebase.api.messages.trade.OrderStatusEvent;
import lansaren.timebase.api.messages.trade.OrderStatusRequest;
import lansaren.timebase.api.messages.trade.OrderTradeCancelEvent;
import lansaren.timebase.api.messages.trade.OrderTradeCorrectEvent;
import lansaren.timebase.api.messages.trade.OrderTradeReportEvent;
import lansaren.timebase.api.messages.trade.TradeApiMessageInfo;

import java.util.HashMap;
import java.util.Map;

public final class TimebaseMessageDataLoader extends TimebaseDataLoader<TradeApiMessage> {

    /**
     * Timebase message classes written by this loader. The factory uses them as the stream schema
     * and the base class as the type filter for select. The 18 entries correspond by name to the
     * 18 converters in buildConverters, so adding a type needs both lists.
     */
    protected static final Class<?>[] CLASSES = {
            OrderNewRequest.class, OrderReplaceRequest.class, OrderCancelRequest.class, OrderStatusRequest.class,
            OrderPendingNewEvent.class, OrderNewEvent.class, OrderRejectEvent.class,
            OrderPendingCancelEvent.class, OrderCancelEvent.class, OrderCancelRejectEvent.class,
            OrderPendingReplaceEvent.class, OrderReplaceEvent.class, OrderReplaceRejectEvent.class,
            OrderTradeReportEvent.class, OrderTradeCancelEvent.class, OrderTradeCorrectEvent.class,
            OrderStatusEvent.class,
            OrderRestateEvent.class
    };

    /**
     * Maps the exact runtime class of an incoming message to its converter. It is built once per
     * loader and only read afterwards.
     */
    private final Map<Class<?>, Converter<?, ?>> converters;

    public TimebaseMessageDataLoader(DXTickDB timebase, DXTickStream stream,
                                     TickLoader<InstrumentMessageInfo> loader, DBLock lock,
                                     @Duration long purgeWindow, @Duration long purgePeriod) {
        super(CLASSES, timebase, stream, loader, lock, purgeWindow, purgePeriod);
        this.converters = buildConverters();
    }

    @Override
    protected long doSelect(TickCursor cursor) {
        // Only this message's sequence is used; the base class keeps the largest one among
        // messages at the newest timestamp.
        TradeApiMessageInfo message = (TradeApiMessageInfo) cursor.getMessage();
        return message.getSequence();
    }

    @Override
    @SuppressWarnings({"unchecked"})
    protected void doAppend(TradeApiMessage message) {
        // The lookup uses getClass, so a subclass of a mapped type finds no converter and its
        // messages are dropped.
        Class<? extends TradeApiMessage> clazz = message.getClass();
        Converter<TradeApiMessage, lansaren.timebase.api.messages.trade.TradeApiMessage> converter = getConverter(clazz);
        // A null converter means the message is skipped: nothing is sent and no error is recorded.
        if (converter != null) {
            lansaren.timebase.api.messages.trade.TradeApiMessage timebaseMessage = converter.convert(message);
            // Example: an order event converted without a symbol is stored under UNKNOWN, and one
            // without an instrument type gets CUSTOM.
            if (!timebaseMessage.hasSymbol())
                timebaseMessage.setSymbol("UNKNOWN");
            if (!timebaseMessage.hasInstrumentType())
                timebaseMessage.setInstrumentType(InstrumentType.CUSTOM);
            // An exception thrown here passes up through append, which stores it as the loader's
            // sticky error.
            loader.send(timebaseMessage);
        }
    }

    @SuppressWarnings({"unchecked"})
    private Converter<TradeApiMessage, lansaren.timebase.api.messages.trade.TradeApiMessage> getConverter(Class<? extends TradeApiMessage> clazz) {
        Converter<TradeApiMessage, lansaren.timebase.api.messages.trade.TradeApiMessage> converter =
                (Converter<TradeApiMessage, lansaren.timebase.api.messages.trade.TradeApiMessage>) converters.get(clazz);
        if (converter == null && clazz != MutableOrderDiscardRequest.class) { // MutableOrderDiscardRequest is skipped without a warning.
            // The warning is logged for every such message, not once per type.
            LOG.warn("Timebase message data loader doesn't support type: %s").with(clazz.getCanonicalName());
        }
        return converter;
    }

    /**
     * Each entry pairs a mutable message class with the toTimebase converter of the matching
     * Converter class.
     */
    private static Map<Class<?>, Converter<?, ?>> buildConverters() {
        Map<Class<?>, Converter<?, ?>> map = new HashMap<>();
        map.put(MutableOrderNewRequest.class, OrderNewRequestConverter.toTimebase());
        map.put(MutableOrderReplaceRequest.class, OrderReplaceRequestConverter.toTimebase());
        map.put(MutableOrderCancelRequest.class, OrderCancelRequestConverter.toTimebase());
        map.put(MutableOrderStatusRequest.class, OrderStatusRequestConverter.toTimebase());
        map.put(MutableOrderPendingNewEvent.class, OrderPendingNewEventConverter.toTimebase());
        map.put(MutableOrderNewEvent.class, OrderNewEventConverter.toTimebase());
        map.put(MutableOrderRejectEvent.class, OrderRejectEventConverter.toTimebase());
        map.put(MutableOrderPendingCancelEvent.class, OrderPendingCancelEventConverter.toTimebase());
        map.put(MutableOrderCancelEvent.class, OrderCancelEventConverter.toTimebase());
        map.put(MutableOrderCancelRejectEvent.class, OrderCancelRejectEventConverter.toTimebase());
        map.put(MutableOrderPendingReplaceEvent.class, OrderPendingReplaceEventConverter.toTimebase());
        map.put(MutableOrderReplaceEvent.class, OrderReplaceEventConverter.toTimebase());
        map.put(MutableOrderReplaceRejectEvent.class, OrderReplaceRejectEventConverter.toTimebase());
        map.put(MutableOrderTradeReportEvent.class, OrderTradeReportEventConverter.toTimebase());
        map.put(MutableOrderTradeCancelEvent.class, OrderTradeCancelEventConverter.toTimebase());
        map.put(MutableOrderTradeCorrectEvent.class, OrderTradeCorrectEventConverter.toTimebase());
        map.put(MutableOrderStatusEvent.class, OrderStatusEventConverter.toTimebase());
        map.put(MutableOrderRestateEvent.class, OrderRestateEventConverter.toTimebase());
        return map;
    }
}
