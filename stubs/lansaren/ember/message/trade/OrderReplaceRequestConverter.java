// Stand-in for the Ember message library's OrderReplaceRequestConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderReplaceRequest;

public final class OrderReplaceRequestConverter {

    public static Converter<MutableOrderReplaceRequest, OrderReplaceRequest> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderReplaceRequest());
    }
}
