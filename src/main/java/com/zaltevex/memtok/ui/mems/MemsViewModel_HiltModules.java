/*
 * Registers MemsViewModel with Dagger in two parts: KeyModule adds its fully qualified class name
 * to a set of strings, and BindsModule places the instance in a ViewModel map under that same
 * string.
 */
package com.zaltevex.memtok.ui.mems;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MemsViewModel_HiltModules {
  private MemsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This value must match the StringKey on binds below exactly.
      return "com.zaltevex.memtok.ui.mems.MemsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zaltevex.memtok.ui.mems.MemsViewModel")
    public abstract ViewModel binds(MemsViewModel vm);
  }
}
