/*
 * Lookups over the response's control types by exact name; a null control_types list always gives
 * false or null.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

fun YoControlTypesResponse.isControlTypeSupported(controlTypeName: String?): Boolean {
    if (controlTypeName == null) return false
    return control_types?.firstOrNull {
        it.name == controlTypeName
    } != null
}

fun YoControlTypesResponse.checkSupportedControlMode(
    controlType: String?,
    model: String?
): String? {
    if (controlType == null) return null
    return control_types?.firstOrNull {
        it.name == controlType
    }?.let { type ->

        if (model == null) {
            // With no requested model, the type's first model is returned, or null if it has none.
            type.models?.firstOrNull()
        } else {
            // Fall back to the first model when the requested one is not offered
            type.models?.firstOrNull { it == model } ?: type.models?.firstOrNull()
        }
    }
}

fun YoControlTypesResponse.getControlNetByName(name: String?): YoControlNetType? =
    control_types?.firstOrNull {
        it.name == name
    }
