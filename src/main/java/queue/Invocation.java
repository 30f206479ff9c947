package queue;

import execution.Target;

import scheduler.CallHandler;

public final class Invocation {
    public final Target target;
    public final Object[] args;
    public final CallHandler[] handlers;

    /**
     * args and handlers are parallel arrays, both of length size.
     */
    public Invocation(Target target, int size) {
        this.target = target;
        this.args = new Object[size];
        this.handlers = new CallHandler[size];
    }
}
