package com.zallelix.yodayo.ui.screens.generation.controlNet

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetType

/**
 * The control types the selected model offers, and the setting rows of the control net being
 * edited.
 */
class UIControlNetsData(
    val controlTypes: ArrayList<YoControlNetType>,
    val settings: ArrayList<Any>
)
