/*
 * Registers StarDetailViewModel with Hilt under one key string, the fully qualified class name.
 * KeyModule contributes that string to a multibound set of strings, and BindsModule maps the same
 * string to the view model in a ViewModel map. The two literals are identical, so renaming or
 * moving the class means changing both.
 */
package com.at.home.ui.star.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StarDetailViewModel_HiltModules {
  private StarDetailViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.home.ui.star.ui.detail.StarDetailViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.at.home.ui.star.ui.detail.StarDetailViewModel")
    public abstract ViewModel binds(StarDetailViewModel vm);
  }
}
