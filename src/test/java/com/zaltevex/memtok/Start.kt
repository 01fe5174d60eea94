package com.zaltevex.memtok

import android.app.Activity
import android.os.Looper
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaltevex.memtok.ui.intro.SplachScreenActivity
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The README's start command: prints what MainActivity lists after the splash. */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplachScreenActivity::class.java).setup().get()
        shadowOf(splash.mainLooper).idleFor(Duration.ofSeconds(2))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        waitFor { titles(main).isNotEmpty() }
        println(titles(main).joinToString("\n", "MainActivity lists:\n"))
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds, for ten seconds at most. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10000
    while (!done() && System.currentTimeMillis() < end) {
        idle()
        Thread.sleep(20)
    }
}

/** Lays out the activity's list of memes and gives the titles of its rows. */
fun titles(activity: Activity): List<String> {
    val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
    list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
}
