/*
 * Renders the background and foreground image step of character creation as a RecyclerView list,
 * where each row offers two image slots. Taps on a slot or its remove button are forwarded to the
 * ICharacterBackgroundListener, which does the picking or clearing. The adapter only draws
 * whatever BackgroundImages it holds. The owner pushes new state through refresh, and
 * hideBackgrounds drops the first row.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.LayoutCharacterCreationBackgroundItemsBinding
import com.zallelix.yodayo.ui.model.postCreation.ImportedMediaType
import com.zallelix.yodayo.ui.model.postCreation.getSourceUrl
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationStep
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * items is kept by reference and changed in place by refresh and hideBackgrounds, so the caller's
 * list changes with it.
 */
class BackgroundItemAdapter(
    val items: ArrayList<CharacterCreationStep.BackgroundImages>,
    val listener: ICharacterBackgroundListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Clears and refills the held list, then redraws every row, since no per-item difference is
     * computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh(items: ArrayList<CharacterCreationStep.BackgroundImages>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Every row inflates the same layout, and viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding: LayoutCharacterCreationBackgroundItemsBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_character_creation_background_items,
                parent,
                false
            )

        return BackgroundImagesViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val images = items[position]

        // Only BackgroundImagesViewHolder is ever created here, so this is the single branch; any
        // other holder type would be left unbound.
        when (holder) {
            is BackgroundImagesViewHolder -> holder.bind(images)
        }
    }

    inner class BackgroundImagesViewHolder(val binding: LayoutCharacterCreationBackgroundItemsBinding) :
        BaseViewHolder<CharacterCreationStep.BackgroundImages>(binding.root) {

        /**
         * Listeners are set once when the holder is created, not in bind. They do not read the
         * bound item, so a recycled holder needs no rewiring.
         */
        init {
            binding.backgroundContainer.setOnClickListenerWithValidPosition(this) {
                listener.pickImage(ImportedMediaType.CHARACTER_BACKGROUND)
            }
            binding.foregroundContainer.setOnClickListenerWithValidPosition(this) {
                listener.pickImage(ImportedMediaType.CHARACTER_FOREGROUND)
            }
            binding.backgroundImport.removeImg.setOnClickListenerWithValidPosition(this) {
                listener.removeBackgroundImage()
            }
            binding.foregroundImport.removeImg.setOnClickListenerWithValidPosition(this) {
                listener.removeForegroundImage()
            }
        }

        /**
         * Each slot is drawn independently from its own field in step.
         */
        override fun bind(step: CharacterCreationStep.BackgroundImages) {
            binding.foregroundImport.description.setText(R.string.character_foreground_image_description)

            // A present media with no source URL still hides the placeholder, but no image is
            // loaded into the slot.
            if (step.background != null) {
                step.background?.getSourceUrl()?.let {
                    GlideApp.with(binding.root)
                        .load(it)
                        .into(binding.backgroundImport.image)
                }
                changeBackgroundItemPlaceHolderState(true)
            } else {
                // Clearing the Glide target drops any image left over from an earlier binding of
                // this recycled holder.
                GlideApp.with(binding.root)
                    .clear(binding.backgroundImport.image)
                changeBackgroundItemPlaceHolderState(false)
            }

            if (step.foreground != null) {
                step.foreground?.getSourceUrl()?.let {
                    GlideApp.with(binding.root)
                        .load(it)
                        .into(binding.foregroundImport.image)
                }
                changeForegroundItemPlaceHolderState(true)
            } else {
                GlideApp.with(binding.root)
                    .clear(binding.foregroundImport.image)
                changeForegroundItemPlaceHolderState(false)
            }
        }

        /**
         * hide = true means an image is set, so the icon and description are hidden and the remove
         * button is shown; false reverses all three.
         */
        private fun changeForegroundItemPlaceHolderState(hide: Boolean) {
            binding.foregroundImport.icon.isVisible = !hide
            binding.foregroundImport.description.isVisible = !hide
            binding.foregroundImport.removeImg.isVisible = hide
        }

        private fun changeBackgroundItemPlaceHolderState(hide: Boolean) {
            binding.backgroundImport.icon.isVisible = !hide
            binding.backgroundImport.description.isVisible = !hide
            binding.backgroundImport.removeImg.isVisible = hide
        }
    }

    /**
     * Removes the first row if there is one; on an empty list this does nothing.
     */
    fun hideBackgrounds() {
        if (items.isEmpty()) return

        items.removeAt(0)
        // notifyItemRemoved updates just that row instead of redrawing the whole list.
        notifyItemRemoved(0)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<*>) {
        super.onViewAttachedToWindow(holder)
        //Make sure the CharacterCreationStep.BackgroundImages item spans all columns of the grid
        val lp = holder.itemView.layoutParams
        // Only grid layouts with StaggeredGridLayoutManager params are affected; other layout
        // params are left unchanged.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }
}
