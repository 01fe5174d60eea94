/*
 * Hosts the navigation graph and shares the activity-scoped MainViewModel with its fragments. Its
 * downloading flag shows or hides the progress bar, and a selected menu item navigates by its id.
 * The view model is the same instance that fragments reach through activityViewModels, so a
 * fragment calling setDownloading changes this activity's bar.
 */
package com.zaltevex.memtok

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.zaltevex.memtok.databinding.ActivityMainBinding
import com.zaltevex.memtok.download.MainViewModel
import com.zaltevex.memtok.ui.base.BaseActivity

class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding
    private val mainViewModel by viewModels<MainViewModel>()

    /**
     * A getter, so the NavHostFragment is looked up on every access, after setContentView has
     * created it.
     */
    private val navController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observed with the activity as owner, so the bar follows downloads started from any
        // fragment.
        mainViewModel.downloading.observe(this) { binding.progressBar.isVisible = it }
        // The rating screen hides the action bar; every other screen shows it again.
        navController.addOnDestinationChangedListener { _, _, _ -> supportActionBar?.show() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    // Each item has the id of the screen that it opens.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        navController.navigate(item.itemId)
        return true
    }
}
