package com.zallelix.yodayo.ui.model.user

/**
 * The logout / deactivate footer row; it carries no data.
 */
class UILogout
