// Stand-in for the Ember message library's OrderRejectEventConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderRejectEvent;

public final class OrderRejectEventConverter {

    public static Converter<MutableOrderRejectEvent, OrderRejectEvent> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderRejectEvent());
    }
}
