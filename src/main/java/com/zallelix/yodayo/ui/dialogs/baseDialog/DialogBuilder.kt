/*
 * Builds and shows the app's modal AlertDialogs from one stateless object, so each call inflates
 * fresh views and keeps nothing between calls. Dialogs that need their own layout inflate a
 * binding, wire its buttons and show it directly. Confirm and info dialogs instead fill a
 * DialogState with resource ids or plain strings and pass it to showBaseDialog. showBaseDialog
 * maps each field onto a shared alert layout through processTextViewState and forwards button taps
 * to an optional IDialogListener before dismissing. Each dialog's window background is made
 * transparent (inset in the shared one) so the inflated layout draws its own shape.
 */
package com.zallelix.yodayo.ui.dialogs.baseDialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DailogContentSettingsBinding
import com.zallelix.yodayo.databinding.DialogAlertBinding
import com.zallelix.yodayo.databinding.DialogBeansClaimBinding
import com.zallelix.yodayo.databinding.DialogControlNetInfoBinding
import com.zallelix.yodayo.databinding.DialogCreationSavingBinding
import com.zallelix.yodayo.databinding.DialogHowToEarnCreditsBinding
import com.zallelix.yodayo.databinding.DialogMemoryBoxBinding
import com.zallelix.yodayo.databinding.DialogPhotoSelectionHelperBinding
import com.zallelix.yodayo.databinding.DialogSelectionPostsCategoryBinding
import com.zallelix.yodayo.databinding.DialogSuccessPurchaseBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetType
import com.zallelix.yodayo.rest.api.imageGeneration.model.informationPhoto
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.app.AppUpdateSummary
import com.zallelix.yodayo.ui.model.user.UIUserContentSettings
import com.zallelix.yodayo.ui.screens.feed.IPostCategorySelectionListener
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo
import com.zallelix.yodayo.yoUtils.dp
import com.zallelix.yodayo.yoUtils.px

/**
 * Methods create and show views, so Android requires them to run on the main thread; the context
 * must be one that can host a dialog window.
 */
