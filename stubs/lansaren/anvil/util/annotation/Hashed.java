// Stand-in for the utility library's @Hashed marker annotation.
package lansaren.anvil.util.annotation;

public @interface Hashed {
}
