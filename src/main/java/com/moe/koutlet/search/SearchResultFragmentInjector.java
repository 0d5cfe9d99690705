/*
 * Declares the call that supplies a SearchResultFragment's injected members.
 */
package com.moe.koutlet.search;

public interface SearchResultFragmentInjector {
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
