/*
 * Hilt calls this single method to inject dependencies into a SafeFragment.
 */
package com.at.mine.ui.setting.safe;

public interface SafeFragment_GeneratedInjector {
  void injectSafeFragment(SafeFragment safeFragment);
}
