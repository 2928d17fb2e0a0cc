/*
 * Picks the CreationExtras used to build a view model by trying three sources in order.
 */
package com.zallelix.yodayo.ui.screens.splash

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class SplashScreenFragmentExtrasProducer(
                private val extrasProducer: (() -> CreationExtras)?,
                private val ownerDelegate: Lazy<ViewModelStoreOwner>
            ) : Function0<CreationExtras> {
                /**
                 * A supplied producer wins. Otherwise the lazy owner is resolved, and its default
                 * extras are used if it has a default factory, else CreationExtras.Empty.
                 */
                override fun invoke(): CreationExtras = extrasProducer?.invoke()
                    ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
