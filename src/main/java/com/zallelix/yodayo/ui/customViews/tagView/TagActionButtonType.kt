/*
 * Action tag kinds pairing a string resource title with an optional icon.
 */
package com.zallelix.yodayo.ui.customViews.tagView

import com.zallelix.yodayo.R

enum class TagActionButtonType(val title: Int, val icon: Int?) {
    ADD(R.string.Add_Hashtags, R.drawable.ic_plus_16dp),
    MORE(R.string.Show_More, null)
}
