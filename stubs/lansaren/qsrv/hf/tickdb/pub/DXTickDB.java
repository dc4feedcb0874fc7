// Stand-in for the Timebase client and server: a client of an in-memory Timebase in this JVM.
package lansaren.qsrv.hf.tickdb.pub;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DXTickDB {

    private static final Pattern URL = Pattern.compile("dxtick://(?:[^:@/]+:[^@/]*@)?([^:@/]+:\\d+)");
    // The servers, by host and port; each holds its streams by key.
    private static final Map<String, Map<String, DXTickStream>> SERVERS = new HashMap<>();

    private final String url;
    private Map<String, DXTickStream> server;

    DXTickDB(String url) {
        this.url = url;
    }

    /**
     * This stub ignores readOnly, so a client opened read-only can still create streams, which a
     * read-only Timebase client refuses.
     */
    public void open(boolean readOnly) {
        Matcher matcher = URL.matcher(url);
        if (!matcher.matches())
            throw new IllegalArgumentException("Invalid Timebase url: " + url);
        synchronized (SERVERS) {
            server = SERVERS.computeIfAbsent(matcher.group(1), address -> new HashMap<>());
        }
    }

    public void close() {
        server = null;
    }

    public DXTickStream getStream(String key) {
        synchronized (SERVERS) {
            return server().get(key);
        }
    }

    public DXTickStream createStream(String key, StreamOptions options) {
        synchronized (SERVERS) {
            DXTickStream stream = new DXTickStream(key, options);
            if (server().putIfAbsent(key, stream) != null)
                throw new IllegalStateException("Stream already exists: " + key);
            return stream;
        }
    }

    private Map<String, DXTickStream> server() {
        if (server == null)
            throw new IllegalStateException("Timebase client is not open: " + url);
        return server;
    }
}
