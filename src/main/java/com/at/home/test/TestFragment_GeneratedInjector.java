/*
 * Declares one method through which a Dagger component injects a TestFragment's dependencies.
 */
package com.at.home.test;

public interface TestFragment_GeneratedInjector {
  void injectTestFragment(TestFragment testFragment);
}
