package app.quickaction

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Base of the list dialogs: initialize() runs the subclass's steps in order (data, items,
 * adapter, recycler view, observers); the subclass then builds its dialog around getContentView().
 */
abstract class BaseCoroutineDialog {
    private var items: List<FolderItem> = emptyList()
    private var contentView: View? = null
    private var dialogBuilder: MaterialAlertDialogBuilder? = null

    abstract suspend fun initData()
    abstract suspend fun initItems()
    abstract suspend fun initAdapter()
    abstract suspend fun initRecyclerView()
    open fun initObservers() {}
    open fun onCleanup() {}

    suspend fun initialize() {
        initData()
        initItems()
        initAdapter()
        initRecyclerView()
        initObservers()
    }

    fun getItems(): List<FolderItem> = items

    fun setItems(items: List<FolderItem>) {
        this.items = items
    }

    fun getContentView(): View? = contentView

    fun setContentView(view: View) {
        contentView = view
    }

    fun setDialogBuilder(builder: MaterialAlertDialogBuilder) {
        dialogBuilder = builder
    }
}
