/*
 * Holds the view state of one settings group: icon and title ids, an optional header, the settings
 * paired up by toPairs, and expand and copy flags. init moves the constructor arguments into the
 * observable fields, and expand keeps the expanded flag and the arrow icon in step.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.settings

import android.view.View
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.yoUtils.toPairs

class UISettingSection(
    icon: Int,
    title: Int,
    header: UITitleSubtitle? = null,
    settings: ArrayList<UITitleSubtitle>,
    expandable: Boolean = false,
    expandedByDefault: Boolean = false,
    copyButtonVisibility: Int = View.GONE,
) {

    val icon: ObservableInt = ObservableInt(R.drawable.ic_settings_24dp)
    val title: ObservableInt = ObservableInt(R.string.Settings)
    val header: UITitleSubtitle? = header
    var expandable: Boolean = false

    var expanded: Boolean = true

    val expandableButtonVisibility = ObservableInt(View.VISIBLE)
    val expandableStateIcon = ObservableInt(R.drawable.ic_down_24dp)

    val copyButtonVisibility = ObservableInt(View.GONE)
    var textToCopy: String? = null

    val settingsPairs = settings.toPairs()

    init {
        this.icon.set(icon)
        this.title.set(title)

        this.expandable = expandable
        this.expanded = expandedByDefault

        // The copy button can show only when the header has a subtitle, which also becomes
        // textToCopy. Otherwise the passed visibility is ignored and the button stays gone.
        if (header?.subtitle == null) {
            this.copyButtonVisibility.set(View.GONE)
        } else {
            this.copyButtonVisibility.set(copyButtonVisibility)
            this.textToCopy = header.subtitle
        }

        if (expandable) {
            expandableButtonVisibility.set(View.VISIBLE)
        } else {
            expandableButtonVisibility.set(View.GONE)
        }

        // Sets the icon for the starting state: a down arrow means expanded, and a right arrow
        // means collapsed.
        expand(expanded)
    }

    fun expand(expanded:Boolean) {
        this.expanded = expanded
        when (expanded) {
            true -> expandableStateIcon.set(R.drawable.ic_down_24dp)
            false -> expandableStateIcon.set(R.drawable.ic_right_24dp)
        }
    }
}
