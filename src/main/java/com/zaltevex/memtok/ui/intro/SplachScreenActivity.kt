/*
 * Shows a fullscreen splash with an animated logo, slogan and image, then opens MainActivity after
 * a delay. onCreate starts the animations and posts the launch to a main-thread Handler. startApp
 * opens MainActivity and closes this screen, and onDestroy clears that Handler's queue so a splash
 * closed early never starts MainActivity afterwards.
 */
package com.zaltevex.memtok.ui.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.zaltevex.memtok.MainActivity
import com.zaltevex.memtok.R
import com.zaltevex.memtok.databinding.ActivitySplachScreenBinding
import com.zaltevex.memtok.ui.base.BaseActivity

class SplachScreenActivity : BaseActivity() {
    private lateinit var binding: ActivitySplachScreenBinding
    lateinit var topAnim: Animation
    lateinit var bottomAnim: Animation
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        // Delay before the launch, in milliseconds: 2000 means two seconds.
        private const val SPLASH_SCREEN = 2000
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplachScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Убираем статус бар
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )


        topAnim = AnimationUtils.loadAnimation(this, R.anim.top_animation)

        bottomAnim = AnimationUtils.loadAnimation(this, R.anim.bottom_animation)

        binding.logo.startAnimation(topAnim)
        // Logo and slogan share one Animation object, so both play the same motion together.
        binding.slogan.startAnimation(topAnim)
        binding.imageView.startAnimation(bottomAnim)

        handler.postDelayed({
            startApp(this)
        }, SPLASH_SCREEN.toLong())


    }


    private fun startApp(context: Context) {
        startActivity(Intent(context, MainActivity::class.java))
        // Finishing takes the splash off the back stack, so pressing Back in MainActivity does not
        // return here.
        finish()

    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
