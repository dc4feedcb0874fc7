// Stand-in for the Ember message library's OrderCancelRequestConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderCancelRequest;

public final class OrderCancelRequestConverter {

    public static Converter<MutableOrderCancelRequest, OrderCancelRequest> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderCancelRequest());
    }
}
