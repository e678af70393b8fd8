/*
 * Adds SiftViewModel to Dagger's multibindings. BindsModule maps its class-name key to the view
 * model in a ViewModel map, and KeyModule contributes that identical key string to a String set.
 */
package com.at.home.ui.home.sift;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SiftViewModel_HiltModules {
  private SiftViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.at.home.ui.home.sift.SiftViewModel")
    public abstract ViewModel binds(SiftViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds above, so the key set and the map agree on this
      // view model's name.
      return "com.at.home.ui.home.sift.SiftViewModel";
    }
  }
}
