// Stand-in for the Ember message library's OrderStatusEventConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderStatusEvent;

public final class OrderStatusEventConverter {

    public static Converter<MutableOrderStatusEvent, OrderStatusEvent> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderStatusEvent());
    }
}
