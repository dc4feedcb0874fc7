// Stand-in for the Ember message library's OrderTradeCancelEventConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderTradeCancelEvent;

public final class OrderTradeCancelEventConverter {

    public static Converter<MutableOrderTradeCancelEvent, OrderTradeCancelEvent> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderTradeCancelEvent());
    }
}
