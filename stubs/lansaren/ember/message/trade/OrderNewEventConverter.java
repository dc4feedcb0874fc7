// Stand-in for the Ember message library's OrderNewEventConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderNewEvent;

public final class OrderNewEventConverter {

    public static Converter<MutableOrderNewEvent, OrderNewEvent> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderNewEvent());
    }
}
