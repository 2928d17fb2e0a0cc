package com.zallelix.yodayo.ui.model.imageGeneration.settings

/**
 * A custom canvas size. availableSize is the largest width and height allowed. Typed text that is
 * no size within those limits is reported invalid, and the last valid value stays.
 */
class UICustomCanvasSize(
    var width: Int,
    var height: Int,
    val availableSize: Pair<Int, Int>
) {
    private var widthValid = true
    private var heightValid = true

    val invalidData: Boolean
        get() = !widthValid || !heightValid

    fun setWidth(value: String): Boolean {
        val parsed = value.toIntOrNull()
        widthValid = parsed != null && parsed in 1..availableSize.first
        if (widthValid) width = parsed!!
        return widthValid
    }

    fun setHeight(value: String): Boolean {
        val parsed = value.toIntOrNull()
        heightValid = parsed != null && parsed in 1..availableSize.second
        if (heightValid) height = parsed!!
        return heightValid
    }
}
