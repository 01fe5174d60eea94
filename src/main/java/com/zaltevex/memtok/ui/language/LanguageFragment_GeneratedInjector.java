/*
 * Declares the one method that injects dependencies into a given LanguageFragment.
 */
package com.zaltevex.memtok.ui.language;

public interface LanguageFragment_GeneratedInjector {
  void injectLanguageFragment(LanguageFragment languageFragment);
}
