/*
 * Declares the one method that injects dependencies into a given MemsFragment.
 */
package com.zaltevex.memtok.ui.mems;

public interface MemsFragment_GeneratedInjector {
  void injectMemsFragment(MemsFragment memsFragment);
}
