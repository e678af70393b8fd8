/*
 * Gives Dagger the string that the comment view model's KeyModule provides. Both get, on the
 * single instance from create, and the static provide call the module method and check that its
 * result is not null. No field is kept, so every caller can share the one factory.
 */
package com.at.mine.ui.message.comment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // All callers share one instance; the holder class delays creating it until first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the provider method ever returns null.
    return Preconditions.checkNotNullFromProvides(CommentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
