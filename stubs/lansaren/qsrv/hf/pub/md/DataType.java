// Stand-in for the Timebase schema's DataType.
package lansaren.qsrv.hf.pub.md;

public class DataType {

    private boolean nullable;

    DataType(boolean nullable) {
        this.nullable = nullable;
    }

    public boolean isNullable() { return nullable; }
}
