/*
 * Declares the one method an injector uses to fill a ProxyActivity.
 */
package com.at.member.ui.proxy;

public interface ProxyActivity_GeneratedInjector {
  void injectProxyActivity(ProxyActivity proxyActivity);
}
