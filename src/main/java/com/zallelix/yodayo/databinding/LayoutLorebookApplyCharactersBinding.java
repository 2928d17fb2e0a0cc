/*
 * Holds direct references to the views of the lorebook characters layout, so callers can use them
 * without looking each one up. The root is a LinearLayout, and its children are a tab strip, a
 * swipe-to-refresh container, a list and an empty-state block. Either inflate overload builds the
 * layout and hands its root to bind. bind finds every required child by id and builds the holder,
 * or throws for the first id it cannot find.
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

public final class LayoutLorebookApplyCharactersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView charactersRV;

    @NonNull
    public final LinearLayout emptyLayoutCharacters;

    @NonNull
    public final SwipeRefreshLayout refreshLayoutCharacters;

    @NonNull
    public final TabLayout tabLayoutCharacters;

    private LayoutLorebookApplyCharactersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView charactersRV, @NonNull LinearLayout emptyLayoutCharacters,
      @NonNull SwipeRefreshLayout refreshLayoutCharacters, @NonNull TabLayout tabLayoutCharacters) {
        this.rootView = rootView;
        this.charactersRV = charactersRV;
        this.emptyLayoutCharacters = emptyLayoutCharacters;
        this.refreshLayoutCharacters = refreshLayoutCharacters;
        this.tabLayoutCharacters = tabLayoutCharacters;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLorebookApplyCharactersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLorebookApplyCharactersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always done unattached, so the call returns the layout's own root and not
        // the parent. When the caller asks for it, the root is then added to the parent with
        // addView before binding.
        View root = inflater.inflate(R.layout.layout_lorebook_apply_characters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLorebookApplyCharactersBinding bind(@NonNull View rootView) {
        // id names the first view that is missing when the block is left by a break.
        int id;
        // Lookups run in a fixed order: tabs, refresh container, list, empty block. If several
        // views are missing, the error names the earliest one in that order. The return at the end
        // of the block is the only way out that does not throw.
        missingId: {
            id = R.id.tabLayoutCharacters;
            TabLayout tabLayoutCharacters = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutCharacters == null) {
                break missingId;
            }

            id = R.id.refreshLayoutCharacters;
            SwipeRefreshLayout refreshLayoutCharacters = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayoutCharacters == null) {
                break missingId;
            }

            id = R.id.charactersRV;
            RecyclerView charactersRV = ViewBindings.findChildViewById(rootView, id);
            if (charactersRV == null) {
                break missingId;
            }

            id = R.id.emptyLayoutCharacters;
            LinearLayout emptyLayoutCharacters = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayoutCharacters == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind only succeeds on a view whose root is of
            // that type.
            return new LayoutLorebookApplyCharactersBinding((LinearLayout) rootView, charactersRV,
                    emptyLayoutCharacters, refreshLayoutCharacters, tabLayoutCharacters);
        }
        // getResourceName turns the numeric id into its resource name, so the exception message
        // carries a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
