// Stand-in for the Ember message library's OrderPendingCancelEventConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderPendingCancelEvent;

public final class OrderPendingCancelEventConverter {

    public static Converter<MutableOrderPendingCancelEvent, OrderPendingCancelEvent> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderPendingCancelEvent());
    }
}
