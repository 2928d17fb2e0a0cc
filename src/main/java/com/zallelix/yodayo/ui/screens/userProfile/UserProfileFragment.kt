/*
 * Shows one user's profile from UserProfileViewModel, with the user id taken from the arguments
 * or, without one, the signed-in user. onViewCreated sets the fixed header texts and the click
 * handlers, then collects the profile and error flows and asks for the profile with the spinner
 * on. Pull to refresh sends the same request. Each profile emission redraws the whole header in
 * showProfile, including which of follow and unfollow is shown. The binding lives from
 * onCreateView to onDestroyView.
 */
package com.zallelix.yodayo.ui.screens.userProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentUserProfileBinding
import com.zallelix.yodayo.storages.userManager.UIUserProfileSummaryData
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.screens.userProfile.followers.FollowersFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showTipsScreen
import java.util.Locale

/**
 * A user's profile: photo, background, name, bio and stats. Another user can be followed,
 * unfollowed and tipped; the follower and following counts open those lists.
 */
class UserProfileFragment : Fragment() {

    companion object {
        /**
         * Argument key for the profile's user id; when it is missing, onCreate falls back to the
         * signed-in uuid.
         */
        const val KEY_USER_UUID = "KEY_USER_UUID"
    }

    private var _binding: FragmentUserProfileBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, instead of touching a stale view.
     */
    private val binding get() = checkNotNull(_binding)
    private val viewModel: UserProfileViewModel by viewModels()

    /**
     * Null only with no argument and no signed-in uuid; follow, unfollow and tips then do nothing.
     */
    private var userUUID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a user the screen shows the signed-in user's own profile.
        userUUID = arguments?.getString(KEY_USER_UUID) ?: UserLocalManager.uuid
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserProfileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { navigateBack() }

        val header = binding.header
        header.followers.description.setText(R.string.Followers)
        header.following.description.setText(R.string.Following)
        header.likes.description.setText(R.string.Like_and_Col)
        // Interactions, join date and tags are hidden for every profile on this screen.
        header.interactions.root.isVisible = false
        header.joinDate.isVisible = false
        header.tagView.isVisible = false
        // Decided once per view: a null id, or one equal to the signed-in uuid, counts as the
        // user's own profile and hides the follow, unfollow and tips actions.
        val ownProfile = viewModel.isCurrentUser(userUUID)
        header.actionContainer.isVisible = !ownProfile

        header.followers.root.setOnClickListener { openFollowers(false) }
        header.following.root.setOnClickListener { openFollowers(true) }
        header.followBtn.setOnClickListener {
            userUUID?.let { viewModel.follow(it) }
        }
        header.unfollowBtn.setOnClickListener {
            // Unfollowing asks for confirmation first, while following happens on the first tap.
            DialogBuilder.showUnfollowConfirmationDialog(requireContext(), object : IDialogListener {
                override fun onDialogDismissed() {}
                override fun onPrimaryButtonClick() {
                    userUUID?.let { viewModel.unfollow(it) }
                }
            })
        }
        header.tipsBtn.setOnClickListener {
            userUUID?.let { showTipsScreen(it) }
        }

        // Sends the same request as the first load, so it also ends in one of the two collectors
        // below.
        binding.refreshLayout.setOnRefreshListener { viewModel.getProfile(userUUID) }

        collectSharedFlow(viewModel.uiProfileFlow) {
            // Both collectors stop the spinner, because each profile request ends in one of these
            // two flows.
            binding.refreshLayout.isRefreshing = false
            showProfile(it)
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            binding.refreshLayout.isRefreshing = false
            showRestError(it)
        }

        launchOnStart {
            // The spinner is turned on here because the view model never touches the view.
            binding.refreshLayout.isRefreshing = true
            viewModel.getProfile(userUUID)
        }
    }

    private fun showProfile(data: UIUserProfileSummaryData) {
        val header = binding.header
        val summary = data.profileSummaryData
        val profile = summary.profile
        // The toolbar shows the username, or nothing if there is no user.
        binding.title.text = summary.user?.username ?: ""
        // Uses a non-empty display name, else the username, else an empty string, upper-cased with
        // the root locale so device language can't change the letters. For example, an empty name
        // and username "abc" give "ABC".
        header.title.text = (profile?.name?.takeIf { it.isNotEmpty() } ?: summary.user?.username ?: "")
            .uppercase(Locale.ROOT)

        // A null or empty bio hides the view, so it takes no space.
        if (profile?.bio.isNullOrEmpty()) {
            header.userBio.visibility = View.GONE
        } else {
            header.userBio.visibility = View.VISIBLE
            header.userBio.text = profile?.bio
        }

        val photoUrl = profile?.profile_photo?.url
        // With no url the placeholder still goes through Glide, so a new load on the view replaces
        // any earlier one and an older image can't stay on screen.
        if (photoUrl != null) {
            Glide.with(header.profilePhoto)
                .load(photoUrl)
                .placeholder(R.drawable.im_user_profile_placeholder)
                .error(R.drawable.im_user_profile_placeholder)
                .into(header.profilePhoto)
        } else {
            Glide.with(header.profilePhoto)
                .load(R.drawable.im_user_profile_placeholder)
                .into(header.profilePhoto)
        }
        val backgroundUrl = profile?.background_photo?.url
        // A failed background load shows the foreground drawable; with no url the view is hidden
        // instead.
        if (backgroundUrl != null) {
            Glide.with(header.backgroundImage)
                .load(backgroundUrl)
                .error(R.drawable.foreground_user_profile)
                .into(header.backgroundImage)
            header.backgroundImage.visibility = View.VISIBLE
        } else {
            header.backgroundImage.visibility = View.GONE
        }

        // Missing counts are shown as 0.
        header.followers.title.text = (data.userStats.followers ?: 0).toString()
        header.following.title.text = (data.userStats.following ?: 0).toString()
        header.likes.title.text = (data.userStats.likes ?: 0).toString()

        // Only an explicit true counts as following; null shows the follow button.
        val following = summary.following == true
        header.followBtn.isVisible = !following
        header.unfollowBtn.isVisible = following
    }

    /**
     * true opens the users this profile follows and false its followers; the same user id goes in
     * either way.
     */
    private fun openFollowers(following: Boolean) {
        val bundle = bundleOf(
            FollowersFragment.KEY_USER_UUID to userUUID,
            FollowersFragment.KEY_FOLLOWING_USERS to following
        )
        // navigateTo is given this fragment's destination id along with the action.
        navigateTo(R.id.userProfileFragment, R.id.action_userProfileFragment_to_followersFragment, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, which outlives its view, keeps no reference to the old views.
        _binding = null
    }
}
