package app.folder

import app.itemtouch.DragStartListener
import app.itemtouch.ItemMoveListener
import app.itemtouch.ItemTouchHolder
import android.annotation.SuppressLint
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics3.AnalyticsEvent2
import app.event.EventFolderData
import app.event.EventFolders
import logging.Logger
import app.ui.listeners.FolderListener
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.FolderDao.FolderInfo
import com.valriza.ielts.data.room.dao.FolderDao.MyFolderInfo
import com.valriza.ielts.data.room.entity.FolderPosition
import com.valriza.ielts.util.AppConstants
import com.valriza.ielts.util.enums.ListItemType
import com.valriza.ielts.util.extensions.formatBadgeCount
import com.valriza.ielts.util.extensions.FolderLogExtensionsKt
import com.valriza.ielts.util.extensions.ViewExtensionsKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections

/**
 * Item-move callbacks reorder the folder list in place, and each list entry supplies one folder
 * row. One extra blank row follows the last folder.
 */
class FolderAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemMoveListener {

    /**
     * Backing data for the folder rows. Null until setFolderList is called, and while null the
     * adapter shows no rows at all.
     */
    private var folderList: List<MyFolderInfo>? = null
    /**
     * Nullable so the host can detach it. Every callback below uses ?. so clicks after
     * clearFolderSelectedListener do nothing.
     */
    private var folderSelectedListener: FolderListener? = null
    private var dragListener: DragStartListener? = null
    var selectedFolder: FolderInfo? = null
        private set
    /**
     * Lock flags keyed by folderNo, not by row position: bind and onClick both look them up with
     * info.folderNo.
     */
    private var selectedItems: SparseBooleanArray? = null

    fun clearSelectedFolder() {
        selectedFolder = null
    }

    fun clearDragListener() {
        dragListener = null
    }

    fun clearFolderSelectedListener() {
        folderSelectedListener = null
    }

    fun setDragListener(dragListener: DragStartListener) {
        this.dragListener = dragListener
    }

    fun setFolderSelectedListener(folderSelectedListener: FolderListener) {
        this.folderSelectedListener = folderSelectedListener
    }

    fun setSelectedItems(selectedItems: SparseBooleanArray?) {
        this.selectedItems = selectedItems
    }

    fun countNormalFolders(): Int {
        // Counts entries whose type is 0. Returns 0 when no list has been set.
        return folderList?.count { it.type == 0 } ?: 0
    }

    @SuppressLint("BinaryOperationInTimber")
    fun setFolderList(list: List<MyFolderInfo>) {
        Logger.log("entered setFolderList")
        FolderLogExtensionsKt.logFolderList(list, "setFolderList")
        folderList = list
        // The analytics upload runs on a new Default-dispatcher scope, so it does not block the UI
        // thread and is not cancelled with the adapter. It captures the list passed in, not the
        // field.
        CoroutineScope(Dispatchers.Default).launch {
            val events = list.map { EventFolderData(it.folderName, it.wordCount) }
            WordApp.instance.serverAnalytics.logEvent(
                EventFolders(AppConstants.actionTitle, events)
            )
        }
        WordApp.instance.firebaseAnalyticsManager.setFolderCount(list.size)
        // The whole list is replaced, so every row is rebound rather than diffed.
        notifyDataSetChanged()
    }

    // one extra row at the end for the bottom blank item
    override fun getItemCount(): Int {
        // Null list gives 0, not 1, so the blank row appears only once data exists. Three folders
        // give 4 rows.
        return folderList?.size?.plus(1) ?: 0
    }

