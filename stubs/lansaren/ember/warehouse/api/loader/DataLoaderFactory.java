// Stand-in for the warehouse API's DataLoaderFactory, which the host configures and calls.
package lansaren.ember.warehouse.api.loader;

public interface DataLoaderFactory<T extends DataLoader<?>> {

    T create(DataLoaderContext context);
}
