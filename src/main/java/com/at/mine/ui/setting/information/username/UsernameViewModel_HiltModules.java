/*
 * Registers UsernameViewModel with Hilt's view-model lookup in two halves. BindsModule places the
 * instance in a map keyed by the class name, and KeyModule adds that same name to a string set.
 * The two literals are identical, so changing one without the other breaks the pairing.
 */
package com.at.mine.ui.setting.information.username;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UsernameViewModel_HiltModules {
  private UsernameViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.at.mine.ui.setting.information.username.UsernameViewModel")
    public abstract ViewModel binds(UsernameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.mine.ui.setting.information.username.UsernameViewModel";
    }
  }
}
