package com.zallelix.yodayo.ui.screens.tavern.groupChat

import android.view.View

import com.zallelix.yodayo.ui.model.chat.group.UIChatMember

/**
 * GroupChatInfoAdapter sends a member's menu button, with the button as anchor, and the add
 * character row here.
 */
interface IGroupChatListener {
    fun onMemberMenuClick(member: UIChatMember, view: View)
    fun onAddCharacterClick()
}
