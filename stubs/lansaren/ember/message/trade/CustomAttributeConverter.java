// Stand-in for the Ember message library's CustomAttributeConverter.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.timebase.api.messages.trade.CustomAttributeInterface;

public final class CustomAttributeConverter {

    public static Converter<CustomAttribute, CustomAttributeInterface> toTimebase() {
        CustomAttributeInterface target = new lansaren.timebase.api.messages.trade.CustomAttribute();
        return attribute -> {
            target.setKey(attribute.getKey());
            target.setValue(attribute.getValue());
            return target;
        };
    }
}
