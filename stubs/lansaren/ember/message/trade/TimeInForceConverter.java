// Stand-in for the Ember message library's TimeInForceConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;

public final class TimeInForceConverter {

    public static lansaren.timebase.api.messages.trade.TimeInForce convert(TimeInForce value) {
        return Converter.byName(value, lansaren.timebase.api.messages.trade.TimeInForce.class);
    }
}
