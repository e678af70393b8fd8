/*
 * Declares the method Dagger calls to inject dependencies into a StarsActivity.
 */
package com.at.home.ui.star.ui.stars;

public interface StarsActivity_GeneratedInjector {
  void injectStarsActivity(StarsActivity starsActivity);
}
