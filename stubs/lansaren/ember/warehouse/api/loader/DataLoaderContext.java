// Stand-in for the warehouse API's DataLoaderContext, which the host implements.
package lansaren.ember.warehouse.api.loader;

public interface DataLoaderContext {

    long getTerm();

    boolean isClusterMode();
}
