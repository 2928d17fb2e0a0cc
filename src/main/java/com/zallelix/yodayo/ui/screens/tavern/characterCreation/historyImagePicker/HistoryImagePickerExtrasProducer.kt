package com.zallelix.yodayo.ui.screens.tavern.characterCreation.historyImagePicker

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Extras come from the caller's producer first, then the owner's defaults, then empty; the lazy
 * owner is only resolved when the producer yields nothing.
 */
class HistoryImagePickerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Use the given extras producer's result if there is one
        extrasProducer?.invoke()?.let { return it }

        // If the owner is HasDefaultViewModelProviderFactory, use its extras
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }

        // If neither is available, return empty extras
        return CreationExtras.Empty
    }
}
