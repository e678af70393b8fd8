/*
 * Adds ConfirmationViewModel to Hilt's ViewModel bindings in two parts. BindsModule maps the fully
 * qualified class name to the instance, and KeyModule contributes that name to a set of keys.
 */
package com.at.member.ui.buy.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmationViewModel_HiltModules {
  private ConfirmationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.at.member.ui.buy.confirmation.ConfirmationViewModel")
    public abstract ViewModel binds(ConfirmationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey text in BindsModule, so that both bindings point at the
      // same class.
      return "com.at.member.ui.buy.confirmation.ConfirmationViewModel";
    }
  }
}
