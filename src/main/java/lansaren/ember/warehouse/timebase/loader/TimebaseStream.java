/*
 * Finds or creates the durable Timebase stream for a key and builds Timebase class descriptors
 * from Java message classes. A new stream records the journal term in its description; an existing
 * stream with that description has its stored term checked against the caller's. The introspect
 * methods can make every non-static field type nullable by writing DataType's private nullable
 * flag through reflection, a field looked up once when the class loads.
 */
package lansaren.ember.warehouse.timebase.loader;

import lansaren.anvil.util.LangUtil;
import lansaren.gflog.Log;
import lansaren.gflog.LogFactory;
import lansaren.qsrv.hf.pub.md.ClassDescriptor;
import lansaren.qsrv.hf.pub.md.DataField;
import lansaren.qsrv.hf.pub.md.DataType;
import lansaren.qsrv.hf.pub.md.Introspector;
import lansaren.qsrv.hf.pub.md.NonStaticDataField;
import lansaren.qsrv.hf.pub.md.RecordClassDescriptor;
import lansaren.qsrv.hf.tickdb.pub.DXTickDB;
import lansaren.qsrv.hf.tickdb.pub.DXTickStream;
import lansaren.qsrv.hf.tickdb.pub.StreamOptions;
import lansaren.qsrv.hf.tickdb.pub.StreamScope;

import java.lang.reflect.Field;

final class TimebaseStream {

    /**
     * The term is written after this prefix in the stream description and read back from there, so
     * both sides must use this exact text.
     */
    private static final String DESCRIPTION_PREFIX = "Auto-created by Ember Warehouse. Term: ";

    private static final Log LOG = LogFactory.getLog(TimebaseStream.class);
    /**
     * If DataType has no field named nullable, the static block throws an unchecked error and the
     * class fails to load.
     */
    private static final Field FIELD_NULLABLE;

    static {
        try {
            Field field = DataType.class.getDeclaredField("nullable");
            field.setAccessible(true);
            FIELD_NULLABLE = field;
        } catch (NoSuchFieldException e) {
            throw LangUtil.rethrowUnchecked(e);
        }
    }


    public static DXTickStream getOrCreateStream(DXTickDB timebase, String key, String version, long term,
                                                 boolean isClusterMode, boolean relaxNotNullableRestriction, Class<?>... types) {
        DXTickStream stream = timebase.getStream(key);
        if (stream == null) {
            // New streams are durable and take the key as their name and the prefixed term as
            // their description.
            StreamOptions options = new StreamOptions(
                StreamScope.DURABLE,
                key,
                DESCRIPTION_PREFIX + term,
                1
            );
            if (version != null)
                options.version = version;

            final RecordClassDescriptor[] descriptors = introspect(relaxNotNullableRestriction, types);
            // A single message class gives a fixed-type stream; two or more give a polymorphic
            // one.
            if (descriptors.length == 1)
                options.setFixedType(descriptors[0]);
            else
                options.setPolymorphic(descriptors);

            stream = timebase.createStream(key, options);
        } else {
            String description = stream.getDescription();
            // Streams whose description lacks the prefix are returned without any term check.
            if (description.startsWith(DESCRIPTION_PREFIX)) {
                String actualTermString = description.substring(DESCRIPTION_PREFIX.length());
                // Throws NumberFormatException if the text after the prefix is not a whole number.
                long actualTerm = Long.parseLong(actualTermString);
                // For example, a stored term of 5 against a caller term of 7 throws outside
                // cluster mode and only logs a warning in cluster mode.
                if (term != actualTerm) {
                    if (!isClusterMode)
                        throw new IllegalArgumentException("Stream: " + key + ". Term: " + actualTerm + " doesn't match with: " + term + ". Did you forget to remove the stream when you deleted the journal?");
                    else
                        LOG.warn("Stream %s was created for journal term %s, actual journal has term %s (ok if result of journal sync)").with(key).with(actualTerm).with(term);
                }
            }
        }

        return stream;
    }

    /**
     * Returns one descriptor per given class, in the same order as the classes, all taken from a
     * single introspector.
     */
    public static RecordClassDescriptor[] introspect(boolean relaxNotNullableRestriction, Class... types) {
        try {
            Introspector introspector = Introspector.createEmptyMessageIntrospector();
            RecordClassDescriptor[] result = new RecordClassDescriptor[types.length];
            for (int i = 0; i < result.length; i++)
                result[i] = introspector.introspectRecordClass("Ember Warehouse Introspector", types[i]);

            // Runs after introspection, changing field types the introspector already holds.
            if (relaxNotNullableRestriction)
                relaxNotNullableRestriction(introspector);

            return result;
        } catch (Introspector.IntrospectionException e) {
            throw LangUtil.rethrowUnchecked(e);
        }
    }

    /**
     * Unlike introspect, returns every class the introspector saw, including classes the given
     * types depend on.
     */
    public static ClassDescriptor[] introspectWithDependencies(boolean relaxNotNullableRestriction, Class... types) {
        try {
            Introspector introspector = Introspector.createEmptyMessageIntrospector();
            for (Class type : types)
                introspector.introspectRecordClass("Ember Warehouse Introspector", type);

            if (relaxNotNullableRestriction)
                relaxNotNullableRestriction(introspector);

            return introspector.getAllClasses();
        } catch (Introspector.IntrospectionException e) {
            throw LangUtil.rethrowUnchecked(e);
        }
    }


    /**
     * Walks all record classes known to the introspector and sets the nullable flag on each
     * non-static field type that is not already nullable; other kinds of class descriptor are
     * skipped.
     */
    private static void relaxNotNullableRestriction(Introspector introspector) {
        for (ClassDescriptor descriptor : introspector.getAllClasses()) {
            if (descriptor instanceof RecordClassDescriptor) {
                RecordClassDescriptor record = (RecordClassDescriptor) descriptor;
                for (DataField field : record.getFields()) {
                    DataType type = field.getType();
                    if (!type.isNullable() && field instanceof NonStaticDataField) {
                        try {
                            FIELD_NULLABLE.setBoolean(type, true);
                        } catch (IllegalAccessException e) {
                            LangUtil.rethrowUnchecked(e);
                        }
                    }
                }
            }
        }
    }
}
