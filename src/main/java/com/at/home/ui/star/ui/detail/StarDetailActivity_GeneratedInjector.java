/*
 * Declares the method Dagger calls to inject dependencies into a StarDetailActivity.
 */
package com.at.home.ui.star.ui.detail;

public interface StarDetailActivity_GeneratedInjector {
  void injectStarDetailActivity(StarDetailActivity starDetailActivity);
}
