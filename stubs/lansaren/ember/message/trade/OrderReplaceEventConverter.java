// Stand-in for the Ember message library's OrderReplaceEventConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderReplaceEvent;

public final class OrderReplaceEventConverter {

    public static Converter<MutableOrderReplaceEvent, OrderReplaceEvent> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderReplaceEvent());
    }
}
