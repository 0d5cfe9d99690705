/*
 * Injects the application's dependencies before its base setup runs. The Hilt
 * ApplicationComponentManager builds the component through the supplier, which registers this
 * application in an ApplicationContextModule. inject then casts the component to AppInitializer
 * and passes it this object.
 */
package com.moe.koutlet;

import com.moe.base.application.BaseApplication;

public abstract class Hilt_MoeApplication extends BaseApplication implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return AppComponent.builder().addModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_MoeApplication.this)).build();
        }
    });

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    // Injects the application's members once.
    public void inject() {
        // injected is set before initialize runs, so a repeat call, even one made during
        // initialize, returns at once; nothing here clears the flag.
        if (!injected) {
            injected = true;
            ((AppInitializer) generatedComponent()).initialize((MoeApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // inject runs first, so members are set before BaseApplication's onCreate executes.
        inject();
        super.onCreate();
    }

}
