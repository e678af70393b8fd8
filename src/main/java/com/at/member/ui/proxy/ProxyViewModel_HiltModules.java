/*
 * Registers ProxyViewModel in two places: BindsModule adds it to a String-keyed ViewModel map, and
 * KeyModule adds the same String to a String set. The two literals are identical, which links the
 * set entry to the map entry.
 */
package com.at.member.ui.proxy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProxyViewModel_HiltModules {
  private ProxyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key text must match KeyModule's string character for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.at.member.ui.proxy.ProxyViewModel")
    public abstract ViewModel binds(ProxyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.member.ui.proxy.ProxyViewModel";
    }
  }
}
