/*
 * Shows a paged list of user previews for one user, either the users they follow or their
 * followers, chosen by a boolean argument. The flag and user id are read from the arguments in
 * onCreate. The list and scroll listener are built in onViewCreated, and refresh, paging, follow
 * and unfollow requests go to the view model. Results come back through two shared flows: list
 * updates replace the adapter list and errors open a dialog, and both stop the refresh spinner. On
 * pause the adapter's items are handed to the view model, and they are resubmitted when the view
 * starts again with a non-empty saved list.
 */
package com.zallelix.yodayo.ui.screens.userProfile.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentFollowersBinding
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.user.UIUserPreview
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener

class FollowersFragment : Fragment(), IUserPreviewAdapterListener {
    private var _binding: FragmentFollowersBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private var following: Boolean = false
    private var userUUID: String? = null

    private val viewModel: FollowersViewModel by viewModels()

    private lateinit var mAdapter: UserPreviewAdapter

    companion object {
        const val KEY_FOLLOWING_USERS = "KEY_FOLLOWING_USERS"
        const val KEY_USER_UUID = "KEY_USER_UUID"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view tree be released while the fragment itself stays
        // alive, for example on the back stack.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean returns false when the key is absent, so a missing flag shows followers;
            // a missing id leaves userUUID null, and it is passed on as null.
            following = it.getBoolean(KEY_FOLLOWING_USERS)
            userUUID  = it.getString(KEY_USER_UUID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFollowersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = if(following) getString(R.string.Following) else getString(R.string.Followers)

        binding.back.setOnClickListener { navigateBack() }

        // The spinner starts on and is turned off only by a list update or an error from the flows
        // below.
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh(userUUID, following)
        }

        mAdapter = UserPreviewAdapter(arrayListOf(), this)
        binding.usersRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.usersRV.addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener{
            override fun loadMore() {
                // Paging requests reach the view model only while it reports canMakeQuery; any
                // scroll event outside that window is dropped.
                if(!viewModel.canMakeQuery) return
                viewModel.loadMore(userUUID, following)
            }
        }))

        // Load from scratch the first time, otherwise restore the items kept in the view model
        launchOnStart {
            if(viewModel.allItems.isEmpty()){
                viewModel.refresh(userUUID, following)
            } else{
                mAdapter.submitSavedState(viewModel.allItems)
            }
        }

        collectSharedFlow(viewModel.uiStateFlow){
            // Every emission is a full list for submitList, whether it came from a refresh or a
            // loadMore.
            binding.refreshLayout.isRefreshing = false
            mAdapter.submitList(it)
        }

        collectSharedFlow(viewModel.uiErrorFlow){
            showRestError(it)
        }

    }

    private fun showRestError(uiError: UIError){
        binding.refreshLayout.isRefreshing = false
        DialogBuilder.showRestErrorDialog(requireContext(), uiError, object : IDialogListener{
            // Dismissing the error dialog needs no further action.
            override fun onDialogDismissed() {}
        })
    }

    override fun onPause() {
        super.onPause()
        // These items are what launchOnStart resubmits the next time allItems is not empty.
        viewModel.saveState(mAdapter.items)
    }

    override fun onProfileClick(user: UIUserPreview) {
        // A preview without a uuid cannot open a profile, so the click is ignored.
        if(user.uuid == null) return
        val bundle = bundleOf(KEY_USER_UUID to user.uuid)

        // The profile screen receives the uuid under the same KEY_USER_UUID key this fragment
        // reads.
        navigateTo(R.id.followersFragment, R.id.action_followersFragment_to_userProfileFragment, bundle)
    }



    override fun follow(user: UIUserPreview) {
        viewModel.follow(user.uuid)
    }

    override fun unfollow(user: UIUserPreview) {
        viewModel.unfollow(user.uuid)
    }
}
