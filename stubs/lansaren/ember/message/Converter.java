// Stand-in for the Ember message library's Converter.
package lansaren.ember.message;

public interface Converter<S, T> {

    T convert(S source);

    // Maps an Ember enum value to the Timebase value of the same name, null to null.
    static <E extends Enum<E>> E byName(Enum<?> value, Class<E> type) {
        return value == null ? null : Enum.valueOf(type, value.name());
    }
}
