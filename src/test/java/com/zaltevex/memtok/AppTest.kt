/*
 * Robolectric tests that drive the app end to end against a MockWebServer, whose URL is set as the
 * memtok.api system property before each test. Each test queues JSON replies in the order the app
 * asks for them and launches MainActivity. It then steps the main looper with idle or waitFor
 * while checking the views. The tests cover the splash delay, the meme list and its search, the
 * detail screen, downloads, switching language and the rating screen.
 */
package com.zaltevex.memtok

import android.app.Activity
import android.content.Intent
import android.os.Environment.DIRECTORY_DOWNLOADS
import android.view.View
import android.widget.*
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dm.emotionrating.library.RatingView
import com.zaltevex.memtok.data.shared.PreferencesSetting
import com.zaltevex.memtok.download.MainViewModel
import com.zaltevex.memtok.ui.intro.SplachScreenActivity
import com.zaltevex.memtok.ui.language.LanguageFragment
import java.io.File
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val server = MockWebServer()

    @Before
    fun pointAppAtServer() {
        System.setProperty("memtok.api", server.url("/").toString())
    }

    @After
    fun stopServer() = server.shutdown()

    // No image URL: Glide takes no response meant for the app.
    private fun serve(vararg titles: String) = server.enqueue(MockResponse().setBody(titles.joinToString(",", "[", "]") {
        """{"title":"$it","urlImage":"","urlFile":"${server.url("/$it.mp4")}"}"""
    }))

    /**
     * setup takes the activity to resumed, and idle then runs the work it posted.
     */
    private fun launch(intent: Intent? = null) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }

    private val MainActivity.navHost
        get() = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun splashOpensMainActivityAfterTwoSeconds() {
        val splash = Robolectric.buildActivity(SplachScreenActivity::class.java).setup().get()
        assertNull(started(splash))
        // Advancing the looper by two seconds fires the delayed start, after which the splash is
        // finishing.
        shadowOf(splash.mainLooper).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, started(splash).component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun listShowsServedMemesFiltersThemAndKeepsThemWhenTheCallFails() {
        serve("Dancing Cat", "Sad Dog")
        val main = launch().get()
        waitFor { titles(main).size == 2 }
        assertEquals(listOf("Dancing Cat", "Sad Dog"), titles(main))
        main.findViewById<EditText>(R.id.search).setText("cAT")
        assertEquals(listOf("Dancing Cat"), titles(main))

        // The second launch gets a 500, which MemRemoteDataSource turns into code and reason, 500
        // Server Error; the rows stored in Room by the first launch still show.
        server.enqueue(MockResponse().setResponseCode(500))
        val again = launch().get()
        waitFor { ShadowToast.getTextOfLatestToast() != null && titles(again).size == 2 }
        assertEquals("500 Server Error", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Dancing Cat", "Sad Dog"), titles(again))
    }

    @Test
    fun tappingMemeOpensDetailPlayingItsFile() {
        serve("Cat")
        val main = launch().get()
        waitFor { titles(main).isNotEmpty() }
        main.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        idle()
        assertEquals(server.url("/Cat.mp4").toString(), shadowOf(main.findViewById<VideoView>(R.id.videoView)).videoURIString)
    }

    /** Opens the detail of the file at path, taps download; gives what the status showed, and the file. */
    private fun download(path: String, response: MockResponse): Pair<List<String>, File> {
        // The empty list answers the list screen's request on launch, so the queued file response
        // answers the download.
        serve()
        server.enqueue(response)
        val main = launch().get()
        main.navHost.navController.navigate(R.id.memDetailFragment, bundleOf("urlFile" to server.url(path).toString()))
        idle()
        val texts = mutableListOf<String>()
        main.findViewById<TextView>(R.id.status).doAfterTextChanged { texts += it.toString() }
        val downloading = mutableListOf<Boolean>()
        // Records each value of the shared flag; a finished download gives true, then false.
        ViewModelProvider(main)[MainViewModel::class.java].downloading.observeForever { downloading += it }
        main.findViewById<Button>(R.id.download).performClick()
        waitFor { downloading == listOf(true, false) }
        assertEquals(listOf(true, false), downloading)
        // The file lies in the app's external Downloads folder under the path's last segment, as
        // MemDetailFragment names it.
        return texts to File(main.getExternalFilesDir(DIRECTORY_DOWNLOADS), path.substringAfterLast('/'))
    }

    @Test
    fun downloadSavesServedFileAndNoMissingOne() {
        // A body of known length, 100000 bytes, so the progress reaches 100%.
        val bytes = ByteArray(100000) { it.toByte() }
        val (texts, file) = download("/files/cat.mp4", MockResponse().setBody(Buffer().write(bytes)))
        assertTrue("100%" in texts)
        assertEquals("Downloaded", texts.last())
        assertArrayEquals(bytes, file.readBytes())
        val (errors, missing) = download("/gone.mp4", MockResponse().setResponseCode(404))
        // A 404 returns before the file is opened, so no file is created.
        assertEquals("404 Client Error", errors.last())
        assertFalse(missing.exists())
    }

    @Test
    fun choosingRussianRestartsInRussianWithRussianMemes() {
        serve("Dancing Cat")
        val main = launch().get()
        waitFor { titles(main).isNotEmpty() }
        main.navHost.navController.navigate(R.id.languageFragment)
        idle()
        val language = PreferencesSetting(main)
        (main.navHost.childFragmentManager.primaryNavigationFragment as LanguageFragment).onClick(main, "German", 0)
        assertEquals("en", language.currentLanguage)
        // Laying out the list creates its rows; tapping the second row saves ru and finishes the
        // activity.
        main.findViewById<RecyclerView>(R.id.recyclerLanguage)!!.run { layout(0, 0, 1080, 1920); getChildAt(1).performClick() }
        assertEquals("ru", language.currentLanguage)
        assertTrue(main.isFinishing)

        serve("Кот")
        // Relaunches with the intent the finished activity started; the search hint now comes from
        // the Russian resources.
        val russian = launch(started(main)).get()
        assertEquals("Поиск", russian.findViewById<EditText>(R.id.search).hint)
        waitFor { titles(russian) == listOf("Кот") }
        assertEquals(listOf("Кот"), titles(russian))
        // The first request was the English list, and the second must carry lang=ru.
        server.takeRequest()
        assertEquals("/mems?lang=ru", server.takeRequest().path)
    }

    @Test
    fun ratingScreen() {
        // Two empty lists are queued, so up to two meme requests in this test get an answer.
        serve()
        serve()
        val controller = launch()
        // Both helpers read controller.get() on each call, because recreate replaces the activity.
        fun <T : View> view(id: Int) = controller.get().findViewById<T>(id)!!
        val navController = { controller.get().navHost.navController }
        navController().navigate(R.id.emotionRatingFragment)
        idle()
        assertFalse(view<Button>(R.id.submitButton).isEnabled)
        view<RatingView>(R.id.ratingView).setRating(5)
        assertTrue(view<Button>(R.id.submitButton).isEnabled)
        controller.recreate()
        idle()
        assertEquals(5, view<RatingView>(R.id.ratingView).currentRating)
        view<Button>(R.id.submitButton).performClick()
        // A rating of 5 opens the app's store page.
        assertEquals("market://details?id=com.zaltevex.memtok", started(controller.get()).dataString)
        // After pause and resume, the graph is back at the list destination.
        controller.pause().resume()
        idle()
        assertEquals(R.id.charactersFragment, navController().currentDestination!!.id)

        navController().navigate(R.id.emotionRatingFragment)
        idle()
        assertEquals(5, view<RatingView>(R.id.ratingView).currentRating)
        view<RatingView>(R.id.ratingView).setRating(2)
        view<Button>(R.id.submitButton).performClick()
        // A rating of 2 starts MainActivity instead, and skip returns to the list.
        assertEquals(MainActivity::class.java.name, started(controller.get()).component!!.className)
        view<Button>(R.id.skipButton).performClick()
        idle()
        assertEquals(R.id.charactersFragment, navController().currentDestination!!.id)
    }
}
