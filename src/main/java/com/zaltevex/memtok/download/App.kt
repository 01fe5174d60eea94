package com.zaltevex.memtok.download

import android.app.Application
import com.zaltevex.memtok.di.AppComponent

/**
 * Application subclass that holds the app's one component.
 */
class App : Application() {
    val component by lazy { AppComponent(this) }
}
