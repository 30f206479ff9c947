package com.cyvazo.sdk.recorder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import functions.ActionCallback;

/**
 * Runs preprocess on the calling thread and process on the "ScreenshotConstructor" thread, one
 * task at a time.
 */
public final class ScreenshotConstructorWorker {
    public final WorkerThread a = new WorkerThread();

    public final boolean a(ActionCallback preprocess,
                           ActionCallback process
    ) {
        Intrinsics.checkNotNullParameter(preprocess, "preprocess");
        Intrinsics.checkNotNullParameter(process, "process");
        // False means the worker was busy and neither callback ran; the task is not queued.
        return this.a.a(new Task(preprocess, process));
    }

    public final class WorkerThread extends Thread {
        public Task b;
        public final Object a = new Object();

        public WorkerThread() {
            super("ScreenshotConstructor");
            // The thread starts as soon as this object is built.
            this.start();
        }

        // Runs the preprocess step and wakes the worker thread unless it is still busy
        public final boolean a(Task task) {

            Intrinsics.checkNotNullParameter(task, "task");
            synchronized (this.a) {
                // While a task is held (not yet processed) the new task is refused. The worker
                // cannot take the task while preprocess holds this lock, so it only sees the task
                // once preprocess has finished.
                if (this.b == null) {
                    this.b = task;
                    task.a().invoke();
                    this.a.notifyAll();
                    return true;
                }
            }
            return false;
        }

        @Override
        public final void run() {
            while (true) {
                synchronized (this.a) {
                    try {
                        // A task handed in before this thread reached wait() is taken at once.
                        while (this.b == null) {
                            this.a.wait();
                        }
                    } catch (Throwable e) {
                        // An exception from wait() is swallowed and the loop still goes on to read
                        // b.
                        ResultKt.createFailure(e);
                    }
                }

                // b is read outside the lock; a submit only succeeds once b is cleared again.
                Task task = this.b;
                if (task != null) {
                    ActionCallback process = task.b();
                    if (process != null) {
                        process.invoke();
                    }
                }

                synchronized (this.a) {
                    this.b = null;
                }
            }
        }
    }

    /**
     * Pairs the caller-side preprocess callback with the worker-side process callback.
     */
    public static final class Task {
        public final ActionCallback a;
        public final ActionCallback b;

        public final ActionCallback a() {
            return this.a;
        }

        public final ActionCallback b() {
            return this.b;
        }

        public Task(ActionCallback preprocess, ActionCallback process) {
            Intrinsics.checkNotNullParameter(preprocess, "preprocess");
            Intrinsics.checkNotNullParameter(process, "process");
            this.a = preprocess;
            this.b = process;
        }
    }
}
