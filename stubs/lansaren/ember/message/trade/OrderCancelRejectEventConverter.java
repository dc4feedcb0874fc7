// Stand-in for the Ember message library's OrderCancelRejectEventConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderCancelRejectEvent;

public final class OrderCancelRejectEventConverter {

    public static Converter<MutableOrderCancelRejectEvent, OrderCancelRejectEvent> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderCancelRejectEvent());
    }
}
