/*
 * Turns warehouse OrderData records into Timebase Order messages and sends them through the
 * TickLoader handed to the constructor. doAppend has its nested Converter fill one reused Order,
 * fills in a symbol and instrument type where the record has none, and then sends it. Because the
 * Converter keeps a single Order and a single attribute list, each converted message must be sent
 * before the next convert call overwrites it. doSelect reads the close sequence back from Order
 * messages under a cursor.
 */
package lansaren.ember.warehouse.timebase.loader;

import lansaren.anvil.util.CachedFactory;
import lansaren.ember.message.smd.InstrumentTypeConverter;
import lansaren.ember.message.trade.CustomAttribute;
import lansaren.ember.message.trade.CustomAttributeConverter;
import lansaren.ember.message.trade.OrderStatusConverter;
import lansaren.ember.message.trade.OrderTypeConverter;
import lansaren.ember.message.trade.SideConverter;
import lansaren.ember.message.trade.TimeInForceConverter;
import lansaren.ember.warehouse.api.message.OrderData;
import lansaren.qsrv.hf.pub.InstrumentMessageInfo;
import lansaren.qsrv.hf.pub.InstrumentType;
import lansaren.qsrv.hf.tickdb.pub.DXTickDB;
import lansaren.qsrv.hf.tickdb.pub.DXTickStream;
import lansaren.qsrv.hf.tickdb.pub.TickCursor;
import lansaren.qsrv.hf.tickdb.pub.TickLoader;
import lansaren.qsrv.hf.tickdb.pub.lock.DBLock;
import lansaren.timebase.api.messages.trade.CustomAttributeInfo;
import lansaren.timebase.api.messages.trade.CustomAttributeInterface;
import lansaren.timebase.api.messages.tradestate.Order;
import lansaren.util.collections.generated.ObjectArrayList;
import lansaren.util.collections.generated.ObjectList;

public final class TimebaseOrderDataLoader extends TimebaseDataLoader<OrderData> {

    /**
     * The one message class this loader writes; the factory passes the same array to its base
     * class.
     */
    protected static final Class<?>[] CLASSES = { Order.class };

    /**
     * One converter per loader, so its reused buffers belong to this loader's append path alone.
     */
    protected final Converter converter = new Converter();


    // ------==========< PUBLIC API >==========------

    public TimebaseOrderDataLoader(final DXTickDB timebase, final DXTickStream stream, final TickLoader<InstrumentMessageInfo> loader, final DBLock lock,
                              final long purgeWindow, final long purgePeriod)
    {
        super(CLASSES, timebase, stream, loader, lock, purgeWindow, purgePeriod);
    }


    // ------==========< SUPER TYPE IMPLEMENTATION >==========------

    @Override
    protected long doSelect(TickCursor cursor) {
        // The cast relies on the stream carrying only the types in CLASSES, here just Order.
        final Order message = (Order) cursor.getMessage();
        // Gives the caller the close sequence that convert copied from OrderData, so a stored
        // Order can be matched back to its source record.
        return message.getCloseSequence();
    }

    @Override
    protected void doAppend(OrderData message) {
        // The returned Order is the converter's shared instance and stays valid only until the
        // next convert call.
        final Order order = this.converter.convert(message);
        // A record with no symbol is stored under the placeholder UNKNOWN instead of being sent
        // without one.
        if (!order.hasSymbol())
            order.setSymbol("UNKNOWN");
        // Likewise, an unset instrument type falls back to CUSTOM.
        if (!order.hasInstrumentType())
            order.setInstrumentType(InstrumentType.CUSTOM);
        // Sent straight away, before another append can reuse the Order.
        loader.send(order);
    }


    // ------==========< INNER TYPES >==========------

    protected static final class Converter {

        /**
         * Reset and refilled on every convert call rather than allocated per message.
         */
        protected final Order order = new Order();
        /**
         * Reused target list for converted attributes, starting with capacity 16.
         */
        protected final ObjectArrayList<CustomAttributeInfo> attributes = new ObjectArrayList<>(16);
        /**
         * Supplies converters built by CustomAttributeConverter.toTimebase, with a cache size of
         * 16.
         */
        protected final CachedFactory<lansaren.ember.message.Converter<CustomAttribute, CustomAttributeInterface>> attributesFactory =
                new CachedFactory<>(16, CustomAttributeConverter::toTimebase);

