/*
 * Abstract class with no members that combines four Hilt interfaces, so a concrete subclass must
 * implement every method they declare.
 */
package com.moe.koutlet;

public abstract class CompositeContractA
    implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {}
