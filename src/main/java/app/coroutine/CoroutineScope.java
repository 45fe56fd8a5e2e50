/*
 * Supplies the context that CoroutineStarter merges into each coroutine it starts.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

/**
 * 协程作用域：提供启动协程时使用的上下文
 */
public interface CoroutineScope {

    CoroutineContext getCoroutineContext();
}
