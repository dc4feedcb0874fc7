// Stand-in for the Ember message library's OrderStatusRequestConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderStatusRequest;

public final class OrderStatusRequestConverter {

    public static Converter<MutableOrderStatusRequest, OrderStatusRequest> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderStatusRequest());
    }
}
