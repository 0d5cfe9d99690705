package com.moe.koutlet.index.me.zensanex;

/**
 * Hilt_ZensaNexPosterActivity casts its generated component to this before injecting.
 */
public interface ZensaNexPosterActivitySubcomponent {
  void injectZensaNexPosterActivity(ZensaNexPosterActivity activity);
}
