/*
 * Declares callbacks that take a LazyJavaResolverContext and a ClassDescriptor for the class being
 * resolved. The generate methods return nothing: they add descriptors for one name, or for all
 * constructors, into a result collection supplied by the caller. The get*Names methods return
 * lists of names. A nested Companion holds a singleton INSTANCE and a static EMPTY
 * CompositeSyntheticJavaPartsProvider built from an empty list; the interface constant DEFAULT
 * refers to Companion.INSTANCE.
 */
package reflect.resolve;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.CompositeSyntheticJavaPartsProvider;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

import org.jetbrains.annotations.NotNull;

public interface ExtraMembersResolver {

    /**
     * Appends to result rather than replacing it, so anything the caller already put there stays.
     */
    void generateFunctions(@NotNull kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext c,
                           @NotNull kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor thisDescriptor,
                           @NotNull Name name,
                           @NotNull Collection<SimpleFunctionDescriptor> result);

    /**
     * Its result collection holds SimpleFunctionDescriptor entries, the same element type as
     * generateFunctions.
     */
    void generateProperties(@NotNull kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext c,
                            @NotNull kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor thisDescriptor,
                            @NotNull Name name,
                            @NotNull Collection<SimpleFunctionDescriptor> result);

    /**
     * Takes no name, so the callee handles every constructor of thisDescriptor and adds them to
     * the caller's list.
     */
    void generateConstructors(@NotNull kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext c,
                              @NotNull kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor thisDescriptor,
                              @NotNull List<kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor> result);

    /**
     * Adds descriptors for nested classes matching name into the caller's list.
     */
    void generateNestedClasses(@NotNull kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext c,
                               @NotNull kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor thisDescriptor,
                               @NotNull Name name,
                               @NotNull List<kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor> result);

    /**
     * Returns names rather than descriptors, so a caller can learn which names exist before asking
     * for their descriptors.
     */
    @NotNull
    List<Name> getFunctionNames(@NotNull kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext c,
                                @NotNull kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor thisDescriptor);

    @NotNull
    List<Name> getPropertyNames(@NotNull kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext c,
                                @NotNull kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor thisDescriptor);

    @NotNull
    List<Name> getNestedClassNames(@NotNull kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext c,
                                   @NotNull kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor thisDescriptor);

    /**
     * Mirrors a Kotlin companion object: one INSTANCE plus the static EMPTY value with an instance
     * getter for it.
     */
    final class Companion {
        public static final Companion INSTANCE = new Companion();

        @NotNull
        public static final CompositeSyntheticJavaPartsProvider EMPTY = new CompositeSyntheticJavaPartsProvider(CollectionsKt.emptyList());

        @NotNull
        public final CompositeSyntheticJavaPartsProvider getEMPTY() {
            return EMPTY;
        }
    }

    /**
     * Interface fields are implicitly public static final, so DEFAULT is a constant referring to
     * the Companion singleton, not an implementation of this interface.
     */
    @NotNull
    Companion DEFAULT = Companion.INSTANCE;
}
