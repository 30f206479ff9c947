package collections;

/** AndroidX's SparseArrayCompat as the loader view model's clear reads it: values, size and garbage flag in the open. */
public final class OverlapNotifyCoroutine {
    public Object[] queue = new Object[10];
    public int count;
    public boolean dirty;

    public int size() {
        return count;
    }

    public Object valueAt(int index) {
        return queue[index];
    }
}
