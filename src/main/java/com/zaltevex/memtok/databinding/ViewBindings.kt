// View bindings of the layouts, written by hand: the views that the code uses, root, inflate, bind.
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

private fun inflateLayout(inflater: LayoutInflater, layout: Int, parent: ViewGroup?, attachToParent: Boolean): View {
    val root = inflater.inflate(layout, parent, false)
    if (attachToParent) parent!!.addView(root)
    return root
}

class ActivityMainBinding private constructor(val root: View) {
    val progressBar: ProgressBar = root.findViewById(R.id.progressBar)
    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityMainBinding(inflater.inflate(R.layout.activity_main, null))
    }
}

class ActivitySplachScreenBinding private constructor(val root: View) {
    val logo: ImageView = root.findViewById(R.id.logo)
    val slogan: TextView = root.findViewById(R.id.slogan)
    val imageView: ImageView = root.findViewById(R.id.imageView)
    companion object {
        fun inflate(inflater: LayoutInflater) = ActivitySplachScreenBinding(inflater.inflate(R.layout.activity_splach_screen, null))
    }
}

class FragmentEmotionRatingBinding private constructor(val root: View) {
    val ratingView: RatingView = root.findViewById(R.id.ratingView)
    val emotionView: EmotionView = root.findViewById(R.id.emotionView)
    val gradientBackgroundView: GradientBackgroundView = root.findViewById(R.id.gradientBackgroundView)
    val submitButton: Button = root.findViewById(R.id.submitButton)
    val skipButton: Button = root.findViewById(R.id.skipButton)
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = FragmentEmotionRatingBinding(inflateLayout(inflater, R.layout.fragment_emotion_rating, parent, attachToParent))
    }
}

class FragmentLanguageBinding private constructor(val root: View) {
    val recyclerLanguage: RecyclerView = root.findViewById(R.id.recyclerLanguage)
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = FragmentLanguageBinding(inflateLayout(inflater, R.layout.fragment_language, parent, attachToParent))
    }
}

class FragmentMemDetailBinding private constructor(val root: View) {
    val videoView: VideoView = root.findViewById(R.id.videoView)
    val download: Button = root.findViewById(R.id.download)
    val status: TextView = root.findViewById(R.id.status)
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = FragmentMemDetailBinding(inflateLayout(inflater, R.layout.fragment_mem_detail, parent, attachToParent))
    }
}

class FragmentMemsBinding private constructor(val root: View) {
    val search: EditText = root.findViewById(R.id.search)
    val progressBar: ProgressBar = root.findViewById(R.id.progressBar)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = FragmentMemsBinding(inflateLayout(inflater, R.layout.fragment_mems, parent, attachToParent))
    }
}

class ItemCharacterBinding private constructor(val root: View) {
    val name: TextView = root.findViewById(R.id.name)
    val image: ImageView = root.findViewById(R.id.image)
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = ItemCharacterBinding(inflateLayout(inflater, R.layout.item_character, parent, attachToParent))
    }
}

class ItemLanguageBinding private constructor(val root: View) {
    val languageEngTitle: TextView = root.findViewById(R.id.languageEngTitle)
    val languageTitle: TextView = root.findViewById(R.id.languageTitle)
    val languageCheck: ImageView = root.findViewById(R.id.languageCheck)
    companion object {
        fun bind(view: View) = ItemLanguageBinding(view)
    }
}
