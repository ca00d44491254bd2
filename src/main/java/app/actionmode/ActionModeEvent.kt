package app.actionmode

/**
 * One action-mode change posted by WordListAdapterDataManager; data carries the selected count for
 * UPDATE_ACTION_MODE_SELECTION.
 */
data class ActionModeEvent(
    val action: ActionModeAction,
    val data: Any? = null
)
