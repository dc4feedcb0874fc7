// Stand-in for the collections library's ObjectArrayList.
package lansaren.util.collections.generated;

import java.util.ArrayList;

public class ObjectArrayList<E> extends ArrayList<E> implements ObjectList<E> {

    public ObjectArrayList(int capacity) {
        super(capacity);
    }
}
