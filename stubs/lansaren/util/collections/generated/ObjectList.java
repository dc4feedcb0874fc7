// Stand-in for the collections library's ObjectList.
package lansaren.util.collections.generated;

import java.util.List;

public interface ObjectList<E> extends List<E> {
}
