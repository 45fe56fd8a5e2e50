/*
 * Runs a suspend block once as a coroutine and records how it ended, acting as the block's own
 * completion continuation. start() launches the block with scope as its receiver and this object
 * as the continuation. When the block finishes, resumeWith marks the job completed and stores
 * either the value or the exception. isCompleted and getCompleted read that state, and
 * getCompleted only succeeds after resumeWith has run. All of this state is read and written under
 * the instance lock.
 */
package app.coroutine;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function2;

/**
 * 带结果的协程：协程体结束时保存结果或异常
 */
public class Deferred implements Continuation<Object> {

    private final CoroutineScope scope;
    private final CoroutineContext context;
    private final Function2 block;
    private boolean started;
    private boolean completed;
    private Object value;
    private Throwable exception;

    Deferred(CoroutineScope scope, CoroutineContext context, Function2 block) {
        this.scope = scope;
        this.context = context;
        this.block = block;
    }

    /**
     * 启动协程体；已启动过返回 false
     */
    @SuppressWarnings("unchecked")
    public synchronized boolean start() {
        if (started) {
            return false;
        }
        started = true;
        // The block may run synchronously and finish inside this call. In that case resumeWith
        // re-enters this object's monitor on the same thread, which works because Java locks are
        // reentrant.
        ContinuationKt.startCoroutine(block, scope, this);
        return true;
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    /**
     * 已完成协程的结果；协程以异常结束时抛出该异常
     */
    public synchronized Object getCompleted() {
        if (!completed) {
            throw new IllegalStateException("This job has not completed yet");
        }
        if (exception != null) {
            // getCompleted declares no checked exceptions, so a checked failure is wrapped in
            // IllegalStateException, while a RuntimeException is rethrown unchanged.
            throw exception instanceof RuntimeException ? (RuntimeException) exception
                    : new IllegalStateException(exception);
        }
        return value;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public synchronized void resumeWith(Object result) {
        completed = true;
        // kotlin.Result is an inline class, so a success arrives as the bare value and a failure
        // arrives as a Result.Failure instance.
        if (result instanceof Result.Failure) {
            exception = ((Result.Failure) result).exception;
        } else {
            value = result;
        }
    }
}
