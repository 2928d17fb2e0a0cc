package com.zallelix.yodayo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
import com.zallelix.yodayo.databinding.LayoutMediaActionBindingImpl;
import com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalBindingImpl;
import com.zallelix.yodayo.databinding.LayoutMediaActionHorizontalSmallBindingImpl;
import com.zallelix.yodayo.databinding.LayoutNotificationsFilterBindingImpl;
import com.zallelix.yodayo.databinding.LayoutNsfwBindingImpl;
import com.zallelix.yodayo.databinding.LayoutNsfwImageWarningBindingImpl;
import com.zallelix.yodayo.databinding.LayoutReasoningBindingImpl;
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
 * Entry point that maps a layout id, or a view's tag, to its binding class. It also maps binding
 * variable ids to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps resource layout ids to internal ids. The initial capacity of 256 matches the highest
   * internal id handled below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(256);

  /**
   * Handles internal ids 201 to 250. Each case accepts exactly one tag string and builds that
   * layout's binding. Any other tag throws, naming the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  201: {
        // The comparison is exact, including the "_0" suffix. A view whose tag differs in any
        // character is rejected rather than bound to this class. Calling equals on the literal
        // means a null tag cannot cause a NullPointerException.
        if ("layout/item_product_v2_0".equals(tag)) {
          return new ItemProductV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_v2 is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/item_product_v2_old_0".equals(tag)) {
          return new ItemProductV2OldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_v2_old is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/item_products_view_pager_0".equals(tag)) {
          return new ItemProductsViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_products_view_pager is invalid. Received: " + tag);
      }
      case  204: {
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
        if ("layout/item_selectable_0".equals(tag)) {
          return new ItemSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable is invalid. Received: " + tag);
      }
      case  211: {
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
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case  215: {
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
        if ("layout/item_user_subscription_summary_0".equals(tag)) {
          return new ItemUserSubscriptionSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_subscription_summary is invalid. Received: " + tag);
      }
      case  220: {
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
        if ("layout/layout_tag_0".equals(tag)) {
          return new LayoutTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case in this block. The caller then gets null instead of an
    // exception.
    return null;
  }

  /**
   * Handles the last block of internal ids, 251 to 256. A new layout numbered above 256 needs a
   * case here, and the lookup must be able to hold it.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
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
        if ("layout/layout_tips_value_0".equals(tag)) {
          return new LayoutTipsValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tips_value is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/layout_twin_menu_buttons_0".equals(tag)) {
          return new LayoutTwinMenuButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_twin_menu_buttons is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/layout_user_persona_edit_0".equals(tag)) {
          return new LayoutUserPersonaEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_persona_edit is invalid. Received: " + tag);
      }
      case  256: {
        // This is the last case in the dispatch range. The internal id 256 equals the capacity
        // given to both lookup tables.
        if ("layout/toast_layout_0".equals(tag)) {
          return new ToastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource layout id into the mapper's own dense internal id. The result picks
    // both the dispatcher and the case inside it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so internal ids start at 1 and 0
    // means this mapper does not own the layout. Only a positive id reaches the tag check and the
    // dispatchers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException, before any dispatcher runs. A tag that
      // is present but wrong fails later, inside the matching case, with an
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each dispatcher handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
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
          // Worked example for the block split: internal id 201 gives (201 - 1) / 50 = 4, and 250
          // gives 249 / 50 = 4, so this dispatcher covers 201 to 250. Subtracting 1 first keeps
          // 250 in block 4 instead of starting block 5.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Ids 251 to 300 give quotient 5 here. Only 251 to 256 have cases in that dispatcher,
          // and any other id in the block returns null.
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null covers two situations: a layout id this mapper does not know, and a quotient above 5
    // that has no dispatcher.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so this check also prevents an
    // index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Apart from the throw on a missing tag, every path in this overload returns null, even for a
    // known layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. 0 is also the value returned for any tag the
    // map does not contain.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed because unboxing a missing entry directly would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. Ids outside 0 to 11 therefore come back as
    // null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper from the baseAdapters library, which is why the initial
    // capacity is 1. Each call builds a new mapper instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for the binding variable ids, keyed densely from 0 to 11. The capacity of 12 matches the
   * number of entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is reserved for "_all". The remaining names follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "childPolicy");
      sKeys.put(2, "contentPolicy");
      sKeys.put(3, "gridIconTint");
      sKeys.put(4, "lineIconTint");
      sKeys.put(5, "link");
      sKeys.put(6, "name");
      sKeys.put(7, "policy");
      sKeys.put(8, "progressVisibility");
      // The spelling "refundPolice" is the key as written. Lookups must use it exactly.
      sKeys.put(9, "refundPolice");
      sKeys.put(10, "state");
      sKeys.put(11, "term");
    }
  }

  /**
   * Maps layout tag strings to layout ids, and getLayoutId reads it. Any tag without an entry
   * resolves to 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(256);
  }
}
