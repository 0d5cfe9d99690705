/*
 * Contract that a generated component implements so Hilt_TabsActivity's inject() can pass a
 * TabsActivity in.
 */
package com.moe.koutlet.index;

public interface TabsActivityInjector {

    void inject(TabsActivity tabsActivity);

}
