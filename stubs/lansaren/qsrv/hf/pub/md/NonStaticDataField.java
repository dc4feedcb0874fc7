// Stand-in for the Timebase schema's NonStaticDataField.
package lansaren.qsrv.hf.pub.md;

public class NonStaticDataField extends DataField {

    NonStaticDataField(String name, DataType type) {
        super(name, type);
    }
}
