/*
 * Declares one method that injects dependencies into a given SiftFragment.
 */
package com.at.home.ui.home.sift;

public interface SiftFragment_GeneratedInjector {
  void injectSiftFragment(SiftFragment siftFragment);
}
