/*
 * Declares one callback that injects dependencies into a given MemberFragment.
 */
package com.at.member.ui;

public interface MemberFragment_GeneratedInjector {
  void injectMemberFragment(MemberFragment memberFragment);
}
