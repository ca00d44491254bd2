// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members the app calls.
package com.github.mikephil.charting.utils;

import java.util.ArrayList;
import java.util.List;

/** Keeps up to capacity spare objects for reuse; the template only tells the pool's kind. */
public class ObjectPool<T extends ObjectPool.Poolable> {
    public abstract static class Poolable {
        protected abstract Poolable instantiate();
    }

    private final int capacity;
    private final T template;
    private final List<T> objects = new ArrayList<>();

    private ObjectPool(int capacity, T template) {
        this.capacity = capacity;
        this.template = template;
    }

    public static synchronized <T extends Poolable> ObjectPool<T> create(int capacity, T template) {
        return new ObjectPool<>(capacity, template);
    }

    @SuppressWarnings("unchecked")
    public synchronized T get() {
        if (objects.isEmpty()) return (T) template.instantiate();
        return objects.remove(objects.size() - 1);
    }

    public synchronized void recycle(T object) {
        if (objects.size() < capacity) objects.add(object);
    }
}
