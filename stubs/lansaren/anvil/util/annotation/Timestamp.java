// Stand-in for the utility library's @Timestamp marker annotation.
package lansaren.anvil.util.annotation;

public @interface Timestamp {
}
