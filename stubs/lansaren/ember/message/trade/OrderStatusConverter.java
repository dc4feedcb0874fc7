// Stand-in for the Ember message library's OrderStatusConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;

public final class OrderStatusConverter {

    public static lansaren.timebase.api.messages.trade.OrderStatus convert(OrderStatus value) {
        return Converter.byName(value, lansaren.timebase.api.messages.trade.OrderStatus.class);
    }
}
