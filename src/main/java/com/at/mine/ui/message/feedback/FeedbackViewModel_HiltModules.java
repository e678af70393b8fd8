/*
 * Registers FeedbackViewModel with Dagger multibindings. BindsModule adds it to a ViewModel map
 * under its fully qualified class name, and KeyModule contributes that same name to a string set.
 */
package com.at.mine.ui.message.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedbackViewModel_HiltModules {
  /**
   * Only a namespace for the two modules, so no instance can be made from outside.
   */
  private FeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * As a Binds method it carries no body, and the map value comes from Dagger's binding for
     * FeedbackViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.at.mine.ui.message.feedback.FeedbackViewModel")
    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.mine.ui.message.feedback.FeedbackViewModel";
    }
  }
}
