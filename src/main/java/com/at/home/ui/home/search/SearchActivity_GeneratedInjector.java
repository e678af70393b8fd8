/*
 * Declares one method that injects dependencies into a given SearchActivity.
 */
package com.at.home.ui.home.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
