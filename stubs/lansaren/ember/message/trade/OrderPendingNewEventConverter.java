// Stand-in for the Ember message library's OrderPendingNewEventConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderPendingNewEvent;

public final class OrderPendingNewEventConverter {

    public static Converter<MutableOrderPendingNewEvent, OrderPendingNewEvent> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderPendingNewEvent());
    }
}
