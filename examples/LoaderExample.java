/*
 * Runs both Timebase loaders the way a host would. It points a message factory and an order
 * factory at one server, creates a loader from each with itself as the context, and prints what
 * select gives. It does this three times: before loading, after appending and committing three
 * messages and two orders, and again from fresh loaders made after closing the first pair. The
 * context always gives term 1 outside cluster mode, so a rerun against the same streams passes the
 * term check.
 */
import lansaren.ember.message.smd.InstrumentType;
import lansaren.ember.message.trade.CustomAttribute;
import lansaren.ember.message.trade.MutableOrderNewEvent;
import lansaren.ember.message.trade.MutableOrderNewRequest;
import lansaren.ember.message.trade.MutableOrderTradeReportEvent;
import lansaren.ember.message.trade.OrderStatus;
import lansaren.ember.message.trade.Side;
import lansaren.ember.message.trade.TradeApiMessage;
import lansaren.ember.warehouse.api.loader.DataLoader;
import lansaren.ember.warehouse.api.loader.DataLoaderContext;
import lansaren.ember.warehouse.api.message.OrderData;
import lansaren.ember.warehouse.timebase.loader.TimebaseMessageDataLoader;
import lansaren.ember.warehouse.timebase.loader.TimebaseMessageDataLoaderFactory;
import lansaren.ember.warehouse.timebase.loader.TimebaseOrderDataLoader;
import lansaren.ember.warehouse.timebase.loader.TimebaseOrderDataLoaderFactory;
import lansaren.util.collections.generated.ObjectArrayList;

/**
 * Does the host's part: configures both factories, loads a few messages and orders, and prints
 * where the host would resume, before and after loading and after reopening.
 */
public class LoaderExample implements DataLoaderContext {

    public static void main(String[] args) {
        TimebaseMessageDataLoaderFactory messages = new TimebaseMessageDataLoaderFactory();
        messages.setUrl("dxtick://localhost:8011");
        messages.setStream("example.messages");
        TimebaseOrderDataLoaderFactory orders = new TimebaseOrderDataLoaderFactory();
        orders.setUrl("dxtick://localhost:8011");
        orders.setStream("example.orders");
        LoaderExample context = new LoaderExample();

        TimebaseMessageDataLoader messageLoader = messages.create(context);
        // Both factories use the same URL and no credentials, so the two loaders share one client,
        // which stays open until both loaders are closed.
        TimebaseOrderDataLoader orderLoader = orders.create(context);
        // On a stream with nothing stored yet, select gives Long.MIN_VALUE, so that is what a
        // first run prints here.
        print("Empty", messageLoader, orderLoader);

        long now = System.currentTimeMillis();
        messageLoader.append(message(new MutableOrderNewRequest(), 1, now, "AAPL"));
        messageLoader.append(message(new MutableOrderNewEvent(), 2, now + 1, "AAPL"));
        // A null symbol also leaves the instrument type null; the loader stores such a message
        // with symbol UNKNOWN and instrument type CUSTOM.
        messageLoader.append(message(new MutableOrderTradeReportEvent(), 3, now + 2, null));
        orderLoader.append(order(2, now, null));
        ObjectArrayList<CustomAttribute> attributes = new ObjectArrayList<>(1);
        attributes.add(new CustomAttribute());
        attributes.get(0).setKey(6001);
        attributes.get(0).setValue("desk-1");
        orderLoader.append(order(3, now + 2, attributes));
        messageLoader.commit(true);
        orderLoader.commit(true);
        // Message select gives the highest stored sequence, and order select gives the close
        // sequence of the newest stored order, so both should print 3 here.
        print("Loaded", messageLoader, orderLoader);
        // Both loaders must be closed before the factories create again, because a create on a
        // stream whose loader is still open throws IllegalStateException.
        messageLoader.close();
        orderLoader.close();

        messageLoader = messages.create(context);
        orderLoader = orders.create(context);
        // Clear is not set, so the reopened loaders keep the stored data and print the same values
        // as after loading.
        print("Reopened", messageLoader, orderLoader);
        messageLoader.close();
        orderLoader.close();
    }

    @Override
    public long getTerm() {
        // The term is checked against the one the stream was created with; if this returns another
        // value on a later run, create throws IllegalArgumentException, since cluster mode is off.
        return 1;
    }

    @Override
    public boolean isClusterMode() {
        return false;
    }

    private static TradeApiMessage message(TradeApiMessage message, long sequence, long timestamp, String symbol) {
        message.setSequence(sequence);
        message.setTimestamp(timestamp);
        message.setSymbol(symbol);
        message.setInstrumentType(symbol == null ? null : InstrumentType.EQUITY);
        return message;
    }

    private static OrderData order(long closeSequence, long closeTime, ObjectArrayList<CustomAttribute> attributes) {
        OrderData order = new OrderData();
        order.setOrderId("order-" + closeSequence);
        order.setSymbol("AAPL");
        order.setInstrumentType(InstrumentType.EQUITY);
        order.setSide(Side.BUY);
        order.setOrderStatus(OrderStatus.FILLED);
        order.setQuantity(100);
        order.setCloseSequence(closeSequence);
        order.setCloseTime(closeTime);
        order.setAttributes(attributes);
        return order;
    }

    private static void print(String stage, DataLoader<?> messageLoader, DataLoader<?> orderLoader) {
        System.out.println(stage + ": messages resume after " + messageLoader.select() + ", orders after " + orderLoader.select());
    }
}
