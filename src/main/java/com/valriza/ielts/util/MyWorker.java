/*
 * A WorkManager worker whose doWork only writes a debug log line and reports success. It reads no
 * input and produces no output data.
 */
package com.valriza.ielts.util;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class MyWorker extends Worker {
    /**
     * Assigned in the static block below when the class loads.
     */
    private static final String TAG;

    public MyWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.d(TAG, "Performing long running task in scheduled job");
        // Returning success means WorkManager treats the run as finished and does not retry it.
        ListenableWorker.Result result = ListenableWorker.Result.success();
        return result; // 일반적으로 성공 상태를 나타냄
    }

    static {
        new Companion();
        TAG = "MyWorker";
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
