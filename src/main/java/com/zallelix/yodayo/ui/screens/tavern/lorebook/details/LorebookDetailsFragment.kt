/*
 * Shows the details of one lorebook. onCreate reads its uuid and title from the arguments. When
 * the view is created, the screen sets a provisional toolbar title and asks the view model to load
 * that uuid. Each LorebookDetailsResult emitted on viewModel.uiStateFlow reaches processUIState,
 * which replaces the title and refreshes the list adapter. The apply button opens
 * LorebookApplyFragment for the same uuid, and the binding is usable only between onCreateView and
 * onDestroyView.
 */
package com.zallelix.yodayo.ui.screens.tavern.lorebook.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentLorebookDetailsBinding
import com.zallelix.yodayo.ui.model.lorebook.UILorebookEntry
import com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview
import com.zallelix.yodayo.ui.screens.tavern.lorebook.ILorebookListener
import com.zallelix.yodayo.ui.screens.tavern.lorebook.LorebooksAdapter
import com.zallelix.yodayo.ui.screens.tavern.lorebook.apply.LorebookApplyFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo

class LorebookDetailsFragment : Fragment(), ILorebookListener {

    private var _binding: FragmentLorebookDetailsBinding? = null
    /**
     * Throws before onCreateView and after onDestroyView, so every use must happen while the view
     * exists.
     */
    private val binding get() = _binding!!

    private val viewModel: LorebookDetailsViewModel by viewModels()

    /**
     * Stays null when the fragment is built without the newInstance arguments; the apply button
     * then does nothing, and getLorebook receives null.
     */
    private var lorebookUUID: String? = null
    private var lorebookTitle: String? = null

    private lateinit var mAdapter: LorebooksAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            lorebookUUID = it.getString(KEY_LOREBOOK_ID)
            lorebookTitle = it.getString(KEY_LOREBOOK_TITLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to container here; the fragment manager attaches the returned
        // root.
        _binding = FragmentLorebookDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            navigateBack()
        }

        // The list starts empty and fills only when processUIState refreshes it.
        mAdapter = LorebooksAdapter(ArrayList(), this)
        binding.lorebooksRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        launchOnStart {
            // Shows the argument title, or "Lorebook" when it is absent, until a loaded result
            // overwrites it.
            binding.toolbarTitle.text = lorebookTitle ?: "Lorebook"
            viewModel.getLorebook(lorebookUUID)
        }

        collectSharedFlow(viewModel.uiStateFlow) {
            processUIState(it)
        }

        binding.applyButton.setOnClickListener {
            applyLorebookTo()
        }
    }

    private fun applyLorebookTo() {
        if (lorebookUUID != null) {
            val frag = LorebookApplyFragment.newInstance(lorebookUUID!!)
            // Opens as a dialog in childFragmentManager, tagged with the class's simple name.
            frag.show(childFragmentManager, LorebookApplyFragment::class.simpleName)
        }
    }

    private fun processUIState(result: LorebookDetailsResult) {
        // A null title in the loaded lorebook blanks the toolbar rather than keeping the argument
        // title.
        binding.toolbarTitle.text = result.lorebook.title ?: ""
        mAdapter.refresh(result.items)
    }

    fun navigateToChat(chatUUID: String) {
        // Passes the chat uuid under the bundle key "KEY_CHAT_UUID".
        navigateTo(R.id.lorebookDetailsFragment,
            R.id.action_lorebookDetailsFragment_to_characterChatFragment,
            bundleOf("KEY_CHAT_UUID" to chatUUID)
        )
    }

    /**
     * Row clicks are ignored on this screen; ILorebookListener requires both callbacks.
     */
    override fun onEntryClick(entry: UILorebookEntry) {
        //No operations
    }

    override fun onLorebookClick(lorebook: UILorebookPreview) {
        //No operations
    }

    companion object {
        const val KEY_LOREBOOK_ID = "KEY_LOREBOOK_ID"
        const val KEY_LOREBOOK_TITLE = "KEY_LOREBOOK_TITLE"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment LorebookDetailsFragment.
         */
        @JvmStatic
        fun newInstance(uuid: String, title: String) =
            LorebookDetailsFragment().apply {
                // These keys must match the ones read back in onCreate.
                arguments = Bundle().apply {
                    putString(KEY_LOREBOOK_ID, uuid)
                    putString(KEY_LOREBOOK_TITLE, title)
                }
            }
    }
}
