// Stand-in for the Ember message library's OrderCancelEventConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderCancelEvent;

public final class OrderCancelEventConverter {

    public static Converter<MutableOrderCancelEvent, OrderCancelEvent> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderCancelEvent());
    }
}
