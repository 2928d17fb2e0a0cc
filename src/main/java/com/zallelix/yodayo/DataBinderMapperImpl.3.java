package com.zallelix.yodayo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id plus the root view's tag to a concrete binding class. The method below covers
 * ids 51 to 100, all of them fragment layouts. Each binding is built from the given component and
 * view, with only the tag compared first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks the layout tag for the layouts with ids 51 to 100 and builds the matching binding.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId alone picks the expected layout; the tag only confirms that the view really was
    // inflated from it. Each case is a braced block that ends in a return or a throw, so no case
    // falls through into the next. Braces do not stop fall-through in Java, so a case that lost
    // its throw would run the following id's tag check instead.
    switch(internalId) {
      // Ids run without gaps from 51 to 100 and follow the alphabetical order of the layout names.
      // The id, the layout name in the tag and the binding class therefore have to change
      // together. Changing only one of them makes a valid view fail the tag check or get a binding
      // of the wrong type.
      case  51: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException and ends in the IllegalArgumentException below. Because tag is an
        // Object, a tag of any other type never matches, even if its toString would. The match is
        // exact and case-sensitive: a tag without the "layout/" prefix or with a suffix other than
        // "_0" is rejected.
        if ("layout/fragment_comments_0".equals(tag)) {
          // The component and view are handed to the binding constructor unchanged. This method
          // does no null check on either, so any such check is left to the constructor.
          return new FragmentCommentsBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix and appends
        // the received tag through string concatenation, so a null tag shows as "Received: null".
        // Throwing here, rather than returning null, keeps a known id with a wrong tag apart from
        // an id this method does not cover.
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
      // Last id in this method; an id of 101 or higher, like one below 51, skips the switch and
      // returns null.
      case  100: {
        if ("layout/fragment_voice_creation_0".equals(tag)) {
          return new FragmentVoiceCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_creation is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 51 to 100, because every case inside that range
    // either returns a binding or throws. A null result therefore means the id is not handled
    // here, never that a tag failed to match, so an unknown id and a bad tag stay distinguishable.
    return null;
  }

}
