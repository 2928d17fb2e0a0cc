/*
 * Builds ImageGenerationViewModel with the given TextToImageWorkerManager for ViewModelProvider.
 * The CreationExtras overload defers to the default Factory behaviour, which calls the
 * one-argument create. Any class that ImageGenerationViewModel cannot be assigned to throws
 * IllegalArgumentException.
 */
package com.zallelix.yodayo.ui.screens.generation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.zallelix.yodayo.services.generationWorker.TextToImageWorkerManager

class ImageGenerationViewModelFactory(
    private val workerManager: TextToImageWorkerManager,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(ImageGenerationViewModel::class.java) ->
            ImageGenerationViewModel(workerManager) as T

        else -> throw IllegalArgumentException("Unknown ViewModel class")
    }
}
