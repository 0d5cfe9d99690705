package com.moe.koutlet;

/**
 * Abstract bundle of three interfaces; dd.a_2 is shared with other composites.
 */
public abstract class CompositeContractD
    implements Vc.d_2,
    Zc.c_2.c_3,
    dd.a_2 {}
