/*
 * Builds the object graph and serves it to three fragments. The constructor wires lazily created
 * singletons: Gson and Retrofit feed the remote source, and with the Room database, its DAO and
 * the saved preferences they reach the repository. It then registers one view model provider per
 * screen under its key string. Every injected fragment gets the same ViewModelProvider.Factory,
 * which looks up a requested class by its name in that map. The map keys must therefore equal the
 * view model classes' names.
 */
package com.zaltevex.memtok.di;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.zaltevex.memtok.data.local.AppDatabase;
import com.zaltevex.memtok.data.local.MemDao;
import com.zaltevex.memtok.data.remote.MemRemoteDataSource;
import com.zaltevex.memtok.data.repository.MemRepository;
import com.zaltevex.memtok.data.shared.IPreferencesSetting;
import com.zaltevex.memtok.ui.language.LanguageFragment;
import com.zaltevex.memtok.ui.language.LanguageFragment_GeneratedInjector;
import com.zaltevex.memtok.ui.language.LanguageViewModel_Factory;
import com.zaltevex.memtok.ui.language.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaltevex.memtok.ui.memdetail.MemDetailFragment;
import com.zaltevex.memtok.ui.memdetail.MemDetailFragment_GeneratedInjector;
import com.zaltevex.memtok.ui.memdetail.MemDetailViewModel_Factory;
import com.zaltevex.memtok.ui.memdetail.MemDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zaltevex.memtok.ui.mems.MemsFragment;
import com.zaltevex.memtok.ui.mems.MemsFragment_GeneratedInjector;
import com.zaltevex.memtok.ui.mems.MemsViewModel_Factory;
import com.zaltevex.memtok.ui.mems.MemsViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.internal.DoubleCheck;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The app's component, written by hand (no annotation processor runs here); App holds one.
 */
public final class AppComponent implements LanguageFragment_GeneratedInjector, MemsFragment_GeneratedInjector, MemDetailFragment_GeneratedInjector {
  /**
   * Keys come from the key factories. LanguageViewModel_Factory, for one, builds a new view model
   * on each get, and ViewModelProvider then caches it per owner.
   */
  private final Map<String, Provider<? extends ViewModel>> viewModelProviders = new HashMap<>();

  private final ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      // The cast checks the built object against the requested class.
      return modelClass.cast(viewModelProviders.get(modelClass.getName()).get());
    }
  };

  public AppComponent(Context applicationContext) {
    AppModule module = AppModule.INSTANCE;
    // DoubleCheck.provider memoizes each lambda, so each dependency is created once, on its first
    // get, and then shared.
    Provider<Retrofit> retrofitProvider = DoubleCheck.provider(() -> module.provideRetrofit(module.provideGson()));
    Provider<MemRemoteDataSource> remoteDataSourceProvider = DoubleCheck.provider(() -> module.provideCharacterRemoteDataSource(module.provideCharacterService(retrofitProvider.get())));
    Provider<AppDatabase> databaseProvider = DoubleCheck.provider(() -> module.provideDatabase(applicationContext));
    Provider<MemDao> daoProvider = DoubleCheck.provider(() -> module.provideCharacterDao(databaseProvider.get()));
    Provider<IPreferencesSetting> preferencesSettingProvider = DoubleCheck.provider(() -> module.providePreferencesSetting(applicationContext));
    // Built on the first view model request, together with its three inputs; the single repository
    // backs all three view models.
    Provider<MemRepository> repositoryProvider = DoubleCheck.provider(() -> module.provideRepository(remoteDataSourceProvider.get(), daoProvider.get(), preferencesSettingProvider.get()));
    viewModelProviders.put(LanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LanguageViewModel_Factory.create(repositoryProvider));
    viewModelProviders.put(MemsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MemsViewModel_Factory.create(repositoryProvider));
    viewModelProviders.put(MemDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MemDetailViewModel_Factory.create(repositoryProvider));
  }

  @Override
  public void injectLanguageFragment(LanguageFragment languageFragment) {
    // Called from BaseFragment.onAttach; after it, the fragment's view models resolve through the
    // map.
    languageFragment.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMemsFragment(MemsFragment memsFragment) {
    memsFragment.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMemDetailFragment(MemDetailFragment memDetailFragment) {
    memDetailFragment.viewModelFactory = viewModelFactory;
  }
}
