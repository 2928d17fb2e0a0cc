/*
 * Picks the ViewModelProvider.Factory used to build a view model, and prefers the owner's default
 * factory over the fragment's own.
 */
package com.zallelix.yodayo.ui.screens.splash

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class SplashScreenFragmentFactoryProducer(
                private val fragment: Fragment,
                private val ownerDelegate: Lazy<ViewModelStoreOwner>
            ) : Function0<ViewModelProvider.Factory> {
                /**
                 * The lazy owner is resolved on each invoke, and an owner without a default
                 * factory falls back to the fragment's factory.
                 */
                override fun invoke(): ViewModelProvider.Factory =
                    (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: fragment.defaultViewModelProviderFactory
            }
