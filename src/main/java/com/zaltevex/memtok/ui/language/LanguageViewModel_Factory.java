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
    // Builds a new LanguageViewModel on every call. The repository is taken from its provider
    // each time, so that binding's scope decides whether instances share it.
    return newInstance(repositoryProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider<MemRepository> repositoryProvider) {
    return new LanguageViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry so callers holding a repository can skip the provider.
   */
  public static LanguageViewModel newInstance(MemRepository repository) {
    return new LanguageViewModel(repository);
  }
}
