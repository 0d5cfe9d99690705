/*
 * Declares the call that supplies a SearchRecommendFragment's injected members.
 */
package com.moe.koutlet.search;

public interface SearchRecommendFragmentInjector {
  void injectSearchRecommendFragment(SearchRecommendFragment searchRecommendFragment);
}
