/*
 * Declares the call that supplies a SearchActivity's injected members.
 */
package com.moe.koutlet.search;

public interface SearchActivityInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
