/*
 * Keeps one shared Timebase client per connection key and counts how many callers use it. open
 * builds the key from url and credentials, reuses a cached client or connects with retrying
 * backoff, and raises the count. close finds the key from the client and closes the client once
 * the count drops to zero. Both maps are guarded by the class lock, and each open must be matched
 * by exactly one close for the client to be released.
 */
package lansaren.ember.warehouse.timebase.loader;

import lansaren.anvil.util.annotation.Duration;
import lansaren.gflog.Log;
import lansaren.gflog.LogFactory;
import lansaren.qsrv.hf.tickdb.pub.DXTickDB;
import lansaren.qsrv.hf.tickdb.pub.TickDBFactory;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

final class TimebaseConnection {

    private static final Log LOG = LogFactory.getLog(TimebaseConnection.class);

    @Duration
    private static final long RECONNECT_PERIOD_DELTA = TimeUnit.SECONDS.toNanos(5);
    @Duration
    private static final long RECONNECT_PERIOD_MAX = TimeUnit.SECONDS.toNanos(60);

    /**
     * Maps each key (url with any credentials folded in) to its shared connection; clients holds
     * the reverse mapping, so close needs only the client.
     */
    private static final HashMap<String, Connection> connections;
    private static final HashMap<DXTickDB, String> clients;

    static {
        connections = new HashMap<>();
        clients = new HashMap<>();
        TickDBFactory.setApplicationName("Ember Warehouse");
    }

    public static synchronized DXTickDB open(String url, String username, String password) {
        String key = makeUrl(url, username, password);
        Connection connection = connections.get(key);
        if (connection == null) {
            // connect retries until it succeeds and runs while the class lock is held, so every
            // other open and close call waits while the server is unreachable.
            DXTickDB client = connect(key);
            clients.put(client, key);
            connection = new Connection(client);
            connections.put(key, connection);
        }
        // A new Connection starts at 0, so the first caller leaves it at 1.
        ++connection.count;
        return connection.client;
    }

    public static synchronized void close(DXTickDB client) {
        String key = clients.get(client);
        // A client that was never opened here, or is already fully closed, is ignored.
        if (key != null) {
            Connection connection = connections.get(key);
            // Both entries are removed before the client is closed, so a later open for the same
            // key makes a fresh client.
            if (--connection.count == 0) {
                clients.remove(client);
                connections.remove(key);
                connection.close();
            }
        }
    }

    // Keeps trying to connect, increasing the pause by RECONNECT_PERIOD_DELTA up to RECONNECT_PERIOD_MAX.
    private static DXTickDB connect(String url) {
        long reconnectPeriod = 0;
        for (; ; ) {
            try {
                DXTickDB client = TickDBFactory.createFromUrl(url);
                client.open(false);
                return client;
            } catch (Throwable e) {
                if (e.getMessage() == null)
                    LOG.warn("Can't connect to Timebase (will retry...): %s").with(e);
                else
                    LOG.warn("Can't connect to Timebase (will retry...): %s").with(e.getMessage());
                // The pause grows 5s, 10s, 15s and so on, and stays at 60s from the 12th failed
                // attempt onward.
                reconnectPeriod = Math.min(reconnectPeriod + RECONNECT_PERIOD_DELTA, RECONNECT_PERIOD_MAX);
                LockSupport.parkNanos(reconnectPeriod);
            }
        }
    }

    private static String makeUrl(String url, String username, String password) {
        // Credentials join the key only when both are set, so different users of one url get
        // separate clients.
        return (username != null && password != null) ? TickDBFactory.format(url, username, password) : url;
    }

    private static final class Connection implements AutoCloseable {

        private final DXTickDB client;
        private int count; // Client's usage count.

        public Connection(DXTickDB client) {
            this.client = client;
        }

        @Override
        public void close() {
            this.client.close();
        }
    }
}
