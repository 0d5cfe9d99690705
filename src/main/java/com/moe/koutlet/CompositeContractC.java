/*
 * Abstract class with no members that combines AppInitializer with three Hilt interfaces, so a
 * concrete subclass must implement initialize and every method those interfaces declare.
 */
package com.moe.koutlet;

public abstract class CompositeContractC
    implements AppInitializer,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
