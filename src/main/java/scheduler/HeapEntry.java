package scheduler;

/** kotlinx.coroutines' ThreadSafeHeapNode as its delayed tasks compile: the slot index and the owning heap. */
public abstract class HeapEntry implements Comparable<HeapEntry> {
    public int index = -1;
    public HeapOwner owner;

    public void setOwner(HeapOwner owner) {
        this.owner = owner;
    }
}
