/*
 * Names three notification tabs: interactions, system and announcements.
 */
package com.zallelix.yodayo.ui.screens.notifications

enum class UINotificationsTab {

  INTERACTIONS,
  SYSTEM,
  ANNOUNCEMENTS
}
