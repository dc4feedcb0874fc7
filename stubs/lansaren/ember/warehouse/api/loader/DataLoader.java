// Stand-in for the warehouse API's DataLoader, which the host calls.
package lansaren.ember.warehouse.api.loader;

public interface DataLoader<T> extends AutoCloseable {

    long select();

    void append(T message);

    void commit(boolean hard);

    @Override
    void close();
}
