// Stand-in for the Timebase schema's Introspector: describes message classes by reflection.
package lansaren.qsrv.hf.pub.md;

import lansaren.qsrv.hf.pub.InstrumentMessage;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class Introspector {

    private final Map<Class<?>, RecordClassDescriptor> descriptors = new LinkedHashMap<>();

    public static Introspector createEmptyMessageIntrospector() {
        return new Introspector();
    }

    public RecordClassDescriptor introspectRecordClass(String purpose, Class<?> type) throws IntrospectionException {
        if (!InstrumentMessage.class.isAssignableFrom(type))
            throw new IntrospectionException(purpose + ": " + type.getName() + " is not an InstrumentMessage");
        RecordClassDescriptor descriptor = descriptors.get(type);
        if (descriptor == null) {
            RecordClassDescriptor parent = type == InstrumentMessage.class ? null : introspectRecordClass(purpose, type.getSuperclass());
            ArrayList<DataField> fields = new ArrayList<>();
            for (Field field : type.getDeclaredFields())
                if (!Modifier.isStatic(field.getModifiers()))
                    fields.add(new NonStaticDataField(field.getName(), new DataType(!field.getType().isPrimitive())));
            descriptor = new RecordClassDescriptor(type.getName(), parent, fields.toArray(new DataField[0]));
            descriptors.put(type, descriptor);
        }
        return descriptor;
    }

    public ClassDescriptor[] getAllClasses() {
        return descriptors.values().toArray(new ClassDescriptor[0]);
    }

    public static class IntrospectionException extends Exception {

        public IntrospectionException(String message) {
            super(message);
        }
    }
}
