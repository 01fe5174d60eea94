package com.zaltevex.memtok.download

import android.app.Application

/**
 * Application subclass with no behaviour of its own.
 */
class App : Application()
