/*
 * Keeps a full source list and a filtered visible list of Mem rows. setItems replaces the source
 * and resets the filter, and filter rebuilds the visible list by a case-insensitive title match.
 * Every row gets the same listener, so taps from all rows go to one place.
 */
package com.zaltevex.memtok.ui.mems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltevex.memtok.data.entities.Mem
import com.zaltevex.memtok.databinding.ItemCharacterBinding

class CharactersAdapter(
    private val listener: CharacterItemListener
) : RecyclerView.Adapter<CharacterViewHolder>() {

    private val items = ArrayList<Mem>()
    private var mSourceList = ArrayList<Mem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharacterViewHolder {
        val itemBinding =
            ItemCharacterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CharacterViewHolder(itemBinding, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CharacterViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setItems(items: ArrayList<Mem>) {
        this.mSourceList.clear()
        this.mSourceList.addAll(items)
        // An empty query is contained in every title, so all source items become visible.
        filter("")
        notifyDataSetChanged()
    }

    fun filter(query: String) {
        this.items.clear()
        this.mSourceList.map {
            if (it.title.contains(query, true)) {
                this.items.add(it)
            }
            // Called inside the loop, so it runs once per source item rather than once at the end.
            notifyDataSetChanged()
        }
    }

    interface CharacterItemListener {
        fun onClickedCharacter(fileUrl: String)
    }
}
