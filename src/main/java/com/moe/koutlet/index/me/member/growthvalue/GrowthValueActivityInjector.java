/*
 * Implemented by the generated component; Hilt_GrowthValueActivity calls it to inject a
 * GrowthValueActivity.
 */
package com.moe.koutlet.index.me.member.growthvalue;

public interface GrowthValueActivityInjector {
    void injectGrowthValueActivity(GrowthValueActivity activity);
}
