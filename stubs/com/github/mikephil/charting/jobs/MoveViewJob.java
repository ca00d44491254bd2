// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.jobs;

import android.view.View;

import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Moves a chart's window to start at xValue, run after layout; jobs come from a small pool. */
public class MoveViewJob extends ObjectPool.Poolable implements Runnable {
    private static ObjectPool<MoveViewJob> pool = ObjectPool.create(2, new MoveViewJob(null, 0f, 0f, null, null));

    protected ViewPortHandler viewPortHandler;
    protected float xValue;
    protected float yValue;
    protected Transformer transformer;
    protected View view;

    public MoveViewJob(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View v) {
        this.viewPortHandler = viewPortHandler;
        this.xValue = xValue;
        this.yValue = yValue;
        this.transformer = trans;
        this.view = v;
    }

    public static MoveViewJob getInstance(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View v) {
        MoveViewJob job = pool.get();
        job.viewPortHandler = viewPortHandler;
        job.xValue = xValue;
        job.yValue = yValue;
        job.transformer = trans;
        job.view = v;
        return job;
    }

    public static void recycleInstance(MoveViewJob instance) {
        instance.viewPortHandler = null;
        instance.transformer = null;
        instance.view = null;
        pool.recycle(instance);
    }

    @Override protected ObjectPool.Poolable instantiate() {
        return new MoveViewJob(viewPortHandler, xValue, yValue, transformer, view);
    }

    @Override public void run() {
        // Only the x window moves, and yValue is ignored. The library converts both values to
        // pixels and translates the viewport matrix.
        if (transformer != null) transformer.setLowestVisibleX(xValue);
        if (view != null) view.invalidate();
        recycleInstance(this);
    }
}
