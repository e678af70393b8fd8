/*
 * Declares one method that injects dependencies into a given StarFragment.
 */
package com.at.home.ui.star.ui;

public interface StarFragment_GeneratedInjector {
  void injectStarFragment(StarFragment starFragment);
}
