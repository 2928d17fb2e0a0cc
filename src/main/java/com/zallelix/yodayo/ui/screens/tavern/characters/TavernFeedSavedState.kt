/*
 * Declares an empty class with no fields, parameters or members.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters

class TavernFeedSavedState