    override fun getItemViewType(i: Int): Int {
        // With three folders, lastIndex+1 is 3, so position 3 is the blank row. When the list is
        // null the comparison is against null, which is false, and the row is treated as a folder.
        return if (i == folderList?.lastIndex?.plus(1)) ListItemType.BOTTOM_BLANK.getInt()
        else ListItemType.FOLDER.getInt()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (holder) {
            is FolderViewHolder -> holder.bind(i, holder.itemView)
            is BlankViewHolder -> holder.bind()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Any view type other than FOLDER gets the blank layout.
        if (i == ListItemType.FOLDER.getInt()) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.lockable_scrollable_adapter_item, parent, false)
            return FolderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listview_row_blank, parent, false)
            return BlankViewHolder(view)
        }
    }

    private fun isItemSelected(i: Int): Boolean {
        // A missing or empty flag array means nothing is locked. For keys not present,
        // SparseBooleanArray.get returns false.
        return if (folderList == null) false
        else if ((selectedItems ?: return false).size() == 0) false
        else selectedItems!!.get(i)
    }
    private fun resolveItemPosition(i: Int) = i

    private fun getFolderPositionList(): List<FolderPosition> {
        // Returning an empty list keeps onDropped working before any data arrives.
        val data = folderList ?: run {
            Logger.log("entered getFolderPositionList, folderList is null")
            return emptyList()
        }
        val list: MutableList<FolderPosition> = data.mapTo(ArrayList(data.size)) {
            val fp = FolderPosition()
            fp.folderNo = it.folderNo
            // Each position is the entry's current index after the drag swaps, so the list order
            // at drop time becomes the saved order.
            fp.position = data.indexOf(it)
            fp
        }
        return list
    }

    override fun onItemMove(i: Int, i1: Int): Boolean {
        val data = folderList ?: run {
            return true
        }
        // Forward moves stop swapping at the last folder index, so the blank row is never swapped
        // into the data. For example, with i=3, i1=6 and j=5, only (3,4) and (4,5) are swapped.
        val j: Int = data.lastIndex
        if (i < i1) {
            if (i < i1) {
                var k: Int = i
                while (true) {
                    if (k + 1 > j || k + 1 > i1) break
                    // Adjacent swaps shift everything between the two positions by one. For
                    // example, with i=1 and i1=4 the swaps are (1,2), (2,3), (3,4), moving item 1
                    // to index 4.
                    Collections.swap(data, k, k + 1)
                    k++
                }
            }
        } else if (i1 + 1 <= i) {
            // Backward walk: with i=4 and i1=1 the swaps are (4,3), (3,2), (2,1), and the loop
            // breaks after the swap made at k=2. Equal positions skip both branches.
            var k: Int = i
            while (true) {
                val l: Int = k - 1
                Collections.swap(data, k, k - 1)
                if (k == i1 + 1) break
                k = l
            }
        }
        // The data is already reordered, so this only animates the move. Persisting the new order
        // waits for onDropped.
        notifyItemMoved(i, i1)
        return true
    }

    override fun onDropped() {
        // Sends the full order once per drag, at the end, instead of on every intermediate move.
        folderSelectedListener?.onFolderOrderChanged(getFolderPositionList())
    }



    private inner class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemTouchHolder, View.OnTouchListener, View.OnClickListener {
        // viewHolder fields
        private val titleText: AppCompatTextView = itemView.findViewById(R.id.tv_item_name)
        private val wordCountText: AppCompatTextView = itemView.findViewById(R.id.tv_count_words)
        private val seenCountText: AppCompatTextView = itemView.findViewById(R.id.tv_count_seen)
        private val flashCardCountText: AppCompatTextView = itemView.findViewById(R.id.tv_count_flash_card)
        private val questionCountText: AppCompatTextView = itemView.findViewById(R.id.tv_count_question)
        /**
         * Acts as the drag handle: touching it starts a drag through onTouch.
         */
        private val lockIcon: ImageView = itemView.findViewById(R.id.img1)

        private val openWordListButton: Button = itemView.findViewById(R.id.btn_action_open_word_list)
        private val startFlashCardButton: Button = itemView.findViewById(R.id.btn_action_start_flash_card)
        private val startQuestionButton: Button = itemView.findViewById(R.id.btn_action_start_question)
        private val deleteButton: Button = itemView.findViewById(R.id.btn_action_delete)
        private val changeNameButton: Button = itemView.findViewById(R.id.btn_action_change_name)

        init {
            // The row and all five buttons share one onClick, which tells them apart by view
            // identity.
            itemView.setOnClickListener(this)
            lockIcon.setOnTouchListener(this)
            // buttons
            ViewExtensionsKt.showIfHidden(deleteButton)
            ViewExtensionsKt.showIfHidden(changeNameButton)
            openWordListButton.setOnClickListener(this)
            startFlashCardButton.setOnClickListener(this)
            startQuestionButton.setOnClickListener(this)
            deleteButton.setOnClickListener(this)
            changeNameButton.setOnClickListener(this)
        }


        private fun updateLockState(i: Int) {
            // Locked folders show a lock drawable before the title and hide the drag handle, so
            // they cannot be dragged from it.
            if (isItemSelected(i)) {
                titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_24, 0, 0, 0)
                lockIcon.visibility = View.GONE

            } else {
                titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                lockIcon.visibility = View.VISIBLE
            }
        }

        @SuppressLint("BinaryOperationInTimber", "ClickableViewAccessibility")
        fun bind(i: Int, v: View) {
            // With no list, the row's views are left as they were.
            val info: MyFolderInfo = folderList?.get(i) ?: return
            titleText.text = info.folderName
            wordCountText.text = info.wordCount.formatBadgeCount()
            seenCountText.text = info.counter.wordListOpenCount.formatBadgeCount()
            flashCardCountText.text = info.counter.flashCardOpenCount.formatBadgeCount()
            questionCountText.text = info.counter.questionOpenCount.formatBadgeCount()
            // Lock state is looked up by folderNo, matching the keys used in onClick.
            updateLockState(info.folderNo)
        }

        // --------------------------Single Click------------------------------

        @SuppressLint("BinaryOperationInTimber")
        override fun onClick(view: View?) {
            Logger.log("onClick v: $view")
            if (view == null) {
                return
            }

            val data = folderList ?: return
            // adapterPosition can be -1 while the layout changes. getOrNull turns that, or any
            // stale index, into an early return.
            val folderIndex = adapterPosition
            resolveItemPosition(folderIndex)
            val folderInfo = data.getOrNull(folderIndex) ?: return
            ViewExtensionsKt.logViewClick(view, AnalyticsEvent2.CLICKED_FOLDER_ACTION_ITEM)

            when (view) {
                // Delete is handled before the lock check, so locked folders can still be deleted.
                deleteButton -> {
                    Logger.log("onCLick bActionDelete at folderInfo: $folderInfo")
                    folderSelectedListener?.onDeleteFolderClicked(folderInfo)
                }
                else -> { // folder item
                    // For a locked folder every other action is refused, and the listener is told
                    // to clear instead.
                    if (isItemSelected(folderInfo.folderNo)) { // locked
                        Logger.log("${folderInfo.folderNo} is locked -> return")
                        folderSelectedListener?.onFoldersCleared()
                    } else {
                        when (view) {
                            openWordListButton -> folderSelectedListener?.onOpenWordListClicked(folderInfo)
                            startFlashCardButton -> {
                                Logger.log("onClick bActionStartFlashCard at folderInfo: $folderInfo")
                                folderSelectedListener?.onStartFlashCardClicked(folderInfo)
                            }
                            startQuestionButton -> {
                                Logger.log("onClick bActionStartQuestion at folderInfo: $folderInfo")
                                folderSelectedListener?.onStartQuestionClicked(folderInfo)
                            }
                            changeNameButton -> {
                                Logger.log("onClick bActionChangeName at folderInfo: $folderInfo")
                                folderSelectedListener?.onChangeFolderNameClicked(folderInfo)
                            }
                            else -> Logger.logError("something went wrong in folderOnClick listener")
                        }
                    }
                }
            }
        }

        // ----------------------Swipe Event----------------------------

        override fun onItemSelected() {
        }

        override fun onTouch(view: View?, e: MotionEvent?): Boolean {
            Logger.log("onTouch, v: $view, e: $e")
            if (e?.actionMasked == MotionEvent.ACTION_DOWN) {
                // The drag begins on the first touch-down, with no long press needed.
                dragListener?.startDragging(this)
            }
            // Returning false leaves the event unconsumed, so the handle's normal touch handling
            // still runs.
            return false
        }

        override fun onItemClear() {
        }
    }

    /**
     * Spacer row after the last folder. It has nothing to bind.
     */
    private inner class BlankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {}
    }

}
