/*
 * Creates a Deferred with the scope's context combined with the given one, and starts it unless
 * LAZY is requested.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * 按启动方式创建并启动 Deferred
 */
public final class CoroutineStarter {

    /**
     * LAZY 只创建不启动；其余方式立即在当前线程启动
     */
    public static Deferred start(CoroutineScope scope, CoroutineContext context, StartMode start,
                                 Function2 block) {
        // With a null scope only context is used; otherwise plus lets entries in context replace
        // those with the same key from the scope.
        CoroutineContext merged = scope == null ? context : scope.getCoroutineContext().plus(context);
        Deferred deferred = new Deferred(scope, merged, block);
        if (start != StartMode.LAZY) {
            deferred.start();
        }
        return deferred;
    }

    /**
     * 带默认参数的重载：mask 第 1 位表示未传 context（取 EmptyCoroutineContext），第 2 位表示未传 start（取 DEFAULT）
     */
    public static Deferred startDefault(CoroutineScope scope, CoroutineContext context, StartMode start,
                                        Function2 block, int mask, Object marker) {
        // For mask 3 both defaults apply, EmptyCoroutineContext and DEFAULT; mask 0 keeps both
        // arguments as passed.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = StartMode.DEFAULT;
        }
        return start(scope, context, start, block);
    }
}
