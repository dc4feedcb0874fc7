// Stand-in for the Timebase client's TickDBFactory: makes clients of the in-memory Timebase.
package lansaren.qsrv.hf.tickdb.pub;

public final class TickDBFactory {

    public static void setApplicationName(String name) {
        // The in-memory server does not tell its clients apart.
    }

    public static String format(String url, String user, String password) {
        return url.replaceFirst("^dxtick://", "dxtick://" + user + ":" + password + "@");
    }

    public static DXTickDB createFromUrl(String url) {
        return new DXTickDB(url);
    }
}
