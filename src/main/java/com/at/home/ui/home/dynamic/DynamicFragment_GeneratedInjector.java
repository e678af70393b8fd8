/*
 * Declares one method through which a Dagger component injects a DynamicFragment's dependencies.
 */
package com.at.home.ui.home.dynamic;

public interface DynamicFragment_GeneratedInjector {
  void injectDynamicFragment(DynamicFragment dynamicFragment);
}
