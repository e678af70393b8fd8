/*
 * Registers LoginViewModel with Dagger by its fully qualified name. BindsModule adds it to a
 * Map<String, ViewModel>, and KeyModule adds the identical name to a Set<String>. The private
 * constructors keep the outer class and both modules from being instantiated.
 */
package com.at.mine.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Renaming or moving LoginViewModel means updating this key and the KeyModule string together.
     */
    @Binds
    @IntoMap
    @StringKey("com.at.mine.ui.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.mine.ui.login.LoginViewModel";
    }
  }
}
