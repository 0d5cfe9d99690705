/*
 * Declares the injection method that Hilt_BrowseProductListActivity calls on its cast component.
 */
package com.moe.koutlet.lucky.browse;

public interface BrowseProductListActivitySubcomponent {
  void injectBrowseProductListActivity(BrowseProductListActivity activity);
}
