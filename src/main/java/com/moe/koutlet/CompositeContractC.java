package com.moe.koutlet;

/**
 * Abstract; a subclass must implement initialize plus the other listed interfaces.
 */
public abstract class CompositeContractC
    implements AppInitializer,
    Wc.a_2.a_3,
    ad.b_2.b_3,
    dd.a_2 {
}
