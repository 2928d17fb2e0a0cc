/*
 * Builds and shows anchored drop-down menus for the characters feed: a context menu for one
 * character, a creation menu, and two selectors, one for a feed category and one for a time
 * interval. Each method follows the same sequence. It posts DimBackgroundEvent(true), inflates a
 * data-bound layout with no parent and wraps it in a focusable PopupWindow. It then wires each
 * button to run its callback and dismiss the window, and shows the window below the anchor. The
 * dismiss listener posts DimBackgroundEvent(false), so a button tap and an outside tap both follow
 * the true event with a false one. No state is kept between calls, and every call builds a new
 * window.
 */
package com.zallelix.yodayo.ui.dialogs.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogCharacterContextBinding
import com.zallelix.yodayo.databinding.DialogSelectionCharactersCategoryBinding
import com.zallelix.yodayo.databinding.DialogSelectionIntervalCategoryBinding
import com.zallelix.yodayo.databinding.DialogTavernCreationBinding
import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.services.events.DimBackgroundEvent
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.yoUtils.getPx
import org.greenrobot.eventbus.EventBus

object CharactersFeedPopupBuilder {

    fun showCharacterContextPopup(
        context: Context,
        anchorView: View,
        share: () -> Unit,
        hide: () -> Unit,
        report: () -> Unit
    ) {
        // This is posted before anything is inflated. The matching false event is posted only from
        // the dismiss listener set below, so it arrives once the window closes.
        EventBus.getDefault().post(DimBackgroundEvent(true))
        // The layout is inflated with a null parent and attachToParent false because its root
        // becomes the PopupWindow's content view rather than a child of an existing view
        // hierarchy.
        val binding = DataBindingUtil.inflate<DialogCharacterContextBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_character_context,
            null,
            false
        )

        // Both dimensions wrap the content. The final true makes the window focusable from
        // construction, which the isFocusable assignment below repeats.
        val popupWindow = PopupWindow(
            binding.root,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.apply {
            // Being outside-touchable and focusable means a tap outside the window dismisses it.
            // That runs the dismiss listener exactly as a button tap does.
            isOutsideTouchable = true
            isFocusable = true

            setOnDismissListener {
                EventBus.getDefault().post(DimBackgroundEvent(false))
            }

            // The callback runs before dismiss, so it sees the menu still open, and
            // DimBackgroundEvent(false) is posted only after the callback returns.
            binding.share.setOnClickListener {
                share()
                popupWindow.dismiss()
            }

            binding.hide.setOnClickListener {
                hide()
                popupWindow.dismiss()
            }

            binding.report.setOnClickListener {
                report()
                popupWindow.dismiss()
            }

            // Zero offsets place the window's top-left corner at the anchor's bottom-left corner.
            showAsDropDown(anchorView, 0, 0)
        }
    }

    fun showCreationPopup(
        context: Context,
        anchorView: View,
        createCharacter: () -> Unit,
        createGroupChat: () -> Unit
    ) {
        EventBus.getDefault().post(DimBackgroundEvent(true))
        val binding = DataBindingUtil.inflate<DialogTavernCreationBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_tavern_creation,
            null,
            false
        )

        // Unlike the context menu, the width is fixed by getPx(200) rather than wrapping the
        // content. The height still wraps.
        val popupWindow = PopupWindow(
            binding.root,
            getPx(200),
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.apply {
            isOutsideTouchable = true
            isFocusable = true

            setOnDismissListener {
                EventBus.getDefault().post(DimBackgroundEvent(false))
            }

            binding.createCharacter.setOnClickListener {
                createCharacter()
                popupWindow.dismiss()
            }

            binding.groupChat.setOnClickListener {
                createGroupChat()
                popupWindow.dismiss()
            }

            showAsDropDown(anchorView, 0, 0)
        }
    }

    fun showCategoriesPopup(
        context: Context,
        anchorView: View,
        models: Boolean = false,
        onSelected: (UICategoryType) -> Unit
    ) {
        EventBus.getDefault().post(DimBackgroundEvent(true))

        val binding = DataBindingUtil.inflate<DialogSelectionCharactersCategoryBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_selection_characters_category,
            null,
            false
        )

        val popupWindow = PopupWindow(
            binding.root,
            getPx(200),
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.apply {
            isOutsideTouchable = true
            isFocusable = true

            // When models is true, the Following and For You entries are hidden, leaving New, Top
            // and Hot. Both branches set visibility explicitly, so the result never depends on the
            // layout's default.
            if (models){
                binding.followingBtn.visibility = View.GONE
                binding.forYou.visibility = View.GONE
            } else {
                binding.followingBtn.visibility = View.VISIBLE
                binding.forYou.visibility = View.VISIBLE
            }

            setOnDismissListener {
                EventBus.getDefault().post(DimBackgroundEvent(false))
            }

            binding.forYou.setOnClickListener {
                onSelected(UICategoryType.FOR_YOU)
                popupWindow.dismiss()
            }

            // Button ids and enum values differ in name: resentBtn maps to NEW and trendingBtn
            // maps to HOT.
            binding.resentBtn.setOnClickListener {
                onSelected(UICategoryType.NEW)
                popupWindow.dismiss()
            }

            binding.topBtn.setOnClickListener {
                onSelected(UICategoryType.TOP)
                popupWindow.dismiss()
            }

            binding.trendingBtn.setOnClickListener {
                onSelected(UICategoryType.HOT)
                popupWindow.dismiss()
            }

            binding.followingBtn.setOnClickListener {
                onSelected(UICategoryType.FOLLOWING)
                popupWindow.dismiss()
            }

            showAsDropDown(anchorView, 0, 0)
        }
    }

    fun showIntervalsPopup(
        context: Context,
        anchorView: View,
        models: Boolean = false,
        onSelected: (YoRequestInterval) -> Unit
    ) {
        EventBus.getDefault().post(DimBackgroundEvent(true))

        val binding = DataBindingUtil.inflate<DialogSelectionIntervalCategoryBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_selection_interval_category,
            null,
            false
        )

        val popupWindow = PopupWindow(
            binding.root,
            getPx(200),
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.apply {
            isOutsideTouchable = true
            isFocusable = true
            // When models is true, the all-time entry is hidden, so only daily, weekly, monthly
            // and yearly can be chosen.
            if (models){
                binding.allTimeBtn.visibility = View.GONE
            } else {
                binding.allTimeBtn.visibility = View.VISIBLE
            }

            setOnDismissListener {
                EventBus.getDefault().post(DimBackgroundEvent(false))
            }

            // Each button passes one YoRequestInterval constant straight to onSelected. If the
            // window is dismissed without a tap, onSelected is never called and no interval is
            // chosen.
            binding.dayBtn.setOnClickListener {
                onSelected(YoRequestInterval.daily)
                popupWindow.dismiss()
            }

            binding.weekBtn.setOnClickListener {
                onSelected(YoRequestInterval.weekly)
                popupWindow.dismiss()
            }

            binding.monthBtn.setOnClickListener {
                onSelected(YoRequestInterval.monthly)
                popupWindow.dismiss()
            }

            binding.yearBtn.setOnClickListener {
                onSelected(YoRequestInterval.yearly)
                popupWindow.dismiss()
            }

            binding.allTimeBtn.setOnClickListener {
                onSelected(YoRequestInterval.all_time)
                popupWindow.dismiss()
            }

            showAsDropDown(anchorView, 0, 0)
        }
    }

}
