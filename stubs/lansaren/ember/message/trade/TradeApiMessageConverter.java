// Stand-in for the Ember message library's converters of trade messages to Timebase, one for every type.
package lansaren.ember.message.trade;

import lansaren.ember.message.Converter;
import lansaren.ember.message.smd.InstrumentTypeConverter;

import java.util.concurrent.TimeUnit;

final class TradeApiMessageConverter<S extends TradeApiMessage, T extends lansaren.timebase.api.messages.trade.TradeApiMessage>
        implements Converter<S, T> {

    private final T target;

    TradeApiMessageConverter(T target) {
        this.target = target;
    }

    @Override
    public T convert(S message) {
        target.setSequence(message.getSequence());
        target.setSymbol(message.getSymbol());
        target.setInstrumentType(InstrumentTypeConverter.convert(message.getInstrumentType()));
        target.setNanoTime(TimeUnit.MILLISECONDS.toNanos(message.getTimestamp())); // Long.MIN_VALUE stays unknown.
        return target;
    }
}
