// Stand-in for the Ember message library's SideConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;

public final class SideConverter {

    public static lansaren.timebase.api.messages.trade.Side convert(Side value) {
        return Converter.byName(value, lansaren.timebase.api.messages.trade.Side.class);
    }
}
