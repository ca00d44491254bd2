/*
 * An InstanceSource that builds an object from the source passed to it, choosing the kind of
 * object by the stage field. The constructor fixes stage at 3, so get asks provider for a Context
 * and wraps it in a new ContextService. The other branches cast provider to ContextProvider, or
 * cast its result to AppDatabase.
 */
package app.inject;

import android.content.Context;

import dependency.Checks;
import dependency.InstanceSource;
import services.ContextService;

public final class DatabaseProvider implements InstanceSource<Object> {
    public DatabaseProvider(InstanceSource<Context> provider, short[] marker)
    {
        stage = 3;
        this.provider = provider;
    }

    public static DatabaseProvider create(InstanceSource<Context> provider)
    {
        // The factory passes null as the second constructor argument; only the given source is
        // kept.
        return new DatabaseProvider(provider, null);
    }

    @Override
    public final Object get()
    {
        // stage is fixed at 3, so only the last branch builds an instance
        int stage = this.stage;
        if (stage != 0) {
            if (stage != 1) {
                if (stage != 2) {
                    // Every call builds a new ContextService, so successive get calls never share
                    // one instance.
                    Context context = (Context)provider.get();
                    return new ContextService(context);
                }
                Context context = ((ContextProvider)provider).get();
                return new ContextHolder(context);
            }
            Context context = ((ContextProvider)provider).get();
            return new ContextComponent(context);
        }
        AppDatabase database = (AppDatabase)provider.get();
        // In this branch, a null database fails Checks.checkNotNull before it can be returned.
        Checks.checkNotNull(database);
        return database;
    }

    private final int stage;
    /**
     * The raw InstanceSource type lets one field serve every branch, and each branch casts what
     * get returns.
     */
    private final InstanceSource provider;
}
