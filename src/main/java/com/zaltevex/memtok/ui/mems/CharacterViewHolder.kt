/*
 * Shows one list row: bind stores the Mem, sets its title and loads its image URL into the row
 * image with Glide, and a tap anywhere on the row passes that Mem's urlFile to the listener.
 */
package com.zaltevex.memtok.ui.mems

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaltevex.memtok.data.entities.Mem
import com.zaltevex.memtok.databinding.ItemCharacterBinding

class CharacterViewHolder(
    private val itemBinding: ItemCharacterBinding,
    private val listener: CharactersAdapter.CharacterItemListener
) : RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {

    /**
     * Set by bind, which must run before any tap reaches onClick.
     */
    private lateinit var character: Mem

    init {
        itemBinding.root.setOnClickListener(this)
    }

    fun bind(item: Mem) {
        character = item
        itemBinding.name.text = item.title
        Glide.with(itemBinding.root)
            .load(item.urlImage)
            .into(itemBinding.image)
    }

    override fun onClick(v: View) {
        listener.onClickedCharacter(character.urlFile)
    }

}
