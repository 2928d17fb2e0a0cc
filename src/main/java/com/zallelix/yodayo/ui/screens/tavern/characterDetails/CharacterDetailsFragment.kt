/*
 * Shows one character, looked up by the uuid in the fragment arguments, and lets the user act on
 * it. The view model sends results over shared flows. The character fills the header, similar
 * characters fill a two-column grid, a chat uuid opens the chat screen, a deletion navigates back,
 * and errors stop the refresh spinner and show a message. The last character received is kept in
 * character and is used by the like button, the menu and the chat title. On pause the grid's items
 * are saved in the view model, and the next start shows them before the fresh request is made.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentCharacterDetailsBinding
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.customViews.tagView.TagViewType
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.dialogs.popup.CharactersFeedPopupBuilder
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.model.tavern.hasMessages
import com.zallelix.yodayo.ui.model.tavern.isMy
import com.zallelix.yodayo.ui.model.tavern.liked
import com.zallelix.yodayo.ui.screens.comments.CommentsFragment
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.ICharacterListener
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.yoUtils.YoUtils
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.navigateBack
import com.zallelix.yodayo.yoUtils.navigateTo
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.shareContent
import com.zallelix.yodayo.yoUtils.showAsToast
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showTipsScreen

/**
 * One character: picture, description, categories, likes and comments, starting or restarting
 * the chat with it, its own edit and delete for the author, and similar characters below.
 */
class CharacterDetailsFragment : Fragment(), ICharacterListener {

    private var _binding: FragmentCharacterDetailsBinding? = null
    private val binding get() = _binding!!
    private val viewModel: CharacterDetailsViewModel by viewModels()
    /**
     * Set in onViewCreated; onPause only touches it while a binding exists.
     */
    private lateinit var mAdapter: CharactersAdapter

    /**
     * Read once in onCreate and may be null; the comments button then does nothing, while the
     * detail and delete requests receive null as is.
     */
    private var characterUUID: String? = null
    /**
     * Last character received; while it is null the like button and the menu do nothing.
     */
    private var character: UICharacter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        characterUUID = arguments?.getString(KEY_CHARACTER_UUID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCharacterDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAdapter = CharactersAdapter(arrayListOf(), this)
        binding.charactersRV.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.charactersRV.adapter = mAdapter
        binding.categoriesTagView.setTagViewType(TagViewType.CATEGORIES)

        binding.back.setOnClickListener { navigateBack() }
        binding.refreshLayout.setOnRefreshListener { refreshCharacter() }
        binding.scrollView.setOnScrollChangeListener { v: View, _: Int, scrollY: Int, _: Int, _: Int ->
            // Near the bottom of the page the similar characters load their next page.
            val content = (v as ViewGroup).getChildAt(0)
            // Example: with a view height of 800 and content of 3000, the condition is scrollY +
            // 800 >= 2600, so loading starts at scrollY 1800, half a screen before the bottom. It
            // fires on every scroll event past that point, so the view model receives repeated
            // calls.
            if (content != null && scrollY + v.height >= content.height - v.height / 2) {
                viewModel.loadMoreCharacters()
            }
        }

        binding.likeContainer.setOnClickListener {
            // Sends the like, then redraws the counters at once from the same object, so the
            // screen shows whatever state like() leaves on it.
            character?.let {
                viewModel.like(it)
                showLikes(it)
            }
        }
        binding.commentsBtn.setOnClickListener {
            // Without a uuid there is no character to open comments for.
            val uuid = characterUUID ?: return@setOnClickListener
            navigateTo(
                R.id.characterDetailsFragment,
                R.id.action_characterDetailsFragment_to_commentsFragment,
                bundleOf(CommentsFragment.KEY_CHARACTER_UUID to uuid)
            )
        }
        binding.startChatBtn.setOnClickListener { startChat() }
        binding.restartChatBtn.setOnClickListener { showRestartDialog() }
        binding.editBtn.setOnClickListener {
            // Shown on childFragmentManager, so this fragment is the editor's parent;
            // refreshCharacter is the entry point for it.
            CharacterCreationFragment.newInstance(characterUUID)
                .show(childFragmentManager, CharacterCreationFragment::class.simpleName)
        }
        binding.deleteBtn.setOnClickListener { showDeleteDialog() }
        binding.menuBtn.setOnClickListener { showMenu() }

        collectSharedFlow(viewModel.uiStateFlow) {
            // Null-safe because the view may already be destroyed when a result arrives.
            _binding?.refreshLayout?.isRefreshing = false
            showCharacter(it)
        }
        collectSharedFlow(viewModel.uiCharactersFlow) {
            // The character itself is not one of its own similar characters.
            mAdapter.submitList(UIPaginatedPage(it.items.filter { c -> c.uuid != characterUUID }, it.firstPage, it.hasMore, it.progress))
            // The section title is hidden when no similar character is left after filtering.
            _binding?.similarTitle?.isVisible = mAdapter.items.isNotEmpty()
        }
        collectSharedFlow(viewModel.uiChatFlow) { openChat(it) }
        // The deleted character can't be shown any more, so the screen closes.
        collectSharedFlow(viewModel.uiCharacterDeleteFlow) { navigateBack() }
        collectSharedFlow(viewModel.uiErrorFlow) {
            _binding?.refreshLayout?.isRefreshing = false
            showRestError(it)
        }

        // The character and its similar characters kept from the last visit show at once.
        launchOnStart {
            // The spinner stays on until a state or an error arrives; both collectors turn it off.
            binding.refreshLayout.isRefreshing = true
            // Saved items appear at once, and the request below runs whether or not there is saved
            // state.
            if (viewModel.hasSavedState()) {
                mAdapter.submitSavedState(viewModel.savedCharacters)
                binding.similarTitle.isVisible = mAdapter.items.isNotEmpty()
            }
            // Uses the default force value; pull-to-refresh and refreshCharacter pass force = true
            // instead.
            viewModel.getCharacterDetail(characterUUID)
        }
    }

