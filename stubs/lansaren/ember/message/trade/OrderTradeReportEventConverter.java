// Stand-in for the Ember message library's OrderTradeReportEventConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.OrderTradeReportEvent;

public final class OrderTradeReportEventConverter {

    public static Converter<MutableOrderTradeReportEvent, OrderTradeReportEvent> toTimebase() {
        return new TradeApiMessageConverter<>(new OrderTradeReportEvent());
    }
}
