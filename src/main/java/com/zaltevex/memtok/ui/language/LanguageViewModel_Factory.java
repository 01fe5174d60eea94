/*
 * Builds LanguageViewModel instances from a repository provider. get asks the provider on every
 * call and wraps the result in a new view model, so repeated gets yield distinct view models that
 * share whatever repository the provider returns.
 */
package com.zaltevex.memtok.ui.language;

import com.zaltevex.memtok.data.repository.MemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<MemRepository> repositoryProvider;

  public LanguageViewModel_Factory(Provider<MemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LanguageViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider<MemRepository> repositoryProvider) {
    return new LanguageViewModel_Factory(repositoryProvider);
  }

  public static LanguageViewModel newInstance(MemRepository repository) {
    return new LanguageViewModel(repository);
  }
}
