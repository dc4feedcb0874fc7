// Stand-in for the Ember message library's OrderReplaceRejectEventConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderReplaceRejectEvent;

public final class OrderReplaceRejectEventConverter {

    public static Converter<MutableOrderReplaceRejectEvent, OrderReplaceRejectEvent> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderReplaceRejectEvent());
    }
}
