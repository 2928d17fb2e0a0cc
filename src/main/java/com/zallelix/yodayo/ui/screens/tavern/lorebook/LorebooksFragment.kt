/*
 * Renders a chat's lorebooks in a bottom sheet, with LorebooksViewModel doing the navigation. A
 * tap on a lorebook asks for its entries, back asks the view model to step back, and each new
 * level arrives on uiStateFlow. The back button's visibility follows the depth of the view model's
 * stack, and REST failures go to showRestError.
 */
package com.zallelix.yodayo.ui.screens.tavern.lorebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentLorebooksBinding
import com.zallelix.yodayo.ui.model.lorebook.UILorebookEntry
import com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.showRestError

/**
 * The lorebooks active in a chat; a lorebook opens its entries, and back returns to the list.
 */
class LorebooksFragment : BottomSheetDialogFragment(), ILorebookListener {

    companion object {
        const val KEY_CHAT_UUID = "KEY_CHAT_UUID"

        @JvmStatic
        fun newInstance(chatUUID: String) =
            LorebooksFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CHAT_UUID, chatUUID)
                }
            }
    }

    private var _binding: FragmentLorebooksBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: LorebooksViewModel by viewModels()
    private lateinit var mAdapter: LorebooksAdapter
    /**
     * Stays null when the argument is missing, and then nothing is loaded.
     */
    private var chatUUID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chatUUID = arguments?.getString(KEY_CHAT_UUID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLorebooksBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        // Only asks the view model; the level shown after it comes back through uiStateFlow.
        binding.backBtn.setOnClickListener { viewModel.backClick() }

        mAdapter = LorebooksAdapter(arrayListOf(), this)
        binding.lorebooksRV.adapter = mAdapter
        binding.lorebooksRV.layoutManager = LinearLayoutManager(requireContext())

        // Items are copied before the adapter gets them.
        collectSharedFlow(viewModel.uiStateFlow) { items ->
            mAdapter.refresh(ArrayList(items))
            // The list of lorebooks is the bottom of the stack; entries sit above it.
            binding.backBtn.visibility = if (viewModel.stack.size > 1) View.VISIBLE else View.GONE
            // The empty message covers either level: a chat with no lorebooks or a lorebook with
            // no entries.
            binding.emptyMsg.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }

        collectSharedFlow(viewModel.uiErrorFlow) { showRestError(it) }

        launchOnStart {
            // The load is asked for after both collectors are set up.
            chatUUID?.let { viewModel.getLorebooksForChat(it) }
        }
    }

    override fun onLorebookClick(lorebook: UILorebookPreview) {
        // Its entries come back on uiStateFlow.
        viewModel.getLorebooksEntries(lorebook)
    }

    override fun onEntryClick(entry: UILorebookEntry) {
    }
}
