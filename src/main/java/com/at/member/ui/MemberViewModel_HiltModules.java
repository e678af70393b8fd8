/*
 * Registers MemberViewModel with Hilt's ViewModel multibindings. BindsModule puts the instance
 * into a map keyed by the class name string, and KeyModule adds that same string to a set.
 */
package com.at.member.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MemberViewModel_HiltModules {
  private MemberViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.at.member.ui.MemberViewModel")
    public abstract ViewModel binds(MemberViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey value above, character for character, so that the set entry and
      // the map entry name the same class.
      return "com.at.member.ui.MemberViewModel";
    }
  }
}
