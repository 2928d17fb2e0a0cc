package com.zallelix.yodayo;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zallelix.yodayo.databinding.FragmentVoicesBindingImpl;
import com.zallelix.yodayo.databinding.ItemActionButtonBindingImpl;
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

/**
 * Each layout here is tied to one id, one tag literal, one binding class and one name in the error
 * message. Changing any one of these without the others makes that id throw or build the wrong
 * binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Internal layout ids 101-150: checks the root tag and creates the matching binding.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through into the next. An id
    // outside 101-150 matches no case and goes straight to the null return at the end.
    switch(internalId) {
      // In this range the ids follow the alphabetical order of the layout names, from
      // fragment_voices at 101 to item_generation_process at 150.
      case  101: {
        // Calling equals on the literal rather than on tag means a null or non-String tag simply
        // fails the match. It then reaches the IllegalArgumentException with "Received: null"
        // instead of raising a NullPointerException.
        if ("layout/fragment_voices_0".equals(tag)) {
          // A new binding object is built on every call. Nothing here caches one or reuses it for
          // the same view.
          return new FragmentVoicesBindingImpl(component, view);
        }
        // The message includes the received tag, so a mismatch between the inflated root and the
        // expected layout can be read from the exception alone.
        throw new IllegalArgumentException("The tag for fragment_voices is invalid. Received: " + tag);
      }
      case  102: {
        // The match is exact, including the trailing "_0". A tag such as
        // "layout/item_action_button_1" takes the exception path even though the id is right.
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
        throw new IllegalArgumentException("The tag for item_character_hint is invalid. Received: " + tag);
      }
      case  107: {
        // Exact matching keeps similar names apart. The tag
        // "layout/item_character_preview_fixed_0" fails here with id 107 and is accepted only
        // under id 108.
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
        if ("layout/item_chat_message_0".equals(tag)) {
          return new ItemChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_message is invalid. Received: " + tag);
      }
      case  119: {
        // The v2 layout has its own id and tag. "layout/item_chat_message_0" arriving with id 119
        // throws here rather than falling back to the binding of case 118.
        if ("layout/item_chat_message_v2_0".equals(tag)) {
          return new ItemChatMessageV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_message_v2 is invalid. Received: " + tag);
      }
      case  120: {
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
        // A header tag sent with id 130 throws, because this case accepts only
        // "layout/item_credit_purchase_history_0". The header binding is built only under id 131.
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
        // The full-width v2 binding is built only when id 147 and the "_v2_0" tag agree. The plain
        // full-width tag with this id throws, and this tag with id 146 throws too.
        if ("layout/item_generation_model_preview_full_width_v2_0".equals(tag)) {
          return new ItemGenerationModelPreviewFullWidthV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_model_preview_full_width_v2 is invalid. Received: " + tag);
      }
      case  148: {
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
        if ("layout/item_generation_process_0".equals(tag)) {
          return new ItemGenerationProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generation_process is invalid. Received: " + tag);
      }
    }
    // A null result means only that the id is outside this method's range. A known id with a wrong
    // tag never gets here, because its case has already thrown.
    return null;
  }

}
