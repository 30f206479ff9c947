/*
 * Array-backed binary min-heap of HeapEntry ordered by compareTo, with the children of slot i at
 * 2i+1 and 2i+2. Each entry stores its own slot index and owner, so it can be removed from the
 * middle by index. The size lives in a volatile int accessed through an AtomicIntegerFieldUpdater,
 * using separate get and set calls rather than atomic increments.
 */
package queue;

import scheduler.HeapEntry;
import scheduler.HeapOwner;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class PriorityHeap {
    private volatile int _size$volatile;

    public HeapEntry[] heap;

    public static final AtomicIntegerFieldUpdater sizeUpdater =
            AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");

    /**
     * Allocates 4 slots on first use and doubles when full (4, 8, 16, and so on), then appends at
     * the end and sifts up.
     */
    public final void insert(HeapEntry entry) {
        entry.setOwner((HeapOwner) this);
        HeapEntry[] heap = this.heap;
        AtomicIntegerFieldUpdater sizeUpdater = PriorityHeap.sizeUpdater;
        if (heap == null) {
            heap = (HeapEntry[]) (new HeapEntry[4]);
            this.heap = heap;
        } else if (sizeUpdater.get(this) >= heap.length) {
            heap = (HeapEntry[]) Arrays.copyOf(heap, sizeUpdater.get(this) * 2);
            this.heap = heap;
        }

        int size = sizeUpdater.get(this);
        sizeUpdater.set(this, size + 1);
        heap[size] = entry;
        entry.index = size;
        siftUp(size);
    }

    /**
     * Decrements size first, so the size then names the last slot. The target is swapped there,
     * and the entry moved into its place sifts up if smaller than its parent, otherwise down
     * toward its smaller child. Example: removing index 1 from 5 entries sets size 4, swaps slots
     * 1 and 4, re-heaps slot 1 and returns the entry now in slot 4.
     */
    public final HeapEntry removeAt(int index) {
        HeapEntry[] heap = this.heap;
        AtomicIntegerFieldUpdater sizeUpdater = PriorityHeap.sizeUpdater;
        sizeUpdater.set(this, sizeUpdater.get(this) - 1);
        if (index < sizeUpdater.get(this)) {
            // Move the removed slot to the end, then restore the heap order for the entry put in its place.
            swap(index, sizeUpdater.get(this));
            int parent = (index - 1) / 2;
            boolean movedUp = false;
            if (index > 0) {
                HeapEntry current = heap[index];
                HeapEntry parentEntry = heap[parent];

                if ((current).compareTo(parentEntry) < 0) {
                    swap(index, parent);
                    siftUp(parent);
                    movedUp = true;
                }
            }

            if (!movedUp) {
                while (true) {
                    int child = index * 2 + 1;
                    if (child >= sizeUpdater.get(this)) {
                        break;
                    }

                    HeapEntry[] entries = this.heap;
                    int right = child + 1;
                    if (right < sizeUpdater.get(this)) {
                        HeapEntry rightEntry = entries[right];
                        HeapEntry leftEntry = entries[child];
                        // Picks the smaller of the two children so the parent stays no larger than
                        // both.
                        if (rightEntry.compareTo(leftEntry) < 0) {
                            child = right;
                        }
                    }

                    HeapEntry current = entries[index];
                    HeapEntry childEntry = entries[child];
                    // Equal entries stop the descent, so ties do not move.
                    if ((current).compareTo(childEntry) <= 0) {
                        break;
                    }

                    swap(index, child);
                    index = child;
                }
            }
        }

        int last = sizeUpdater.get(this);
        HeapEntry removed = heap[last];
        // Detaches the returned entry by clearing its owner and marking index -1.
        removed.setOwner(null);
        removed.index = -1;
        // Clears the vacated slot so the array no longer references the removed entry.
        heap[sizeUpdater.get(this)] = null;
        return removed;
    }

    public final void siftUp(int index) {
        int parent;
        for (; index > 0; index = parent) {
            HeapEntry[] heap = this.heap;
            parent = (index - 1) / 2;

            Comparable parentEntry = heap[parent];
            HeapEntry current = heap[index];
            if (parentEntry.compareTo(current) <= 0) {
                return;
            }

            swap(index, parent);
        }
    }

    /**
     * Keeps each entry's index field matching its slot; removeAt and siftUp rely on this.
     */
    public final void swap(int first, int second) {
        HeapEntry[] heap = this.heap;
        HeapEntry secondEntry = heap[second];
        HeapEntry firstEntry = heap[first];
        heap[first] = secondEntry;
        heap[second] = firstEntry;
        secondEntry.index = first;
        firstEntry.index = second;
    }
}
