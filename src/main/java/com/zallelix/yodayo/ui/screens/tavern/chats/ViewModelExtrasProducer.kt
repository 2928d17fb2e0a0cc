/*
 * Supplies the CreationExtras for a view model lookup. It uses the producer's result when a
 * producer exists and returns non-null. Otherwise it uses the owner's default extras if the owner
 * has a default factory, and CreationExtras.Empty if not.
 */
package com.zallelix.yodayo.ui.screens.tavern.chats

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducerLocal = this.extrasProducer
        return if (extrasProducerLocal != null) {
            extrasProducerLocal.invoke() ?: run {
                // The lazy owner is read only on this fallback path, so it is never resolved when
                // the producer supplies extras.
                val owner = ownerDelegate.value
                when (owner) {
                    is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                    else -> CreationExtras.Empty
                }
            }
        } else {
            val owner = ownerDelegate.value
            when (owner) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
        }
    }
}
