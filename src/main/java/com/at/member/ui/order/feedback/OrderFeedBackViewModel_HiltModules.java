/*
 * Registers OrderFeedBackViewModel with Hilt through two Dagger modules. BindsModule puts the
 * injected view model into a map of ViewModel keyed by its fully qualified class name, and
 * KeyModule adds that same name to a set of strings.
 */
package com.at.member.ui.order.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderFeedBackViewModel_HiltModules {
  private OrderFeedBackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.at.member.ui.order.feedback.OrderFeedBackViewModel")
    public abstract ViewModel binds(OrderFeedBackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.member.ui.order.feedback.OrderFeedBackViewModel";
    }
  }
}
