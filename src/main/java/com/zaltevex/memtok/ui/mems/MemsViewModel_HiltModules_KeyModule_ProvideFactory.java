/*
 * Supplies the MemsViewModel key string as a Dagger Factory by calling KeyModule.provide() and
 * rejecting a null result.
 */
package com.zaltevex.memtok.ui.mems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MemsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the JVM builds the
   * single shared factory once, lazily, on that first use.
   */
  private static final class InstanceHolder {
    private static final MemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
