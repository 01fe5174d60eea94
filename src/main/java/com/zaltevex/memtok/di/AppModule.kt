/*
 * Hilt module that builds the data layer in the singleton component: a Gson-backed Retrofit
 * creates MemService, which feeds MemRemoteDataSource, AppDatabase yields MemDao, and both, plus
 * the language preferences, are combined into one MemRepository.
 */
package com.zaltevex.memtok.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zaltevex.memtok.data.local.AppDatabase
import com.zaltevex.memtok.data.local.MemDao
import com.zaltevex.memtok.data.remote.MemRemoteDataSource
import com.zaltevex.memtok.data.remote.MemService
import com.zaltevex.memtok.data.repository.MemRepository
import com.zaltevex.memtok.data.shared.IPreferencesSetting
import com.zaltevex.memtok.data.shared.PreferencesSetting
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun provideRetrofit(gson: Gson):Retrofit {
        // Retrofit requires the base URL to end with "/" so relative endpoint paths resolve under
        // it. The system property memtok.api points the app at another server.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("memtok.api", "https://api.example/rest_api/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Unscoped, so each injection point gets a new Gson; the singleton Retrofit consumes one only
     * when it is first built.
     */
    @Provides
    fun provideGson():Gson {
        return GsonBuilder()
            .create()
    }

    /**
     * Unscoped, so each request builds a fresh proxy from the shared Retrofit, though the
     * singleton remote data source is constructed only once and asks once.
     */
    @Provides
    fun provideCharacterService(retrofit: Retrofit):MemService {
        return retrofit.create(MemService::class.java)
    }

    @Singleton
    @Provides
    fun provideCharacterRemoteDataSource(characterService: MemService) : MemRemoteDataSource {
        return MemRemoteDataSource(characterService)
    }

    /**
     * Uses the application context so the single database instance is not tied to any Activity.
     */
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext appContext: Context) : AppDatabase {
        return AppDatabase.getDatabase(appContext)
    }

    @Singleton
    @Provides
    fun provideCharacterDao(db: AppDatabase): MemDao {
        return db.characterDao()
    }

    /**
     * The IPreferencesSetting comes from providePreferencesSetting below, so the repository reads
     * the same stored language key that BaseActivity reads.
     */
    @Singleton
    @Provides
    fun provideRepository(
        remoteDataSource: MemRemoteDataSource,
        localDataSource: MemDao,
        iPreferencesSetting: IPreferencesSetting
    ): MemRepository {
        return MemRepository(remoteDataSource, localDataSource, iPreferencesSetting)
    }

    /**
     * Binds the interface to PreferencesSetting; as a singleton, its SharedPreferences handle is
     * opened once for the whole app.
     */
    @Singleton
    @Provides
    fun providePreferencesSetting(@ApplicationContext appContext: Context): IPreferencesSetting{
        return PreferencesSetting(appContext)
    }

}