    override fun onPause() {
        super.onPause()
        // onCreateView sets the binding and onViewCreated sets mAdapter, so the check stands for a
        // view that was built; its items are then saved for the next start.
        if (_binding != null) viewModel.saveState(mAdapter.items)
    }

    private fun showCharacter(item: UICharacter) {
        // Stored before the binding check, so the like, menu and chat title use the latest data
        // even when no view exists.
        character = item
        if (_binding == null) return
        binding.title.text = item.name.get()
        binding.name.text = item.name.get()
        binding.author.text = getString(R.string.by_username, item.author)
        binding.description.text = item.description.get()
        binding.messagesCount.text = item.messagesCount.get()
        binding.commentsBtn.text = getString(R.string.comments_count, item.commentsCount)

        binding.categoriesTagView.clear()
        // Categories without a name are skipped; each tag carries the category uuid as its
        // identifier.
        binding.categoriesTagView.addTags(ArrayList(item.raw?.categories.orEmpty().mapNotNull { category ->
            category.name?.let { TagItem(it, category.uuid) }
        }))

        binding.editBtn.isVisible = item.isMy
        binding.deleteBtn.isVisible = item.isMy
        // hasMessages picks continue or start, and the restart button is shown only when a chat
        // already exists.
        binding.startChatBtn.setText(if (item.hasMessages) R.string.continue_chat else R.string.start_chat)
        binding.restartChatBtn.isVisible = item.hasMessages
        showLikes(item)

        // A null or empty URL shows the placeholder directly, without starting a load.
        if (item.thumbnailUrl.isNullOrEmpty()) {
            binding.avatar.setImageResource(R.drawable.bg_placeholder_greed_light)
        } else {
            GlideApp.with(binding.avatar)
                .load(item.thumbnailUrl)
                .placeholder(R.drawable.bg_placeholder_greed_light)
                .into(binding.avatar)
        }
    }

    private fun showLikes(item: UICharacter) {
        if (_binding == null) return
        // The raw likes count is used when present, otherwise likeAction's count; an icon that
        // isn't liked is drawn at half alpha.
        binding.likesCount.text = (item.raw?.likes ?: item.likeAction.count).toString()
        binding.likeIcon.alpha = if (item.liked) 1f else 0.5f
    }

    /**
     * An existing chat is opened as it is; otherwise a new one is created first.
     */
    private fun startChat() {
        // The chat uuid comes from the view model's saved character, not from character. Without
        // one, a new chat is requested, and chat uuids on uiChatFlow also lead to openChat.
        val chatUUID = viewModel.getSavedCharacter()?.raw?.existing_chat_uuid
        if (chatUUID != null) openChat(chatUUID)
        else viewModel.startNewChat()
    }

