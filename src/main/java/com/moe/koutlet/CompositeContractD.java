package com.moe.koutlet;

/**
 * Abstract bundle of three interfaces; dagger.hilt.internal.GeneratedComponent is shared with other composites.
 */
public abstract class CompositeContractD
    implements dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    dagger.hilt.internal.GeneratedComponent {}
