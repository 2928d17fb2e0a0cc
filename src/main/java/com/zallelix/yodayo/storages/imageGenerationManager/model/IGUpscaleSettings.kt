/*
 * Keeps the upscale choices: the upscalers received from the server, the selected one and a scale
 * factor, and turns them into the request body. applyUpscalers wraps each server entry in
 * IGUpscaler and selects the first, which resetToDefault also restores.
 */
package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoUpscaleRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoUpscalersResponse

data class IGUpscaleSettings(
    var scaleFactor: Int = 20,
    var availableUpscaleMethods: ArrayList<IGUpscaler>? = null,
    var upscaler: IGUpscaler? = null
){

    fun resetToDefault() {
        scaleFactor = 20
        upscaler = availableUpscaleMethods?.let {
            if (it.isEmpty()) {
                return@let null
            } else {
                it.first()
            }
        }
    }

    fun applyUpscalers(upscalersResponse: YoUpscalersResponse) {
        // A null upscalers list leaves the current list and selection unchanged.
        upscalersResponse.upscalers?.let { it ->
            availableUpscaleMethods = ArrayList(it.map {
                IGUpscaler(upscaler = it)
            })
            upscaler = availableUpscaleMethods?.firstOrNull()
        }
    }

    fun getSettingsForRestRequest(): YoUpscaleRequest {
        return YoUpscaleRequest(
            upscaler_1 = upscaler?.identifierAsString,
            scale_by = scaleFactorValue
        )
    }
}
