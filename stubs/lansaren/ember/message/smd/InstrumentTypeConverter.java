// Stand-in for the Ember message library's InstrumentTypeConverter.
package lansaren.ember.message.smd;

import lansaren.ember.message.Converter;

public final class InstrumentTypeConverter {

    public static lansaren.qsrv.hf.pub.InstrumentType convert(InstrumentType value) {
        return Converter.byName(value, lansaren.qsrv.hf.pub.InstrumentType.class);
    }
}
