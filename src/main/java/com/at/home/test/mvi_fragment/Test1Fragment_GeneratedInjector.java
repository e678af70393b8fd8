/*
 * Declares one method through which a Dagger component injects a Test1Fragment's dependencies.
 */
package com.at.home.test.mvi_fragment;

public interface Test1Fragment_GeneratedInjector {
  void injectTest1Fragment(Test1Fragment test1Fragment);
}
