/*
 * Declares itself a source of Context, but its get executes throw null, which always raises a
 * NullPointerException.
 */
package app.inject;

import android.content.Context;

import dependency.InstanceSource;

public final class ContextProvider implements InstanceSource<Context> {
    @Override
    public final Context get()
    {
        throw null;
    }
}
