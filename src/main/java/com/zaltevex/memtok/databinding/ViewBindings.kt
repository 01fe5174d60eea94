// View bindings, written by hand: the views that the code uses, root, inflate, bind.
package com.zaltevex.memtok.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.dm.emotionrating.library.EmotionView
import com.dm.emotionrating.library.GradientBackgroundView
import com.dm.emotionrating.library.RatingView
import com.zaltevex.memtok.R

/** What each binding's companion offers: inflate its layout, or bind an inflated one. */
abstract class BindingFactory<T>(private val layout: Int, private val create: (View) -> T) {
    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not resolved
     * against any container.
     */
    fun inflate(inflater: LayoutInflater) = create(inflater.inflate(layout, null))

    /**
     * Inflates against parent so that its layout parameters apply, and adds the view only when
     * attachToParent is true; parent must then be non-null, or the !! throws.
     */
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): T {
        val root = inflater.inflate(layout, parent, false)
        if (attachToParent) parent!!.addView(root)
        return create(root)
    }

    /**
     * Wraps a view already inflated from this layout. Each binding looks up its views once in its
     * constructor, and a root lacking any of the ids throws there, since the fields are non-null.
     */
    fun bind(view: View) = create(view)
}

/**
 * The activity's root; progressBar is the view MainActivity toggles while a download runs.
 */
class ActivityMainBinding private constructor(val root: View) {
    val progressBar: ProgressBar = root.findViewById(R.id.progressBar)
    companion object : BindingFactory<ActivityMainBinding>(R.layout.activity_main, ::ActivityMainBinding)
}

/**
 * Views of the activity_splach_screen layout: a logo, a slogan text and a further image.
 */
class ActivitySplachScreenBinding private constructor(val root: View) {
    val logo: ImageView = root.findViewById(R.id.logo)
    val slogan: TextView = root.findViewById(R.id.slogan)
    val imageView: ImageView = root.findViewById(R.id.imageView)
    companion object : BindingFactory<ActivitySplachScreenBinding>(R.layout.activity_splach_screen, ::ActivitySplachScreenBinding)
}

/**
 * Views of the rating screen: the rating, emotion and gradient background widgets from the
 * emotionrating library, plus submit and skip buttons.
 */
class FragmentEmotionRatingBinding private constructor(val root: View) {
    val ratingView: RatingView = root.findViewById(R.id.ratingView)
    val emotionView: EmotionView = root.findViewById(R.id.emotionView)
    val gradientBackgroundView: GradientBackgroundView = root.findViewById(R.id.gradientBackgroundView)
    val submitButton: Button = root.findViewById(R.id.submitButton)
    val skipButton: Button = root.findViewById(R.id.skipButton)
    companion object : BindingFactory<FragmentEmotionRatingBinding>(R.layout.fragment_emotion_rating, ::FragmentEmotionRatingBinding)
}

/**
 * The language screen holds only its list.
 */
class FragmentLanguageBinding private constructor(val root: View) {
    val recyclerLanguage: RecyclerView = root.findViewById(R.id.recyclerLanguage)
    companion object : BindingFactory<FragmentLanguageBinding>(R.layout.fragment_language, ::FragmentLanguageBinding)
}

/**
 * videoView plays the meme's file, download starts the transfer, and status shows the percentage,
 * the done text or the error.
 */
class FragmentMemDetailBinding private constructor(val root: View) {
    val videoView: VideoView = root.findViewById(R.id.videoView)
    val download: Button = root.findViewById(R.id.download)
    val status: TextView = root.findViewById(R.id.status)
    companion object : BindingFactory<FragmentMemDetailBinding>(R.layout.fragment_mem_detail, ::FragmentMemDetailBinding)
}

/**
 * search filters the adapter's rows as the text changes; recyclerView shows the memes.
 */
class FragmentMemsBinding private constructor(val root: View) {
    val search: EditText = root.findViewById(R.id.search)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    companion object : BindingFactory<FragmentMemsBinding>(R.layout.fragment_mems, ::FragmentMemsBinding)
}

/**
 * One meme row: name holds the title and image the picture.
 */
class ItemCharacterBinding private constructor(val root: View) {
    val name: TextView = root.findViewById(R.id.name)
    val image: ImageView = root.findViewById(R.id.image)
    companion object : BindingFactory<ItemCharacterBinding>(R.layout.item_character, ::ItemCharacterBinding)
}

/**
 * One language row with two title texts and the languageCheck image.
 */
class ItemLanguageBinding private constructor(val root: View) {
    val languageEngTitle: TextView = root.findViewById(R.id.languageEngTitle)
    val languageTitle: TextView = root.findViewById(R.id.languageTitle)
    val languageCheck: ImageView = root.findViewById(R.id.languageCheck)
    companion object : BindingFactory<ItemLanguageBinding>(R.layout.item_language, ::ItemLanguageBinding)
}
