/*
 * View binding for a layout with a LinearLayout root, a message TextView and a cancelEditingBtn
 * ImageView. It has no data variables: inflate builds the views and bind looks up both children by
 * id, failing with a NullPointerException that names the first missing one.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallelix.yodayo.R;

public final class LayoutChatMessageEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cancelEditingBtn;

    @NonNull
    public final TextView message;

    /**
     * Private, so instances come only from bind, after both children have been found.
     */
    private LayoutChatMessageEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelEditingBtn, @NonNull TextView message) {
        this.rootView = rootView;
        this.cancelEditingBtn = cancelEditingBtn;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatMessageEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatMessageEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses the parent for layout params; attaching is done
        // separately. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_chat_message_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatMessageEditBinding bind(@NonNull View rootView) {
        // id names the first view that is missing when the block is left by a break.
        int id;
        missingId: {
            // message is looked up first, so if both views are missing the exception names
            // message.
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.cancelEditingBtn;
            ImageView cancelEditingBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelEditingBtn == null) {
                break missingId;
            }

            // The constructor takes the button before the message, the reverse of the lookup
            // order; the root cast assumes a LinearLayout.
            return new LayoutChatMessageEditBinding((LinearLayout) rootView, cancelEditingBtn,
                    message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message reads like Missing required view with ID: package:id/message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
