/*
 * Chooses the ViewModelProvider.Factory for a view model lookup. It takes the owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory and that factory is
 * non-null. In every other case it falls back to the fragment's own default factory.
 */
package com.zallelix.yodayo.ui.screens.tavern.chats

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> {
                owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }

            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
