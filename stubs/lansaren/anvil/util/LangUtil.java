// Stand-in for the utility library's LangUtil.
package lansaren.anvil.util;

public final class LangUtil {

    public static RuntimeException rethrowUnchecked(Throwable e) {
        throw LangUtil.<RuntimeException>cast(e);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E cast(Throwable e) throws E {
        throw (E) e;
    }
}
