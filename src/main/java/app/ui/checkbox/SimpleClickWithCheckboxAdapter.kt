/*
 * Forwards check and click events from the list UI to a listener, but only when that listener
 * implements SimpleClickWithCheckboxListener. In every other case the event is logged as an error
 * and dropped.
 */
package app.ui.checkbox

import android.view.View
import logging.Logger
import app.quickaction.QuickActionAdapter

class SimpleClickWithCheckboxAdapter : QuickActionAdapter() {
    /**
     * True only when listener is set and is a SimpleClickWithCheckboxListener; otherwise the
     * problem is logged and the event is dropped.
     */
    private fun hasCheckboxListener(): Boolean {
        if (listener == null) {
            Logger.error("cListener == null")
            return false
        } else if (listener !is SimpleClickWithCheckboxListener) {
            Logger.error("cListener !is SimpleClickWithCheckboxListener")
            return false
        }
        return true
    }

    override fun onCheckChanged(position: Int, checked: Boolean) {
        if (!hasCheckboxListener()) return

        Logger.info("onClicked checkBox.isChecked: $checked")
        // After hasCheckboxListener returns true, listener is known to be non-null and the !!
        // cannot throw.
        listener!!.onItemChecked(position, checked)
    }

    override fun onItemClick(position: Int, v: View?) {
        if (!hasCheckboxListener()) return
        if (v == null) {
            Logger.error("v == null")
            return
        }

        (listener as SimpleClickWithCheckboxListener).onItemClick(position, v)
    }

    interface SimpleClickWithCheckboxListener : OnItemCheckedListener {
        fun onItemClick(position: Int, v: View)
    }

    /**
     * Takes any OnItemCheckedListener, but a listener that is not a
     * SimpleClickWithCheckboxListener is stored and then receives no events.
     */
    fun setCheckboxListener(listener: OnItemCheckedListener) {
        setListener(listener)
    }
}
