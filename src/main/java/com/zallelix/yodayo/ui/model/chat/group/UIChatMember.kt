package com.zallelix.yodayo.ui.model.chat.group

/**
 * A member row of a group chat. The action-button row has no uuid and adds a member.
 */
class UIChatMember(
    val uuid: String?,
    val avatar: String?,
    val canBeChanged: Boolean,
    val canBeDeleted: Boolean,
    val actionButton: Boolean = false
)
