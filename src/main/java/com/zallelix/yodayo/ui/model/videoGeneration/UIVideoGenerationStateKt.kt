/*
 * Derives read-only views of the video generation state for the UI: whether a video exists or a
 * process runs, the ordered item lists a screen renders, and the credits text.
 */
package com.zallelix.yodayo.ui.model.videoGeneration

import com.zallelix.yodayo.ui.screens.aiVideo.VideoGenerationItem

/**
 * True once a generation finished with a video.
 */
val UIVideoGenerationState.hasGeneratedVideo: Boolean
    get() = generation.videoUrl != null

val UIVideoGenerationState.hasRunningProcess: Boolean
    get() = generation.isProcessRunning

val UIVideoGenerationState.uiStateList: ArrayList<VideoGenerationItem>
    get() {
        val list = arrayListOf<VideoGenerationItem>()
        list.add(VideoGenerationItem.Prompt(prompt = prompt))
        list.add(VideoGenerationItem.Image(image = image))
        list.add(VideoGenerationItem.Models(modelsContainer = modelsContainer))
        // The selected model's settings follow the fixed items; with no selected model the list
        // holds only prompt, image and models.
        modelsContainer.selectedModel?.videoModelSettings?.let { settings ->
            list.addAll(settings)
        }
        return list
    }

/**
 * Builds a new list on each access, in the same order as uiStateList but led by the generation
 * item.
 */
val UIVideoGenerationState.uiStateListWithVideo: ArrayList<VideoGenerationItem>
    get() {
        val list = arrayListOf<VideoGenerationItem>()
        list.add(VideoGenerationItem.Generation(generation = generation))
        list.add(VideoGenerationItem.Prompt(prompt = prompt))
        list.add(VideoGenerationItem.Image(image = image))
        list.add(VideoGenerationItem.Models(modelsContainer = modelsContainer))
        modelsContainer.selectedModel?.videoModelSettings?.let { settings ->
            list.addAll(settings)
        }
        return list
    }

/**
 * Unlimited generation shows the infinity sign whatever the credits; otherwise the number is
 * shown, e.g. 12 becomes "12".
 */
val UIVideoGenerationState.creditsDisplayValue: String
    get() =
        if (hasUnlimitedGeneration) {
            "∞"
        } else {
            "$credits"
        }
