/*
 * Declares one method through which a Dagger component injects a FoundFragment's dependencies.
 */
package com.at.home.ui.fund;

public interface FoundFragment_GeneratedInjector {
  void injectFoundFragment(FoundFragment foundFragment);
}
