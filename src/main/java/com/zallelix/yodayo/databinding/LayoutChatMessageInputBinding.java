/*
 * Holds typed references to the views of the chat message input layout, found by id under its
 * ConstraintLayout root. inflate creates the layout and hands its root to bind, which looks up
 * every required view and builds the holder in one constructor call; the view with id edit is
 * wrapped in its own LayoutChatMessageEditBinding. Nothing is kept beyond the view references, so
 * a holder only reflects the view tree it was bound to.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zallelix.yodayo.R;

public final class LayoutChatMessageInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView banner;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final LayoutChatMessageEditBinding edit;

  @NonNull
  public final FrameLayout editContainer;

  @NonNull
  public final ImageView imageBtn;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final TextView llmSelectionsBtn;

  @NonNull
  public final TextInputEditText messageEditField;

  @NonNull
  public final ImageView quickResponse;

  @NonNull
  public final TextView regenerate;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final ImageView voiceBtn;

  private LayoutChatMessageInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull TextView banner, @NonNull TextView continueBtn,
      @NonNull LayoutChatMessageEditBinding edit, @NonNull FrameLayout editContainer,
      @NonNull ImageView imageBtn, @NonNull ProgressBar imageProgress,
      @NonNull TextView llmSelectionsBtn, @NonNull TextInputEditText messageEditField,
      @NonNull ImageView quickResponse, @NonNull TextView regenerate, @NonNull ImageView sendBtn,
      @NonNull ImageView voiceBtn) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.banner = banner;
    this.continueBtn = continueBtn;
    this.edit = edit;
    this.editContainer = editContainer;
    this.imageBtn = imageBtn;
    this.imageProgress = imageProgress;
    this.llmSelectionsBtn = llmSelectionsBtn;
    this.messageEditField = messageEditField;
    this.quickResponse = quickResponse;
    this.regenerate = regenerate;
    this.sendBtn = sendBtn;
    this.voiceBtn = voiceBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but without attaching lets the parent supply layout params; the
    // explicit addView then attaches the root. parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.layout_chat_message_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatMessageInputBinding bind(@NonNull View rootView) {
    // id always holds the id of the view being looked up, so after a break it names the one that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, so lookups stop at the first missing
    // view in the order written and the constructor is never reached.
    missingId: {
      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      TextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.edit;
      View edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }
      // The included layout is bound through its own binding class before the remaining lookups
      // run.
      LayoutChatMessageEditBinding editBinding = LayoutChatMessageEditBinding.bind(edit);

      id = R.id.editContainer;
      FrameLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.imageBtn;
      ImageView imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.llmSelectionsBtn;
      TextView llmSelectionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (llmSelectionsBtn == null) {
        break missingId;
      }

      id = R.id.messageEditField;
      TextInputEditText messageEditField = ViewBindings.findChildViewById(rootView, id);
      if (messageEditField == null) {
        break missingId;
      }

      id = R.id.quickResponse;
      ImageView quickResponse = ViewBindings.findChildViewById(rootView, id);
      if (quickResponse == null) {
        break missingId;
      }

      id = R.id.regenerate;
      TextView regenerate = ViewBindings.findChildViewById(rootView, id);
      if (regenerate == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.voiceBtn;
      ImageView voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new LayoutChatMessageInputBinding((ConstraintLayout) rootView, actionsLayout, banner,
          continueBtn, editBinding, editContainer, imageBtn, imageProgress, llmSelectionsBtn,
          messageEditField, quickResponse, regenerate, sendBtn, voiceBtn);
    }
    // Turns the numeric id into its resource name for the message; for example, if sendBtn is
    // absent, the message ends with the resource name of R.id.sendBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
