/*
 * Shows the memes from MemsViewModel in a list, filters them by the search text and opens the
 * detail screen for a tapped row. A success replaces the adapter's items with a copy of the list,
 * and an error shows as a long toast while the earlier rows stay. Loading changes nothing.
 */
package com.zaltevex.memtok.ui.mems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltevex.memtok.R
import com.zaltevex.memtok.databinding.FragmentMemsBinding
import com.zaltevex.memtok.ui.base.BaseFragment
import com.zaltevex.memtok.ui.memdetail.MemDetailFragment
import com.zaltevex.memtok.utils.Resource
import com.zaltevex.memtok.utils.autoCleared

class MemsFragment : BaseFragment(), CharactersAdapter.CharacterItemListener {
    private var binding: FragmentMemsBinding by autoCleared()
    private val viewModel by viewModels<MemsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMemsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CharactersAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.search.doAfterTextChanged { adapter.filter(it.toString()) }

        viewModel.mems.observe(viewLifecycleOwner) {
            when (it.status) {
                // A new ArrayList hands the adapter a mutable copy rather than the list held by
                // the Resource.
                Resource.Status.SUCCESS -> adapter.setItems(ArrayList(it.data!!))
                Resource.Status.ERROR ->
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                Resource.Status.LOADING -> {}
            }
        }
    }

    /**
     * Passes the file URL under MemDetailFragment.URL_FILE, the key that screen reads.
     */
    override fun onClickedCharacter(fileUrl: String) {
        findNavController().navigate(
            R.id.memDetailFragment,
            bundleOf(MemDetailFragment.URL_FILE to fileUrl)
        )
    }
}
