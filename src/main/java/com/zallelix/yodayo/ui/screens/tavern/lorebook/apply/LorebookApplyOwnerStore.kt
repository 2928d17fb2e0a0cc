/*
 * Acts as a function returning the ViewModelStore of a lazily resolved owner, which is resolved on
 * the first call.
 */
package com.zallelix.yodayo.ui.screens.tavern.lorebook.apply

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LorebookApplyOwnerStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
