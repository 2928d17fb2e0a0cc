/*
 * Shows a chat as a RecyclerView list kept newest-first, where index 0 is the latest message and
 * each row uses one view holder type. Every public submit or remove method changes the shared
 * `items` list under a lock on it, passes that list to an AsyncListDiffer and also sends explicit
 * notify calls. Rows are bound from the differ's current list, while click handlers index `items`
 * directly. After each structural change, actions are turned back on for the newest bot and user
 * messages. The listener is then asked to recheck the regeneration button in group chats or the
 * continue button otherwise.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemChatMessageV2Binding
import com.zallelix.yodayo.rest.api.chat.model.YoChatMessage
import com.zallelix.yodayo.rest.socket.model.WsChatImageMessageData
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.chat.UIChatMessage
import com.zallelix.yodayo.yoUtils.MATCH_PARENT
import com.zallelix.yodayo.yoUtils.WRAP_CONTENT
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.hideWithAnimation
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.setTint
import com.zallelix.yodayo.yoUtils.setWidth
import com.zallelix.yodayo.yoUtils.showWithAnimation
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

/**
 * `items` comes from the caller and is changed in place, so the caller sees every insert and
 * removal made here.
 */
class ChatsAdapter(
    val items: ArrayList<UIChatMessage>,
    val listener: IChatMessageListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Compares only uuids, for both identity and contents, so text or state changes inside a
     * message are not detected by diffing; they reach the screen through the explicit notify
     * calls.
     */
    private val diffCallback: ChatItemDiffCallback = ChatItemDiffCallback()
    private val differ: AsyncListDiffer<UIChatMessage> = AsyncListDiffer(this, diffCallback)
    /**
     * Read on every submit, so a change affects only later calls; when true, bot messages never
     * get their actions enabled automatically, and the regeneration button is rechecked instead of
     * the continue button.
     */
    private var groupChat = false

    init {
        differ.submitList(items)
    }

    fun isGroupChat(isGroupChat: Boolean) {
        this.groupChat = isGroupChat
    }

    /**
     * Does nothing when the list is empty. A message with a new uuid that is not a continuation
     * becomes a new first row. Otherwise any typing indicator on top is removed and the top row is
     * updated. When both tempMessage and reasoning are empty, the stream is treated as finished
     * and the row's actions are enabled. Example: top row is an indicator "t", message "m" arrives
     * with isContinue true, so "t" is removed and the row now at index 0 gets the streamed text.
     */
    fun submitStreamingMessage(message: UIChatMessage, isContinue: Boolean = false) {
        val firstItem = items.firstOrNull() ?: return
        if (firstItem.uuid != message.uuid && !isContinue) {
            submitFirst(message)
        } else {
            if (firstItem.typingIndicator) {
                removeItems(hashSetOf(firstItem.uuid ?: ""))
            }
            // Read again because removing the indicator may have moved a different message to
            // index 0.
            val item = items.firstOrNull() ?: return
            if (message.tempMessage.get().isNullOrEmpty() && message.reasoning.get().isNullOrEmpty()) {
                item.enableActions()
            } else {
                item.updateStreamingMessage(message)
            }
        }
    }

    /**
     * An empty list or a different uuid adds the message as a new row; the same uuid merges the
     * websocket image data into the existing top row.
     */
    fun submitImageMessage(message: UIChatMessage, raw: WsChatImageMessageData) {
        val firstItem = items.firstOrNull()
        if (firstItem == null || firstItem.uuid != message.uuid) {
            submitFirst(message)
        } else {
            firstItem.updateImageWsData(raw)
        }
    }

    /**
     * Ignores a message whose uuid is already listed; this check runs before the lock is taken.
     */
    fun submitFirst(message: UIChatMessage) {
        if (items.any { it.uuid == message.uuid })
            return
        synchronized(items) {
            // Keeps typing indicators from stacking when one is already on top.
            if (message.typingIndicator && items.firstOrNull()?.typingIndicator == true) {
                return
            }
            // For a real message, the previous newest message of the same side loses its actions.
            // In one-to-one chats a new bot message gets actions at once. Any typing indicator
            // from the same character is removed, so the reply takes the indicator's place.
            if (!message.typingIndicator) {
                if (message.botMessage) {
                    prepareChatForNewBotMessage()
                    if (!groupChat) {
                        message.enableActions()
                    }
                } else {
                    prepareChatForNewUserMessage()
                }
                this.items.find { it.characterUUID == message.characterUUID && it.typingIndicator }
                    ?.let {
                        removeItems(hashSetOf(it.uuid ?: ""))
                    }
            }
            // Streaming messages start without actions; submitStreamingMessage enables them when
            // an empty chunk marks the end.
            if (message.streamingMessage) {
                message.disableActions()
            }
            items.add(0, message)
            differ.submitList(items)
            notifyItemInserted(0)
            if (groupChat)
                listener.shouldCheckRegenerationButtonState()
            else
                listener.shouldCheckContinueButtonState()
        }
    }

    fun submitContinueMessage(message: UIChatMessage) {
        if (message.typingIndicator) {
            submitFirst(message)
        } else {
            val firstItem = items.firstOrNull() ?: return
            if (firstItem.typingIndicator)
                removeItems(hashSetOf(firstItem.uuid ?: ""))
            notifyItemChanged(0)
        }
    }

    /**
     * The first page replaces everything and recomputes which newest messages have actions. Later
     * pages are appended after the existing rows, at the end far from the newest message.
     */
    fun submitList(uiPaginatedPage: UIPaginatedPage<UIChatMessage>) {
        synchronized(items) {
            if (uiPaginatedPage.firstPage) {
                items.clear()
                // Tells the RecyclerView the list is empty before it is refilled, so no row is
                // bound against a half-filled list.
                notifyDataSetChanged()
                items.addAll(uiPaginatedPage.items)
                findNewFirstBotMessage()
                findNewFirstUserMessage()
            } else {
                items.addAll(uiPaginatedPage.items)
            }
            differ.submitList(items)
            notifyDataSetChanged()
            if (groupChat)
                listener.shouldCheckRegenerationButtonState()
            else
                listener.shouldCheckContinueButtonState()
        }
    }

    /**
     * Replaces the contents wholesale and keeps each restored message's own action flags, without
     * recomputing them.
     */
    fun submitSavedState(items: ArrayList<UIChatMessage>) {
        synchronized(items) {
            this.items.clear()
            notifyDataSetChanged()
            this.items.addAll(items)
            differ.submitList(this.items)
            notifyDataSetChanged()
            if (groupChat)
                listener.shouldCheckRegenerationButtonState()
            else
                listener.shouldCheckContinueButtonState()
        }
    }

    /**
     * Finds the row by uuid rather than trusting `position`, and does nothing if the message is no
     * longer listed. Afterwards it recomputes actions only for the side (bot or user) that the
     * removed message belonged to.
     */
    fun removeItem(message: UIChatMessage, position: Int) {
        synchronized(items) {
            val isBotMessage = message.botMessage
            val messagePosition = items.indexOfFirst { it.uuid == message.uuid }
            if (messagePosition < 0)
                return
            items.removeAt(messagePosition)
            differ.submitList(items)
            notifyItemRemoved(messagePosition)
            if (isBotMessage) {
                findNewFirstBotMessage()
            } else {
                findNewFirstUserMessage()
            }
            if (groupChat)
                listener.shouldCheckRegenerationButtonState()
            else
                listener.shouldCheckContinueButtonState()
        }
    }

    /**
     * Returns uuids of the rows above `position`, which are the newer ones, skipping null uuids.
     * Example: position 3 in a list of 5 gives the uuids at 0, 1 and 2. Position 0 or any
     * out-of-range value gives an empty list.
     */
    fun getUUIDsUpperPosition(position: Int): List<String> =
        synchronized(items) {
            if (position <= 0 || position >= items.size) {
                arrayListOf()
            } else {
                items.subList(0, position).mapNotNull {
                    it.uuid
                }
            }
        }


    /**
     * Removes every row whose uuid is in the set, redraws all rows and then re-enables actions on
     * the newest bot and user messages.
     */
    fun removeItems(uuidsForRemove: HashSet<String>) {
        synchronized(items) {
            items.removeIf { uuidsForRemove.contains(it.uuid) }
            differ.submitList(items)
            notifyDataSetChanged()
            findNewFirstBotMessage()
            findNewFirstUserMessage()
            if (groupChat)
                listener.shouldCheckRegenerationButtonState()
            else
                listener.shouldCheckContinueButtonState()
        }
    }

    /**
     * Only one layout and holder type exists, so viewType is not inspected.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = DataBindingUtil.inflate<ItemChatMessageV2Binding>(
            LayoutInflater.from(parent.context),
            R.layout.item_chat_message_v2,
            parent,
            false
        )
        return MessagePreviewViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = getItem(position)
        if (holder is ChatsAdapter.MessagePreviewViewHolder) {
            holder.bind(item)
        }
    }

    /**
     * Reads from the differ's list, not from `items` directly.
     */
    private fun getItem(position: Int): UIChatMessage {
        return differ.currentList[position]
    }

    /**
     * Used in one-to-one chats only. Actions are enabled only when the newest bot message is also
     * the newest row. Example: [user, bot] puts the bot at index 1, so nothing changes.
     */
    private fun findNewFirstBotMessage() {
        if (groupChat) return
        val firstBotMessage = items.indexOfFirst {
            it.botMessage
        }
        if (firstBotMessage >= items.size || firstBotMessage < 0) {
            return
        } else if (firstBotMessage == 0) {
            items[firstBotMessage].enableActions()
        }
    }

    /**
     * The newest user message, wherever it sits, gets its actions back.
     */
    private fun findNewFirstUserMessage() {
        items.firstOrNull {
            !it.botMessage
        }?.enableActions()
    }

    /**
     * Before a new bot message takes over, the newest non-placeholder bot message loses its
     * actions and is redrawn.
     */
    private fun prepareChatForNewBotMessage() {
        if (groupChat) return
        val firstBotMessage =
            items.indexOfFirst { it.botMessage && !it.placeholder }
        if (firstBotMessage < 0 || firstBotMessage >= items.size) {
            return
        }
        items[firstBotMessage].disableActions()
        notifyItemChanged(firstBotMessage)
    }

    /**
     * Same as for bot messages, applied to the newest user message before a new one is inserted.
     */
    private fun prepareChatForNewUserMessage() {
        val firstUserMessage =
            items.indexOfFirst { !it.botMessage }
        if (firstUserMessage < 0 || firstUserMessage >= items.size) {
            return
        }
        items[firstUserMessage].disableActions()
        notifyItemChanged(firstUserMessage)
    }

    /**
     * Toggles editing and regeneration on every message allowed to take actions; no notify is
     * sent, so any visible effect depends on the items' own bindings.
     */
    fun enableActions(enable: Boolean) = items.filter { it.canMakeAnyActions }.forEach { item ->
        item.enableEditing(enable)
        item.enableRegeneration(enable)
    }

    /**
     * Removes the run of messages above the newest user message. Example: [bot, bot, user, bot]
     * gives firstIndex 2, so the first two rows are removed. Nothing happens when the newest row
     * is a user message (index 0) or when there is no user message (-1).
     */
    fun removeAllFirstBotMessages() {
        val firstIndex = items.indexOfFirst {
            !it.botMessage
        }
        if (firstIndex < 1) return
        val ids = items.subList(0, firstIndex).map { it.uuid ?: "" }.toHashSet()
        removeItems(ids)
    }

    /**
     * Ignores raw data without a uuid or for a message not in the list; a match is updated in
     * place and every row is redrawn.
     */
    fun updateMessage(raw: YoChatMessage) {
        val itemMessageUUID = raw.uuid ?: return
        val foundMessage = items.find { it.uuid == itemMessageUUID } ?: return
        foundMessage.update(raw)
        notifyDataSetChanged()
    }

    fun stopAudioForMessage(botMessageUUID: String) {
        items.firstOrNull {
            it.uuid == botMessageUUID
        }?.resetAudio()
    }

    /**
     * Wires its click handlers once per holder and reads the current adapter position on each
     * click, so a recycled holder always acts on the row it is showing.
     */
    inner class MessagePreviewViewHolder(
        val binding: ItemChatMessageV2Binding
    ) :
        BaseViewHolder<UIChatMessage>(binding.root) {

        var marginForMessageStart = 0
            private set
        val marginForMessageEnd = 16.px
        val botTextColor = ContextCompat.getColor(binding.root.context, R.color.text_chat_main_color_bot)
        val userTextColor = ContextCompat.getColor(binding.root.context, R.color.text_chat_main_color_user)
        val botNameTextColor = ContextCompat.getColor(binding.root.context, R.color.text_chat_bot_name)
        val userNameTextColor = ContextCompat.getColor(binding.root.context, R.color.text_chat_user_name)

        init {
            binding.typingIndicator.setMaxFrame(69)
            binding.botAvatar.setOnClickListenerWithValidPosition(this) { position ->
                items[position].characterUUID?.let { listener.onCharacterAvatarClick(it) }
            }
            // Long press is consumed only when there is no text to select
            binding.messageContent.setOnLongClickListener {
                binding.messageContent.text.isNullOrEmpty()
            }
            binding.prevMessageBtn.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position]
                val uuid = item.previousVariation()
                listener.onVariationChanged(uuid, item)
            }
            // Placeholders, and bot messages that may not take actions, ignore the tap. If a later
            // variation exists, the tap steps forward to it; otherwise a new generation is
            // requested. Example: with 3 variations and index 1 selected, it moves to index 2;
            // with index 2 selected, it regenerates.
            binding.generateAgainBtn.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position]
                if (item.placeholder) {
                    return@setOnClickListenerWithValidPosition
                }
                if (!item.canMakeAnyActions && item.botMessage) {
                    return@setOnClickListenerWithValidPosition
                }
                if (item.variations.isNotEmpty() && item.selectedVariationPosition != item.variations.size - 1) {
                    val uuid = item.nextVariation()
                    listener.onVariationChanged(uuid, item)
                } else {
                    listener.generateMessageAgain(item, position)
                }
            }

            binding.menuBtn.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position]
                listener.showMessageMenu(binding.messageContent, binding.menuBtn, item, position)
            }
            binding.audioContainer.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position]
                listener.onAudioClick(item)
            }
            binding.images.firstImage.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position]
                listener.onImageClick(0, item.imagesState.outputImages)
            }

            binding.images.secondImage.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position]
                listener.onImageClick(1, item.imagesState.outputImages)
            }

            // The collapsed state is stored on the message so that bind restores it after the row
            // is recycled.
            binding.reasoning.title.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position]
                if (binding.reasoning.content.visibility == View.GONE) {
                    binding.reasoning.content.showWithAnimation()
                    item.reasoningCollapsed = false
                } else {
                    binding.reasoning.content.hideWithAnimation()
                    item.reasoningCollapsed = true
                }
            }
            // Consume drag events on the message text
            binding.messageContent.apply {
                // Returning true accepts every drag event on the selectable text.
                setOnDragListener { _, _ ->
                    return@setOnDragListener true
                }
            }
        }

        /**
         * Runs the data binding first so the manual visibility, colour and layout changes below
         * are not overwritten by pending bindings. Typing-indicator visibility is switched only
         * for messages without images. Bot rows sit at the start and show an avatar. User rows sit
         * at the end with the margins swapped.
         */
        override fun bind(item: UIChatMessage) {
            binding.state = item
            binding.executePendingBindings()
            binding.messageContent.setTextIsSelectable(true)
            if (!item.hasImages) {
                if (item.typingIndicator) {
                    binding.typingIndicator.visibility = View.VISIBLE
                    binding.menuBtn.visibility = View.INVISIBLE
                    binding.messageContent.visibility = View.GONE
                } else {
                    binding.typingIndicator.visibility = View.GONE
                    binding.menuBtn.visibility = View.VISIBLE
                    binding.messageContent.visibility = View.VISIBLE
                }
            }
            if (item.botMessage) {
                binding.messageContent.setTextColor(botTextColor)
                binding.subjectName.setTextColor(botNameTextColor)
                binding.menuBtn.setTint(binding.root.context, R.color.icon_tint)
                with(binding.messageContainer.layoutParams as FrameLayout.LayoutParams) {
                    this.gravity = Gravity.START
                    this.marginEnd = marginForMessageEnd
                    this.marginStart = marginForMessageStart
                }
                // A missing or empty URL still loads the placeholder through Glide, which replaces
                // any image left in a recycled avatar view.
                if (!item.avatarURL.isNullOrEmpty()) {
                    GlideApp.with(binding.botAvatar)
                        .load(item.avatarURL)
                        .centerCrop()
                        .placeholder(R.drawable.im_user_profile_placeholder)
                        .into(binding.botAvatar)
                } else {
                    GlideApp.with(binding.botAvatar)
                        .load(R.drawable.im_user_profile_placeholder)
                        .centerCrop()
                        .placeholder(R.drawable.im_user_profile_placeholder)
                        .into(binding.botAvatar)
                }
                binding.botAvatar.visibility = View.VISIBLE
            } else {
                binding.messageContent.setTextColor(userTextColor)
                binding.subjectName.setTextColor(userNameTextColor)
                binding.menuBtn.setTint(binding.root.context, R.color.text_chat_user_name)
                with(binding.messageContainer.layoutParams as FrameLayout.LayoutParams) {
                    this.gravity = Gravity.END
                    this.marginEnd = marginForMessageStart
                    this.marginStart = marginForMessageEnd
                }
                binding.botAvatar.visibility = View.GONE
            }
            // Rows with images span the full width; text-only rows size to their content.
            if (item.hasImages) {
                binding.messageContainer.setWidth(MATCH_PARENT)
            } else {
                binding.messageContainer.setWidth(WRAP_CONTENT)
            }
            if (item.reasoningCollapsed) {
                binding.reasoning.content.visibility = View.GONE
            } else {
                binding.reasoning.content.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Used by the AsyncListDiffer; treats two messages as equal whenever their uuids match.
     */
    class ChatItemDiffCallback : DiffUtil.ItemCallback<UIChatMessage>() {
        override fun areItemsTheSame(oldItem: UIChatMessage, newItem: UIChatMessage): Boolean {
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(oldItem: UIChatMessage, newItem: UIChatMessage): Boolean {
            return oldItem.uuid == newItem.uuid
        }
    }
}
