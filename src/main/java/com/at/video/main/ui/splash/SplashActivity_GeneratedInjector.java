/*
 * Declares the one method through which the app's component injects a SplashActivity.
 */
package com.at.video.main.ui.splash;

/**
 * Hilt calls this to fill injected fields of a SplashActivity instance.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
