/*
 * Declares the one method an injector uses to fill an IllustrateActivity.
 */
package com.at.member.ui.proxy.illustrate;

public interface IllustrateActivity_GeneratedInjector {
  void injectIllustrateActivity(IllustrateActivity illustrateActivity);
}
