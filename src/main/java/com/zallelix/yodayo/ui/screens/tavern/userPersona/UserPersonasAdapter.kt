/*
 * Shows user personas as rows in a list where one persona can be picked and each row has a menu,
 * with the choices passed on to the listener. The adapter keeps the list it was given and changes
 * it in place. refresh, removePersona and the row click handlers all read and edit that same list,
 * so a position handed to a click handler indexes its current contents. Selection is stored on
 * each item, and getSelectedPersona reads it back from there.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPersona

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemUserPersonaPreviewBinding
import com.zallelix.yodayo.ui.model.chat.UIUserPersona
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

class UserPersonasAdapter(private val items: ArrayList<UIUserPersona>, val listener: IUserPersonaListener) :
    RecyclerView.Adapter<UserPersonasAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemUserPersonaPreviewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_user_persona_preview, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun refresh(items: ArrayList<UIUserPersona>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Returns the first item whose selected flag is true, or else the first item. So with three
     * unselected personas it returns index 0, and only an empty list gives null.
     */
    fun getSelectedPersona(): UIUserPersona? {
        return items.firstOrNull { it.selected.get() } ?: items.firstOrNull()
    }

    fun removePersona(persona: UIUserPersona) {
        // Matches on raw.uuid rather than on identity, so another instance of the same persona
        // still removes its row. indexOfFirst gives -1 when nothing matches, and the range check
        // then skips the removal.
        val index = items.indexOfFirst { it.raw.uuid == persona.raw.uuid }
        if (index in items.indices) {
            items.removeAt(index)
            // Notifying only this position animates the single row out and shifts later positions,
            // with no full rebind.
            notifyItemRemoved(index)
        }
    }

    fun deselectAll() {
        for (persona in items) {
            persona.select(false)
        }
    }

    inner class ViewHolder(val binding: ItemUserPersonaPreviewBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Loaded once per holder in init and reused on every bind where the persona has no photo.
         */
        private var photoPlaceholder: Drawable? = null

        init {
            photoPlaceholder = ContextCompat.getDrawable(binding.photo.context, R.drawable.im_user_profile_placeholder)

            // The lambda receives the adapter position as it, which indexes the shared items list.
            binding.root.setOnClickListenerWithValidPosition(this) {
                val persona = items[it]
                // Tapping the row that is already selected returns early, so the listener is not
                // told again about the same persona.
                if (persona.selected.get()) return@setOnClickListenerWithValidPosition
                // Clearing every item before selecting the tapped one means this path leaves
                // exactly one item selected.
                for (persona in items) {
                    persona.select(false)
                }
                persona.select(true)
                listener.setupUserPersona(persona)
            }

            binding.menuBtn.setOnClickListenerWithValidPosition(this) {
                val persona = items[it]
                listener.showPersonaOptionDialog(binding.menuBtn, persona)
            }
        }

        fun bind(item: UIUserPersona) {
            binding.state = item
            // Applies the bound state now rather than on the next frame, so a recycled row does
            // not briefly show its previous item.
            binding.executePendingBindings()

            val personaPhoto = item.personaPhoto
            // The placeholder also goes through Glide, so it replaces any earlier photo request on
            // this recycled ImageView.
            if (personaPhoto == null) {
                GlideApp
                    .with(binding.photo)
                    .load(photoPlaceholder)
                    .into(binding.photo)
            } else {
                GlideApp
                    .with(binding.photo)
                    .load(item.personaPhoto)
                    .into(binding.photo)
            }
        }
    }
}
