package com.zallelix.yodayo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.zallelix.yodayo.databinding.ItemLorebookEntryBindingImpl;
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

/**
 * Turns a layout id plus the tag found on the inflated view into the matching generated binding.
 * An id that is listed but paired with the wrong tag is an error, while an id that is not listed
 * yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids in the 151-200 range to their generated binding implementations,
  // checking each layout tag and returning null for unknown ids.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every listed case either returns a new binding or throws, so no case falls through into the
    // next one. Only an id outside 151-200 reaches the null at the end.
    switch(internalId) {
      // The ids run in alphabetical order of layout name, one layout per id with no gaps. For
      // example, item_generation_prompt_field is 151, and item_generation_settings follows at 152.
      case 151: {
        // The tag must equal the full string exactly, including the "layout/" prefix and the "_0"
        // suffix. Calling equals on the literal means a null tag simply compares false. It then
        // reaches the throw below and the message reads "Received: null", rather than failing with
        // a NullPointerException.
        if ("layout/item_generation_prompt_field_0".equals(tag)) {
          // A new binding object is built on every call. Nothing in this method caches or reuses a
          // binding for the same view.
          return new ItemGenerationPromptFieldBindingImpl(component, view);
        }
        // A known id with a tag naming some other layout stops here. No binding is built on a view
        // whose tag points to a different layout. The received tag is put in the message so the
        // mismatch can be seen.
        throw new IllegalArgumentException("The tag for item_generation_prompt_field is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_generation_settings_0".equals(tag)) {
          return new ItemGenerationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings is invalid. Received: " + tag);
      }
      case 153: {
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
        if ("layout/item_generation_settings_slider_0".equals(tag)) {
          return new ItemGenerationSettingsSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_settings_slider is invalid. Received: " + tag);
      }
      // The v2 slider has its own id and its own tag. Because matching is by exact string, a view
      // tagged "layout/item_generation_settings_slider_v2_0" fails under case 156, and one tagged
      // for the plain slider fails here.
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
        if ("layout/item_group_chat_member_0".equals(tag)) {
          return new ItemGroupChatMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_chat_member is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_header_title_0".equals(tag)) {
          return new ItemHeaderTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_title is invalid. Received: " + tag);
      }
      case 168: {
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
        if ("layout/item_into_title_subtitle_0".equals(tag)) {
          return new ItemIntoTitleSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_into_title_subtitle is invalid. Received: " + tag);
      }
      case 173: {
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
        if ("layout/item_lora_info_0".equals(tag)) {
          return new ItemLoraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lora_info is invalid. Received: " + tag);
      }
      // The v2 lora layout is a separate id (176) from item_lora_info (175). Each tag is accepted
      // only under its own case.
      case 176: {
        if ("layout/item_lora_info_v2_0".equals(tag)) {
          return new ItemLoraInfoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lora_info_v2 is invalid. Received: " + tag);
      }
      case 177: {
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
      // A name sorts before any longer name that extends it. That is why item_post_card takes 186
      // and item_post_card_backup takes 187.
      case 186: {
        if ("layout/item_post_card_0".equals(tag)) {
          return new ItemPostCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_card is invalid. Received: " + tag);
      }
      // This case and case 186 differ only by the "_backup" part of the tag. An exact match keeps
      // either view from being bound with the other's class.
      case 187: {
        if ("layout/item_post_card_backup_0".equals(tag)) {
          return new ItemPostCardBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_card_backup is invalid. Received: " + tag);
      }
      case 188: {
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
      // Case 200 is the top of this method's range. An id of 201 or above falls past the switch
      // and gets null from here.
      case 200: {
        if ("layout/item_product_line_0".equals(tag)) {
          return new ItemProductLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_line is invalid. Received: " + tag);
      }
    }
    // An unknown id is not treated as an error in this method, unlike a tag mismatch. It returns
    // null and leaves the outcome to whatever called it.
    return null;
  }

}
