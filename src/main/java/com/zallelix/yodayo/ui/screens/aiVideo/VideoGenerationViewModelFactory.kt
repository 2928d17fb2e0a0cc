/*
 * Builds VideoGenerationViewModel with the supplied TextToVideoWorkerManager whenever a
 * ViewModelProvider asks for it, and rejects any other requested class with an
 * IllegalArgumentException.
 */
package com.zallelix.yodayo.ui.screens.aiVideo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zallelix.yodayo.services.generationWorker.TextToVideoWorkerManager

class VideoGenerationViewModelFactory(
    private val workerManager: TextToVideoWorkerManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches when modelClass is VideoGenerationViewModel or one of its supertypes.
        if (modelClass.isAssignableFrom(VideoGenerationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return VideoGenerationViewModel(workerManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
