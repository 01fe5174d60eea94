/*
 * Reads the file URL from its arguments, starts playback in the VideoView and, on a tap, saves the
 * file to the app's external Downloads folder. The transfer runs through MemDetailViewModel's
 * LiveData, and its results fill the status text. The activity-wide MainViewModel's downloading
 * flag is raised before the transfer and lowered on the first success or error.
 */
package com.zaltevex.memtok.ui.memdetail

import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zaltevex.memtok.R
import com.zaltevex.memtok.databinding.FragmentMemDetailBinding
import com.zaltevex.memtok.download.DownloadResult
import com.zaltevex.memtok.download.MainViewModel
import com.zaltevex.memtok.ui.base.BaseFragment
import com.zaltevex.memtok.utils.autoCleared
import java.io.File

/** Plays a meme's file (video or sound alike) and downloads it. */
class MemDetailFragment : BaseFragment() {
    companion object {
        /**
         * Argument key for the file URL; MemsFragment passes it when opening this screen.
         */
        const val URL_FILE = "urlFile"
    }

    private var binding: FragmentMemDetailBinding by autoCleared()
    private val viewModel by viewModels<MemDetailViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMemDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is required, and opening the screen without it throws.
        val url = requireArguments().getString(URL_FILE)!!
        binding.videoView.setVideoURI(Uri.parse(url))
        binding.videoView.start()
        binding.download.setOnClickListener { download(url) }
    }

    private fun download(url: String) {
        val folder = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // Names the file after the URL's last path segment: for a URL ending in files/cat.mp4 it
        // is cat.mp4, and a URL with no path segment throws.
        val file = File(folder, Uri.parse(url).lastPathSegment!!)
        mainViewModel.setDownloading(true)
        viewModel.download(url, file).observe(viewLifecycleOwner) { result ->
            when (result) {
                is DownloadResult.Progress -> binding.status.text = "${result.progress}%"
                is DownloadResult.Success -> binding.status.setText(R.string.downloaded)
                is DownloadResult.Error -> binding.status.text = result.message
            }
            if (result !is DownloadResult.Progress) mainViewModel.setDownloading(false)
        }
    }
}
