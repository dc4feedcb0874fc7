// Stand-in for the utility library's @Duration marker annotation.
package lansaren.anvil.util.annotation;

public @interface Duration {
}
