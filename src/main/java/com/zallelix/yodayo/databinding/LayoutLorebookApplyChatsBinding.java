/*
 * Holds direct references to the views of the lorebook chats layout: a tab strip, a
 * swipe-to-refresh container, a list and an empty-state block under a LinearLayout root. Both
 * inflate overloads create the layout and pass its root to bind. bind locates each required child
 * by id and either builds the holder or throws, naming the first id it could not find. After that,
 * callers use the public fields and getRoot directly.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zallelix.yodayo.R;

public final class LayoutLorebookApplyChatsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView chatsRV;

    @NonNull
    public final LinearLayout emptyLayoutChats;

    @NonNull
    public final SwipeRefreshLayout refreshLayoutChats;

    @NonNull
    public final TabLayout tabLayoutChats;

    private LayoutLorebookApplyChatsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatsRV, @NonNull LinearLayout emptyLayoutChats,
      @NonNull SwipeRefreshLayout refreshLayoutChats, @NonNull TabLayout tabLayoutChats) {
        this.rootView = rootView;
        this.chatsRV = chatsRV;
        this.emptyLayoutChats = emptyLayoutChats;
        this.refreshLayoutChats = refreshLayoutChats;
        this.tabLayoutChats = tabLayoutChats;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLorebookApplyChatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLorebookApplyChatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so inflate returns the layout's own root
        // instead of the parent. Attaching, when requested, happens afterwards through addView.
        View root = inflater.inflate(R.layout.layout_lorebook_apply_chats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLorebookApplyChatsBinding bind(@NonNull View rootView) {
        // id names the first view that is missing when the block is left by a break.
        int id;
        // The checks follow a fixed order: tabs, refresh container, list, empty block. If more
        // than one view is absent, only the first in this order is reported. Reaching the
        // statements after the block therefore always means a lookup failed.
        missingId: {
            id = R.id.tabLayoutChats;
            TabLayout tabLayoutChats = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutChats == null) {
                break missingId;
            }

            id = R.id.refreshLayoutChats;
            SwipeRefreshLayout refreshLayoutChats = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayoutChats == null) {
                break missingId;
            }

            id = R.id.chatsRV;
            RecyclerView chatsRV = ViewBindings.findChildViewById(rootView, id);
            if (chatsRV == null) {
                break missingId;
            }

            id = R.id.emptyLayoutChats;
            LinearLayout emptyLayoutChats = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayoutChats == null) {
                break missingId;
            }

            // The cast means bind only works on a view whose root is a LinearLayout.
            return new LayoutLorebookApplyChatsBinding((LinearLayout) rootView, chatsRV,
                    emptyLayoutChats, refreshLayoutChats, tabLayoutChats);
        }
        // The numeric id is converted to its resource name so that the thrown message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
