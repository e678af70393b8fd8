/*
 * Registers ReportViewModel with Dagger multibindings. BindsModule adds it to a ViewModel map
 * keyed by its fully qualified class name, and KeyModule puts that same name into a string set.
 */
package com.at.mine.ui.message.report;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportViewModel_HiltModules {
  /**
   * The outer class only groups the modules, so it cannot be instantiated from outside.
   */
  private ReportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value comes from Dagger's existing binding for ReportViewModel, since Binds adds no
     * logic.
     */
    @Binds
    @IntoMap
    @StringKey("com.at.mine.ui.message.report.ReportViewModel")
    public abstract ViewModel binds(ReportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.mine.ui.message.report.ReportViewModel";
    }
  }
}
