/*
 * Supplies the MemDetailViewModel key string as a Dagger Factory by calling KeyModule.provide()
 * and rejecting a null result.
 */
package com.zaltevex.memtok.ui.memdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MemDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the JVM builds the
   * single shared factory once, lazily, on that first use.
   */
  private static final class InstanceHolder {
    private static final MemDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
