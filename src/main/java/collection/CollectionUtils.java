/*
 * Static checks that treat a null collection the same as an empty one, so callers need no separate
 * null test.
 */
package collection;

import java.util.Collection;

/** Null-safe emptiness checks of collections. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
