/*
 * Provides the HeartbeatInfo implementation and the component descriptor that builds it.
 * getComponent names createHeartbeatInfo as the factory callback, and that callback hands the
 * container's Context and HeartbeatListener set to the private constructor. The private
 * constructor wraps a lambda that creates the ButtonPosition store and sets up a single-thread
 * executor. getStatus then calls isSdkHeartbeat and isGlobalHeartbeat on that store and maps the
 * pair of results onto the enum.
 */
package heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartbeatInfoImpl implements HeartbeatInfo {
    private final Executor executor;
    private n7.b_2<ButtonPosition> heartbeatStore;
    private static final ThreadFactory threadFactory = HeartbeatInfoImpl::newThread;

    private HeartbeatInfoImpl(final Context context, Set<HeartbeatListener> set) {
        // The pool has no core threads and at most one, so queued tasks run one at a time. The
        // worker thread ends after 30 idle seconds, and the unbounded LinkedBlockingQueue holds
        // any backlog.
        this(new o6.t_2(() -> createStore(context)), set,
                new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS,
                                     new LinkedBlockingQueue<>(),
                                     HeartbeatInfoImpl.threadFactory));
    }

    public static o6.d_2<HeartbeatInfo> getComponent() {
        return o6.d_2.c(HeartbeatInfo.class)
                .b(o6.q_2.j(Context.class))
                .b(o6.q_2.k(HeartbeatListener.class))
                .f(container -> createHeartbeatInfo(container))
                .d();
    }

    private static HeartbeatInfo createHeartbeatInfo(o6.e_2 container) {
        Context context = container.a(Context.class);
        Set<HeartbeatListener> set = container.d(HeartbeatListener.class);

        return new HeartbeatInfoImpl(context, set);
    }

    private static ButtonPosition createStore(Context context) {
        return ButtonPosition.create(context);
    }

    private static Thread newThread(Runnable runnable) {
        return new Thread(runnable, "heartbeat-information-executor");
    }

    @Override
    public HeartbeatStatus getStatus(String sdkName) {
        // Both checks use this one timestamp, so they judge the same instant.
        long time = System.currentTimeMillis();

        boolean hbForSdk = this.heartbeatStore.get().isSdkHeartbeat(sdkName, time);
        boolean hbForGlobal = this.heartbeatStore.get().isGlobalHeartbeat(time);

        // When both checks are true the result is COMBINED, whose code 3 equals SDK's 1 ORed with
        // GLOBAL's 2. When only one is true, the GLOBAL test runs first, so sdk=true with
        // global=false falls through to SDK.
        if (hbForSdk && hbForGlobal) {
            return HeartbeatStatus.COMBINED;
        }
        if (hbForGlobal) {
            return HeartbeatStatus.GLOBAL;
        }
        if (hbForSdk) {
            return HeartbeatStatus.SDK;
        }

        return HeartbeatStatus.NONE;
    }

    HeartbeatInfoImpl(n7.b_2<ButtonPosition> store, Set<HeartbeatListener> set, Executor executor) {
        this.heartbeatStore = store;
        this.executor = executor;
    }
}
