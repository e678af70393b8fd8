/*
 * Declares the method that injects dependencies into a SignatureActivity.
 */
package com.at.mine.ui.setting.information.signature;

public interface SignatureActivity_GeneratedInjector {
  void injectSignatureActivity(SignatureActivity signatureActivity);
}
