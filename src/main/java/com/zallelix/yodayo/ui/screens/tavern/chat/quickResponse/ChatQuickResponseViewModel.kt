/*
 * An empty ViewModel that holds no state and defines no behavior.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat.quickResponse

import androidx.lifecycle.ViewModel

class ChatQuickResponseViewModel : ViewModel() {
}
