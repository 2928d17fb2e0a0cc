package com.zallelix.yodayo.services.events

/**
 * Posted when a popup opens (true) or closes (false), so the screen behind it can dim.
 */
class DimBackgroundEvent(
    val dim: Boolean
)
