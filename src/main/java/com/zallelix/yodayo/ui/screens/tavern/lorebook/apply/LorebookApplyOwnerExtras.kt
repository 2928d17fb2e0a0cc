/*
 * Acts as a function that yields the CreationExtras used when creating a ViewModel scoped to a
 * lazily resolved owner.
 */
package com.zallelix.yodayo.ui.screens.tavern.lorebook.apply

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LorebookApplyOwnerExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Falls back in order: the caller's producer if one was given, then the owner's default extras
     * only if it implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
}
