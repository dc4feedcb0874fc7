// Stand-in for the logging library's LogFactory.
package lansaren.gflog;

public final class LogFactory {

    public static Log getLog(Class<?> type) {
        return new Log(type.getName());
    }
}
