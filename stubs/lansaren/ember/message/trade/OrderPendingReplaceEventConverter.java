// Stand-in for the Ember message library's OrderPendingReplaceEventConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderPendingReplaceEvent;

public final class OrderPendingReplaceEventConverter {

    public static Converter<MutableOrderPendingReplaceEvent, OrderPendingReplaceEvent> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderPendingReplaceEvent());
    }
}
