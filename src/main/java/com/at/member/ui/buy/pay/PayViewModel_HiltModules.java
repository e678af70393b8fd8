/*
 * Registers PayViewModel with Hilt's ViewModel multibindings. BindsModule binds the instance into
 * a map under its fully qualified class name, and KeyModule puts that name into a set.
 */
package com.at.member.ui.buy.pay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PayViewModel_HiltModules {
  private PayViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.at.member.ui.buy.pay.PayViewModel")
    public abstract ViewModel binds(PayViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey value in BindsModule exactly, so that the key set and the map
      // agree.
      return "com.at.member.ui.buy.pay.PayViewModel";
    }
  }
}
