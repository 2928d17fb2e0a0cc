/*
 * Supplies the ViewModelProvider.Factory for the history image picker. On each call it resolves
 * the lazy owner and uses that owner's default factory if it has one, otherwise the fragment's
 * default factory.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation.historyImagePicker

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class HistoryImagePickerFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is first resolved here, when invoke runs, and not when the producer is built.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            // Prefer the owner's own default factory.
            return owner.defaultViewModelProviderFactory
        }
        // Otherwise fall back to the Fragment's default factory.
        return fragment.defaultViewModelProviderFactory
    }
}
