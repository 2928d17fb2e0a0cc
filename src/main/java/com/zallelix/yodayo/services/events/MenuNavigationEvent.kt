package com.zallelix.yodayo.services.events

/**
 * Asks the main menu to switch to the destination with this navigation id.
 */
class MenuNavigationEvent(
    val destinationId: Int
)
