/*
 * Builds MemsViewModel instances for Dagger: each get() pulls a MemRepository from the held
 * provider and passes it to the view model constructor.
 */
package com.zaltevex.memtok.ui.mems;

import com.zaltevex.memtok.data.repository.MemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemsViewModel_Factory implements Factory<MemsViewModel> {
  private final Provider<MemRepository> repositoryProvider;

  public MemsViewModel_Factory(Provider<MemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemsViewModel get() {
    // The provider is asked on every call and a new view model is returned each time; this factory
    // caches nothing itself.
    return newInstance(repositoryProvider.get());
  }

  public static MemsViewModel_Factory create(Provider<MemRepository> repositoryProvider) {
    return new MemsViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static MemsViewModel newInstance(MemRepository repository) {
    return new MemsViewModel(repository);
  }
}
