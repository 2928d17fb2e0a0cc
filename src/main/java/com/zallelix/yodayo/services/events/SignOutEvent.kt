/*
 * Event object for sign-out, carrying a UIError that may be null.
 */
package com.zallelix.yodayo.services.events

import com.zallelix.yodayo.ui.model.UIError

class SignOutEvent(
    val error: UIError?
)
