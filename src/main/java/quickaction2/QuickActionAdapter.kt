/*
 * A RecyclerView adapter that shows a quick-action menu chosen by the current screen and reports
 * taps back to a host listener. initNavItemList replaces the item list with the menu for a
 * ScreenName. getItemViewType turns each item's NavItemViewType into the int that
 * onCreateViewHolder uses to pick one of five layouts. Binding sets the icon and title right away,
 * while subtitle text and switch state are read on a Dispatchers.Default coroutine and applied on
 * Dispatchers.Main. Clicks look up the item at the holder's adapter position and pass its id to
 * the QuickActNavListener, so setNavListener must be called before taps do anything.
 */
package quickaction2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.settings.FlashCardReadAllSettingsKt
import app.settings.QuestionReadAllSettingsKt
import app.wordlist.WordListSettingsKt
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.util.enums.ListItemType2
import com.valriza.ielts.util.enums.NavItemViewType
import com.valriza.ielts.util.enums.ScreenName
import com.valriza.ielts.util.extensions.AppStrings
import com.valriza.ielts.util.extensions.buildFlashCardSummary
import com.valriza.ielts.util.extensions.joinSelectedItems
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes no constructor arguments, so every item comes from initNavItemList and the list is empty
 * until that call.
 */
class QuickActionAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onItemClick gets a row's id and onItemExtraClick gets the id of an EXTRA_CLICK row whose
     * trailing button was tapped; getFolderIds and getCheckedFlags are called from loadSubTitle
     * inside a Dispatchers.Default coroutine, so implementations run off the main thread.
     */
    interface QuickActNavListener {
        fun onItemClick(id: String)
        fun onItemExtraClick(id: String)
        fun getFolderIds(): List<Int>
        fun getCheckedFlags(): BooleanArray
    }

    /**
     * The view holders are inner classes and read this property by position at bind and click
     * time, so they always see whichever list is current.
     */
    private var navItemList = mutableListOf<QuickActionNavigationItem>()
    /**
     * Stays null until setNavListener; while null, every click handler returns early and the two
     * subtitles that depend on it get no listener data.
     */
    private var navListener: QuickActNavListener? = null

    /**
     * Example: ScreenName.QUIZ gives getQuestionMenu(), while FOLDER and MY_FOLDER both give
     * getEmptyMenu().
     */
    fun initNavItemList(fragmentType: ScreenName) {
        Logger.debug("entered initNavItemList, fragmentType: $fragmentType")
        // Swaps in a new list instead of clearing the old one, so the content is replaced rather
        // than appended to.
        navItemList = mutableListOf<QuickActionNavigationItem>()
        val tempNavItems = when (fragmentType) {
            ScreenName.ALL_WORD_LIST,
            ScreenName.SMART_WORD_LIST -> {
                QuickActionMenus.getStudyMenu()
            }

            ScreenName.QUIZ_CATEGORY -> {
                QuickActionMenus.getManageMenu()
            }

            ScreenName.MY_WORD_LIST -> {
                QuickActionMenus.getSettingsMenu()
            }

            ScreenName.NEW_WORD_LIST -> {
                QuickActionMenus.getDefaultMenu()
            }

            ScreenName.PROFILE,
            ScreenName.SETTINGS,
            ScreenName.ADD_WORD,
            ScreenName.CHANGE_WORD,
            ScreenName.APP_SERIES,
            ScreenName.LOGIN -> {
                QuickActionMenus.getBlankMenu()
            }
            ScreenName.QUIZ -> {
                QuickActionMenus.getQuestionMenu()
            }

            ScreenName.FLASH_CARD -> {
                QuickActionMenus.getFlashCardMenu()
            }

            ScreenName.LEVEL_SELECT -> {
                QuickActionMenus.getEmptyBlankMenu()
            }

            ScreenName.ALARM -> {
                QuickActionMenus.getFolderMenu()
            }

            ScreenName.FOLDER -> {
                QuickActionMenus.getEmptyMenu()
            }

            ScreenName.MY_FOLDER -> {
                QuickActionMenus.getEmptyMenu()
            }

            ScreenName.SMART_FOLDER -> {
                QuickActionMenus.getEmptyPlainMenu()
            }

            ScreenName.WRONG_WORD_LIST -> {
                QuickActionMenus.getReviewMenu()
            }

            ScreenName.SEARCH -> {
                QuickActionMenus.getSaveWordMenu()
            }

            else -> {
                Logger.warn("currentFragmentType == null -> use quickActBasicNav")
                QuickActionMenus.getBlankMenu()
            }
        }
        navItemList.addAll(tempNavItems)
        Logger.debug("entered initNavItemList navItemList.size: ${navItemList.size}")
        // The whole list changed, so a full refresh is used and every visible row binds again.
        notifyDataSetChanged()
    }

    /**
     * contains and indexOf compare with equals, so an equal item is enough and the first match is
     * refreshed; an item not in the list only produces a log line. Rebinding the row reloads its
     * subtitle and switch state, which makes this the way to show a changed setting.
     */
    fun notifyNavItemChanged(navItemQuickAction: QuickActionNavigationItem) {
        Logger.debug("notifyItemChangedAtAdapterPosWithId, navItem: $navItemQuickAction")
        if (navItemList.contains(navItemQuickAction)) {
            Logger.debug("navItemList contains $navItemQuickAction")
            val indexInList = navItemList.indexOf(navItemQuickAction)
            Logger.debug("indexInList: $indexInList")
            notifyItemChanged(indexInList)
        } else {
            Logger.debug("navItemList does not contain $navItemQuickAction")
        }
    }

    fun setNavListener(quickActNavListener: QuickActNavListener) {
        this@QuickActionAdapter.navListener = quickActNavListener
    }

    override fun getItemCount(): Int {
        return navItemList.size
    }

    /**
     * A when used as a return value must cover every NavItemViewType, so adding a new enum value
     * fails to compile here until it is mapped.
     */
    override fun getItemViewType(position: Int): Int {
        val item = navItemList[position]

        return when (item.itemType) {
            NavItemViewType.GROUP_TITLE -> NavItemViewType.GROUP_TITLE.intViewType
            NavItemViewType.NAV_ITEM_SINGLE_CLICK -> NavItemViewType.NAV_ITEM_SINGLE_CLICK.intViewType
            NavItemViewType.NAV_ITEM_EXTRA_CLICK -> NavItemViewType.NAV_ITEM_EXTRA_CLICK.intViewType
            NavItemViewType.NAV_ITEM_DIVIDER -> NavItemViewType.NAV_ITEM_DIVIDER.intViewType
            NavItemViewType.NAV_ITEM_SWITCH -> NavItemViewType.NAV_ITEM_SWITCH.intViewType
            NavItemViewType.NAV_ITEM_CHECK_BOX -> NavItemViewType.NAV_ITEM_CHECK_BOX.intViewType
            NavItemViewType.NAV_ITEM_RADIO -> NavItemViewType.NAV_ITEM_RADIO.intViewType
        }
    }

    /**
     * Each holder class has its own bind; CHECK_BOX and RADIO rows have no holder class of their
     * own, because onCreateViewHolder's final branch gives them the divider layout.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is GroupTitleViewHolder) {
            holder.bind(position)
        } else if (holder is DividerViewHolder) {
            holder.bind()
        } else if (holder is TextItemViewHolder) {
            holder.bind(position)
        } else if (holder is ExtraClickViewHolder) {
            holder.bind(position)
        } else if (holder is SwitchItemViewHolder) {
            holder.bind(position)
        }
    }

    /**
     * Compares the view type against each enum's intViewType in order; any value not matched falls
     * through to the divider layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == NavItemViewType.GROUP_TITLE.intViewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.listview_quick_action_group_title,
                    parent,
                    false
                )
            GroupTitleViewHolder(view)
        }
        else if (viewType == NavItemViewType.NAV_ITEM_SINGLE_CLICK.intViewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.listview_quick_action_item_text,
                    parent,
                    false
                )
            TextItemViewHolder(view)
        }
        else if (viewType == NavItemViewType.NAV_ITEM_EXTRA_CLICK.intViewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.listview_quick_action_item_with_button,
                    parent,
                    false
                )
            ExtraClickViewHolder(view)
        }
        else if (viewType == NavItemViewType.NAV_ITEM_SWITCH.intViewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.listview_quick_action_item_with_switch,
                    parent,
                    false
                )
            SwitchItemViewHolder(view)
        }
        else {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.listview_quick_action_divider,
                    parent,
                    false
                )
            DividerViewHolder(view)
        }
    }

    /**
     * Shows only a title; when the item's title is null, the view keeps whatever visibility and
     * text it already had.
     */
    private inner class GroupTitleViewHolder (itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val groupTitleView: TextView =
            itemView.findViewById(R.id.quick_action_group_title)

        fun bind(position: Int) {
            // getOrNull below also guards positions past the end, giving null instead of an
            // exception.
            if (navItemList.isEmpty()) return

            val item = navItemList.getOrNull(position)

            val title = item?.title
            if (title != null) {
                groupTitleView.visibility = View.VISIBLE
                groupTitleView.setText(title)
            }
        }
    }

    private inner class DividerViewHolder (itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind() {
        }
    }

    /**
     * The whole row is one click target that reports onItemClick.
     */
    private inner class TextItemViewHolder (itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val iconView: ImageView = itemView.findViewById(R.id.quick_action_icon)
        val titleView: TextView = itemView.findViewById(R.id.quick_action_title)
        val subTitleView: TextView = itemView.findViewById(R.id.quick_action_sub_title)

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(position: Int) {

            if (navItemList.isEmpty()) return

            val item = navItemList.getOrNull(position) ?: return
            applyButtonIcon(iconView, item)
            applyTitle(titleView, item)
            loadSubTitle(subTitleView, item)
        }

        /**
         * adapterPosition can be RecyclerView.NO_POSITION (-1) while a layout is pending;
         * getOrNull(-1) returns null, so such a tap is dropped.
         */
        override fun onClick(view: View?) {
            val listener = navListener
            if (listener == null) return

            val item = navItemList.getOrNull(adapterPosition)

            val id = item?.id
            if (id == null) return

            listener.onItemClick(id)
        }
    }

    /**
     * The row and the switch share one handler, so both report onItemClick. The switch flips
     * itself when tapped, but the adapter stores nothing; setCheckedStatus reads the state again
     * at the next bind.
     */
    private inner class SwitchItemViewHolder (itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val iconView: ImageView = itemView.findViewById(R.id.quick_action_icon)
        val titleView: TextView = itemView.findViewById(R.id.quick_action_title)
        val subTitleView: TextView = itemView.findViewById(R.id.quick_action_sub_title)
        val switchView: SwitchCompat = itemView.findViewById(R.id.quick_action_switch)

        init {
            itemView.setOnClickListener(this)
            switchView.setOnClickListener(this)
        }

        fun bind(position: Int) {
            if (navItemList.isEmpty()) return

            val item = navItemList.getOrNull(position)

            if (item != null) {
                applyButtonIcon(iconView, item)
                applyTitle(titleView, item)
                loadSubTitle(subTitleView, item)

                setCheckedStatus(switchView, item)
            }
        }

        override fun onClick(view: View?) {
            val listener = navListener
            if (listener == null) return

            val item = navItemList.getOrNull(adapterPosition)
            if (item == null) return
            val id = item.id
            if (id == null) return

            listener.onItemClick(id)
        }
    }

    /**
     * Listeners sit on the four child views rather than on itemView, so only taps on these views
     * count.
     */
    private inner class ExtraClickViewHolder (itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val iconView: ImageView = itemView.findViewById(R.id.quick_action_icon)
        val titleView: TextView = itemView.findViewById(R.id.quick_action_title)
        val subTitleView: TextView = itemView.findViewById(R.id.quick_action_sub_title)
        val extraButton: ImageView = itemView.findViewById(R.id.quick_action_button)

        init {
            iconView.setOnClickListener(this)
            titleView.setOnClickListener(this)
            subTitleView.setOnClickListener(this)
            extraButton.setOnClickListener(this)
        }

        fun bind(position: Int) {
            if (navItemList.isEmpty()) return

            val item = navItemList.getOrNull(position)

            if (item != null) {
                applyButtonIcon(iconView, item)
                applyTitle(titleView, item)
                loadSubTitle(subTitleView, item)
                applyIcon(extraButton, item)
            }
        }

        override fun onClick(view: View?) {
            val listener = navListener
            if (listener == null) return

            val item = navItemList.getOrNull(adapterPosition)
            if (item == null) return

            val id = item.id
            if (id == null) return

            // Compares view identity, so only the trailing button reports onItemExtraClick; icon,
            // title and subtitle taps report onItemClick.
            if (view == extraButton) {
                listener.onItemExtraClick(id)
            } else {
                listener.onItemClick(id)
            }
        }
    }

    /**
     * Reads the target folder from shared preferences. A null value, a default FolderInfo() or a
     * null folderName all count as no folder. Example: a folder named Verbs gives folderLabel
     * followed by ": Verbs".
     */
    private fun buildFolderTitle(): String {
        val currentFolder = WordApp.instance.sharedPreference.getTargetFolderInfo()

        return if (currentFolder != null && currentFolder != FolderDao.FolderInfo() && currentFolder.folderName != null) {
            "${AppStrings.folderLabel}: ${currentFolder.folderName}"
        }
        else {
            "${AppStrings.folderLabel}: ${AppStrings.noFolderLabel}"
        }
    }

    // Resolves the sub title in the background, then shows it on the main thread.
    private fun loadSubTitle(
        subTitleView: TextView,
        item: QuickActionNavigationItem
    ) {
        // A new scope is made on each call and is not tied to the holder, so nothing cancels it if
        // the view is recycled before it finishes.
        CoroutineScope(Dispatchers.Default).launch {
            // Matches the item id against ListItemType2 ids, so preference and manager reads run
            // on the background dispatcher.
            val subText: String? = when(item.id) {
                // Example: if getTtsSpeed() returns 1.5, the text is ttsSpeedPrefix, then 1.5,
                // then ttsSpeedSuffix.
                ListItemType2.ITEM_TTS_SPEED.v.id -> {
                    "${AppStrings.ttsSpeedPrefix}${WordApp.instance.sharedPreference.getTtsSpeed()}${AppStrings.ttsSpeedSuffix}"
                }
                ListItemType2.ITEM_TTS_CONTENT.v.id -> {
                    val contentText = WordApp.instance.readContentManager.getReadAllContentText()
                    contentText
                }
                ListItemType2.ITEM_FLASH_CARD_TTS_CONTENT.v.id -> {
                    // Yields null when no listener is set, which leaves the subtitle view as it
                    // was.
                    navListener?.getCheckedFlags()?.joinSelectedItems()
                }
                ListItemType2.ITEM_FLASH_CARD_SETTINGS.v.id -> {
                    (navListener?.getFolderIds() ?: mutableListOf()).buildFlashCardSummary()
                }
                ListItemType2.ITEM_READ_ALL_SETTINGS.v.id -> {
                    val subText = WordListSettingsKt.toLabel(WordApp.instance.sharedPreference.getWordListSettings())
                    Logger.debug("entered ITEM_READ_ALL_SETTINGS, subText: $subText")
                    subText
                }
                ListItemType2.ITEM_AUTO_READ_FLASH_CARD.v.id -> {
                    val subText = FlashCardReadAllSettingsKt.toDisplayText(WordApp.instance.sharedPreference.getFlashCardReadAllSettings())
                    subText
                }
                ListItemType2.ITEM_AUTO_READ_QUESTION.v.id -> {
                    val subText = QuestionReadAllSettingsKt.toDisplayText(WordApp.instance.sharedPreference.getQuestionReadAllSettings())
                    subText
                }
                // Both the save-word item and the set-target-folder item show the current folder
                // line.
                ListItemType2.ITEM_SAVE_WORD.v.id -> {
                    buildFolderTitle()
                }
                ListItemType2.ITEM_SET_TARGET_FOLDER.v.id -> {
                    buildFolderTitle()
                }
                else -> {
                    // Hiding is posted on its own main coroutine; this branch returns null, so the
                    // update block below does nothing for these items.
                    CoroutineScope(Dispatchers.Main).launch {
                        subTitleView.visibility = View.GONE
                    }
                    null
                }
            }

            // Views may only be touched on the main thread. A null result from any matched branch
            // leaves visibility and text unchanged.
            CoroutineScope(Dispatchers.Main).launch {
                if (subText != null) {
                    subTitleView.visibility = View.VISIBLE
                    subTitleView.text = subText
                }
            }
        }
    }

    /**
     * Uses extraIconRes for the trailing button; GONE instead of INVISIBLE so the empty button
     * takes no space.
     */
    private fun applyIcon(
        iconView: ImageView,
        item: QuickActionNavigationItem
    ) {
        val iconRes = item.extraIconRes
        if (iconRes == null) {
            iconView.visibility = View.GONE
        }
        else {
            iconView.visibility = View.VISIBLE
            iconView.setImageResource(iconRes)
        }
    }

    /**
     * Same rule as applyIcon, but uses the leading iconRes.
     */
    private fun applyButtonIcon(
        iconView: ImageView,
        item: QuickActionNavigationItem
    ) {
        val iconRes = item.iconRes
        if (iconRes == null) {
            iconView.visibility = View.GONE
        }
        else {
            iconView.visibility = View.VISIBLE
            iconView.setImageResource(iconRes)
        }
    }

    /**
     * A null title hides the view with GONE; otherwise the view is shown again, which undoes an
     * earlier GONE on a recycled view.
     */
    private fun applyTitle(
        titleView: TextView,
        item: QuickActionNavigationItem
    ) {
        val title = item.title
        if (title == null) {
            titleView.visibility = View.GONE
        }
        else {
            titleView.visibility = View.VISIBLE
            titleView.setText(title)
        }
    }

    // Reads the stored switch state in the background and applies it on the main thread.
    private fun setCheckedStatus(switchView: SwitchCompat, item: QuickActionNavigationItem) {
        CoroutineScope(Dispatchers.Default).launch {
            // Starts as false, so a switch item whose id matches none of the three cases below is
            // shown unchecked.
            var actStatus = false
            when (item.id) {
                ListItemType2.ITEM_TTS_AUTO_SCROLL.v.id -> {
                    actStatus = WordApp.instance.ttsAutoScrollManager.isAutoScrollEnabled()
                    Logger.debug("switch auto scroll actStatus: $actStatus")
                }
                ListItemType2.ITEM_TTS_TEXT_HIGHLIGHT.v.id -> {
                    actStatus = WordApp.instance.ttsHighlightManager.isHighlightEnabled()
                    Logger.debug("switch ttsHighlight actStatus: $actStatus")
                }
                ListItemType2.ITEM_NIGHT_MODE.v.id -> {
                    actStatus = WordApp.instance.nightModeManager.isNightMode()
                }
            }
            // Sets isChecked programmatically; the switch has only a click listener, so this does
            // not call onItemClick.
            CoroutineScope(Dispatchers.Main).launch {
                switchView.isChecked = actStatus
            }
        }
    }
}
