/*
 * Holds direct references to the views of the user profile header layout, so callers reach them
 * without doing their own lookups. inflate creates the layout detached, adds it to the parent
 * itself when asked, and hands the root to bind. bind resolves each id in turn beneath the root,
 * wraps the four stats rows in LayoutStatsBinding, and throws on the first id it cannot find. The
 * binding keeps only what bind passes in, so its fields are fixed once it is built.
 */
package com.zallelix.yodayo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zallelix.yodayo.R;
import com.zallelix.yodayo.ui.customViews.tagView.TagsView;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class LayoutUserProfileHeaderBinding implements ViewBinding {

    /**
     * The layout's top ConstraintLayout, kept private and exposed through getRoot; bind casts the
     * root view to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout actionContainer;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView editAvatarButton;

    @NonNull
    public final ImageView editBgButton;

    @NonNull
    public final TextView followBtn;

    /**
     * followers, following, interactions and likes are nested bindings over included stats rows,
     * each built from its own sub-root by LayoutStatsBinding.bind.
     */
    @NonNull
    public final LayoutStatsBinding followers;

    @NonNull
    public final LayoutStatsBinding following;

    @NonNull
    public final LayoutStatsBinding interactions;

    @NonNull
    public final TextView joinDate;

    @NonNull
    public final LayoutStatsBinding likes;

    @NonNull
    public final ShapeableImageView profilePhoto;

    @NonNull
    public final LinearLayout statsContainer;

    @NonNull
    public final ImageView subscriptionBadge;

    @NonNull
    public final TagsView tagView;

    @NonNull
    public final TextView tipsBtn;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView unfollowBtn;

    @NonNull
    public final TextView userBio;

    /**
     * Private, so instances come only from bind, which has already checked that each view was
     * found.
     */
    private LayoutUserProfileHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout actionContainer, @NonNull ImageView backgroundImage,
            @NonNull ImageView editAvatarButton, @NonNull ImageView editBgButton,
            @NonNull TextView followBtn, @NonNull LayoutStatsBinding followers,
            @NonNull LayoutStatsBinding following, @NonNull LayoutStatsBinding interactions,
            @NonNull TextView joinDate, @NonNull LayoutStatsBinding likes,
            @NonNull ShapeableImageView profilePhoto, @NonNull LinearLayout statsContainer,
            @NonNull ImageView subscriptionBadge, @NonNull TagsView tagView,
            @NonNull TextView tipsBtn, @NonNull TextView title, @NonNull TextView unfollowBtn,
            @NonNull TextView userBio) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.backgroundImage = backgroundImage;
        this.editAvatarButton = editAvatarButton;
        this.editBgButton = editBgButton;
        this.followBtn = followBtn;
        this.followers = followers;
        this.following = following;
        this.interactions = interactions;
        this.joinDate = joinDate;
        this.likes = likes;
        this.profilePhoto = profilePhoto;
        this.statsContainer = statsContainer;
        this.subscriptionBadge = subscriptionBadge;
        this.tagView = tagView;
        this.tipsBtn = tipsBtn;
        this.title = title;
        this.unfollowBtn = unfollowBtn;
        this.userBio = userBio;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching, so the root's layout attributes
        // are not turned into LayoutParams by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root itself
        // rather than parent, while parent still supplies layout params. Attaching is done by hand
        // just below.
        View root = inflater.inflate(R.layout.layout_user_profile_header, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUserProfileHeaderBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed and the error can name it.
        int id;
        // Lookups run in layout order. The first null result breaks out of the block and skips the
        // rest, so the exception reports only the first missing view.
        missingId: {
            id = R.id.actionContainer;
            FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = R.id.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.edit_avatar_button;
            ImageView editAvatarButton = ViewBindings.findChildViewById(rootView, id);
            if (editAvatarButton == null) {
                break missingId;
            }

            id = R.id.edit_bg_button;
            ImageView editBgButton = ViewBindings.findChildViewById(rootView, id);
            if (editBgButton == null) {
                break missingId;
            }

            id = R.id.followBtn;
            TextView followBtn = ViewBindings.findChildViewById(rootView, id);
            if (followBtn == null) {
                break missingId;
            }

            id = R.id.followers;
            View followers = ViewBindings.findChildViewById(rootView, id);
            if (followers == null) {
                break missingId;
            }
            // The included row is wrapped right after it is found, before later ids are checked,
            // so its binding is built even if a later lookup fails and this method throws.
            LayoutStatsBinding binding_followers = LayoutStatsBinding.bind(followers);

            id = R.id.following;
            View following = ViewBindings.findChildViewById(rootView, id);
            if (following == null) {
                break missingId;
            }
            LayoutStatsBinding binding_following = LayoutStatsBinding.bind(following);

            id = R.id.interactions;
            View interactions = ViewBindings.findChildViewById(rootView, id);
            if (interactions == null) {
                break missingId;
            }
            LayoutStatsBinding binding_interactions = LayoutStatsBinding.bind(interactions);

            id = R.id.joinDate;
            TextView joinDate = ViewBindings.findChildViewById(rootView, id);
            if (joinDate == null) {
                break missingId;
            }

            id = R.id.likes;
            View likes = ViewBindings.findChildViewById(rootView, id);
            if (likes == null) {
                break missingId;
            }
            LayoutStatsBinding binding_likes = LayoutStatsBinding.bind(likes);

            id = R.id.profilePhoto;
            ShapeableImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
            if (profilePhoto == null) {
                break missingId;
            }

            id = R.id.statsContainer;
            LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
            if (statsContainer == null) {
                break missingId;
            }

            id = R.id.subscriptionBadge;
            ImageView subscriptionBadge = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionBadge == null) {
                break missingId;
            }

            id = R.id.tagView;
            TagsView tagView = ViewBindings.findChildViewById(rootView, id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.tipsBtn;
            TextView tipsBtn = ViewBindings.findChildViewById(rootView, id);
            if (tipsBtn == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.unfollowBtn;
            TextView unfollowBtn = ViewBindings.findChildViewById(rootView, id);
            if (unfollowBtn == null) {
                break missingId;
            }

            id = R.id.userBio;
            TextView userBio = ViewBindings.findChildViewById(rootView, id);
            if (userBio == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; a root of any other
            // type throws ClassCastException here.
            return new LayoutUserProfileHeaderBinding((ConstraintLayout) rootView, actionContainer,
                    backgroundImage, editAvatarButton, editBgButton, followBtn, binding_followers,
                    binding_following, binding_interactions, joinDate, binding_likes, profilePhoto,
                    statsContainer, subscriptionBadge, tagView, tipsBtn, title, unfollowBtn,
                    userBio);
        }
        // The label and this local share the name missingId but live in separate namespaces.
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
