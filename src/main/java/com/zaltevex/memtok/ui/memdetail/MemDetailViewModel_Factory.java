/*
 * Builds MemDetailViewModel instances for Dagger: each get() pulls a MemRepository from the held
 * provider and passes it to the view model constructor.
 */
package com.zaltevex.memtok.ui.memdetail;

import com.zaltevex.memtok.data.repository.MemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemDetailViewModel_Factory implements Factory<MemDetailViewModel> {
  private final Provider<MemRepository> repositoryProvider;

  public MemDetailViewModel_Factory(Provider<MemRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemDetailViewModel get() {
    // The provider is asked on every call and a new view model is returned each time; this factory
    // caches nothing itself.
    return newInstance(repositoryProvider.get());
  }

  public static MemDetailViewModel_Factory create(Provider<MemRepository> repositoryProvider) {
    return new MemDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static MemDetailViewModel newInstance(MemRepository repository) {
    return new MemDetailViewModel(repository);
  }
}
