// Stand-in for the Ember message library's OrderTradeCorrectEventConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderTradeCorrectEvent;

public final class OrderTradeCorrectEventConverter {

    public static Converter<MutableOrderTradeCorrectEvent, OrderTradeCorrectEvent> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderTradeCorrectEvent());
    }
}
