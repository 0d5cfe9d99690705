/*
 * Static null checks that fail fast: requireSet throws IllegalStateException naming the class's
 * canonical name, requireNonNull throws a bare NullPointerException, and requireProvidesNonNull
 * one with a fixed message; the last two return their argument for inline use.
 */
package di;

public final class Preconditions {

    public static <T> void requireSet(T target, Class<T> clazz) {
        if (target == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }

    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T requireProvidesNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

}
