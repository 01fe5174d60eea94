/*
 * Declares the one method that injects dependencies into a given MemDetailFragment.
 */
package com.zaltevex.memtok.ui.memdetail;

public interface MemDetailFragment_GeneratedInjector {
  void injectMemDetailFragment(MemDetailFragment memDetailFragment);
}
