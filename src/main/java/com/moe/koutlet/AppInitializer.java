/*
 * Declares one callback that receives the MoeApplication instance and returns nothing;
 * CompositeContractC implements it.
 */
package com.moe.koutlet;

public interface AppInitializer {
    void initialize(MoeApplication moeApplication);
}
