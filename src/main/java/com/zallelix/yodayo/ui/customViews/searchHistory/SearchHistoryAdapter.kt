/*
 * Shows search history strings as list rows, each with a remove button, and reports taps back to
 * an ISearchHistoryListener. submit replaces the whole list and notifies, and getView recycles
 * rows by keeping a ViewHolder in each row's tag, so lookups by id happen only when a row is first
 * inflated.
 */
package com.zallelix.yodayo.ui.customViews.searchHistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.zallelix.yodayo.R

class SearchHistoryAdapter(
    context: Context,
    private val listener: ISearchHistoryListener,
) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)
    private val items = ArrayList<String>()

    /**
     * Copies the given queries into its own list.
     */
    fun submit(queries: List<String>) {
        items.clear()
        items.addAll(queries)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): String = items[position]

    /**
     * Ids are just positions, so they are not stable across submit calls.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_search_history, parent, false)
            holder = ViewHolder(
                queryText = view.findViewById(R.id.queryText)!!,
                removeButton = view.findViewById(R.id.removeButton)!!,
            )
            // The holder stored here is what the convertView branch casts back.
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        val query = getItem(position)
        holder.queryText.text = query
        // Both click listeners are set again on every bind so a recycled row reports the query it
        // now shows, not the one it was created for.
        holder.removeButton.setOnClickListener { listener.onQueryRemoved(query) }
        view.setOnClickListener { listener.onQuerySelected(query) }
        return view
    }

    private class ViewHolder(
        val queryText: TextView,
        val removeButton: ImageView,
    )
}
