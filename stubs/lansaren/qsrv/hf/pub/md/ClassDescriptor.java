// Stand-in for the Timebase schema's ClassDescriptor.
package lansaren.qsrv.hf.pub.md;

public class ClassDescriptor {

    private final String name;

    ClassDescriptor(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
