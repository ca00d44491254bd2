package foldersort

import android.content.Context
import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel
import com.valriza.ielts.data.room.viewmodel.ConfigurationManager

/**
 * Held by SweetDialogManager for the folder sort choice; nothing in the program calls a member of
 * it yet, so it only keeps what it is built with.
 */
class FolderSorter(
    private val context: Context,
    private val configurationManager: ConfigurationManager,
    private val analyticsViewModel: AnalyticsViewModel
)
