/*
 * Lists folders in a RecyclerView, grouped under one title row per folder type; tapping a title
 * shows or hides that type's folder rows. setFolderList builds the flat items list, which maps
 * every adapter position to either a title or a folder index, and view types and binding are read
 * from it. Collapsing never removes rows: collapsed item rows are bound as GONE with zero size, so
 * positions stay stable. The expanded-state map, keyed by folder type, is shared with the owner
 * through setExpandedStates and onFolderVisibilityChanged. folderSelectedListener must be assigned
 * before any row is clicked.
 */
package app.folder

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics3.AnalyticsEvent2
import logging.Logger
import app.ui.listeners.FolderListener
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.util.AppConstants
import com.valriza.ielts.util.enums.FolderKind
import com.valriza.ielts.util.enums.ListItemType3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SmartFolderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var folderList: List<FolderDao.FolderInfo>? = null
    /**
     * Read on every title or item click; clicking before it is assigned throws.
     */
    lateinit var folderSelectedListener: FolderListener
    private val arrowUpDrawable: Drawable = WordApp.getDrawable(R.drawable.ic_baseline_arrow_drop_up_24)
    private val arrowDownDrawable: Drawable = WordApp.getDrawable(R.drawable.ic_baseline_arrow_drop_down_24)
    private val titlePosition: Int = -1
    private val items = ArrayList<ViewTypeData>()
    /**
     * Folder type to expanded flag; a type with no entry cannot be toggled and its item rows are
     * not bound.
     */
    private var expandedStates: MutableMap<Int, Boolean> = LinkedHashMap()

    /**
     * Data class equality lets setFolderList find an existing title row by value.
     */
    private data class ViewTypeData(
        val posInFolderList: Int,
        val folderType: Int,
        val viewType: Int
    )

    private inner class TitleHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        private val titleView: AppCompatTextView =
            rowView.findViewById(R.id.tv_recyclerview_folder_type) as AppCompatTextView
        var folderType: Int = 0

        init {
            rowView.setOnClickListener { onTitleClick(this, this@SmartFolderAdapter, it) }
        }

        private fun onTitleClick(holder: TitleHolder, adapter: SmartFolderAdapter, it: View?) {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            // The type is looked up from the current adapter position, not cached at bind time,
            // because recycled holders move between positions.
            holder.folderType = adapter.getFolderTypeAt(holder.adapterPosition)
            if (holder.folderType !in adapter.expandedStates) {
                return
            }
            // Flips only an existing entry; the early return above keeps the non-null assertion
            // from failing.
            adapter.expandedStates[holder.folderType] = !adapter.expandedStates[holder.folderType]!!
            // Passes the whole map so the owner can keep or persist every type's state.
            adapter.folderSelectedListener.onFolderVisibilityChanged(adapter.expandedStates)
            // A full refresh is needed because every item row of this type must be rebound as
            // visible or GONE.
            adapter.notifyDataSetChanged()
        }

        fun bindView(position: Int) {
            if (folderList == null) {
                return
            }
            Logger.d(
                "TitleHolder bindView/ folderType: ${items[position].folderType}" +
                        ", visibility: ${items[position].folderType}"
            )
            titleView.text = WordApp.wordApp.stringLibrary.getFolderTitle(items[position].folderType)
            // Expanded shows the down arrow and collapsed the up arrow; with no entry, the
            // drawable from the holder's previous binding stays.
            when (expandedStates[items[position].folderType]) {
                true -> titleView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    this@SmartFolderAdapter.arrowDownDrawable,
                    null
                )
                false -> {
                    titleView.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        this@SmartFolderAdapter.arrowUpDrawable,
                        null
                    )
                }
                null -> {}
            }
        }
    }

    private inner class EmptyHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
    }

    private inner class ItemHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        private val nameView: AppCompatTextView = rowView.findViewById(R.id.tv_item_name) as AppCompatTextView

        /**
         * position indexes folderList, not items, so the listener receives the folder model
         * itself.
         */
        private fun onItemClick(adapter: SmartFolderAdapter, position: Int, folderName: String, it: View?) {
            adapter.folderSelectedListener.onFolderOpened(adapter.folderList!![position])
            WordApp.logFirebaseEvent(AnalyticsEvent2.CLICKED_SMART_FOLDER, "folder_name", folderName)
        }

        /**
         * Items use posInFolderList to reach the folder, because title rows shift item positions
         * relative to folderList.
         */
        @SuppressLint("BinaryOperationInTimber")
        fun bind(position: Int) {
            if (folderList == null) {
                return
            }
            val posInFolderList = items[position].posInFolderList
            val folder = folderList!![posInFolderList]
            val folderName = WordApp.wordApp.stringLibrary.getFolderName(folder)
            nameView.text = folderName

            nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // The listener is set on every bind so that it captures this row's current index and
            // name.
            nameView.setOnClickListener { onItemClick(this@SmartFolderAdapter, posInFolderList, folderName, it) }

        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ListItemType3.TITLE.int -> TitleHolder(
                layoutInflater.inflate(
                    R.layout.recyclerview_folder_type,
                    parent,
                    false
                )
            )
            ListItemType3.ITEM.int -> ItemHolder(layoutInflater.inflate(R.layout.lockable_adapter_item, parent, false))
            else -> {
                Logger.error("something went wrong in onCreateViewHolder FolderAdapter")
                return EmptyHolder(layoutInflater.inflate(R.layout.listview_row_blank, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ListItemType3.TITLE.int ->
                bindTitle((holder as TitleHolder), position)
            ListItemType3.ITEM.int -> {
                val folderType = items[position].folderType
                // Without a state for the type, the row is left unbound and keeps whatever it
                // showed before.
                if (expandedStates.isEmpty() || folderType !in expandedStates) {
                    return
                }
                val shouldShow: Boolean? = expandedStates[folderType]
                if (shouldShow == null) {
                    return
                }
                if (shouldShow) {
                    (holder as ItemHolder).itemView.visibility = VISIBLE
                    (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                        width = MATCH_PARENT
                        height = WRAP_CONTENT
                        val margin = AppConstants.getMarginBasic()
                        setMargins(margin, margin, margin, margin)
                    }.let {
                        holder.itemView.layoutParams = it
                    }
                    bindItem(holder, position)
                } else {
                    (holder as ItemHolder).itemView.visibility = GONE
                    // Zero size together with GONE keeps the row in the adapter but takes no
                    // space.
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }
            else -> Logger.error("something went wrong in onBindviewHolder SmartFolderAdapter")
        }
    }

    private fun bindItem(holder: ItemHolder, position: Int) {
        holder.bind(position)
    }

    private fun bindTitle(holder: TitleHolder, position: Int) {
        holder.bindView(position)
    }

    override fun getItemCount(): Int {
        // One title row per distinct type plus one row per folder; for example, 5 folders across 2
        // types give 7, which matches the size of items.
        val countForTypeTitle = folderList?.map { it.type }?.toSet()?.size ?: return 0
        return folderList?.size!! + countForTypeTitle
    }

    fun getFolderTypeAt(adapterPosition: Int): Int {
        return items[adapterPosition].folderType
    }

    /**
     * Sets every FolderKind to expanded without refreshing; the caller must notify the adapter for
     * the change to show.
     */
    fun expandAll() {
        expandedStates.clear()
        for (type in FolderKind.values()) {
            expandedStates[type.folderType] = true
        }
    }

    /**
     * Titles appear at the first folder of each type, in list order. For example, types [A, A, B]
     * give title A, folder 0, folder 1, title B, folder 2.
     */
    fun setFolderList(list: List<FolderDao.FolderInfo>) {
        folderList = list
        items.clear()
        list.forEachIndexed { itemIndex, item ->
            // All titles share the same position, so each folder type gets a single title row
            ViewTypeData(titlePosition, item.type, ListItemType3.TITLE.int)
                .let { if (!items.contains(it)) items.add(it) }
            items.add(ViewTypeData(itemIndex, item.type, ListItemType3.ITEM.int))
        }
        CoroutineScope(Dispatchers.Default).launch {
            // This counts rows of type 0, including its title row, so subtracting 1 leaves the
            // folder count. For example, 3 folders give 4 rows and report 3; with no type-0
            // folders, -1 is reported.
            val count = items.filter { it.folderType == 0 }.size
            WordApp.wordApp.firebaseAnalyticsManager.setFolderCount(count - 1)
        }
        notifyDataSetChanged()
    }

    /**
     * The previous map is emptied, and then the caller's map is kept by reference, so later title
     * clicks change the caller's map directly. No refresh is triggered here.
     */
    fun setExpandedStates(expandedMap: MutableMap<Int, Boolean>) {
        this.expandedStates.clear()
        this.expandedStates = expandedMap
    }
}
