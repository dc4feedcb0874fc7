// Stand-in for the Ember message library's OrderRestateEventConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderRestateEvent;

public final class OrderRestateEventConverter {

    public static Converter<MutableOrderRestateEvent, OrderRestateEvent> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderRestateEvent());
    }
}
