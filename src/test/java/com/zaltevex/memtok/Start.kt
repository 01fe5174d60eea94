package com.zaltevex.memtok

import com.zaltevex.memtok.ui.intro.SplachScreenActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command runs this (the tests leave it out): it launches the launcher activity
 * against the API that the memtok.api property names, waits out the splash and prints the titles
 * that MainActivity lists.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplachScreenActivity::class.java).setup().get()
        shadowOf(splash.mainLooper).idleFor(Duration.ofSeconds(2))
        val intent = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor { titles(main).isNotEmpty() }
        println(titles(main).joinToString("\n", "MainActivity lists:\n"))
    }
}
