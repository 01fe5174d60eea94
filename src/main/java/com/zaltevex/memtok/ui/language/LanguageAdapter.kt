/*
 * Binds a fixed list of LanguageEntity rows to item_language views and tracks one selected row.
 * Each bind fills both titles and sets a click listener. That listener records the row's position
 * as selected and passes the click on to the AdapterLanguageOnClick callback. The check icon shows
 * only on the row whose position matches the recorded selection.
 */
package com.zaltevex.memtok.ui.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaltevex.memtok.R
import com.zaltevex.memtok.databinding.ItemLanguageBinding

class LanguageAdapter(
    private val language: List<LanguageEntity>,
    private val adapterLanguageOnClick: AdapterLanguageOnClick
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    /**
     * Position of the last clicked row. The value -1 means none, so no check icon shows before the
     * first click.
     */
    private var selectedItemPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_language, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return language.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = language[holder.adapterPosition]
        holder.languageEngTitle.text = data.language_eng_title
        holder.languageTitle.text = data.language_title


        // adapterPosition is read when the row is tapped, so the listener reports where the row is
        // at that moment. The title sent is the text the view shows.
        holder.itemView.setOnClickListener { v ->
            selectedItemPosition = holder.adapterPosition
            adapterLanguageOnClick.onClick(
                v,
                holder.languageEngTitle.text.toString(),
                holder.adapterPosition
            )

        }

        // INVISIBLE, not GONE, keeps the icon's space, so checked and unchecked rows keep the same
        // layout.
        if (selectedItemPosition == holder.adapterPosition) {
            holder.languageCheck.visibility = View.VISIBLE

        } else {
            holder.languageCheck.visibility = View.INVISIBLE
        }

    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The three child views are taken once here and cached, so binding a row does no view
         * lookups.
         */
        val binding: ItemLanguageBinding = ItemLanguageBinding.bind(itemView)
        var languageEngTitle: TextView = binding.languageEngTitle
        var languageTitle: TextView = binding.languageTitle
        var languageCheck: ImageView = binding.languageCheck

    }

}
