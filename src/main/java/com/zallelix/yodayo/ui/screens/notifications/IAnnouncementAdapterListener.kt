/*
 * The announcement adapter calls this with the announcement whose row was tapped.
 */
package com.zallelix.yodayo.ui.screens.notifications

import com.zallelix.yodayo.ui.model.notifications.UIAnnouncement

interface IAnnouncementAdapterListener {

  fun onAnnouncementClick(announcement: UIAnnouncement)
}
