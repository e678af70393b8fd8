/*
 * Registers SafeViewModel with Hilt's view-model lookup. BindsModule puts the instance into a map
 * under its class name, and KeyModule adds that same name to a string set. Both literals must stay
 * identical for the key to line up with the map entry.
 */
package com.at.mine.ui.setting.safe;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SafeViewModel_HiltModules {
  private SafeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.at.mine.ui.setting.safe.SafeViewModel")
    public abstract ViewModel binds(SafeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.mine.ui.setting.safe.SafeViewModel";
    }
  }
}
