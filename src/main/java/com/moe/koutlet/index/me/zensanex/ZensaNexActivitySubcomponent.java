package com.moe.koutlet.index.me.zensanex;

/**
 * Hilt_ZensaNexActivity casts its generated component to this before injecting.
 */
public interface ZensaNexActivitySubcomponent {
  void injectZensaNexActivity(ZensaNexActivity activity);
}
