/*
 * Holds a coroutine context with two parallel arrays, both of the given size, for argument values
 * and thread-context elements; every slot starts null.
 */
package queue;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class Invocation {
    public final CoroutineContext target;
    public final Object[] args;
    public final ThreadContextElement[] handlers;

    public Invocation(CoroutineContext target, int size) {
        this.target = target;
        this.args = new Object[size];
        this.handlers = new ThreadContextElement[size];
    }
}