object DialogBuilder {
    /**
     * Fire-and-forget: nothing is returned, so only the OK button or a back or outside tap closes
     * it.
     */
    fun showEarnInfoDialog(context: Context) {
        val binding = DialogHowToEarnCreditsBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        binding.okBtn.setOnClickListener {
            dialog.dismiss()
        }
        // Replaces the default AlertDialog frame so only the inflated layout's own background is
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * onSave runs only from the primary button; the negative button, back press or outside tap all
     * discard whatever was typed.
     */
    fun showMemoryBoxDialog(context: Context, memoryBoxValue: String?, onSave: (String) -> Unit) {
        val binding = DialogMemoryBoxBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        // A null memoryBoxValue leaves the field empty, as TextView.setText treats null as empty
        // text.
        binding.inputField.setText(memoryBoxValue)
        binding.primaryBtn.setOnClickListener {
            // Passes a String snapshot of the field at tap time; clearing the field saves ""
            // rather than skipping the save.
            onSave.invoke(binding.inputField.text.toString())
            dialog.dismiss()
        }
        binding.negativeBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    fun showImageSelectionHelper(context: Context) {
        val binding = DialogPhotoSelectionHelperBinding.inflate(LayoutInflater.from(context))
        // These are R.color resource ids handed to the layout's binding variables, not resolved
        // color ints.
        binding.setGridIconTint(R.color.icon_tint)
        binding.setLineIconTint(R.color.primary)
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        binding.confirmBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Returns the dialog so the caller can dismiss it. Switch taps change state in place, and the
     * same object goes to updateContentSettings on any dismissal, whether close, apply, back press
     * or outside tap.
     */
    fun showContentSettingsChangeDialog(
        context: Context,
        state: UIUserContentSettings,
        dob: String?,
        updateContentSettings: (UIUserContentSettings) -> Unit,
    ): AlertDialog {
        val binding = DailogContentSettingsBinding.inflate(LayoutInflater.from(context))
        // The layout is bound to the same state object that the switch handlers change and that is
        // later reported on dismiss; processDOB(dob) runs on it after binding.
        binding.state = state
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        state.processDOB(dob)
        binding.apply {
            val pg = contentSettings.pg
            val pg13 = contentSettings.pg13
            val rSwitch = contentSettings.rSwitch

            // A CompoundButton toggles itself before its click listener runs, so a locked switch
            // has already flipped; setting isChecked = true puts it back and state stays
            // unchanged. Example: pg shows on, canChangePGSwitch() is false, the tap turns it off,
            // the handler turns it on again. A locked switch is always forced to on, whatever it
            // showed before.
            pg.setOnClickListener {
                if (!state.canChangePGSwitch()) {
                    pg.isChecked = true
                    return@setOnClickListener
                }
                state.changePgSwitch()
            }
            pg13.setOnClickListener {
                if (!state.canChangePg13Switch()) {
                    pg13.isChecked = true
                    return@setOnClickListener
                }
                state.changePg13Switch()
            }
            rSwitch.setOnClickListener {
                if (!state.canChangeRSwitch()) {
                    rSwitch.isChecked = true
                    return@setOnClickListener
                }
                state.changeRSwitch()
            }
            // Close and apply both only dismiss; saving happens in the dismiss listener below, so
            // both buttons report the edited state the same way.
            closeBtn.setOnClickListener {
                dialog.dismiss()
            }
            applyBtn.setOnClickListener {
                dialog.dismiss()
            }
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }
        // Attached after show(); dismissal only follows a later user action or caller call, so it
        // still runs for every close.
        dialog.setOnDismissListener { updateContentSettings.invoke(state) }
        return dialog
    }

    /**
     * Uses the destructive button slot, so a confirm tap arrives as onDestructiveButtonClick.
     */
    fun showRestartChatConfirmationDialog(context: Context, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.Restart_chat,
            description = R.string.Are_you_sure_to_restart_the_chat,
            destructiveButton = R.string.Restart,
            negativeButton = R.string.Cancel
        )
        // Passing true lets back or an outside tap close it; that reports only onDialogDismissed,
        // with no button callback.
        showBaseDialog(context, state, listener, true)
    }


    fun showCharacterHideDialog(context: Context, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.Hide_Character,
            description = R.string.Are_you_sure_to_hide_character,
            destructiveButton = R.string.Hide,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * Returns the dialog so the caller can close it early; only the action button, back or an
     * outside tap closes it otherwise.
     */
    fun showControlNetInfoDialog(
        context: Context,
        controlNet: YoControlNetType
    ): AlertDialog {
        val binding = DialogControlNetInfoBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        binding.description.setText(controlNet.description)
        // The image loads only when both informationPhoto and its mediaUrl are non-null; otherwise
        // the view keeps whatever its layout defines.
        controlNet.informationPhoto?.mediaUrl?.let {
            // Glide.with(view) scopes the request to that view's host, so the load is dropped if
            // the host goes away.
            GlideApp.with(binding.image).load(it).into(binding.image)
        }
        binding.actionBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        return dialog
    }

    /**
     * Shares its name with the overload below but shows the creation-saving layout. It is not
     * cancelable and wires no buttons, so the caller must keep the returned dialog and dismiss it;
     * nothing else can close it.
     */
    fun showClaimBeansDialog(context: Context): AlertDialog {
        val binding = DialogCreationSavingBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        return dialog
    }

    /**
     * Claim maps to onPrimaryButtonClick and purchase to onSecondaryButtonClick; close only
     * dismisses. No dismiss listener is set, so onDialogDismissed is never reported here.
     */
    fun showClaimBeansDialog(
        beansInfo: UICreditsSummaryInfo,
        context: Context,
        listener: IDialogListener
    ) {
        val binding = DialogBeansClaimBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // toString() selects the CharSequence overload of setText; a number passed directly would
        // be read as a resource id.
        binding.rewardCount.setText(beansInfo.claimCount.toString())
        binding.claimBtn.setOnClickListener {
            listener.onPrimaryButtonClick()
            dialog.dismiss()
        }
        binding.purchaseBtn.setOnClickListener {
            listener.onSecondaryButtonClick()
            dialog.dismiss()
        }
        binding.close.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * Both confirm buttons only dismiss; nothing is reported back to the caller.
     */
    fun showSuccessPurchaseDialog(context: Context) {
        val binding = DialogSuccessPurchaseBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.confirmBtnSecondary.setOnClickListener {
            dialog.dismiss()
        }
        binding.confirmBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Three choices reach the listener: buy as primary, how-to-earn as secondary, cancel as
     * negative.
     */
    fun showNotEnoughBeansDialog(context: Context, listener: IDialogListener) {
        val state = DialogState(
            title = R.string.Not_enough_YoBeans,
            description = R.string.Not_enough_YoBeans_description,
            primaryButton = R.string.Buy_Yobeans,
            secondaryButton = R.string.How_to_earn_YoBeans,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * No negative button; the OK tap arrives as onSecondaryButtonClick.
     */
    fun showTavernBeansChargeInfoDialog(context: Context, listener: IDialogListener) {
        val state = DialogState(
            title = R.string.Dear_Yodachi,
            description = R.string.Please_note_that_for_each_sent_message,
            primaryButton = R.string.View_plans,
            secondaryButton = R.string.Ok
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * description is a String when changeLog is non-null and a resource id otherwise;
     * processTextViewState accepts both. Example: changeLog "Bug fixes" shows that text, null
     * shows the resource.
     */
    fun showAppUpdateDialog(context: Context, appUpdateInfo: AppUpdateSummary, listener: IDialogListener) {
        val state = DialogState(
            title = R.string.Update_Available,
            description = appUpdateInfo.changeLog ?: R.string.Update_Available_Description,
            primaryButton = R.string.Update,
            secondaryButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    fun showCharacterForegroundErrorDialog(context: Context, listener: IDialogListener) {
        val state = DialogState(
            title = R.string.Character_image_must_be_transparent,
            description = R.string.character_foreground_image_description_error,
            primaryButton = R.string.switch_to_simple_mode,
            secondaryButton = R.string.Cancel,
            )
        // Not cancelable, so the user must pick switch or cancel.
        showBaseDialog(context, state, listener, false)
    }

    fun showCharacterLeaveDialog(context: Context, listener: IDialogListener) {
        val state = DialogState(
            title = R.string.Character_creation,
            description = R.string.Everything_you_have_changed_will_be_lost,
            primaryButton = R.string.Leave,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * With a null listener every button only dismisses the dialog.
     */
    fun showHiresFixConflictDialog(context: Context) {
        val state = DialogState(
            title = R.string.Oops,
            description = R.string.hires_fix_not_available,
            secondaryButton = R.string.Ok
        )
        showBaseDialog(context, state, null, true)
    }

    fun showPostNotFoundDialog(context: Context?) {
        // A null context, such as from a detached fragment, silently shows nothing.
        if (context == null) return
        val state = DialogState(
            title = R.string.Oops,
            description = R.string.posts_not_found,
            secondaryButton = R.string.Ok
        )
        showBaseDialog(context, state, null, true)
    }


    /**
     * message is a resource id that processTextViewState resolves into the details line under the
     * description.
     */
    fun showSignInErrorDialog(context: Context, message: Int) {
        val state = DialogState(
            title = R.string.sign_in_error,
            description = R.string.Google_auth_problem_description,
            negativeButton = R.string.Ok,
            details = message
        )
        showBaseDialog(context, state, null, false)
    }

    /**
     * details reads "<class simple name> <message>"; Kotlin's nullable plus turns a null message
     * into the text "null". Example: IllegalStateException("x") gives "IllegalStateException x".
     */
    fun showSignInErrorDialog(context: Context, exception: Exception) {
        val state = DialogState(
            title = R.string.sign_in_error,
            description = R.string.Google_auth_problem_description,
            negativeButton = R.string.Ok,
            details = exception::class.simpleName + " " + exception.message
        )
        showBaseDialog(context, state, null, false)
    }

    /**
     * Same details format as the overload above, but with a description about devices lacking
     * Google sign-in.
     */
    fun showSignInErrorDialogForHuawei(context: Context, exception: Exception) {
        val state = DialogState(
            title = R.string.sign_in_error,
            description = R.string.Your_devices_do_not_support_google_login,
            negativeButton = R.string.Ok,
            details = exception::class.simpleName + " " + exception.message
        )
        showBaseDialog(context, state, null, false)
    }

    /**
     * Anchors the menu near the top of the screen; every option reports a UICategoryType and then
     * closes, and cancelling reports nothing.
     */
    fun showPostCategorySelection(
        context: Context,
        listener: IPostCategorySelectionListener
    ) {
        val binding = DialogSelectionPostsCategoryBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A created Dialog already owns its window, so the !! cannot fail here.
        val window = dialog.window!!
        // Edits the window's live attributes before show(), which adds the window using them, so
        // gravity and offset take effect on first display.
        val wlp = window.attributes
        wlp.gravity = Gravity.TOP
        // With gravity TOP, y is the distance down from the top edge.
        wlp.y = 90.dp
        // Forced visible each time, whatever the layout default is.
        binding.recommendedBtn.isVisible = true
        dialog.show()
        // Button names differ from the types they send: resent sends NEW, trending sends HOT and
        // recommended sends FOR_YOU. Handlers are attached after show(), which is still before any
        // tap can arrive.
        binding.resentBtn.setOnClickListener {
            listener.onCategorySelected(UICategoryType.NEW)
            dialog.dismiss()
        }
        binding.topBtn.setOnClickListener {
            listener.onCategorySelected(UICategoryType.TOP)
            dialog.dismiss()
        }
        binding.followingBtn.setOnClickListener {
            listener.onCategorySelected(UICategoryType.FOLLOWING)
            dialog.dismiss()
        }
        binding.trendingBtn.setOnClickListener {
            listener.onCategorySelected(UICategoryType.HOT)
            dialog.dismiss()
        }
        binding.recommendedBtn.setOnClickListener {
            listener.onCategorySelected(UICategoryType.FOR_YOU)
            dialog.dismiss()
        }
    }

    /**
     * Confirm is the primary button here, not the destructive one.
     */
    fun showLogoutDialog(context: Context, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.Log_out,
            description = R.string.logout_description,
            primaryButton = R.string.Log_out,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * Not cancelable, and unlike showRestErrorDialog it shows auth errors instead of skipping
     * them; all text comes from the DialogState built around error.
     */
    fun showAuthErrorDialog(context: Context, error: UIError, listener: IDialogListener) {
        showBaseDialog(context, DialogState(restError = error), listener, false)
    }

    fun showUnfollowConfirmationDialog(context: Context, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.Unfollow,
            description = R.string.Do_you_want_to_unfollow,
            primaryButton = R.string.Unfollow,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * The description is an inline String with name inserted, so it is shown as is rather than
     * looked up as a resource.
     */
    fun showLorebookApplyingDialog(context: Context, name: String, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.Apply_Lorebook,
            description = "Are you sure you want apply Lorebook $name",
            primaryButton = R.string.Apply,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * title and message may be a String, shown as is, or an Int resource id; any other type or
     * null hides that view.
     */
    fun showSimpleMessageDialog(context: Context, title: Any, message: Any) {
        showBaseDialog(
            context = context,
            state = DialogState(title = title, description = message, negativeButton = R.string.Ok),
            listener = null,
            cancelable = true
        )
    }

    /**
     * Not cancelable, so the listener always hears the OK tap as onNegativeButtonClick, followed
     * by onDialogDismissed.
     */
    fun showSimpleMessageDialogWithListener(
        context: Context,
        title: Any,
        message: Any,
        listener: IDialogListener?
    ) {
        showBaseDialog(
            context = context,
            state = DialogState(title = title, description = message, negativeButton = R.string.Ok),
            listener = listener,
            cancelable = false
        )
    }

    fun showRestErrorDialog(context: Context, error: UIError, listener: IDialogListener? = null) {
        // Auth errors are skipped here; showAuthErrorDialog is the route that displays them.
        if (error.authError) return
        showBaseDialog(context, DialogState(restError = error), listener, true)
    }

    /**
     * The secondary button hides the generated image rather than cancelling; cancel is the
     * negative button.
     */
    fun showClearGenerationSettingsDialog(context: Context, listener: IDialogListener) {
        val state = DialogState(
            title = R.string.Reset_to_default,
            description = R.string.Do_you_want_to_reset_all_settings_to_default,
            primaryButton = R.string.Reset_to_default,
            secondaryButton = R.string.Hide_generated_image,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * The primary button starts another video despite the one in progress; cancel is negative.
     */
    fun showGenerationConflictForVideo(context: Context, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.Generation_in_progress,
            description = R.string.Generation_in_progress_description_video,
            primaryButton = R.string.Generate_another_video,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * Image counterpart of showGenerationConflictForVideo, with the same button layout.
     */
    fun showGenerationConflictDialog(context: Context, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.Generation_in_progress,
            description = R.string.Generation_in_progress_description,
            primaryButton = R.string.Generate_another_image,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * The delete confirmations below share one layout: the destructive button reports
     * onDestructiveButtonClick and Cancel reports onNegativeButtonClick.
     */
    fun showDeleteVoiceConfirmationDialog(context: Context, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.Delete_Voice,
            description = R.string.This_action_cannot_be_undone,
            destructiveButton = R.string.Delete,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * Generated-image variant; only the text resources differ.
     */
    fun showDeleteGenerationConfirmationDialog(context: Context, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.Delete_image,
            description = R.string.Are_you_sure_to_delete_the_generated_image,
            destructiveButton = R.string.Delete,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * Generated-video variant; only the text resources differ.
     */
    fun showDeleteVideoConfirmationDialog(context: Context, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.Delete_video,
            description = R.string.Are_you_sure_to_delete_the_generated_video,
            destructiveButton = R.string.Delete,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * Whole-chat variant; only the text resources differ.
     */
    fun showDeleteChatConfirmationDialog(context: Context, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.Delete_chat,
            description = R.string.Are_you_sure_to_delete_the_chat,
            destructiveButton = R.string.Delete,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * Selected-messages variant; only the text resources differ.
     */
    fun showDeleteChatMessagesConfirmationDialog(context: Context, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.Delete_messages,
            description = R.string.Delete_messages_description,
            destructiveButton = R.string.Delete,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * Persona variant; only the text resources differ.
     */
    fun showDeletePersonaConfirmationDialog(context: Context, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.Delete_persona,
            description = R.string.Are_you_sure_to_delete_the_persona,
            destructiveButton = R.string.Delete,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * Preset variant; only the text resources differ.
     */
    fun showDeletePresetConfirmationDialog(context: Context, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.Delete_preset,
            description = R.string.Are_you_sure_to_delete_the_preset,
            destructiveButton = R.string.Delete,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * Post variant; only the text resources differ.
     */
    fun showDeleteConfirmationDialog(context: Context, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.Delete_post,
            description = R.string.Are_you_sure_to_delete_the_post,
            destructiveButton = R.string.Delete,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    /**
     * Character variant; only the text resources differ.
     */
    fun showCharacterDeleteConfirmationDialog(context: Context, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.Delete_character,
            description = R.string.Are_you_sure_to_delete_the_character,
            destructiveButton = R.string.Delete,
            negativeButton = R.string.Cancel
        )
        showBaseDialog(context, state, listener, true)
    }

    fun showDeactivateConfirmationDialog(context: Context, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.Deactivate_account,
            description = R.string.Deactivate_account_description,
            destructiveButton = R.string.Deactivate,
            negativeButton = R.string.Cancel
        )
        // cancelable is left at its default of false, so back and outside taps do nothing and the
        // user must pick a button.
        showBaseDialog(context, state, listener)
    }

    fun showNSFWConfirmationDialog(context: Context, listener: IDialogListener?) {
        val state = DialogState(
            title = R.string.nsfw_confirmation_title,
            description = R.string.nsfw_site_description,
            primaryButton = R.string.Go_to_website,
            negativeButton = R.string.Cancel
        )
        // Also relies on the default false, so leaving needs the Cancel button.
        showBaseDialog(context, state, listener)
    }

    /**
     * Shared alert for DialogState-based calls. A button tap first reports its own listener
     * callback, then dismisses, which reports onDialogDismissed; a back or outside close reports
     * only the latter. A null listener still lets every button dismiss.
     */
    fun showBaseDialog(
        context: Context,
        state: DialogState,
        listener: IDialogListener?,
        cancelable: Boolean = false
    ) {
        val binding = DialogAlertBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(cancelable)
            .create()

        // Insets all four sides of the transparent background by 24.px, keeping the content away
        // from the screen edges.
        val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 24.px)
        dialog.window?.setBackgroundDrawable(insetDrawable)

        // All seven views are set on every call; a field that is neither String nor Int hides its
        // view, which is how unused buttons disappear.
        processTextViewState(context, binding.title, state.title)
        processTextViewState(context, binding.description, state.description)
        processTextViewState(context, binding.details, state.details)
        processTextViewState(context, binding.primaryBtn, state.primaryButton)
        processTextViewState(context, binding.secondaryBtn, state.secondaryButton)
        processTextViewState(context, binding.desctructiveBtn, state.destructiveButton)
        processTextViewState(context, binding.negativeBtn, state.negativeButton)

        binding.details.isGone = state.details == null

        binding.primaryBtn.setOnClickListener {
            // The callback runs before dismiss(), so the listener sees the click before
            // onDialogDismissed.
            listener?.onPrimaryButtonClick()
            dialog.dismiss()
        }

        binding.secondaryBtn.setOnClickListener {
            listener?.onSecondaryButtonClick()
            dialog.dismiss()
        }

        binding.desctructiveBtn.setOnClickListener {
            listener?.onDestructiveButtonClick()
            dialog.dismiss()
        }

        binding.negativeBtn.setOnClickListener {
            listener?.onNegativeButtonClick()
            dialog.dismiss()
        }

        // Fires for any kind of close, including dismissals after button callbacks.
        dialog.setOnDismissListener {
            listener?.onDialogDismissed()
        }

        // Important alerts show the details as description and lock the dialog for a five second countdown
        dialog.setOnShowListener {
            // Ordinary alerts keep the layout set up above.
            if (!state.importantAlert) return@setOnShowListener
            binding.details.isGone = true
            // details now fills the description view, replacing its text; a null details hides the
            // description altogether.
            processTextViewState(context, binding.description, state.details)
            // Only the primary button is locked during the countdown; the other buttons keep their
            // handlers.
            binding.primaryBtn.isEnabled = false
            dialog.setCancelable(false)
            val btnText = context.getString(R.string.Dismiss)
            // Ticks every 1000 ms; integer division shows whole seconds left. Example: 4300 ms
            // left shows "Dismiss (4)"; onFinish then restores the bare label.
            object : CountDownTimer(AppConstants.IMPORTANT_ALERT_DELAY_MC, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.primaryBtn.text = "$btnText (${millisUntilFinished / 1000})"
                }

                // Unlocks the primary button and lets back or outside taps close the dialog again.
                override fun onFinish() {
                    binding.primaryBtn.isEnabled = true
                    binding.primaryBtn.text = btnText
                    dialog.setCancelable(true)
                }
            }.start()
        }
        dialog.show()
    }

    /**
     * String text is shown as is; an Int is looked up as a string resource, which throws
     * Resources.NotFoundException for an unknown id; anything else, null included, sets the view
     * to GONE. Example: 42L hides the view, while R.string.Ok shows the OK text.
     */
    private fun processTextViewState(context: Context, textView: TextView, text: Any?) {
        when (text) {
            is String -> {
                textView.text = text
                textView.isVisible = true
            }

            is Int -> {
                textView.text = context.resources.getString(text)
                textView.isVisible = true
            }

            else -> {
                textView.isVisible = false
            }
        }
    }
}
