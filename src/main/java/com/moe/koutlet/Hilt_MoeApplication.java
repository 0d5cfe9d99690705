package com.moe.koutlet;

import com.moe.base.application.BaseApplication;

public abstract class Hilt_MoeApplication extends BaseApplication implements dd.c_2 {

    public boolean injected = false;

    public final ad.d_2 componentManager = new ad.d_2(new ad.e_2() {
        @Override
        public Object get() {
            // This runs only when the manager calls get(). The component it builds is given this
            // application instance through the context module.
            return AppComponent.builder().addModule(new bd.a_2(Hilt_MoeApplication.this)).build();
        }
    });

    public final ad.d_2 getComponentManager() {
        return this.componentManager;
    }

    // Injects the application's members once.
    public void inject() {
        if (!injected) {
            // The flag is set before initialize runs, so initialize happens at most once per
            // instance, even if inject is called again from inside it. If initialize throws, it is
            // not retried.
            injected = true;
            ((AppInitializer) generatedComponent()).initialize((MoeApplication) dd.e_2.a(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so that injected members are already set when the
        // base class's onCreate code runs.
        inject();
        super.onCreate();
    }

}
