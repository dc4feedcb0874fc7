// Stand-in for the Ember message library's OrderTypeConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;

public final class OrderTypeConverter {

    public static lansaren.timebase.api.messages.trade.OrderType convert(OrderType value) {
        return Converter.byName(value, lansaren.timebase.api.messages.trade.OrderType.class);
    }
}
