package com.moe.koutlet;

/**
 * Abstract bundle of four interfaces; subclasses supply all their methods.
 */
public abstract class CompositeContractA
    implements Vc.b_2, ad.a_2.a_3, ad.b_2.d_2, dd.a_2 {}
