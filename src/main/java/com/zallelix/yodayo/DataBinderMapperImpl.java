/*
 * Turns an inflated layout into the binding object built for it, and answers the name lookups that
 * the androidx data binding runtime asks a DataBinderMapper for. A static SparseIntArray maps each
 * R.layout id to a dense internal id from 1 to 264. getDataBinder reads that id, demands a
 * non-null tag on the root view, and hands the id to one of six dispatch methods chosen by (id -
 * 1) / 50, each of which accepts one exact tag per id and throws on any other. getLayoutId runs
 * the other way, from a tag string to an R.layout id through a lazily built HashMap, and
 * convertBrIdToString names the twelve bindable property ids. All tables are filled in static
 * initializers and only read afterwards.
 */
package com.zallelix.yodayo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelix.yodayo.databinding.ActivityAppBindingImpl;
import com.zallelix.yodayo.databinding.ActivityMediaContentBindingImpl;
import com.zallelix.yodayo.databinding.DailogContentSettingsBindingImpl;
import com.zallelix.yodayo.databinding.DialogActionsImageHistoryBindingImpl;
import com.zallelix.yodayo.databinding.DialogActionsPostDetailsBindingImpl;
import com.zallelix.yodayo.databinding.DialogAdsGravityBindingImpl;
import com.zallelix.yodayo.databinding.DialogAlertBindingImpl;
import com.zallelix.yodayo.databinding.DialogAnnouncementBindingImpl;
import com.zallelix.yodayo.databinding.DialogBatchCountPopupBindingImpl;
import com.zallelix.yodayo.databinding.DialogBeansClaimBindingImpl;
import com.zallelix.yodayo.databinding.DialogCharacterContextBindingImpl;
import com.zallelix.yodayo.databinding.DialogCharactersHintPopupBindingImpl;
import com.zallelix.yodayo.databinding.DialogChatMemberActionsBindingImpl;
import com.zallelix.yodayo.databinding.DialogChatMessageMenuBindingImpl;
import com.zallelix.yodayo.databinding.DialogChatMessageMenuOldBindingImpl;
import com.zallelix.yodayo.databinding.DialogControlNetInfoBindingImpl;
import com.zallelix.yodayo.databinding.DialogCreationSavingBindingImpl;
import com.zallelix.yodayo.databinding.DialogFeedPostPopupMenuBindingImpl;
import com.zallelix.yodayo.databinding.DialogInputBindingImpl;
import com.zallelix.yodayo.databinding.DialogLlmModelInfoBindingImpl;
import com.zallelix.yodayo.databinding.DialogLlmModelsSelectionBindingImpl;
import com.zallelix.yodayo.databinding.DialogMemoryBoxBindingImpl;
import com.zallelix.yodayo.databinding.DialogPersonaActionsBindingImpl;
import com.zallelix.yodayo.databinding.DialogPersonaCreationBindingImpl;
import com.zallelix.yodayo.databinding.DialogPhotoSelectionHelperBindingImpl;
import com.zallelix.yodayo.databinding.DialogPostContextBindingImpl;
import com.zallelix.yodayo.databinding.DialogSelectableItemBindingImpl;
import com.zallelix.yodayo.databinding.DialogSelectionCharactersCategoryBindingImpl;
import com.zallelix.yodayo.databinding.DialogSelectionIntervalCategoryBindingImpl;
import com.zallelix.yodayo.databinding.DialogSelectionLoraTypeBindingImpl;
import com.zallelix.yodayo.databinding.DialogSelectionPostsCategoryBindingImpl;
import com.zallelix.yodayo.databinding.DialogSpellSettingsBindingImpl;
import com.zallelix.yodayo.databinding.DialogSuccessPurchaseBindingImpl;
import com.zallelix.yodayo.databinding.DialogTavernCreationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentAbotifyAdsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentAbotifyAdsWebViewBindingImpl;
import com.zallelix.yodayo.databinding.FragmentApkPurchaseBindingImpl;
import com.zallelix.yodayo.databinding.FragmentApplicationInfoBindingImpl;
import com.zallelix.yodayo.databinding.FragmentChangePasswordBindingImpl;
import com.zallelix.yodayo.databinding.FragmentCharacterChatBindingImpl;
import com.zallelix.yodayo.databinding.FragmentCharacterCreationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentCharacterDetailsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentCharacterSelectionBindingImpl;
import com.zallelix.yodayo.databinding.FragmentCharactersCategorySettingsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentCharactersFeedBindingImpl;
import com.zallelix.yodayo.databinding.FragmentCharactersSearchBindingImpl;
import com.zallelix.yodayo.databinding.FragmentChatImageGenerationSettingsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentChatQuickResponseBindingImpl;
import com.zallelix.yodayo.databinding.FragmentChatRootSettingsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentChatSettingsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentChatVoiceSettingsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentCommentCreationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentCommentsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentConfirmationCodeBindingImpl;
import com.zallelix.yodayo.databinding.FragmentControlNetSettingsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentFollowersBindingImpl;
import com.zallelix.yodayo.databinding.FragmentGooglePurchaseBindingImpl;
import com.zallelix.yodayo.databinding.FragmentGroupChatCreationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentHashTagsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentHistoryImagePickerBindingImpl;
import com.zallelix.yodayo.databinding.FragmentImageGenerationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentImageGenerationDetailsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentImageGenerationEnhanceSettingsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentImageGenerationHistoryBindingImpl;
import com.zallelix.yodayo.databinding.FragmentImageGenerationInputBindingImpl;
import com.zallelix.yodayo.databinding.FragmentImageGenerationSettingsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentImageGenerationUpscaleSettingsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentImageToPromptBindingImpl;
import com.zallelix.yodayo.databinding.FragmentLoraModelDetailsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentLorebooksBindingImpl;
import com.zallelix.yodayo.databinding.FragmentModelHubBindingImpl;
import com.zallelix.yodayo.databinding.FragmentModelHubDetailInfoBindingImpl;
import com.zallelix.yodayo.databinding.FragmentModelPickerBindingImpl;
import com.zallelix.yodayo.databinding.FragmentNotificationsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentPostContentFullScreenBindingImpl;
import com.zallelix.yodayo.databinding.FragmentPostCreationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentPostDetailsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentPostsFeedBindingImpl;
import com.zallelix.yodayo.databinding.FragmentPostsFeedSearchBindingImpl;
import com.zallelix.yodayo.databinding.FragmentPromptEditBindingImpl;
import com.zallelix.yodayo.databinding.FragmentPurchasesPlaceholderBindingImpl;
import com.zallelix.yodayo.databinding.FragmentRestorePasswordBindingImpl;
import com.zallelix.yodayo.databinding.FragmentSignInBindingImpl;
import com.zallelix.yodayo.databinding.FragmentSignInEmailBindingImpl;
import com.zallelix.yodayo.databinding.FragmentSignUpEmailBindingImpl;
import com.zallelix.yodayo.databinding.FragmentSomeTestBindingImpl;
import com.zallelix.yodayo.databinding.FragmentSpellConfigurationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentSplashScreenBindingImpl;
import com.zallelix.yodayo.databinding.FragmentSubscriptionPurchasePromoBindingImpl;
import com.zallelix.yodayo.databinding.FragmentTipsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentUserCharactersBindingImpl;
import com.zallelix.yodayo.databinding.FragmentUserChatsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentUserCreditsBalanceBindingImpl;
import com.zallelix.yodayo.databinding.FragmentUserPersonaBindingImpl;
import com.zallelix.yodayo.databinding.FragmentUserPresetsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentUserProfileBindingImpl;
import com.zallelix.yodayo.databinding.FragmentUserProfileEditBindingImpl;
import com.zallelix.yodayo.databinding.FragmentUserProfileMenuBindingImpl;
import com.zallelix.yodayo.databinding.FragmentVideoGenerationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentVideoGenerationHistoryBindingImpl;
import com.zallelix.yodayo.databinding.FragmentViewAllSpellsAndModelsBindingImpl;
import com.zallelix.yodayo.databinding.FragmentVoiceCreationBindingImpl;
import com.zallelix.yodayo.databinding.FragmentVoicesBindingImpl;
import com.zallelix.yodayo.databinding.ItemActionButtonBindingImpl;
import com.zallelix.yodayo.databinding.ItemAnnouncementBindingImpl;
import com.zallelix.yodayo.databinding.ItemBaseSwitchBindingImpl;
import com.zallelix.yodayo.databinding.ItemBatchImageBindingImpl;
import com.zallelix.yodayo.databinding.ItemCategoryBindingImpl;
import com.zallelix.yodayo.databinding.ItemCharacterHintBindingImpl;
import com.zallelix.yodayo.databinding.ItemCharacterPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemCharacterPreviewFixedBindingImpl;
import com.zallelix.yodayo.databinding.ItemCharacterSummaryCategoryBindingImpl;
import com.zallelix.yodayo.databinding.ItemCharacterSummaryFieldBindingImpl;
import com.zallelix.yodayo.databinding.ItemCharacterSummaryPublicStatusBindingImpl;
import com.zallelix.yodayo.databinding.ItemCharacterSummaryVoiceBindingImpl;
import com.zallelix.yodayo.databinding.ItemCharacterVoiceSettingsBindingImpl;
import com.zallelix.yodayo.databinding.ItemChatGenerationImagesCountBindingImpl;
import com.zallelix.yodayo.databinding.ItemChatGenerationModelBindingImpl;
import com.zallelix.yodayo.databinding.ItemChatGenerationModelPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemChatGenerationSpellsBindingImpl;
import com.zallelix.yodayo.databinding.ItemChatMessageBindingImpl;
import com.zallelix.yodayo.databinding.ItemChatMessageV2BindingImpl;
import com.zallelix.yodayo.databinding.ItemChatPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemChatPreviewLineBindingImpl;
import com.zallelix.yodayo.databinding.ItemChatQuickResponseBindingImpl;
import com.zallelix.yodayo.databinding.ItemChatSettingsBindingImpl;
import com.zallelix.yodayo.databinding.ItemCheckboxBindingImpl;
import com.zallelix.yodayo.databinding.ItemCollapsedTextViewBindingImpl;
import com.zallelix.yodayo.databinding.ItemContentSettingsBindingImpl;
import com.zallelix.yodayo.databinding.ItemControlNetPhotosBindingImpl;
import com.zallelix.yodayo.databinding.ItemControlNetTypeBindingImpl;
import com.zallelix.yodayo.databinding.ItemCreditBalanceBindingImpl;
import com.zallelix.yodayo.databinding.ItemCreditPurchaseHistoryBindingImpl;
import com.zallelix.yodayo.databinding.ItemCreditPurchaseHistoryHeaderBindingImpl;
import com.zallelix.yodayo.databinding.ItemDayliRewardsBindingImpl;
import com.zallelix.yodayo.databinding.ItemDividerBindingImpl;
import com.zallelix.yodayo.databinding.ItemFullScreenImageBindingImpl;
import com.zallelix.yodayo.databinding.ItemGeneratedImageBindingImpl;
import com.zallelix.yodayo.databinding.ItemGeneratedImageModelBindingImpl;
import com.zallelix.yodayo.databinding.ItemGeneratedImageSettingsBindingImpl;
import com.zallelix.yodayo.databinding.ItemGeneratedImageSettingsContainerBindingImpl;
import com.zallelix.yodayo.databinding.ItemGeneratedImageSpellBindingImpl;
import com.zallelix.yodayo.databinding.ItemGeneratedImageSpellPairBindingImpl;
import com.zallelix.yodayo.databinding.ItemGeneratedImageSpellsContainerBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationHistoryGridViewBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationHistoryLineViewBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationImgToImgBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationModelPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationModelPreviewFullWidthBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationModelPreviewFullWidthV2BindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationModelsBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationNegativePromptFieldBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationProcessBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationPromptFieldBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSettingsBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSettingsCanvasSizeBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSettingsInputBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSelectorBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSliderBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSliderV2BindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSettingsSwitchBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSpellPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSpellPreviewFullWidthBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationSpellsBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationVideoAudioUploadBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationVideoImageUploadBindingImpl;
import com.zallelix.yodayo.databinding.ItemGenerationVideoProcessBindingImpl;
import com.zallelix.yodayo.databinding.ItemGroupChatInfoSummaryBindingImpl;
import com.zallelix.yodayo.databinding.ItemGroupChatMemberBindingImpl;
import com.zallelix.yodayo.databinding.ItemHeaderTitleBindingImpl;
import com.zallelix.yodayo.databinding.ItemImageForViewpagerBindingImpl;
import com.zallelix.yodayo.databinding.ItemImageGenerationControlNetBindingImpl;
import com.zallelix.yodayo.databinding.ItemImportedMediaCardBindingImpl;
import com.zallelix.yodayo.databinding.ItemInputWithTagsBindingImpl;
import com.zallelix.yodayo.databinding.ItemIntoTitleSubtitleBindingImpl;
import com.zallelix.yodayo.databinding.ItemLlmModelPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemLoadStateBindingImpl;
import com.zallelix.yodayo.databinding.ItemLoraInfoBindingImpl;
import com.zallelix.yodayo.databinding.ItemLoraInfoV2BindingImpl;
import com.zallelix.yodayo.databinding.ItemLorebookEntriesHeaderBindingImpl;
import com.zallelix.yodayo.databinding.ItemLorebookEntryBindingImpl;
import com.zallelix.yodayo.databinding.ItemLorebookFeedPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemLorebookHeaderBindingImpl;
import com.zallelix.yodayo.databinding.ItemLorebookPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemMenuBindingImpl;
import com.zallelix.yodayo.databinding.ItemModelHubAuthorBindingImpl;
import com.zallelix.yodayo.databinding.ItemModelPlaceholderBindingImpl;
import com.zallelix.yodayo.databinding.ItemNotificationBindingImpl;
import com.zallelix.yodayo.databinding.ItemPendingPurchasesBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostAuthorBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostCardBackupBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostCardBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostCommentBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostCommentHeaderBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostCreationCategoriesBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostCreationHashtagsBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostCreationInputFieldBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostCreationMediaBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostImageActionsBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostImageBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostSummaryInfoBindingImpl;
import com.zallelix.yodayo.databinding.ItemPostViewMoreBindingImpl;
import com.zallelix.yodayo.databinding.ItemProductBindingImpl;
import com.zallelix.yodayo.databinding.ItemProductFeatureBindingImpl;
import com.zallelix.yodayo.databinding.ItemProductLineBindingImpl;
import com.zallelix.yodayo.databinding.ItemProductV2BindingImpl;
import com.zallelix.yodayo.databinding.ItemProductV2OldBindingImpl;
import com.zallelix.yodayo.databinding.ItemProductsViewPagerBindingImpl;
import com.zallelix.yodayo.databinding.ItemProfileEditFooterBindingImpl;
import com.zallelix.yodayo.databinding.ItemProfileEditHeaderBindingImpl;
import com.zallelix.yodayo.databinding.ItemProfileMenuFooterBindingImpl;
import com.zallelix.yodayo.databinding.ItemProfileMenuHeaderBindingImpl;
import com.zallelix.yodayo.databinding.ItemPurchaseRemainderBindingImpl;
import com.zallelix.yodayo.databinding.ItemPurchaseTitleBindingImpl;
import com.zallelix.yodayo.databinding.ItemSelectableBindingImpl;
import com.zallelix.yodayo.databinding.ItemSpacerBindingImpl;
import com.zallelix.yodayo.databinding.ItemSpellTriggerWordsContainerBindingImpl;
import com.zallelix.yodayo.databinding.ItemTipsSelectorBindingImpl;
import com.zallelix.yodayo.databinding.ItemTitleBindingImpl;
import com.zallelix.yodayo.databinding.ItemTriggerWrodsHeaderBindingImpl;
import com.zallelix.yodayo.databinding.ItemUserPersonaPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemUserPresetPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemUserPreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemUserSubscriptionSummaryBindingImpl;
import com.zallelix.yodayo.databinding.ItemVideoForViewpagerBindingImpl;
import com.zallelix.yodayo.databinding.ItemVoicePreviewBindingImpl;
import com.zallelix.yodayo.databinding.ItemVoicePriceBindingImpl;
import com.zallelix.yodayo.databinding.ItemVoiceRecordBindingImpl;
import com.zallelix.yodayo.databinding.LayoutApkPurchaseInfoBindingImpl;
import com.zallelix.yodayo.databinding.LayoutBaseInputFieldBindingImpl;
import com.zallelix.yodayo.databinding.LayoutBeansInfoBindingImpl;
import com.zallelix.yodayo.databinding.LayoutBeansSummaryBindingImpl;
import com.zallelix.yodayo.databinding.LayoutCharacterCreationAvatarBindingImpl;
import com.zallelix.yodayo.databinding.LayoutCharacterCreationBackgroundBindingImpl;
import com.zallelix.yodayo.databinding.LayoutCharacterCreationBackgroundItemsBindingImpl;
import com.zallelix.yodayo.databinding.LayoutCharacterCreationCategoryBindingImpl;
import com.zallelix.yodayo.databinding.LayoutCharacterPublishStatusTabBindingImpl;
import com.zallelix.yodayo.databinding.LayoutChatImageBindingImpl;
import com.zallelix.yodayo.databinding.LayoutChatImagesContainerBindingImpl;
import com.zallelix.yodayo.databinding.LayoutControlNetRowBindingImpl;
import com.zallelix.yodayo.databinding.LayoutGenerationImageActionsBindingImpl;
import com.zallelix.yodayo.databinding.LayoutGenerationVideoErrorBindingImpl;
import com.zallelix.yodayo.databinding.LayoutGenerationVideoProgressBindingImpl;
import com.zallelix.yodayo.databinding.LayoutGenerationVideoResultBindingImpl;
import com.zallelix.yodayo.databinding.LayoutLorebookSummaryBindingImpl;
import com.zallelix.yodayo.databinding.LayoutMediaActionBindingImpl;
import com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBindingImpl;
import com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBindingImpl;
import com.zallelix.yodayo.databinding.LayoutMenuCreditsBindingImpl;
import com.zallelix.yodayo.databinding.LayoutNotificationsFilterBindingImpl;
import com.zallelix.yodayo.databinding.LayoutNsfwBindingImpl;
import com.zallelix.yodayo.databinding.LayoutNsfwImageWarningBindingImpl;
import com.zallelix.yodayo.databinding.LayoutReasoningBindingImpl;
import com.zallelix.yodayo.databinding.LayoutRootContextMenuBindingImpl;
import com.zallelix.yodayo.databinding.LayoutSelectedModelMiniBindingImpl;
import com.zallelix.yodayo.databinding.LayoutSignInRootBindingImpl;
import com.zallelix.yodayo.databinding.LayoutSubscriptionPromoContentBindingImpl;
import com.zallelix.yodayo.databinding.LayoutTagBindingImpl;
import com.zallelix.yodayo.databinding.LayoutTagWithImageBindingImpl;
import com.zallelix.yodayo.databinding.LayoutTavernLastChatsContainerBindingImpl;
import com.zallelix.yodayo.databinding.LayoutTipsValueBindingImpl;
import com.zallelix.yodayo.databinding.LayoutTwinMenuButtonsBindingImpl;
import com.zallelix.yodayo.databinding.LayoutUserPersonaEditBindingImpl;
import com.zallelix.yodayo.databinding.ToastLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in static tables that are filled once while the class and its nested holders
 * initialize, so every instance of this mapper reads the same data and nothing writes those fields
 * after that. A layout takes part only when three places agree: a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the dispatcher whose 50-id block holds its number, and a
 * tag entry in InnerLayoutIdLookup. Leaving out the put or the case makes getDataBinder return
 * null for that layout, and leaving out the tag entry makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource IDs to the internal data binding layout IDs.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(256);

  static {
    // Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was
    // never put, and getDataBinder reads any value not above 0 as an unmapped layout. A layout
    // stored with the value 0 would look unmapped and never get a binding, so 0 must stay unused.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.activity_app, 1);
    // The ids run 1, 2, 3 and onward with no gaps, which lets getDataBinder pick a dispatcher by
    // integer division instead of a second table. For this entry (2 - 1) / 50 is 0, so
    // activity_media_content is built in internalGetViewDataBinding0 at case 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.activity_media_content, 2);
    // The layout name here is dailog_content_settings, and the tag literal in case 3, the error
    // message there and the key in InnerLayoutIdLookup all use that same spelling. Renaming the
    // layout means changing all of them together, or the lookups stop meeting.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dailog_content_settings, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_actions_image_history, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_actions_post_details, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_ads_gravity, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_alert, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_batch_count_popup, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_beans_claim, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_character_context, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_characters_hint_popup, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_chat_member_actions, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_chat_message_menu, 13);
    // dialog_chat_message_menu_old has its own key and its own id, 14, next to
    // dialog_chat_message_menu at 13. A root view carrying one of these layouts' tags but passed
    // with the other layout's id reaches the wrong case and throws, because the tag test is an
    // exact string match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_chat_message_menu_old, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_control_net_info, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_creation_saving, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_feed_post_popup_menu, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_input, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_llm_model_info, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_llm_models_selection, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_memory_box, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_persona_actions, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_persona_creation, 23);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so each put inserts at
    // the key's sorted place and shifts later entries when it lands in the middle. Across 264 keys
    // a get needs at most nine comparisons, since 2^8 = 256 is below 264 and 2^9 = 512 is not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_photo_selection_helper, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_post_context, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_selectable_item, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_selection_characters_category, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_selection_interval_category, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_selection_lora_type, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_selection_posts_category, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_spell_settings, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_success_purchase, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_tavern_creation, 33);
    // fragment_abotify_ads at 34 and fragment_abotify_ads_web_view at 35 are separate keys with
    // separate ids; nothing in this mapper groups layouts by a shared name prefix, so each needs
    // its own put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_abotify_ads, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_abotify_ads_web_view, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_apk_purchase, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_application_info, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_change_password, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_character_chat, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_character_creation, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_character_details, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_character_selection, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_characters_feed, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_characters_search, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_chat_image_generation_settings, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_chat_quick_response, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_chat_root_settings, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_chat_settings, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_chat_voice_settings, 49);
    // fragment_comment_creation holds id 50, the last one for internalGetViewDataBinding0: (50 -
    // 1) / 50 = 49 / 50 = 0 in integer division.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_comment_creation, 50);
    // Id 51 is the first one routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
    // Renumbering an entry across such a boundary, say from 50 to 51, means moving its case into
    // the other dispatcher as well, or getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_comments, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_confirmation_code, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_control_net_settings, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_followers, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_google_purchase, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_group_chat_creation, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_hash_tags, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_history_image_picker, 58);
    // SparseIntArray.put on a key that is already present replaces the stored value instead of
    // adding a row. If two puts ever used the same R.layout key, only the later id would survive
    // and the earlier id's case could no longer be reached through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_image_generation, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_image_generation_details, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_image_generation_enhance_settings, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_image_generation_history, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_image_generation_input, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_image_generation_settings, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_image_generation_upscale_settings, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_image_to_prompt, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_lora_model_details, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_lorebooks, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_model_hub, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_model_hub_detail_info, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_model_picker, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_notifications, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_post_content_full_screen, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_post_creation, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_post_details, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_posts_feed, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_posts_feed_search, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_prompt_edit, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_purchases_placeholder, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_restore_password, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_sign_in, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_sign_in_email, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_sign_up_email, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_some_test, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_spell_configuration, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_splash_screen, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_subscription_purchase_promo, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_tips, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_user_characters, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_user_chats, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_user_credits_balance, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_user_persona, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_user_presets, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_user_profile, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_user_profile_edit, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_user_profile_menu, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_video_generation, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_video_generation_history, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_view_all_spells_and_models, 99);
    // fragment_voice_creation is id 100, and (100 - 1) / 50 = 1, so the last id of the second
    // block still goes to internalGetViewDataBinding1, not to the next dispatcher.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_voice_creation, 100);
    // Id 101 gives (101 - 1) / 50 = 2 and opens the block for internalGetViewDataBinding2. Block
    // edges fall every 50 ids whatever the layout kind, so this fragment layout shares its
    // dispatcher with the item layouts that follow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_voices, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_action_button, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_base_switch, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_batch_image, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_category, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_character_hint, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_character_preview, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_character_preview_fixed, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_character_summary_category, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_character_summary_field, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_character_summary_public_status, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_character_summary_voice, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_character_voice_settings, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_generation_images_count, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_generation_model, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_generation_model_preview, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_generation_spells, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_message, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_message_v2, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_preview, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_preview_line, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_quick_response, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_chat_settings, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_checkbox, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_collapsed_text_view, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_content_settings, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_control_net_photos, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_control_net_type, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_credit_balance, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_credit_purchase_history, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_credit_purchase_history_header, 131);
    // The key here, item_dayli_rewards, matches letter for letter the tag literal checked at case
    // 132 and the key in InnerLayoutIdLookup; a rename has to touch all three.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_dayli_rewards, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_divider, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_full_screen_image, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generated_image, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generated_image_model, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generated_image_settings, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generated_image_settings_container, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generated_image_spell, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generated_image_spell_pair, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generated_image_spells_container, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_history_grid_view, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_history_line_view, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_img_to_img, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_model_preview, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_model_preview_full_width, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_model_preview_full_width_v2, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_models, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_negative_prompt_field, 149);
    // Id 150 closes the third block: (150 - 1) / 50 = 149 / 50 = 2, so item_generation_process is
    // handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_process, 150);
    // Id 151 gives (151 - 1) / 50 = 3, so item_generation_prompt_field is the first layout built
    // by internalGetViewDataBinding3, even though item_generation_process, one id lower, belongs
    // to the previous dispatcher.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_prompt_field, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_settings, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_settings_canvas_size, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_settings_input, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_settings_selector, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_settings_slider, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_settings_slider_v2, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_settings_switch, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_spell_preview, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_spell_preview_full_width, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_spells, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_video_audio_upload, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_video_image_upload, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_video_process, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_group_chat_info_summary, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_group_chat_member, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_header_title, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_image_for_viewpager, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_image_generation_control_net, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_imported_media_card, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_input_with_tags, 171);
    // The tag checked at case 172 and the InnerLayoutIdLookup key spell this name exactly as here,
    // item_into_title_subtitle; a tag written any other way fails the equals test in that case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_into_title_subtitle, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_llm_model_preview, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_load_state, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_lora_info, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_lora_info_v2, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_lorebook_entry, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_lorebook_header, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_lorebook_preview, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_menu, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_model_hub_author, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_model_placeholder, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_notification, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_pending_purchases, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_author, 185);
    // Both item_post_card (186) and item_post_card_backup (187) are mapped. Dropping either put
    // would leave its binding class imported and its case written but unreachable, with
    // getDataBinder returning null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_card, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_card_backup, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_comment, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_comment_header, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_creation_categories, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_creation_hashtags, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_creation_input_field, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_creation_media, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_image, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_image_actions, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_summary_info, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_post_view_more, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_product, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_product_feature, 199);
    // Id 200 gives (200 - 1) / 50 = 3 and is the last case in internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_product_line, 200);
    // Id 201 gives (201 - 1) / 50 = 4, so item_product_v2 goes to internalGetViewDataBinding4
    // while item_product, at 198, is built by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_product_v2, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_product_v2_old, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_products_view_pager, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_profile_edit_footer, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_profile_edit_header, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_profile_menu_footer, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_profile_menu_header, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_purchase_remainder, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_purchase_title, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_selectable, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_spacer, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_spell_trigger_words_container, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_tips_selector, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_title, 214);
    // The name item_trigger_wrods_header is used as written by the tag literal at case 215 and by
    // the InnerLayoutIdLookup key, so getLayoutId and the dispatcher test agree on it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_trigger_wrods_header, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_user_persona_preview, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_user_preset_preview, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_user_preview, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_user_subscription_summary, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_video_for_viewpager, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_voice_preview, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_voice_price, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_voice_record, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_apk_purchase_info, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_base_input_field, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_beans_info, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_beans_summary, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_character_creation_avatar, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_character_creation_background, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_character_creation_background_items, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_character_creation_category, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_character_publish_status_tab, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_chat_image, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_chat_images_container, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_control_net_row, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_generation_image_actions, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_generation_video_error, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_generation_video_progress, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_generation_video_result, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_media_action, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_media_action_horizontal, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_media_action_horizontal_small, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_notifications_filter, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_nsfw, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_nsfw_image_warning, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_reasoning, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_selected_model_mini, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_sign_in_root, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_subscription_promo_content, 249);
    // Id 250 gives (250 - 1) / 50 = 4, the last id for internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_tag, 250);
    // Id 251 gives (251 - 1) / 50 = 5, so layout_tag_with_image is built in
    // internalGetViewDataBinding5 while layout_tag, one id lower at 250, is built in
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_tag_with_image, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_tavern_last_chats_container, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_tips_value, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_twin_menu_buttons, 254);
    // layout_user_persona_edit, at 255, is the last entry before toast_layout; every put after it
    // only extends the numbering upward, ending at 264.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_user_persona_edit, 255);
    // This entry, 256, equals the initial capacity passed to the SparseIntArray constructor.
    // The first 256 puts therefore fit without resizing. The entries from 257 on still work, but
    // they make the backing arrays grow. The capacity argument is only a sizing hint and does not
    // cap the number of entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.toast_layout, 256);
    // Layouts bound through DataBindingUtil or included by a binding that the numbering above
    // left out. They follow 256 so that no earlier number changes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_announcement, 257);
    // These trailing puts do not follow the name order of the entries above, e.g.
    // fragment_characters_category_settings comes after the layout_ names. SparseIntArray sorts by
    // key on insert, so the order of the puts has no effect on lookups; only each layout's number
    // decides which dispatcher handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_characters_category_settings, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_announcement, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_lorebook_entries_header, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_lorebook_feed_preview, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_lorebook_summary, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_menu_credits, 263);
    // Id 264 is the highest: (264 - 1) / 50 = 5. A next layout numbered 265 would also land in
    // internalGetViewDataBinding5 (264 / 50 = 5), as would any id up to 300; 301 gives 6, for
    // which getDataBinder has no case and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_root_context_menu, 264);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each id accepts exactly one tag, the text layout/
   * followed by the layout name and _0; a match constructs that layout's binding from the
   * component and view passed in, and any other tag throws IllegalArgumentException naming the
   * layout and the tag received. getDataBinder only sends ids whose quotient (id - 1) / 50 is 0,
   * which are exactly 1 to 50.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch runs on the internal id rather than on the R.layout value, so the case labels are
    // small consecutive numbers instead of large resource constants.
    switch(internalId) {
      case  1: {
        // Calling equals on the literal means any tag that is not a String, an Integer for
        // example, simply compares false and reaches the throw; tag cannot be null here because
        // getDataBinder rejected a null tag before dispatching.
        if ("layout/activity_app_0".equals(tag)) {
          // Each call constructs a new binding object; this method keeps no cache, so two calls
          // with the same view produce two separate binding objects.
          return new ActivityAppBindingImpl(component, view);
        }
        // String concatenation renders tag through its toString, so the message shows what the
        // root view actually carried; passing a dialog_alert root with activity_app's layout id
        // yields Received: layout/dialog_alert_0.
        throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
      }
      case  2: {
        // getDataBinder(component, view, R.layout.activity_media_content) reads 2 from the lookup,
        // computes (2 - 1) / 50 = 0, and arrives here with the tag that the view's root carries.
        if ("layout/activity_media_content_0".equals(tag)) {
          return new ActivityMediaContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_content is invalid. Received: " + tag);
      }
      case  3: {
        // The accepted tag keeps the dailog spelling of the layout name, so a root tagged
        // layout/dialog_content_settings_0 would fail this test and throw.
        if ("layout/dailog_content_settings_0".equals(tag)) {
          return new DailogContentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dailog_content_settings is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/dialog_actions_image_history_0".equals(tag)) {
          return new DialogActionsImageHistoryBindingImpl(component, view);
        }
        // A tag with trailing spaces, such as the right text followed by a blank, also fails:
        // String.equals compares every character and no trimming happens first.
        throw new IllegalArgumentException("The tag for dialog_actions_image_history is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/dialog_actions_post_details_0".equals(tag)) {
          return new DialogActionsPostDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_actions_post_details is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/dialog_ads_gravity_0".equals(tag)) {
          return new DialogAdsGravityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ads_gravity is invalid. Received: " + tag);
      }
      case  7: {
        // Round trip: getLayoutId with layout/dialog_alert_0 returns R.layout.dialog_alert;
        // passing that into getDataBinder reads 7, computes (7 - 1) / 50 = 0, and reaches this
        // test with the same tag, which passes.
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/dialog_batch_count_popup_0".equals(tag)) {
          return new DialogBatchCountPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_batch_count_popup is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/dialog_beans_claim_0".equals(tag)) {
          return new DialogBeansClaimBindingImpl(component, view);
        }
        // The comparison is case-sensitive, so a tag reading Layout/dialog_beans_claim_0 with a
        // capital L reaches this throw.
        throw new IllegalArgumentException("The tag for dialog_beans_claim is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/dialog_character_context_0".equals(tag)) {
          return new DialogCharacterContextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_character_context is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/dialog_characters_hint_popup_0".equals(tag)) {
          return new DialogCharactersHintPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_characters_hint_popup is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/dialog_chat_member_actions_0".equals(tag)) {
          return new DialogChatMemberActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_member_actions is invalid. Received: " + tag);
      }
      case  13: {
        // Only the exact tag passes; layout/dialog_chat_message_menu_old_0 begins with the same
        // letters as this literal but is longer, so equals returns false and the throw follows.
        if ("layout/dialog_chat_message_menu_0".equals(tag)) {
          return new DialogChatMessageMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_message_menu is invalid. Received: " + tag);
      }
      case  14: {
        // Conversely, a root tagged layout/dialog_chat_message_menu_0 that arrives with the old
        // menu's layout id fails here, because the two strings differ in length and content.
        if ("layout/dialog_chat_message_menu_old_0".equals(tag)) {
          return new DialogChatMessageMenuOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_message_menu_old is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/dialog_control_net_info_0".equals(tag)) {
          return new DialogControlNetInfoBindingImpl(component, view);
        }
        // An empty-string tag is not null, so it passes getDataBinder's null check and fails here
        // instead, with nothing shown after Received: in the message.
        throw new IllegalArgumentException("The tag for dialog_control_net_info is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/dialog_creation_saving_0".equals(tag)) {
          return new DialogCreationSavingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_creation_saving is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/dialog_feed_post_popup_menu_0".equals(tag)) {
          return new DialogFeedPostPopupMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feed_post_popup_menu is invalid. Received: " + tag);
      }
      case  18: {
        // Each case does one string comparison and at most one constructor call, so the work per
        // lookup stays the same whatever the case's position in the switch.
        if ("layout/dialog_input_0".equals(tag)) {
          return new DialogInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/dialog_llm_model_info_0".equals(tag)) {
          return new DialogLlmModelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_llm_model_info is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_llm_models_selection_0".equals(tag)) {
          return new DialogLlmModelsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_llm_models_selection is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/dialog_memory_box_0".equals(tag)) {
          return new DialogMemoryBoxBindingImpl(component, view);
        }
        // Nothing in this class catches the IllegalArgumentException; it travels out through
        // getDataBinder to whoever asked for the binding.
        throw new IllegalArgumentException("The tag for dialog_memory_box is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/dialog_persona_actions_0".equals(tag)) {
          return new DialogPersonaActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_persona_actions is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_persona_creation_0".equals(tag)) {
          return new DialogPersonaCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_persona_creation is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/dialog_photo_selection_helper_0".equals(tag)) {
          return new DialogPhotoSelectionHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_selection_helper is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/dialog_post_context_0".equals(tag)) {
          return new DialogPostContextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post_context is invalid. Received: " + tag);
      }
      case  26: {
        // dialog_selectable_item (26) and item_selectable (210) are distinct layouts with distinct
        // tags and dispatchers; a root from one cannot pass the other's test.
        if ("layout/dialog_selectable_item_0".equals(tag)) {
          return new DialogSelectableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selectable_item is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/dialog_selection_characters_category_0".equals(tag)) {
          return new DialogSelectionCharactersCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection_characters_category is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/dialog_selection_interval_category_0".equals(tag)) {
          return new DialogSelectionIntervalCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection_interval_category is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/dialog_selection_lora_type_0".equals(tag)) {
          return new DialogSelectionLoraTypeBindingImpl(component, view);
        }
        // Only the plain layout/ prefix is accepted; a tag that names the same layout under
        // another folder text, such as layout-land/dialog_selection_lora_type_0, ends at this
        // throw.
        throw new IllegalArgumentException("The tag for dialog_selection_lora_type is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/dialog_selection_posts_category_0".equals(tag)) {
          return new DialogSelectionPostsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_selection_posts_category is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/dialog_spell_settings_0".equals(tag)) {
          return new DialogSpellSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_spell_settings is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/dialog_success_purchase_0".equals(tag)) {
          return new DialogSuccessPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_success_purchase is invalid. Received: " + tag);
      }
      case  33: {
        // dialog_tavern_creation (33) is the last dialog_ entry; the fragment_ layouts after it
        // follow the same pattern, and the dispatcher makes no distinction by layout kind.
        if ("layout/dialog_tavern_creation_0".equals(tag)) {
          return new DialogTavernCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tavern_creation is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_abotify_ads_0".equals(tag)) {
          // component is passed to the constructor exactly as getDataBinder received it; this
          // method neither checks it nor replaces it.
          return new FragmentAbotifyAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_abotify_ads is invalid. Received: " + tag);
      }
      case  35: {
        // The web view variant has its own tag, layout/fragment_abotify_ads_web_view_0; the
        // shorter literal in case 34 does not accept it, and this literal does not accept the case
        // 34 tag.
        if ("layout/fragment_abotify_ads_web_view_0".equals(tag)) {
          return new FragmentAbotifyAdsWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_abotify_ads_web_view is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_apk_purchase_0".equals(tag)) {
          return new FragmentApkPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apk_purchase is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_application_info_0".equals(tag)) {
          return new FragmentApplicationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application_info is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_character_chat_0".equals(tag)) {
          return new FragmentCharacterChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_character_chat is invalid. Received: " + tag);
      }
      case  40: {
        // For id 40, (40 - 1) / 50 = 39 / 50 = 0, so fragment_character_creation is served by this
        // first dispatcher.
        if ("layout/fragment_character_creation_0".equals(tag)) {
          return new FragmentCharacterCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_character_creation is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_character_details_0".equals(tag)) {
          return new FragmentCharacterDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_character_details is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_character_selection_0".equals(tag)) {
          return new FragmentCharacterSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_character_selection is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_characters_feed_0".equals(tag)) {
          return new FragmentCharactersFeedBindingImpl(component, view);
        }
        // Only the _0 suffix is accepted; a tag for this same layout ending in _1 fails and
        // throws, since the suffix is part of the exact string.
        throw new IllegalArgumentException("The tag for fragment_characters_feed is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_characters_search_0".equals(tag)) {
          return new FragmentCharactersSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_characters_search is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_chat_image_generation_settings_0".equals(tag)) {
          return new FragmentChatImageGenerationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_image_generation_settings is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_chat_quick_response_0".equals(tag)) {
          return new FragmentChatQuickResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_quick_response is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_chat_root_settings_0".equals(tag)) {
          return new FragmentChatRootSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_root_settings is invalid. Received: " + tag);
      }
      case  48: {
        // fragment_chat_settings (48) sits between fragment_chat_root_settings (47) and
        // fragment_chat_voice_settings (49); each has its own literal, so a tag from a
        // neighbouring settings layout throws here.
        if ("layout/fragment_chat_settings_0".equals(tag)) {
          return new FragmentChatSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_settings is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_chat_voice_settings_0".equals(tag)) {
          return new FragmentChatVoiceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_voice_settings is invalid. Received: " + tag);
      }
      case  50: {
        // fragment_comment_creation (50) and fragment_comments (51) fall in different dispatchers;
        // a comments root passed with this layout's id still meets this literal and throws.
        if ("layout/fragment_comment_creation_0".equals(tag)) {
          return new FragmentCommentCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_creation is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above, and getDataBinder never sends any other id here, so
    // this null is not reached through that caller.
    return null;
  }

  // Checks the layout tag for the layouts with ids 51 to 100 and builds the matching binding.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles internal ids 51 to 100 the same way as the first dispatcher: one exact tag per id, a
    // new binding on a match, IllegalArgumentException otherwise. For example
    // fragment_post_details, id 75, arrives here because (75 - 1) / 50 = 1.
    switch(internalId) {
      case  51: {
        if ("layout/fragment_comments_0".equals(tag)) {
          return new FragmentCommentsBindingImpl(component, view);
        }
        // The message names fragment_comments, the layout the id expected, followed by the tag
        // found, which points to a root inflated from a different resource than the layout id
        // given.
        throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_confirmation_code_0".equals(tag)) {
          return new FragmentConfirmationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirmation_code is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_control_net_settings_0".equals(tag)) {
          return new FragmentControlNetSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_net_settings is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_followers_0".equals(tag)) {
          return new FragmentFollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followers is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_google_purchase_0".equals(tag)) {
          // When the tag matches, nothing else about the view is checked here; the binding is
          // constructed around it as given.
          return new FragmentGooglePurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_google_purchase is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_group_chat_creation_0".equals(tag)) {
          return new FragmentGroupChatCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_chat_creation is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_hash_tags_0".equals(tag)) {
          return new FragmentHashTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hash_tags is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_history_image_picker_0".equals(tag)) {
          return new FragmentHistoryImagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_image_picker is invalid. Received: " + tag);
      }
      case  59: {
        // fragment_image_generation (59) is followed by six more fragment_image_generation_
        // layouts at 60 to 65; each is tested against its own literal, so a details or settings
        // root passed with this id throws.
        if ("layout/fragment_image_generation_0".equals(tag)) {
          return new FragmentImageGenerationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_image_generation_details_0".equals(tag)) {
          return new FragmentImageGenerationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation_details is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_image_generation_enhance_settings_0".equals(tag)) {
          return new FragmentImageGenerationEnhanceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation_enhance_settings is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_image_generation_history_0".equals(tag)) {
          return new FragmentImageGenerationHistoryBindingImpl(component, view);
        }
        // If a root inflated from fragment_image_generation_history reaches another case, its tag
        // shows up in that case's message; the tag is never used to correct the layout id.
        throw new IllegalArgumentException("The tag for fragment_image_generation_history is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_image_generation_input_0".equals(tag)) {
          return new FragmentImageGenerationInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation_input is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_image_generation_settings_0".equals(tag)) {
          return new FragmentImageGenerationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation_settings is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_image_generation_upscale_settings_0".equals(tag)) {
          return new FragmentImageGenerationUpscaleSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_generation_upscale_settings is invalid. Received: " + tag);
      }
      case  66: {
        // For fragment_image_to_prompt, (66 - 1) / 50 = 65 / 50 = 1, so it is built in this
        // dispatcher.
        if ("layout/fragment_image_to_prompt_0".equals(tag)) {
          return new FragmentImageToPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_to_prompt is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_lora_model_details_0".equals(tag)) {
          return new FragmentLoraModelDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lora_model_details is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_lorebooks_0".equals(tag)) {
          return new FragmentLorebooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lorebooks is invalid. Received: " + tag);
      }
      case  69: {
        // fragment_model_hub (69) and fragment_model_hub_detail_info (70) are tested against
        // separate literals; the detail tag is longer and fails here.
        if ("layout/fragment_model_hub_0".equals(tag)) {
          return new FragmentModelHubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_hub is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_model_hub_detail_info_0".equals(tag)) {
          return new FragmentModelHubDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_hub_detail_info is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_model_picker_0".equals(tag)) {
          return new FragmentModelPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_model_picker is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_post_content_full_screen_0".equals(tag)) {
          return new FragmentPostContentFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_content_full_screen is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_post_creation_0".equals(tag)) {
          return new FragmentPostCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_creation is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_post_details_0".equals(tag)) {
          return new FragmentPostDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_details is invalid. Received: " + tag);
      }
      case  76: {
        // fragment_posts_feed (76) and fragment_posts_feed_search (77): the search root's tag
        // starts with this layout's name yet equals still returns false for it.
        if ("layout/fragment_posts_feed_0".equals(tag)) {
          return new FragmentPostsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_posts_feed is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_posts_feed_search_0".equals(tag)) {
          return new FragmentPostsFeedSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_posts_feed_search is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_prompt_edit_0".equals(tag)) {
          return new FragmentPromptEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prompt_edit is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_purchases_placeholder_0".equals(tag)) {
          return new FragmentPurchasesPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchases_placeholder is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_restore_password_0".equals(tag)) {
          return new FragmentRestorePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restore_password is invalid. Received: " + tag);
      }
      case  81: {
        // fragment_sign_in (81) differs from fragment_sign_in_email (82) and layout_sign_in_root
        // (248); only the tag built from this exact name passes.
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_sign_in_email_0".equals(tag)) {
          return new FragmentSignInEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_email is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_sign_up_email_0".equals(tag)) {
          return new FragmentSignUpEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_email is invalid. Received: " + tag);
      }
      case  84: {
        // fragment_some_test is mapped and checked like every other layout; nothing in this mapper
        // treats it differently.
        if ("layout/fragment_some_test_0".equals(tag)) {
          return new FragmentSomeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_some_test is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_spell_configuration_0".equals(tag)) {
          return new FragmentSpellConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spell_configuration is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_splash_screen_0".equals(tag)) {
          return new FragmentSplashScreenBindingImpl(component, view);
        }
        // A wrong tag here is an IllegalArgumentException, while a missing tag in getDataBinder is
        // a plain RuntimeException; a catch for IllegalArgumentException does not catch the
        // missing-tag failure, though a catch for RuntimeException covers both.
        throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_subscription_purchase_promo_0".equals(tag)) {
          return new FragmentSubscriptionPurchasePromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_purchase_promo is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_tips_0".equals(tag)) {
          return new FragmentTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tips is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_user_characters_0".equals(tag)) {
          return new FragmentUserCharactersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_characters is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_user_chats_0".equals(tag)) {
          return new FragmentUserChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_chats is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_user_credits_balance_0".equals(tag)) {
          return new FragmentUserCreditsBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_credits_balance is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_user_persona_0".equals(tag)) {
          return new FragmentUserPersonaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_persona is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_user_presets_0".equals(tag)) {
          return new FragmentUserPresetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_presets is invalid. Received: " + tag);
      }
      case  94: {
        // fragment_user_profile (94), fragment_user_profile_edit (95) and
        // fragment_user_profile_menu (96) each need their own tag; the shorter literal here
        // rejects both longer ones.
        if ("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_user_profile_edit_0".equals(tag)) {
          return new FragmentUserProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_edit is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_user_profile_menu_0".equals(tag)) {
          return new FragmentUserProfileMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile_menu is invalid. Received: " + tag);
      }
      case  97: {
        // fragment_video_generation (97) and fragment_video_generation_history (98) differ only by
        // a suffix, and the exact test keeps them apart.
        if ("layout/fragment_video_generation_0".equals(tag)) {
          return new FragmentVideoGenerationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_generation is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_video_generation_history_0".equals(tag)) {
          return new FragmentVideoGenerationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_generation_history is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_view_all_spells_and_models_0".equals(tag)) {
          return new FragmentViewAllSpellsAndModelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all_spells_and_models is invalid. Received: " + tag);
      }
      case  100: {
        // fragment_voice_creation at 100 is the last case here; fragment_voices, one id higher,
        // goes to the next dispatcher.
        if ("layout/fragment_voice_creation_0".equals(tag)) {
          return new FragmentVoiceCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_creation is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // Internal layout ids 101-150: checks the root tag and creates the matching binding.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 101 to 150 arrive here, fragment_voices first and then item_ layouts up to
    // item_generation_process. For example item_chat_message at 118 gives (118 - 1) / 50 = 2 and
    // is matched below.
    switch(internalId) {
      case  101: {
        // fragment_voices is the only fragment_ layout in this block; block membership comes from
        // the id alone, never from the name.
        if ("layout/fragment_voices_0".equals(tag)) {
          return new FragmentVoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voices is invalid. Received: " + tag);
      }
      case  102: {
        // item_action_button at 102 opens the run of item_ layouts; each root must still carry its
        // own layout/ name _0 tag, the same rule as for fragments and dialogs.
        if ("layout/item_action_button_0".equals(tag)) {
          return new ItemActionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_button is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_base_switch_0".equals(tag)) {
          return new ItemBaseSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_switch is invalid. Received: " + tag);
      }
      case  104: {
        // For item_batch_image, (104 - 1) / 50 = 103 / 50 = 2, which is why its case sits in this
        // method.
        if ("layout/item_batch_image_0".equals(tag)) {
          return new ItemBatchImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_image is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/item_character_hint_0".equals(tag)) {
          return new ItemCharacterHintBindingImpl(component, view);
        }
        // A root whose tag was replaced by a setTag call after inflation fails this test and
        // throws, because the check reads whatever getTag returns at the time of the call.
        throw new IllegalArgumentException("The tag for item_character_hint is invalid. Received: " + tag);
      }
      case  107: {
        // item_character_preview (107) and item_character_preview_fixed (108) are two layouts; the
        // fixed variant's longer tag does not pass this literal.
        if ("layout/item_character_preview_0".equals(tag)) {
          return new ItemCharacterPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_preview is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_character_preview_fixed_0".equals(tag)) {
          return new ItemCharacterPreviewFixedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_preview_fixed is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_character_summary_category_0".equals(tag)) {
          return new ItemCharacterSummaryCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_summary_category is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_character_summary_field_0".equals(tag)) {
          return new ItemCharacterSummaryFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_summary_field is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_character_summary_public_status_0".equals(tag)) {
          return new ItemCharacterSummaryPublicStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_summary_public_status is invalid. Received: " + tag);
      }
      case  112: {
        // item_character_summary_voice (112) and item_character_voice_settings (113) are different
        // layouts despite the shared words; each root has to carry the tag of the exact name.
        if ("layout/item_character_summary_voice_0".equals(tag)) {
          return new ItemCharacterSummaryVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_summary_voice is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_character_voice_settings_0".equals(tag)) {
          return new ItemCharacterVoiceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_character_voice_settings is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_chat_generation_images_count_0".equals(tag)) {
          return new ItemChatGenerationImagesCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_generation_images_count is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_chat_generation_model_0".equals(tag)) {
          return new ItemChatGenerationModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_generation_model is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_chat_generation_model_preview_0".equals(tag)) {
          return new ItemChatGenerationModelPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_generation_model_preview is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_chat_generation_spells_0".equals(tag)) {
          return new ItemChatGenerationSpellsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_generation_spells is invalid. Received: " + tag);
      }
      case  118: {
        // item_chat_message (118) and item_chat_message_v2 (119) each map to their own binding
        // class; which one is built depends only on the layout id and the matching tag.
        if ("layout/item_chat_message_0".equals(tag)) {
          return new ItemChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_message is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/item_chat_message_v2_0".equals(tag)) {
          return new ItemChatMessageV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_message_v2 is invalid. Received: " + tag);
      }
      case  120: {
        // item_chat_preview (120) and item_chat_preview_line (121) are told apart by the full tag
        // string.
        if ("layout/item_chat_preview_0".equals(tag)) {
          return new ItemChatPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_preview is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_chat_preview_line_0".equals(tag)) {
          return new ItemChatPreviewLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_preview_line is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_chat_quick_response_0".equals(tag)) {
          return new ItemChatQuickResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_quick_response is invalid. Received: " + tag);
      }
      case  123: {
        // item_chat_settings (123) here and fragment_chat_settings (48) in the first dispatcher
        // differ in their prefix, so a fragment root never passes this item test.
        if ("layout/item_chat_settings_0".equals(tag)) {
          return new ItemChatSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_settings is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_checkbox_0".equals(tag)) {
          return new ItemCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkbox is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_collapsed_text_view_0".equals(tag)) {
          return new ItemCollapsedTextViewBindingImpl(component, view);
        }
        // The throw comes before any constructor runs, so this method leaves the view untouched
        // when the tag is wrong.
        throw new IllegalArgumentException("The tag for item_collapsed_text_view is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_content_settings_0".equals(tag)) {
          return new ItemContentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_settings is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_control_net_photos_0".equals(tag)) {
          return new ItemControlNetPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_control_net_photos is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_control_net_type_0".equals(tag)) {
          return new ItemControlNetTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_control_net_type is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_credit_balance_0".equals(tag)) {
          return new ItemCreditBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_balance is invalid. Received: " + tag);
      }
      case  130: {
        // item_credit_purchase_history (130) and item_credit_purchase_history_header (131) have
        // separate literals; a header row passed with this id throws.
        if ("layout/item_credit_purchase_history_0".equals(tag)) {
          return new ItemCreditPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_purchase_history is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_credit_purchase_history_header_0".equals(tag)) {
          return new ItemCreditPurchaseHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_purchase_history_header is invalid. Received: " + tag);
      }
      case  132: {
        // The accepted tag copies the layout name item_dayli_rewards letter for letter, as the
        // lookup key does.
        if ("layout/item_dayli_rewards_0".equals(tag)) {
          return new ItemDayliRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayli_rewards is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_divider_0".equals(tag)) {
          return new ItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
      }
      case  134: {
        // item_full_screen_image (134) is an item_ layout of its own, separate from
        // fragment_post_content_full_screen (73), and is built only from its own tag.
        if ("layout/item_full_screen_image_0".equals(tag)) {
          return new ItemFullScreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_screen_image is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_generated_image_0".equals(tag)) {
          return new ItemGeneratedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_generated_image_model_0".equals(tag)) {
          return new ItemGeneratedImageModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_model is invalid. Received: " + tag);
      }
      case  137: {
        // item_generated_image_settings (137) and item_generated_image_settings_container (138)
        // are separate; the container's tag starts with this layout's name and still fails equals.
        if ("layout/item_generated_image_settings_0".equals(tag)) {
          return new ItemGeneratedImageSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_settings is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_generated_image_settings_container_0".equals(tag)) {
          return new ItemGeneratedImageSettingsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_settings_container is invalid. Received: " + tag);
      }
      case  139: {
        // item_generated_image_spell (139), item_generated_image_spell_pair (140) and
        // item_generated_image_spells_container (141) each have one literal, and only the exact
        // one passes.
        if ("layout/item_generated_image_spell_0".equals(tag)) {
          return new ItemGeneratedImageSpellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_spell is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_generated_image_spell_pair_0".equals(tag)) {
          return new ItemGeneratedImageSpellPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_spell_pair is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_generated_image_spells_container_0".equals(tag)) {
          return new ItemGeneratedImageSpellsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generated_image_spells_container is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_generation_history_grid_view_0".equals(tag)) {
          return new ItemGenerationHistoryGridViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_history_grid_view is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_generation_history_line_view_0".equals(tag)) {
          return new ItemGenerationHistoryLineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_history_line_view is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_generation_img_to_img_0".equals(tag)) {
          return new ItemGenerationImgToImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_img_to_img is invalid. Received: " + tag);
      }
      case  145: {
        // Three related layouts, item_generation_model_preview (145), its _full_width form (146)
        // and _full_width_v2 (147), each get their own case and binding class.
        if ("layout/item_generation_model_preview_0".equals(tag)) {
          return new ItemGenerationModelPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_model_preview is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_generation_model_preview_full_width_0".equals(tag)) {
          return new ItemGenerationModelPreviewFullWidthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_model_preview_full_width is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_generation_model_preview_full_width_v2_0".equals(tag)) {
          return new ItemGenerationModelPreviewFullWidthV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_model_preview_full_width_v2 is invalid. Received: " + tag);
      }
      case  148: {
        // item_generation_models (148), with the plural, is a different layout from
        // item_generation_model_preview (145); a single letter of difference is enough to fail the
        // test.
        if ("layout/item_generation_models_0".equals(tag)) {
          return new ItemGenerationModelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_models is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_generation_negative_prompt_field_0".equals(tag)) {
          return new ItemGenerationNegativePromptFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_negative_prompt_field is invalid. Received: " + tag);
      }
      case  150: {
        // item_generation_process at 150 is this dispatcher's last case;
        // item_generation_prompt_field at 151 goes to internalGetViewDataBinding3.
        if ("layout/item_generation_process_0".equals(tag)) {
          return new ItemGenerationProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_process is invalid. Received: " + tag);
      }
    }
    return null;
  }

  // Maps layout ids in the 151-200 range to their generated binding implementations,
  // checking each layout tag and returning null for unknown ids.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 151 to 200 arrive here, from item_generation_prompt_field to item_product_line. For
    // example item_post_card at 186 gives (186 - 1) / 50 = 185 / 50 = 3.
    switch(internalId) {
      case 151: {
        // The prompt field (151) and the negative prompt field (149, in the previous dispatcher)
        // are different layouts with different literals.
        if ("layout/item_generation_prompt_field_0".equals(tag)) {
          return new ItemGenerationPromptFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_prompt_field is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_generation_settings_0".equals(tag)) {
          return new ItemGenerationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings is invalid. Received: " + tag);
      }
      case 153: {
        // For item_generation_settings_canvas_size, (153 - 1) / 50 = 152 / 50 = 3, so this method
        // builds it, next to the other settings items from 152 to 158.
        if ("layout/item_generation_settings_canvas_size_0".equals(tag)) {
          return new ItemGenerationSettingsCanvasSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_canvas_size is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_generation_settings_input_0".equals(tag)) {
          return new ItemGenerationSettingsInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_input is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_generation_settings_selector_0".equals(tag)) {
          return new ItemGenerationSettingsSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_selector is invalid. Received: " + tag);
      }
      case 156: {
        // item_generation_settings_slider (156) and item_generation_settings_slider_v2 (157) are
        // distinct; the v2 tag is longer and fails this test.
        if ("layout/item_generation_settings_slider_0".equals(tag)) {
          return new ItemGenerationSettingsSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_slider is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_generation_settings_slider_v2_0".equals(tag)) {
          return new ItemGenerationSettingsSliderV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_slider_v2 is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_generation_settings_switch_0".equals(tag)) {
          return new ItemGenerationSettingsSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_switch is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_generation_spell_preview_0".equals(tag)) {
          return new ItemGenerationSpellPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_spell_preview is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_generation_spell_preview_full_width_0".equals(tag)) {
          return new ItemGenerationSpellPreviewFullWidthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_spell_preview_full_width is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_generation_spells_0".equals(tag)) {
          return new ItemGenerationSpellsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_spells is invalid. Received: " + tag);
      }
      case 162: {
        // item_generation_video_audio_upload (162) and item_generation_video_image_upload (163)
        // differ in the middle of the name; each root must carry its own tag.
        if ("layout/item_generation_video_audio_upload_0".equals(tag)) {
          return new ItemGenerationVideoAudioUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_video_audio_upload is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_generation_video_image_upload_0".equals(tag)) {
          return new ItemGenerationVideoImageUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_video_image_upload is invalid. Received: " + tag);
      }
      case 164: {
        // item_generation_video_process (164) is not item_generation_process (150), which is
        // handled one dispatcher earlier; the tags differ, so neither binding can be built from
        // the other's root.
        if ("layout/item_generation_video_process_0".equals(tag)) {
          return new ItemGenerationVideoProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_video_process is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_group_chat_info_summary_0".equals(tag)) {
          return new ItemGroupChatInfoSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_chat_info_summary is invalid. Received: " + tag);
      }
      case 166: {
        // item_group_chat_member (166) is unrelated in this mapper to dialog_chat_member_actions
        // (12); each is matched only by its own tag.
        if ("layout/item_group_chat_member_0".equals(tag)) {
          return new ItemGroupChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_chat_member is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_header_title_0".equals(tag)) {
          return new ItemHeaderTitleBindingImpl(component, view);
        }
        // A root with no tag never gets this far: getDataBinder throws its own RuntimeException
        // before calling any dispatcher, so this message always shows a non-null tag.
        throw new IllegalArgumentException("The tag for item_header_title is invalid. Received: " + tag);
      }
      case 168: {
        // item_image_for_viewpager (168) and item_video_for_viewpager (220) share a pattern but
        // sit in different dispatchers, 167 / 50 = 3 against 219 / 50 = 4.
        if ("layout/item_image_for_viewpager_0".equals(tag)) {
          return new ItemImageForViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_for_viewpager is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_image_generation_control_net_0".equals(tag)) {
          return new ItemImageGenerationControlNetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_generation_control_net is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_imported_media_card_0".equals(tag)) {
          return new ItemImportedMediaCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imported_media_card is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_input_with_tags_0".equals(tag)) {
          return new ItemInputWithTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input_with_tags is invalid. Received: " + tag);
      }
      case 172: {
        // The accepted tag copies the name item_into_title_subtitle letter for letter; any other
        // spelling ends at the throw.
        if ("layout/item_into_title_subtitle_0".equals(tag)) {
          return new ItemIntoTitleSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_into_title_subtitle is invalid. Received: " + tag);
      }
      case 173: {
        // item_llm_model_preview (173) and dialog_llm_model_info (19) are separate layouts in
        // separate dispatchers.
        if ("layout/item_llm_model_preview_0".equals(tag)) {
          return new ItemLlmModelPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_llm_model_preview is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_load_state_0".equals(tag)) {
          return new ItemLoadStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_state is invalid. Received: " + tag);
      }
      case 175: {
        // item_lora_info (175) and item_lora_info_v2 (176) are separate layouts and separate
        // bindings, matched only by exact tag.
        if ("layout/item_lora_info_0".equals(tag)) {
          return new ItemLoraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lora_info is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_lora_info_v2_0".equals(tag)) {
          return new ItemLoraInfoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lora_info_v2 is invalid. Received: " + tag);
      }
      case 177: {
        // item_lorebook_entry is 177 here, while item_lorebook_entries_header is 260 and handled
        // in internalGetViewDataBinding5; related names can sit in different dispatchers.
        if ("layout/item_lorebook_entry_0".equals(tag)) {
          return new ItemLorebookEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lorebook_entry is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_lorebook_header_0".equals(tag)) {
          return new ItemLorebookHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lorebook_header is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_lorebook_preview_0".equals(tag)) {
          return new ItemLorebookPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lorebook_preview is invalid. Received: " + tag);
      }
      case 180: {
        // For item_menu, (180 - 1) / 50 = 179 / 50 = 3 puts it in this method.
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_model_hub_author_0".equals(tag)) {
          return new ItemModelHubAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_model_hub_author is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_model_placeholder_0".equals(tag)) {
          return new ItemModelPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_model_placeholder is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case 184: {
        // item_pending_purchases is built under the same single-tag rule; the plural in its name
        // is part of the literal.
        if ("layout/item_pending_purchases_0".equals(tag)) {
          return new ItemPendingPurchasesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_purchases is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_post_author_0".equals(tag)) {
          return new ItemPostAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_author is invalid. Received: " + tag);
      }
      case 186: {
        // item_post_card (186) and item_post_card_backup (187) each pass only their own literal.
        if ("layout/item_post_card_0".equals(tag)) {
          return new ItemPostCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_card is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_post_card_backup_0".equals(tag)) {
          return new ItemPostCardBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_card_backup is invalid. Received: " + tag);
      }
      case 188: {
        // item_post_comment (188) and item_post_comment_header (189) are told apart by the full
        // string.
        if ("layout/item_post_comment_0".equals(tag)) {
          return new ItemPostCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_comment is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_post_comment_header_0".equals(tag)) {
          return new ItemPostCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_comment_header is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_post_creation_categories_0".equals(tag)) {
          return new ItemPostCreationCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_creation_categories is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_post_creation_hashtags_0".equals(tag)) {
          return new ItemPostCreationHashtagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_creation_hashtags is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_post_creation_input_field_0".equals(tag)) {
          return new ItemPostCreationInputFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_creation_input_field is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_post_creation_media_0".equals(tag)) {
          return new ItemPostCreationMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_creation_media is invalid. Received: " + tag);
      }
      case 194: {
        // item_post_image (194) and item_post_image_actions (195): the actions tag extends this
        // one and still fails the equals test.
        if ("layout/item_post_image_0".equals(tag)) {
          return new ItemPostImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_image is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_post_image_actions_0".equals(tag)) {
          return new ItemPostImageActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_image_actions is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_post_summary_info_0".equals(tag)) {
          return new ItemPostSummaryInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_summary_info is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_post_view_more_0".equals(tag)) {
          return new ItemPostViewMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_view_more is invalid. Received: " + tag);
      }
      case 198: {
        // item_product at 198 is here, while item_product_v2 (201) and item_product_v2_old (202)
        // sit in internalGetViewDataBinding4; each id is routed by its own quotient.
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_product_feature_0".equals(tag)) {
          return new ItemProductFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_feature is invalid. Received: " + tag);
      }
      case 200: {
        // item_product_line, id 200, is the last case of this block: (200 - 1) / 50 = 3.
        if ("layout/item_product_line_0".equals(tag)) {
          return new ItemProductLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_line is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds bindings for ids 201 to 250, item_product_v2 through layout_tag, with the same
   * one-literal-per-id test as the other dispatchers. getDataBinder sends an id here when (id - 1)
   * / 50 is 4; for item_title at 214 that is 213 / 50 = 4.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  201: {
        if ("layout/item_product_v2_0".equals(tag)) {
          return new ItemProductV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_v2 is invalid. Received: " + tag);
      }
      case  202: {
        // item_product_v2_old (202) is matched separately from item_product_v2 (201); the _old tag
        // fails case 201 and passes only here.
        if ("layout/item_product_v2_old_0".equals(tag)) {
          return new ItemProductV2OldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_v2_old is invalid. Received: " + tag);
      }
      case  203: {
        // item_products_view_pager (203) is a layout of its own, not a form of item_product (198);
        // its tag begins item_products, which no item_product literal accepts.
        if ("layout/item_products_view_pager_0".equals(tag)) {
          return new ItemProductsViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_products_view_pager is invalid. Received: " + tag);
      }
      case  204: {
        // item_profile_edit_footer (204) and item_profile_edit_header (205) are separate from
        // fragment_user_profile_edit (95); each binding needs a root with its own tag.
        if ("layout/item_profile_edit_footer_0".equals(tag)) {
          return new ItemProfileEditFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_edit_footer is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/item_profile_edit_header_0".equals(tag)) {
          return new ItemProfileEditHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_edit_header is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/item_profile_menu_footer_0".equals(tag)) {
          return new ItemProfileMenuFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_menu_footer is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/item_profile_menu_header_0".equals(tag)) {
          return new ItemProfileMenuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_menu_header is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/item_purchase_remainder_0".equals(tag)) {
          return new ItemPurchaseRemainderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_remainder is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/item_purchase_title_0".equals(tag)) {
          return new ItemPurchaseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_title is invalid. Received: " + tag);
      }
      case  210: {
        // item_selectable (210) is a different layout from dialog_selectable_item (26) in the
        // first dispatcher; neither tag satisfies the other.
        if ("layout/item_selectable_0".equals(tag)) {
          return new ItemSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable is invalid. Received: " + tag);
      }
      case  211: {
        // item_spacer goes through the same tag check as every larger layout; no case here skips
        // it.
        if ("layout/item_spacer_0".equals(tag)) {
          return new ItemSpacerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spacer is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/item_spell_trigger_words_container_0".equals(tag)) {
          return new ItemSpellTriggerWordsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spell_trigger_words_container is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/item_tips_selector_0".equals(tag)) {
          return new ItemTipsSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tips_selector is invalid. Received: " + tag);
      }
      case  214: {
        // Round trip: getLayoutId with layout/item_title_0 returns R.layout.item_title, the lookup
        // turns that into 214, and (214 - 1) / 50 = 4 leads here, where the same tag passes.
        // item_header_title at 167 has its own literal.
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case  215: {
        // The accepted tag copies the name item_trigger_wrods_header as written; the
        // InnerLayoutIdLookup key does the same, so getLayoutId and this test agree.
        if ("layout/item_trigger_wrods_header_0".equals(tag)) {
          return new ItemTriggerWrodsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trigger_wrods_header is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_user_persona_preview_0".equals(tag)) {
          return new ItemUserPersonaPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_persona_preview is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_user_preset_preview_0".equals(tag)) {
          return new ItemUserPresetPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_preset_preview is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/item_user_preview_0".equals(tag)) {
          return new ItemUserPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_preview is invalid. Received: " + tag);
      }
      case  219: {
        // item_user_subscription_summary at 219 gives (219 - 1) / 50 = 4 and is built here like
        // its item_user_ neighbours from 216 to 218.
        if ("layout/item_user_subscription_summary_0".equals(tag)) {
          return new ItemUserSubscriptionSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_subscription_summary is invalid. Received: " + tag);
      }
      case  220: {
        // item_video_for_viewpager (220) is matched only by its own tag, never by the image
        // variant's at 168.
        if ("layout/item_video_for_viewpager_0".equals(tag)) {
          return new ItemVideoForViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_for_viewpager is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/item_voice_preview_0".equals(tag)) {
          return new ItemVoicePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_preview is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/item_voice_price_0".equals(tag)) {
          return new ItemVoicePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_price is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/item_voice_record_0".equals(tag)) {
          return new ItemVoiceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_record is invalid. Received: " + tag);
      }
      case  224: {
        // From id 224 on the layout names start with layout_, so the tag reads
        // layout/layout_apk_purchase_info_0: the first layout/ is the fixed prefix every tag
        // carries and the rest is the name plus _0.
        if ("layout/layout_apk_purchase_info_0".equals(tag)) {
          return new LayoutApkPurchaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_apk_purchase_info is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/layout_base_input_field_0".equals(tag)) {
          return new LayoutBaseInputFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_input_field is invalid. Received: " + tag);
      }
      case  226: {
        // layout_beans_info (226), layout_beans_summary (227) and dialog_beans_claim (9) are three
        // separate layouts, each with its own literal and case.
        if ("layout/layout_beans_info_0".equals(tag)) {
          return new LayoutBeansInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_beans_info is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/layout_beans_summary_0".equals(tag)) {
          return new LayoutBeansSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_beans_summary is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/layout_character_creation_avatar_0".equals(tag)) {
          return new LayoutCharacterCreationAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_character_creation_avatar is invalid. Received: " + tag);
      }
      case  229: {
        // layout_character_creation_background (229) and
        // layout_character_creation_background_items (230) are separate; the items tag fails this
        // literal.
        if ("layout/layout_character_creation_background_0".equals(tag)) {
          return new LayoutCharacterCreationBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_character_creation_background is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/layout_character_creation_background_items_0".equals(tag)) {
          return new LayoutCharacterCreationBackgroundItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_character_creation_background_items is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/layout_character_creation_category_0".equals(tag)) {
          return new LayoutCharacterCreationCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_character_creation_category is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/layout_character_publish_status_tab_0".equals(tag)) {
          return new LayoutCharacterPublishStatusTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_character_publish_status_tab is invalid. Received: " + tag);
      }
      case  233: {
        // layout_chat_image (233) and layout_chat_images_container (234) differ right after
        // chat_image, and the exact match keeps them apart.
        if ("layout/layout_chat_image_0".equals(tag)) {
          return new LayoutChatImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_image is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/layout_chat_images_container_0".equals(tag)) {
          return new LayoutChatImagesContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_images_container is invalid. Received: " + tag);
      }
      case  235: {
        // layout_control_net_row (235) is separate from item_control_net_type (128) and
        // item_control_net_photos (127), and sits in a different dispatcher from both.
        if ("layout/layout_control_net_row_0".equals(tag)) {
          return new LayoutControlNetRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_control_net_row is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/layout_generation_image_actions_0".equals(tag)) {
          return new LayoutGenerationImageActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generation_image_actions is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/layout_generation_video_error_0".equals(tag)) {
          return new LayoutGenerationVideoErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generation_video_error is invalid. Received: " + tag);
      }
      case  238: {
        // The layout_generation_video_ layouts ending in error (237), progress (238) and result
        // (239) are separate, so a root from one of them cannot be bound with another one's id.
        if ("layout/layout_generation_video_progress_0".equals(tag)) {
          return new LayoutGenerationVideoProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generation_video_progress is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/layout_generation_video_result_0".equals(tag)) {
          return new LayoutGenerationVideoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_generation_video_result is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/layout_media_action_0".equals(tag)) {
          return new LayoutMediaActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_action is invalid. Received: " + tag);
      }
      case  241: {
        // layout_media_action (240), layout_media_action_horizontal (241) and
        // layout_media_action_horizontal_small (242) each accept only their own tag.
        if ("layout/layout_media_action_horizontal_0".equals(tag)) {
          return new LayoutMediaActionHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_action_horizontal is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/layout_media_action_horizontal_small_0".equals(tag)) {
          return new LayoutMediaActionHorizontalSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_action_horizontal_small is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/layout_notifications_filter_0".equals(tag)) {
          return new LayoutNotificationsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notifications_filter is invalid. Received: " + tag);
      }
      case  244: {
        // layout_nsfw (244) and layout_nsfw_image_warning (245) have separate literals; the longer
        // tag is rejected here.
        if ("layout/layout_nsfw_0".equals(tag)) {
          return new LayoutNsfwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nsfw is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/layout_nsfw_image_warning_0".equals(tag)) {
          return new LayoutNsfwImageWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nsfw_image_warning is invalid. Received: " + tag);
      }
      case  246: {
        // For layout_reasoning, (246 - 1) / 50 = 245 / 50 = 4, so its case lives in this method.
        if ("layout/layout_reasoning_0".equals(tag)) {
          return new LayoutReasoningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reasoning is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/layout_selected_model_mini_0".equals(tag)) {
          return new LayoutSelectedModelMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selected_model_mini is invalid. Received: " + tag);
      }
      case  248: {
        // layout_sign_in_root (248) is separate from fragment_sign_in (81); only a root tagged
        // with this exact name passes.
        if ("layout/layout_sign_in_root_0".equals(tag)) {
          return new LayoutSignInRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_in_root is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/layout_subscription_promo_content_0".equals(tag)) {
          return new LayoutSubscriptionPromoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_subscription_promo_content is invalid. Received: " + tag);
      }
      case  250: {
        // layout_tag, id 250, is the last case here; layout_tag_with_image at 251 crosses into
        // internalGetViewDataBinding5 because (251 - 1) / 50 = 5.
        if ("layout/layout_tag_0".equals(tag)) {
          return new LayoutTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles the last block of internal ids, 251 to 264. A new layout numbered above 264 needs a
   * case here, and the lookup must be able to hold it.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // For example layout_menu_credits at 263 arrives here because (263 - 1) / 50 = 262 / 50 = 5.
    switch(internalId) {
      case  251: {
        if ("layout/layout_tag_with_image_0".equals(tag)) {
          return new LayoutTagWithImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag_with_image is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/layout_tavern_last_chats_container_0".equals(tag)) {
          return new LayoutTavernLastChatsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tavern_last_chats_container is invalid. Received: " + tag);
      }
      case  253: {
        // layout_tips_value (253), item_tips_selector (213) and fragment_tips (88) are three
        // layouts in three dispatchers; their tags never stand in for one another.
        if ("layout/layout_tips_value_0".equals(tag)) {
          return new LayoutTipsValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tips_value is invalid. Received: " + tag);
      }
      case  254: {
        // For layout_twin_menu_buttons, (254 - 1) / 50 = 253 / 50 = 5.
        if ("layout/layout_twin_menu_buttons_0".equals(tag)) {
          return new LayoutTwinMenuButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_twin_menu_buttons is invalid. Received: " + tag);
      }
      case  255: {
        // layout_user_persona_edit (255) is separate from item_user_persona_preview (216) and
        // dialog_persona_creation (23).
        if ("layout/layout_user_persona_edit_0".equals(tag)) {
          return new LayoutUserPersonaEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_persona_edit is invalid. Received: " + tag);
      }
      case  256: {
        // The internal id 256 equals the capacity given to both lookup tables.
        if ("layout/toast_layout_0".equals(tag)) {
          // ToastLayoutBindingImpl is constructed like every other binding; its id lying at the
          // table capacity changes nothing about how this case behaves.
          return new ToastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
      }
      case  257: {
        // dialog_announcement (257) and item_announcement (259) are different layouts with
        // different bindings; each tag passes only its own case.
        if ("layout/dialog_announcement_0".equals(tag)) {
          return new DialogAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_announcement is invalid. Received: " + tag);
      }
      case  258: {
        // fragment_characters_category_settings (258) is the only fragment_ layout above 255; its
        // number, not its name, puts it in this dispatcher.
        if ("layout/fragment_characters_category_settings_0".equals(tag)) {
          return new FragmentCharactersCategorySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_characters_category_settings is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_announcement_0".equals(tag)) {
          return new ItemAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement is invalid. Received: " + tag);
      }
      case  260: {
        // item_lorebook_entries_header (260) is separate from item_lorebook_entry (177) and
        // item_lorebook_header (178), which are built in internalGetViewDataBinding3.
        if ("layout/item_lorebook_entries_header_0".equals(tag)) {
          return new ItemLorebookEntriesHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lorebook_entries_header is invalid. Received: " + tag);
      }
      case  261: {
        // item_lorebook_feed_preview (261) and item_lorebook_preview (179) differ only by feed_,
        // and the exact test keeps them apart.
        if ("layout/item_lorebook_feed_preview_0".equals(tag)) {
          return new ItemLorebookFeedPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lorebook_feed_preview is invalid. Received: " + tag);
      }
      case  262: {
        // layout_lorebook_summary at 262 is matched like the earlier layout_ entries, through the
        // doubled layout/layout_ start of its tag.
        if ("layout/layout_lorebook_summary_0".equals(tag)) {
          return new LayoutLorebookSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lorebook_summary is invalid. Received: " + tag);
      }
      case  263: {
        // layout_menu_credits at 263 follows the same rule as every case: one literal, one binding
        // class, one message naming the layout.
        if ("layout/layout_menu_credits_0".equals(tag)) {
          return new LayoutMenuCreditsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_credits is invalid. Received: " + tag);
      }
      case  264: {
        // This id, 264, also equals the number of entries in InnerLayoutIdLookup, since each
        // internal id from 1 to 264 has exactly one tag there.
        if ("layout/layout_root_context_menu_0".equals(tag)) {
          return new LayoutRootContextMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_root_context_menu is invalid. Received: " + tag);
      }
    }
    // A null from here tells the caller nothing about why; it looks the same as the null
    // getDataBinder returns for an unmapped layout id.
    return null;
  }

  /**
   * Finds the binding for one root view: the R.layout id becomes an internal id, the root's tag is
   * required, and the id's block of 50 picks the dispatcher. An unmapped layout id returns null
   * without touching view; a mapped one with a null tag throws RuntimeException, and a mapped one
   * with the wrong tag throws IllegalArgumentException from the dispatcher.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layout id that was never put, so any R.layout value
    // missing from the static block comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only values above 0 count as mapped; every put uses 1 to 264, so this test alone separates a
    // known layout from an unknown one.
    if(localizedLayoutId > 0) {
      // view is read only on the mapped path, so a null view with an unmapped id returns null,
      // while a null view with a mapped id fails here with a NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a plain RuntimeException before any dispatcher runs,
        // unlike a wrong tag, which the dispatcher reports as IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Each dispatcher handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers ids 1 to 50; activity_app, id 1, gives (1 - 1) / 50 = 0 and comes
        // here.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // The other quotients follow the same rule: id 75 gives 74 / 50 = 1, id 120 gives 119 / 50
        // = 2, id 186 gives 185 / 50 = 3, and id 214 gives 213 / 50 = 4.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Ids 251 to 300 give quotient 5 here. Only 251 to 264 have cases in that dispatcher,
          // and any other id in the block returns null.
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the id is unmapped or when the quotient is above 5; an id of 301 or more would
    // give 6 or more and fall here, though no put produces one.
    return null;
  }

  /**
   * Multi-view form of the lookup, taking the roots of a layout whose binding spans several views.
   * For a mapped layout id it applies the same null-tag check to the first view, but no branch
   * builds a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view form; 0 again means the layout id is unmapped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on later elements are not read, and a null first element
      // throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the mapped and the unmapped paths end here with null once the tag check has passed.
    return null;
  }

  /**
   * Maps a tag string like layout/item_title_0 back to its R.layout id, the value getDataBinder
   * expects as layoutId; it does not return the internal 1 to 264 number. Unknown and null tags
   * both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once; the map holds no null key, so a lookup would also end in 0.
    if (tag == null) {
      return 0;
    }
    // This is the first use of InnerLayoutIdLookup, so the first call with a non-null tag runs its
    // static block and fills all 264 entries; a call with a null tag returns above and never
    // triggers it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and the test turns that into 0 before unboxing,
    // so an unknown tag never causes a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup; ids 0 to 11 have names, and
   * any other value, negative ones included, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key; 12 gives null, for example, while 6 gives
    // the string name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The result goes back unchanged, null included, so callers must handle a missing name
    // themselves.
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on: a new one-element list holding a new instance of the
   * base adapters library's DataBinderMapperImpl on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class shares its simple name with this one;
    // a bare DataBinderMapperImpl here would name this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-layout map. As a nested static class it initializes on first active use,
   * which here is the read of sKeys in getLayoutId, so the map is not built while only
   * getDataBinder is in use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 264 entries below. With an initial capacity of 256 and HashMap's default load
     * factor of 0.75, the resize threshold is 192 (256 * 0.75). Putting the 193rd entry
     * doubles the table to 512 buckets, and the new threshold of 384 holds all 264. A get for
     * a key that is not present returns null, not 0, so callers that unbox the result must
     * handle the missing case first.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(256);

    static {
      // Keys are the exact tag strings the dispatchers compare and values are R.layout ids, not
      // internal ids. getLayoutId with layout/activity_app_0 returns R.layout.activity_app, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into 1. R here is the same class as the fully
      // qualified one above, since this class is in that package.
      sKeys.put("layout/activity_app_0", R.layout.activity_app);
      sKeys.put("layout/activity_media_content_0", R.layout.activity_media_content);
      // The key keeps the dailog spelling, the same as the tag literal in case 3, so the tag a
      // dailog_content_settings root carries finds this entry.
      sKeys.put("layout/dailog_content_settings_0", R.layout.dailog_content_settings);
      sKeys.put("layout/dialog_actions_image_history_0", R.layout.dialog_actions_image_history);
      sKeys.put("layout/dialog_actions_post_details_0", R.layout.dialog_actions_post_details);
      sKeys.put("layout/dialog_ads_gravity_0", R.layout.dialog_ads_gravity);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_batch_count_popup_0", R.layout.dialog_batch_count_popup);
      sKeys.put("layout/dialog_beans_claim_0", R.layout.dialog_beans_claim);
      sKeys.put("layout/dialog_character_context_0", R.layout.dialog_character_context);
      sKeys.put("layout/dialog_characters_hint_popup_0", R.layout.dialog_characters_hint_popup);
      sKeys.put("layout/dialog_chat_member_actions_0", R.layout.dialog_chat_member_actions);
      sKeys.put("layout/dialog_chat_message_menu_0", R.layout.dialog_chat_message_menu);
      // HashMap.put with a key already present replaces the old value, so two entries with the
      // same tag would leave only the later R.layout id in the map.
      sKeys.put("layout/dialog_chat_message_menu_old_0", R.layout.dialog_chat_message_menu_old);
      sKeys.put("layout/dialog_control_net_info_0", R.layout.dialog_control_net_info);
      sKeys.put("layout/dialog_creation_saving_0", R.layout.dialog_creation_saving);
      sKeys.put("layout/dialog_feed_post_popup_menu_0", R.layout.dialog_feed_post_popup_menu);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_llm_model_info_0", R.layout.dialog_llm_model_info);
      sKeys.put("layout/dialog_llm_models_selection_0", R.layout.dialog_llm_models_selection);
      sKeys.put("layout/dialog_memory_box_0", R.layout.dialog_memory_box);
      sKeys.put("layout/dialog_persona_actions_0", R.layout.dialog_persona_actions);
      sKeys.put("layout/dialog_persona_creation_0", R.layout.dialog_persona_creation);
      sKeys.put("layout/dialog_photo_selection_helper_0", R.layout.dialog_photo_selection_helper);
      sKeys.put("layout/dialog_post_context_0", R.layout.dialog_post_context);
      sKeys.put("layout/dialog_selectable_item_0", R.layout.dialog_selectable_item);
      sKeys.put("layout/dialog_selection_characters_category_0", R.layout.dialog_selection_characters_category);
      sKeys.put("layout/dialog_selection_interval_category_0", R.layout.dialog_selection_interval_category);
      sKeys.put("layout/dialog_selection_lora_type_0", R.layout.dialog_selection_lora_type);
      sKeys.put("layout/dialog_selection_posts_category_0", R.layout.dialog_selection_posts_category);
      sKeys.put("layout/dialog_spell_settings_0", R.layout.dialog_spell_settings);
      sKeys.put("layout/dialog_success_purchase_0", R.layout.dialog_success_purchase);
      sKeys.put("layout/dialog_tavern_creation_0", R.layout.dialog_tavern_creation);
      sKeys.put("layout/fragment_abotify_ads_0", R.layout.fragment_abotify_ads);
      sKeys.put("layout/fragment_abotify_ads_web_view_0", R.layout.fragment_abotify_ads_web_view);
      sKeys.put("layout/fragment_apk_purchase_0", R.layout.fragment_apk_purchase);
      sKeys.put("layout/fragment_application_info_0", R.layout.fragment_application_info);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_character_chat_0", R.layout.fragment_character_chat);
      sKeys.put("layout/fragment_character_creation_0", R.layout.fragment_character_creation);
      sKeys.put("layout/fragment_character_details_0", R.layout.fragment_character_details);
      sKeys.put("layout/fragment_character_selection_0", R.layout.fragment_character_selection);
      sKeys.put("layout/fragment_characters_feed_0", R.layout.fragment_characters_feed);
      sKeys.put("layout/fragment_characters_search_0", R.layout.fragment_characters_search);
      sKeys.put("layout/fragment_chat_image_generation_settings_0", R.layout.fragment_chat_image_generation_settings);
      sKeys.put("layout/fragment_chat_quick_response_0", R.layout.fragment_chat_quick_response);
      sKeys.put("layout/fragment_chat_root_settings_0", R.layout.fragment_chat_root_settings);
      sKeys.put("layout/fragment_chat_settings_0", R.layout.fragment_chat_settings);
      sKeys.put("layout/fragment_chat_voice_settings_0", R.layout.fragment_chat_voice_settings);
      sKeys.put("layout/fragment_comment_creation_0", R.layout.fragment_comment_creation);
      // fragment_comments here is the 51st entry, matching its internal id 51; the entries follow
      // the order of the internal ids, though a HashMap keeps no order of its own.
      sKeys.put("layout/fragment_comments_0", R.layout.fragment_comments);
      sKeys.put("layout/fragment_confirmation_code_0", R.layout.fragment_confirmation_code);
      sKeys.put("layout/fragment_control_net_settings_0", R.layout.fragment_control_net_settings);
      sKeys.put("layout/fragment_followers_0", R.layout.fragment_followers);
      sKeys.put("layout/fragment_google_purchase_0", R.layout.fragment_google_purchase);
      sKeys.put("layout/fragment_group_chat_creation_0", R.layout.fragment_group_chat_creation);
      sKeys.put("layout/fragment_hash_tags_0", R.layout.fragment_hash_tags);
      sKeys.put("layout/fragment_history_image_picker_0", R.layout.fragment_history_image_picker);
      sKeys.put("layout/fragment_image_generation_0", R.layout.fragment_image_generation);
      sKeys.put("layout/fragment_image_generation_details_0", R.layout.fragment_image_generation_details);
      sKeys.put("layout/fragment_image_generation_enhance_settings_0", R.layout.fragment_image_generation_enhance_settings);
      sKeys.put("layout/fragment_image_generation_history_0", R.layout.fragment_image_generation_history);
      sKeys.put("layout/fragment_image_generation_input_0", R.layout.fragment_image_generation_input);
      sKeys.put("layout/fragment_image_generation_settings_0", R.layout.fragment_image_generation_settings);
      sKeys.put("layout/fragment_image_generation_upscale_settings_0", R.layout.fragment_image_generation_upscale_settings);
      sKeys.put("layout/fragment_image_to_prompt_0", R.layout.fragment_image_to_prompt);
      sKeys.put("layout/fragment_lora_model_details_0", R.layout.fragment_lora_model_details);
      sKeys.put("layout/fragment_lorebooks_0", R.layout.fragment_lorebooks);
      sKeys.put("layout/fragment_model_hub_0", R.layout.fragment_model_hub);
      sKeys.put("layout/fragment_model_hub_detail_info_0", R.layout.fragment_model_hub_detail_info);
      sKeys.put("layout/fragment_model_picker_0", R.layout.fragment_model_picker);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_post_content_full_screen_0", R.layout.fragment_post_content_full_screen);
      sKeys.put("layout/fragment_post_creation_0", R.layout.fragment_post_creation);
      sKeys.put("layout/fragment_post_details_0", R.layout.fragment_post_details);
      sKeys.put("layout/fragment_posts_feed_0", R.layout.fragment_posts_feed);
      sKeys.put("layout/fragment_posts_feed_search_0", R.layout.fragment_posts_feed_search);
      sKeys.put("layout/fragment_prompt_edit_0", R.layout.fragment_prompt_edit);
      sKeys.put("layout/fragment_purchases_placeholder_0", R.layout.fragment_purchases_placeholder);
      sKeys.put("layout/fragment_restore_password_0", R.layout.fragment_restore_password);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_in_email_0", R.layout.fragment_sign_in_email);
      sKeys.put("layout/fragment_sign_up_email_0", R.layout.fragment_sign_up_email);
      sKeys.put("layout/fragment_some_test_0", R.layout.fragment_some_test);
      sKeys.put("layout/fragment_spell_configuration_0", R.layout.fragment_spell_configuration);
      sKeys.put("layout/fragment_splash_screen_0", R.layout.fragment_splash_screen);
      sKeys.put("layout/fragment_subscription_purchase_promo_0", R.layout.fragment_subscription_purchase_promo);
      sKeys.put("layout/fragment_tips_0", R.layout.fragment_tips);
      sKeys.put("layout/fragment_user_characters_0", R.layout.fragment_user_characters);
      sKeys.put("layout/fragment_user_chats_0", R.layout.fragment_user_chats);
      sKeys.put("layout/fragment_user_credits_balance_0", R.layout.fragment_user_credits_balance);
      sKeys.put("layout/fragment_user_persona_0", R.layout.fragment_user_persona);
      sKeys.put("layout/fragment_user_presets_0", R.layout.fragment_user_presets);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_user_profile_edit_0", R.layout.fragment_user_profile_edit);
      sKeys.put("layout/fragment_user_profile_menu_0", R.layout.fragment_user_profile_menu);
      sKeys.put("layout/fragment_video_generation_0", R.layout.fragment_video_generation);
      sKeys.put("layout/fragment_video_generation_history_0", R.layout.fragment_video_generation_history);
      sKeys.put("layout/fragment_view_all_spells_and_models_0", R.layout.fragment_view_all_spells_and_models);
      sKeys.put("layout/fragment_voice_creation_0", R.layout.fragment_voice_creation);
      sKeys.put("layout/fragment_voices_0", R.layout.fragment_voices);
      sKeys.put("layout/item_action_button_0", R.layout.item_action_button);
      sKeys.put("layout/item_base_switch_0", R.layout.item_base_switch);
      sKeys.put("layout/item_batch_image_0", R.layout.item_batch_image);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_character_hint_0", R.layout.item_character_hint);
      sKeys.put("layout/item_character_preview_0", R.layout.item_character_preview);
      sKeys.put("layout/item_character_preview_fixed_0", R.layout.item_character_preview_fixed);
      sKeys.put("layout/item_character_summary_category_0", R.layout.item_character_summary_category);
      sKeys.put("layout/item_character_summary_field_0", R.layout.item_character_summary_field);
      sKeys.put("layout/item_character_summary_public_status_0", R.layout.item_character_summary_public_status);
      sKeys.put("layout/item_character_summary_voice_0", R.layout.item_character_summary_voice);
      sKeys.put("layout/item_character_voice_settings_0", R.layout.item_character_voice_settings);
      sKeys.put("layout/item_chat_generation_images_count_0", R.layout.item_chat_generation_images_count);
      sKeys.put("layout/item_chat_generation_model_0", R.layout.item_chat_generation_model);
      sKeys.put("layout/item_chat_generation_model_preview_0", R.layout.item_chat_generation_model_preview);
      sKeys.put("layout/item_chat_generation_spells_0", R.layout.item_chat_generation_spells);
      sKeys.put("layout/item_chat_message_0", R.layout.item_chat_message);
      sKeys.put("layout/item_chat_message_v2_0", R.layout.item_chat_message_v2);
      sKeys.put("layout/item_chat_preview_0", R.layout.item_chat_preview);
      sKeys.put("layout/item_chat_preview_line_0", R.layout.item_chat_preview_line);
      sKeys.put("layout/item_chat_quick_response_0", R.layout.item_chat_quick_response);
      sKeys.put("layout/item_chat_settings_0", R.layout.item_chat_settings);
      sKeys.put("layout/item_checkbox_0", R.layout.item_checkbox);
      sKeys.put("layout/item_collapsed_text_view_0", R.layout.item_collapsed_text_view);
      sKeys.put("layout/item_content_settings_0", R.layout.item_content_settings);
      sKeys.put("layout/item_control_net_photos_0", R.layout.item_control_net_photos);
      sKeys.put("layout/item_control_net_type_0", R.layout.item_control_net_type);
      sKeys.put("layout/item_credit_balance_0", R.layout.item_credit_balance);
      sKeys.put("layout/item_credit_purchase_history_0", R.layout.item_credit_purchase_history);
      sKeys.put("layout/item_credit_purchase_history_header_0", R.layout.item_credit_purchase_history_header);
      sKeys.put("layout/item_dayli_rewards_0", R.layout.item_dayli_rewards);
      sKeys.put("layout/item_divider_0", R.layout.item_divider);
      sKeys.put("layout/item_full_screen_image_0", R.layout.item_full_screen_image);
      sKeys.put("layout/item_generated_image_0", R.layout.item_generated_image);
      sKeys.put("layout/item_generated_image_model_0", R.layout.item_generated_image_model);
      sKeys.put("layout/item_generated_image_settings_0", R.layout.item_generated_image_settings);
      sKeys.put("layout/item_generated_image_settings_container_0", R.layout.item_generated_image_settings_container);
      sKeys.put("layout/item_generated_image_spell_0", R.layout.item_generated_image_spell);
      sKeys.put("layout/item_generated_image_spell_pair_0", R.layout.item_generated_image_spell_pair);
      sKeys.put("layout/item_generated_image_spells_container_0", R.layout.item_generated_image_spells_container);
      sKeys.put("layout/item_generation_history_grid_view_0", R.layout.item_generation_history_grid_view);
      sKeys.put("layout/item_generation_history_line_view_0", R.layout.item_generation_history_line_view);
      sKeys.put("layout/item_generation_img_to_img_0", R.layout.item_generation_img_to_img);
      sKeys.put("layout/item_generation_model_preview_0", R.layout.item_generation_model_preview);
      sKeys.put("layout/item_generation_model_preview_full_width_0", R.layout.item_generation_model_preview_full_width);
      sKeys.put("layout/item_generation_model_preview_full_width_v2_0", R.layout.item_generation_model_preview_full_width_v2);
      sKeys.put("layout/item_generation_models_0", R.layout.item_generation_models);
      sKeys.put("layout/item_generation_negative_prompt_field_0", R.layout.item_generation_negative_prompt_field);
      sKeys.put("layout/item_generation_process_0", R.layout.item_generation_process);
      sKeys.put("layout/item_generation_prompt_field_0", R.layout.item_generation_prompt_field);
      sKeys.put("layout/item_generation_settings_0", R.layout.item_generation_settings);
      sKeys.put("layout/item_generation_settings_canvas_size_0", R.layout.item_generation_settings_canvas_size);
      sKeys.put("layout/item_generation_settings_input_0", R.layout.item_generation_settings_input);
      sKeys.put("layout/item_generation_settings_selector_0", R.layout.item_generation_settings_selector);
      sKeys.put("layout/item_generation_settings_slider_0", R.layout.item_generation_settings_slider);
      sKeys.put("layout/item_generation_settings_slider_v2_0", R.layout.item_generation_settings_slider_v2);
      sKeys.put("layout/item_generation_settings_switch_0", R.layout.item_generation_settings_switch);
      sKeys.put("layout/item_generation_spell_preview_0", R.layout.item_generation_spell_preview);
      sKeys.put("layout/item_generation_spell_preview_full_width_0", R.layout.item_generation_spell_preview_full_width);
      sKeys.put("layout/item_generation_spells_0", R.layout.item_generation_spells);
      sKeys.put("layout/item_generation_video_audio_upload_0", R.layout.item_generation_video_audio_upload);
      sKeys.put("layout/item_generation_video_image_upload_0", R.layout.item_generation_video_image_upload);
      sKeys.put("layout/item_generation_video_process_0", R.layout.item_generation_video_process);
      sKeys.put("layout/item_group_chat_info_summary_0", R.layout.item_group_chat_info_summary);
      sKeys.put("layout/item_group_chat_member_0", R.layout.item_group_chat_member);
      sKeys.put("layout/item_header_title_0", R.layout.item_header_title);
      sKeys.put("layout/item_image_for_viewpager_0", R.layout.item_image_for_viewpager);
      sKeys.put("layout/item_image_generation_control_net_0", R.layout.item_image_generation_control_net);
      sKeys.put("layout/item_imported_media_card_0", R.layout.item_imported_media_card);
      sKeys.put("layout/item_input_with_tags_0", R.layout.item_input_with_tags);
      sKeys.put("layout/item_into_title_subtitle_0", R.layout.item_into_title_subtitle);
      sKeys.put("layout/item_llm_model_preview_0", R.layout.item_llm_model_preview);
      sKeys.put("layout/item_load_state_0", R.layout.item_load_state);
      sKeys.put("layout/item_lora_info_0", R.layout.item_lora_info);
      sKeys.put("layout/item_lora_info_v2_0", R.layout.item_lora_info_v2);
      sKeys.put("layout/item_lorebook_entry_0", R.layout.item_lorebook_entry);
      sKeys.put("layout/item_lorebook_header_0", R.layout.item_lorebook_header);
      sKeys.put("layout/item_lorebook_preview_0", R.layout.item_lorebook_preview);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_model_hub_author_0", R.layout.item_model_hub_author);
      sKeys.put("layout/item_model_placeholder_0", R.layout.item_model_placeholder);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_pending_purchases_0", R.layout.item_pending_purchases);
      sKeys.put("layout/item_post_author_0", R.layout.item_post_author);
      sKeys.put("layout/item_post_card_0", R.layout.item_post_card);
      sKeys.put("layout/item_post_card_backup_0", R.layout.item_post_card_backup);
      sKeys.put("layout/item_post_comment_0", R.layout.item_post_comment);
      sKeys.put("layout/item_post_comment_header_0", R.layout.item_post_comment_header);
      sKeys.put("layout/item_post_creation_categories_0", R.layout.item_post_creation_categories);
      sKeys.put("layout/item_post_creation_hashtags_0", R.layout.item_post_creation_hashtags);
      sKeys.put("layout/item_post_creation_input_field_0", R.layout.item_post_creation_input_field);
      // This is the 193rd put, item_post_creation_media, the one that crosses the threshold of 192
      // worked out above and doubles the table to 512 buckets.
      sKeys.put("layout/item_post_creation_media_0", R.layout.item_post_creation_media);
      sKeys.put("layout/item_post_image_0", R.layout.item_post_image);
      sKeys.put("layout/item_post_image_actions_0", R.layout.item_post_image_actions);
      sKeys.put("layout/item_post_summary_info_0", R.layout.item_post_summary_info);
      sKeys.put("layout/item_post_view_more_0", R.layout.item_post_view_more);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_product_feature_0", R.layout.item_product_feature);
      sKeys.put("layout/item_product_line_0", R.layout.item_product_line);
      sKeys.put("layout/item_product_v2_0", R.layout.item_product_v2);
      sKeys.put("layout/item_product_v2_old_0", R.layout.item_product_v2_old);
      sKeys.put("layout/item_products_view_pager_0", R.layout.item_products_view_pager);
      sKeys.put("layout/item_profile_edit_footer_0", R.layout.item_profile_edit_footer);
      sKeys.put("layout/item_profile_edit_header_0", R.layout.item_profile_edit_header);
      sKeys.put("layout/item_profile_menu_footer_0", R.layout.item_profile_menu_footer);
      sKeys.put("layout/item_profile_menu_header_0", R.layout.item_profile_menu_header);
      sKeys.put("layout/item_purchase_remainder_0", R.layout.item_purchase_remainder);
      sKeys.put("layout/item_purchase_title_0", R.layout.item_purchase_title);
      sKeys.put("layout/item_selectable_0", R.layout.item_selectable);
      sKeys.put("layout/item_spacer_0", R.layout.item_spacer);
      sKeys.put("layout/item_spell_trigger_words_container_0", R.layout.item_spell_trigger_words_container);
      sKeys.put("layout/item_tips_selector_0", R.layout.item_tips_selector);
      sKeys.put("layout/item_title_0", R.layout.item_title);
      // The key keeps the name item_trigger_wrods_header as written, matching the literal at case
      // 215.
      sKeys.put("layout/item_trigger_wrods_header_0", R.layout.item_trigger_wrods_header);
      sKeys.put("layout/item_user_persona_preview_0", R.layout.item_user_persona_preview);
      sKeys.put("layout/item_user_preset_preview_0", R.layout.item_user_preset_preview);
      sKeys.put("layout/item_user_preview_0", R.layout.item_user_preview);
      sKeys.put("layout/item_user_subscription_summary_0", R.layout.item_user_subscription_summary);
      sKeys.put("layout/item_video_for_viewpager_0", R.layout.item_video_for_viewpager);
      sKeys.put("layout/item_voice_preview_0", R.layout.item_voice_preview);
      sKeys.put("layout/item_voice_price_0", R.layout.item_voice_price);
      sKeys.put("layout/item_voice_record_0", R.layout.item_voice_record);
      sKeys.put("layout/layout_apk_purchase_info_0", R.layout.layout_apk_purchase_info);
      sKeys.put("layout/layout_base_input_field_0", R.layout.layout_base_input_field);
      sKeys.put("layout/layout_beans_info_0", R.layout.layout_beans_info);
      sKeys.put("layout/layout_beans_summary_0", R.layout.layout_beans_summary);
      sKeys.put("layout/layout_character_creation_avatar_0", R.layout.layout_character_creation_avatar);
      sKeys.put("layout/layout_character_creation_background_0", R.layout.layout_character_creation_background);
      sKeys.put("layout/layout_character_creation_background_items_0", R.layout.layout_character_creation_background_items);
      sKeys.put("layout/layout_character_creation_category_0", R.layout.layout_character_creation_category);
      sKeys.put("layout/layout_character_publish_status_tab_0", R.layout.layout_character_publish_status_tab);
      sKeys.put("layout/layout_chat_image_0", R.layout.layout_chat_image);
      sKeys.put("layout/layout_chat_images_container_0", R.layout.layout_chat_images_container);
      sKeys.put("layout/layout_control_net_row_0", R.layout.layout_control_net_row);
      sKeys.put("layout/layout_generation_image_actions_0", R.layout.layout_generation_image_actions);
      sKeys.put("layout/layout_generation_video_error_0", R.layout.layout_generation_video_error);
      sKeys.put("layout/layout_generation_video_progress_0", R.layout.layout_generation_video_progress);
      sKeys.put("layout/layout_generation_video_result_0", R.layout.layout_generation_video_result);
      sKeys.put("layout/layout_media_action_0", R.layout.layout_media_action);
      sKeys.put("layout/layout_media_action_horizontal_0", R.layout.layout_media_action_horizontal);
      sKeys.put("layout/layout_media_action_horizontal_small_0", R.layout.layout_media_action_horizontal_small);
      sKeys.put("layout/layout_notifications_filter_0", R.layout.layout_notifications_filter);
      sKeys.put("layout/layout_nsfw_0", R.layout.layout_nsfw);
      sKeys.put("layout/layout_nsfw_image_warning_0", R.layout.layout_nsfw_image_warning);
      sKeys.put("layout/layout_reasoning_0", R.layout.layout_reasoning);
      sKeys.put("layout/layout_selected_model_mini_0", R.layout.layout_selected_model_mini);
      sKeys.put("layout/layout_sign_in_root_0", R.layout.layout_sign_in_root);
      sKeys.put("layout/layout_subscription_promo_content_0", R.layout.layout_subscription_promo_content);
      sKeys.put("layout/layout_tag_0", R.layout.layout_tag);
      sKeys.put("layout/layout_tag_with_image_0", R.layout.layout_tag_with_image);
      sKeys.put("layout/layout_tavern_last_chats_container_0", R.layout.layout_tavern_last_chats_container);
      sKeys.put("layout/layout_tips_value_0", R.layout.layout_tips_value);
      sKeys.put("layout/layout_twin_menu_buttons_0", R.layout.layout_twin_menu_buttons);
      sKeys.put("layout/layout_user_persona_edit_0", R.layout.layout_user_persona_edit);
      // toast_layout is the 256th entry here, as its internal id is 256; the HashMap capacity of
      // 256 is a starting size, not a limit on the number of entries.
      sKeys.put("layout/toast_layout_0", R.layout.toast_layout);
      // The eight entries from here on match internal ids 257 to 264; without them getLayoutId
      // would return 0 for these tags even though getDataBinder could still build their bindings
      // when given the R.layout id directly.
      sKeys.put("layout/dialog_announcement_0", R.layout.dialog_announcement);
      sKeys.put("layout/fragment_characters_category_settings_0", R.layout.fragment_characters_category_settings);
      sKeys.put("layout/item_announcement_0", R.layout.item_announcement);
      sKeys.put("layout/item_lorebook_entries_header_0", R.layout.item_lorebook_entries_header);
      sKeys.put("layout/item_lorebook_feed_preview_0", R.layout.item_lorebook_feed_preview);
      sKeys.put("layout/layout_lorebook_summary_0", R.layout.layout_lorebook_summary);
      sKeys.put("layout/layout_menu_credits_0", R.layout.layout_menu_credits);
      // The 264th and last entry, for layout_root_context_menu; getLayoutId has an answer for
      // every layout that getDataBinder can build, and for no other tag.
      sKeys.put("layout/layout_root_context_menu_0", R.layout.layout_root_context_menu);
    }
  }

  /**
   * Maps the twelve bindable property ids, 0 to 11, to their names for convertBrIdToString. The
   * SparseArray capacity of 12 equals the number of puts, so filling it needs no growth.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is the data binding library's BR._all entry, which stands for all properties at once
      // rather than one named property.
      sKeys.put(0, "_all");
      // The ids after 0 follow the names in alphabetical order, childPolicy first and term last;
      // convertBrIdToString(1) returns childPolicy.
      sKeys.put(1, "childPolicy");
      sKeys.put(2, "contentPolicy");
      sKeys.put(3, "gridIconTint");
      sKeys.put(4, "lineIconTint");
      sKeys.put(5, "link");
      sKeys.put(6, "name");
      sKeys.put(7, "policy");
      sKeys.put(8, "progressVisibility");
      // The name is stored exactly as written, refundPolice, and convertBrIdToString(9) returns it
      // unchanged.
      sKeys.put(9, "refundPolice");
      sKeys.put(10, "state");
      // term at 11 is the highest id; convertBrIdToString(12) finds no entry and returns null.
      sKeys.put(11, "term");
    }
  }
}
