/*
 * Declares one method through which a Dagger component injects a TestActivity's dependencies.
 */
package com.at.home.test;

public interface TestActivity_GeneratedInjector {
  void injectTestActivity(TestActivity testActivity);
}
