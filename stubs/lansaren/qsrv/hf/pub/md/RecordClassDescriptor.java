// Stand-in for the Timebase schema's RecordClassDescriptor: a message class, its fields and its parent.
package lansaren.qsrv.hf.pub.md;

public class RecordClassDescriptor extends ClassDescriptor {

    private final RecordClassDescriptor parent;
    private final DataField[] fields;

    RecordClassDescriptor(String name, RecordClassDescriptor parent, DataField[] fields) {
        super(name);
        this.parent = parent;
        this.fields = fields;
    }

    public RecordClassDescriptor getParent() { return parent; }
    public DataField[] getFields() { return fields; }
}
