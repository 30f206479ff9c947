package scheduler;

import queue.PriorityHeap;

/** kotlinx.coroutines' delayed-task queue: the heap an entry belongs to. */
public class HeapOwner extends PriorityHeap {
}
