/*
 * Declares the one method an injector uses to fill a RuleActivity.
 */
package com.at.member.ui.proxy.rule;

public interface RuleActivity_GeneratedInjector {
  void injectRuleActivity(RuleActivity ruleActivity);
}
