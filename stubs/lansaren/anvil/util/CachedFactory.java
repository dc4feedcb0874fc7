// Stand-in for the utility library's pool of reusable instances.
package lansaren.anvil.util;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class CachedFactory<T> {

    private final ArrayList<T> instances;
    private final Supplier<T> supplier;
    private int next;

    public CachedFactory(int capacity, Supplier<T> supplier) {
        this.instances = new ArrayList<>(capacity);
        this.supplier = supplier;
    }

    public T create() {
        if (next == instances.size())
            instances.add(supplier.get());
        return instances.get(next++);
    }

    public void reuse() {
        next = 0;
    }
}
