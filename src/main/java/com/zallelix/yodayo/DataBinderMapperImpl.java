package com.zallelix.yodayo;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps each data-bound layout's resource ID to a small index that runs without gaps from 1 to 256.
 * The table is filled once, in the static initializer, and nothing in this class writes to it
 * afterwards. The JVM finishes class initialization before any thread can read the field, so every
 * reader sees all 256 entries. SparseIntArray keeps its keys sorted and looks them up by binary
 * search. For 256 entries a lookup takes about 8 comparisons, since log2(256) = 8.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource IDs to the internal data binding layout IDs.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(256);

  static {
    // Numbering starts at 1 because SparseIntArray.get(key) returns 0 for a key that is not
    // present. If any layout were given 0, it could not be told apart from a layout that is not in
    // the table. For example, get(R.layout.activity_app) gives 1, while get on an unlisted layout
    // ID gives 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.activity_app, 1);
    // The values follow the alphabetical order of the layout names, with no gaps. Inserting a new
    // layout in the middle shifts the number of every layout after it. Any code that keys on these
    // numbers must be updated together with this table, or it will pair layouts with the wrong
    // index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.activity_media_content, 2);
    // Each key is an R.layout constant. Renaming or deleting a layout file without editing this
    // line is a compile error, not a silent mismatch. The name is used exactly as the layout file
    // spells it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dailog_content_settings, 3);
    // Resource IDs are unique per layout, so no put here overwrites another. SparseIntArray.put
    // replaces the value for an existing key. A line repeated by mistake would therefore keep only
    // the later number and leave a gap in the sequence.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_chat_message_menu_old, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_control_net_info, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_creation_saving, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_feed_post_popup_menu, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_input, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_llm_model_info, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_llm_models_selection, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_memory_box, 21);
    // The fragment_ entries carry on from 33 without restarting. The numbering is one run across
    // all name prefixes, not one run per prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_persona_actions, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.dialog_persona_creation, 23);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_comment_creation, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_comments, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_confirmation_code, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_control_net_settings, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_followers, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_google_purchase, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_group_chat_creation, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_hash_tags, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_history_image_picker, 58);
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
    // The item_ entries begin at 102, straight after the last fragment_ entry at 101.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_voice_creation, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.fragment_voices, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_action_button, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_base_switch, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_batch_image, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_category, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_character_hint, 106);
    // A layout and its _v2 variant are separate resources with separate IDs. Each needs its own
    // entry and its own number.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_generation_process, 150);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_product_line, 200);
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
    // The layout_ entries begin at 224, straight after the last item_ entry at 223.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_spell_trigger_words_container, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_tips_selector, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.item_title, 214);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_tag, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_tag_with_image, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_tavern_last_chats_container, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_tips_value, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_twin_menu_buttons, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.layout_user_persona_edit, 255);
    // This last entry, 256, equals the initial capacity passed to the SparseIntArray constructor.
    // The first 256 puts therefore fit without resizing. A 257th entry would still work, but it
    // would make the backing arrays grow. The capacity argument is only a sizing hint and does not
    // cap the number of entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zallelix.yodayo.R.layout.toast_layout, 256);
  }

}
