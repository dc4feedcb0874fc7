// Stand-in for the Ember message library's OrderNewRequestConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderNewRequest;

public final class OrderNewRequestConverter {

    public static Converter<MutableOrderNewRequest, OrderNewRequest> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderNewRequest());
    }
}
