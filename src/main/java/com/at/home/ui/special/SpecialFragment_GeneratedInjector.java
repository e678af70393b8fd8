/*
 * Declares one method that injects dependencies into a given SpecialFragment.
 */
package com.at.home.ui.special;

public interface SpecialFragment_GeneratedInjector {
  void injectSpecialFragment(SpecialFragment specialFragment);
}