    private fun openChat(chatUUID: String) {
        // The chat screen receives the character's name, which is null if no character has been
        // shown yet.
        navigateTo(
            R.id.characterDetailsFragment,
            R.id.action_characterDetailsFragment_to_characterChatFragment,
            bundleOf(
                CharacterChatFragment.KEY_CHAT_UUID to chatUUID,
                CharacterChatFragment.KEY_CHAT_NAME to character?.name?.get()
            )
        )
    }

    private fun showRestartDialog() {
        DialogBuilder.showRestartChatConfirmationDialog(requireContext(), object : IDialogListener {
            override fun onDestructiveButtonClick() {
                // Only the destructive button acts; dismissing the dialog does nothing.
                viewModel.restartChat()
            }

            override fun onDialogDismissed() {}
        })
    }

    private fun showDeleteDialog() {
        DialogBuilder.showCharacterDeleteConfirmationDialog(requireContext(), object : IDialogListener {
            override fun onDestructiveButtonClick() {
                // The result arrives on uiCharacterDeleteFlow, whose collector navigates back.
                viewModel.deleteCharacter(characterUUID)
            }

            override fun onDialogDismissed() {}
        })
    }

    private fun showMenu() {
        // No menu is shown before a character has arrived.
        val item = character ?: return
        // Share runs only when the character has a uuid; hide goes to the view model, and report
        // opens the reason dialog.
        CharactersFeedPopupBuilder.showCharacterContextPopup(
            requireContext(),
            binding.menuBtn,
            share = {
                item.uuid?.let { shareContent(YoUtils.buildCharacterShareUrl(it)) }
            },
            hide = { viewModel.hideCharacter(item) },
            report = { showReportDialog(item) }
        )
    }

    private fun showReportDialog(item: UICharacter) {
        SelectableDialog.buildReportDialog(
            requireContext(),
            object : ISelectableDialogListener {
                override fun select(item: ISelectableItem) {
                    // A reason chosen without extra text is reported with null additional info.
                    report(item, null)
                }

                override fun selectWithInfo(item: ISelectableItem, additionalInfo: String) {
                    report(item, additionalInfo)
                }

                // The confirmation toast is shown before the request. The reported uuid is read
                // from character, and the reason is sent as its identifierAsString.
                private fun report(reason: ISelectableItem, additionalInfo: String?) {
                    runIfSafe {
                        getString(R.string.Report_has_been_sent).showAsToast(requireContext())
                        viewModel.reportCharacter(character?.uuid, reason.identifierAsString, additionalInfo)
                    }
                }
            },
            ReportsLocalManager.getItemsForSelect(ReportReasonSubject.character),
            ReportsLocalManager.getReportTitle(ReportReasonSubject.character)
        )
    }

    /**
     * Called by the character editor opened from this screen once the changes are saved.
     */
    fun refreshCharacter() {
        // Same request as on start, but with force = true; pull-to-refresh uses this path too.
        viewModel.getCharacterDetail(characterUUID, force = true)
    }

    // Similar characters

    override fun onCharacterClick(character: UICharacter) {
        // A character without a uuid is ignored; otherwise this destination navigates to itself
        // with the tapped character's uuid.
        val uuid = character.uuid ?: return
        navigateTo(
            R.id.characterDetailsFragment,
            R.id.characterDetailsFragment,
            bundleOf(KEY_CHARACTER_UUID to uuid)
        )
    }

    override fun likeClick(item: UICharacter) {
        // Likes from the grid go straight to the view model; nothing on this screen is redrawn
        // here.
        viewModel.like(item)
    }

    /**
     * Grid items offer no menu on this screen.
     */
    override fun showCharacterMenu(character: UICharacter) {}

    override fun tipsClick(creatorId: String) {
        // Opens the tips screen for the creator only inside runIfSafe.
        runIfSafe { showTipsScreen(creatorId) }
    }

    override fun showContextMenu(view: View, item: UICharacter) {}

    companion object {
        /**
         * Argument key for the character uuid, read in onCreate and passed on when opening a
         * similar character.
         */
        const val KEY_CHARACTER_UUID = "KEY_CHARACTER_UUID"
    }
}
