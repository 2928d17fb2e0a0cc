/*
 * A plain view binding for the tip layout, whose root is a FrameLayout and which exposes no child
 * views. inflate always inflates the layout unattached, adds the root to the parent itself when
 * asked, and then hands the root to bind to wrap.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelix.yodayo.R;

public final class LayoutTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutTipBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The explicit check is needed because @NonNull is not enforced at runtime.
      throw new NullPointerException("rootView");
    }

    // The cast requires the root view to be a FrameLayout.
    return new LayoutTipBinding((FrameLayout) rootView);
  }
}
