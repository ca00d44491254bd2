package app.actionmode

/**
 * What an ActionModeEvent asks the word-list screen to do with its contextual action bar.
 */
enum class ActionModeAction {
    TURN_ON_ACTION_MODE,
    TURN_OFF_ACTION_MODE,
    UPDATE_ACTION_MODE_SELECTION
}
