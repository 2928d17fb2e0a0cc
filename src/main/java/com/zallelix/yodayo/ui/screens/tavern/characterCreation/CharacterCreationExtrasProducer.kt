/*
 * Supplies the CreationExtras used to build a view model. A non-null result from the caller's
 * producer wins; otherwise the lazily resolved owner's default extras are used, or
 * CreationExtras.Empty when the owner has none.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CharacterCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer and a null result both fall through, so the owner is only resolved when
        // needed.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
