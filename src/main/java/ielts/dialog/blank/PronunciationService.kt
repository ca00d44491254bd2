package ielts.dialog.blank

import android.content.Context

/**
 * Held by SweetDialogManager beside BlankDialog; nothing in the program calls a member of it yet,
 * so it only keeps its context.
 */
class PronunciationService(private val context: Context)
