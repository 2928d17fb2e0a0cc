package com.zallelix.yodayo.ui.screens.generation.controlNet

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetType

/**
 * ControlNetsAdapter sends a tap on a control type's image and on its info button here.
 */
interface IControlNetAdapterListener {
    fun onControlNetClick(controlNet: YoControlNetType)
    fun onControlNetInfoClick(controlNet: YoControlNetType)
}
