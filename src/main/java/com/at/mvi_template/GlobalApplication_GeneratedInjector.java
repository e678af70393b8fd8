/*
 * One method through which generated injection code fills a GlobalApplication's fields.
 */
package com.at.mvi_template;

public interface GlobalApplication_GeneratedInjector {
  void injectGlobalApplication(GlobalApplication globalApplication);
}
