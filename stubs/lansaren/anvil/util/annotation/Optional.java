// Stand-in for the utility library's @Optional marker annotation.
package lansaren.anvil.util.annotation;

public @interface Optional {
}
