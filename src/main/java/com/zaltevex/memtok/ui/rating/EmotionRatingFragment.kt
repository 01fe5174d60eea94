/*
 * Shows a rating screen where the rating control drives the emotion view, the background gradient
 * and the submit button. Submit saves the rating, then opens MainActivity for ratings 1 to 3 and
 * the app's store page for any other value. After the store page opens, a companion flag makes the
 * next onResume navigate to the characters screen. The rating survives recreation through the
 * saved state and otherwise falls back to the stored preference.
 */
package com.zaltevex.memtok.ui.rating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.zaltevex.memtok.MainActivity
import com.zaltevex.memtok.R
import com.zaltevex.memtok.data.shared.PreferencesRating
import com.zaltevex.memtok.databinding.FragmentEmotionRatingBinding
import com.zaltevex.memtok.ui.base.BaseFragment
import com.zaltevex.memtok.utils.autoCleared

class EmotionRatingFragment : BaseFragment() {

    companion object {
        private const val IS_DEFAULT_THEME = "is_default_theme"
        private const val RATING = "rating"
        /**
         * Lives in the companion, so it is shared by every instance; false means the store page
         * was just opened.
         */
        private var firstStart = true // boolean for check first screen launch or not
    }

    private var binding by autoCleared<FragmentEmotionRatingBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val isDefaultTheme =
            PreferenceManager.getDefaultSharedPreferences(context).getBoolean(IS_DEFAULT_THEME, true)

        // Applied before the binding is inflated; an unset preference counts as true, which
        // selects AppTheme.
        requireActivity().setTheme(if (isDefaultTheme) R.style.AppTheme else R.style.RubyGarageTheme)
        binding = FragmentEmotionRatingBinding.inflate(inflater, container, false)

        //Hide default action Bar
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()

        //Return view with FragmentEmotionRatingBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ratingView.setRatingChangeListener { angle: Int, strength: Int ->
            binding.emotionView.setRating(angle, strength)
            binding.gradientBackgroundView.changeBackground(angle, strength)
            // Submit stays disabled until the control reports a positive strength.
            binding.submitButton.isEnabled = strength > 0
        }

        // Restores the rating saved as an Int in onSaveInstanceState, else the submitted one.
        if (savedInstanceState?.containsKey(RATING) == true) {
            val rating = savedInstanceState.getInt(RATING)
            binding.ratingView.setRating(rating)
        } else {
            binding.ratingView.setRating(PreferencesRating().getCurrentValue(requireContext()))
        }

        binding.skipButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.submitButton.setOnClickListener {
            PreferencesRating().saveToPref(requireContext(), binding.ratingView.currentRating)
            // Ratings 1, 2 and 3 open MainActivity; any other value, for example 4, goes to the
            // store page.
            if (binding.ratingView.currentRating == 1
                || binding.ratingView.currentRating == 2
                || binding.ratingView.currentRating == 3
            ) {
                startActivity(Intent(context, MainActivity::class.java))
            } else {
                val packageName: String = requireActivity().packageName
                try {
                    // The market scheme needs an installed store app; if none handles it,
                    // ActivityNotFoundException sends the user to the web URL instead.
                    val uri: Uri = Uri.parse("market://details?id=$packageName")
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    val uri: Uri =
                        Uri.parse("https://play.google.com/store/apps/details?id=".plus(packageName))
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                // Only the store branch clears the flag, so returning from the store makes
                // onResume navigate on.
                firstStart = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset before navigating, so this runs once per store visit.
        if (!firstStart) {
            firstStart = true
            findNavController().navigate(R.id.action_emotionRatingFragment_to_charactersFragment)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only while the fragment has a view; onViewCreated reads this key back.
        if (view != null) outState.putInt(RATING, binding.ratingView.currentRating)
    }
}
