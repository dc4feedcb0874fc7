// Stand-in for the Timebase schema's DataField.
package lansaren.qsrv.hf.pub.md;

public abstract class DataField {

    private final String name;
    private final DataType type;

    DataField(String name, DataType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() { return name; }
    public DataType getType() { return type; }
}