        private Order convert(OrderData message) {

            // Clears whatever the previous message left, so fields this method does not set start
            // out empty.
            order.reset();
            order.setCloseSequence(message.getCloseSequence());
            order.setOpenSequence(message.getOpenSequence());
            order.setSourceId(message.getSourceId());
            order.setDestinationId(message.getDestinationId());
            order.setOrderId(message.getOrderId());
            order.setCorrelationOrderId(message.getCorrelationOrderId());
            order.setParentSourceId(message.getParentSourceId());
            order.setParentOrderId(message.getParentOrderId());
            order.setExternalOrderId(message.getExternalOrderId());
            order.setAccount(message.getAccount());
            order.setTraderId(message.getTraderId());
            order.setQuoteId(message.getQuoteId());
            order.setSymbol(message.getSymbol());
            // Enum-like values go through their matching converter classes; plain values are
            // copied as they are.
            order.setInstrumentType(InstrumentTypeConverter.convert(message.getInstrumentType()));
            order.setExchangeId(message.getExchangeId());
            order.setCurrency(message.getCurrency());
            order.setSide(SideConverter.convert(message.getSide()));
            order.setTimeInForce(TimeInForceConverter.convert(message.getTimeInForce()));
            order.setExpireTime(message.getExpireTime());
            order.setOrderStatus(OrderStatusConverter.convert(message.getOrderStatus()));
            order.setOpenTime(message.getOpenTime());
            order.setCloseTime(message.getCloseTime());
            order.setOrderType(OrderTypeConverter.convert(message.getOrderType()));
            order.setLimitPrice(message.getLimitPrice());
            order.setStopPrice(message.getStopPrice());
            order.setPegDifference(message.getPegDifference());
            order.setQuantity(message.getQuantity());
            order.setDisplayQuantity(message.getDisplayQuantity());
            order.setMinQuantity(message.getMinQuantity());
            order.setCumulativeQuantity(message.getCumulativeQuantity());
            order.setAveragePrice(message.getAveragePrice());
            order.setUserData(message.getUserData());
            order.setModuleKey(message.getModuleKey());
            order.setPortfolioKey(message.getPortfolioKey());
            order.setTotalCommission(message.getTotalCommission());
            order.setCommissionCurrency(message.getCommissionCurrency());
            order.setReason(message.getReason());
            order.setVendorRejectCode(message.getVendorRejectCode());
            order.setLansarenRejectCode(message.getLansarenRejectCode());
            // A null attribute list on the record gives a null attribute list on the Order.
            order.setAttributes(convertAttributes(message.getAttributes()));

            return (order);
        }

        /**
         * Converts each attribute with its own converter from the factory and collects the results
         * in the shared list. For example, a list of three attributes asks create() three times
         * and returns the shared list holding three entries, while an empty list returns the
         * shared list emptied.
         */
        private ObjectArrayList<CustomAttributeInfo> convertAttributes(ObjectList<CustomAttribute> attributes) {

            ObjectArrayList<CustomAttributeInfo> target = null;
            if (attributes != null) {
                target = this.attributes;
                // Drops the entries from the previous call, since the same list object is handed
                // out each time.
                target.clear();

                final CachedFactory<lansaren.ember.message.Converter<CustomAttribute, CustomAttributeInterface>> attributesFactory = this.attributesFactory;

                // Called once per call, before create() is asked for one converter for each
                // attribute.
                attributesFactory.reuse();

                for(int i = 0, size = attributes.size(); i < size; ++i) {
                    final CustomAttribute attribute = attributes.get(i);
                    final CustomAttributeInfo copy = attributesFactory.create().convert(attribute);
                    target.add(copy);
                }
            }

            // Either null or the shared list, which the next call clears and refills.
            return (target);
        }

    }

}
