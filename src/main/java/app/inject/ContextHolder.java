/*
 * Accepts a Context in its one constructor but stores nothing, so its instances carry no state.
 */
package app.inject;

import android.content.Context;

final class ContextHolder {
    ContextHolder(Context context)
    {
    }
}
