/*
 * Static entry points that start a coroutine block in a scope with a given context and StartMode
 * by delegating to CoroutineStarter and returning the Deferred it yields.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine builder entry points.
 */
public final class CoroutineBuilders {

  public static final Deferred startCoroutine(CoroutineScope scope,
      CoroutineContext context, StartMode start,
      Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
    // No checks happen here: scope, context, start and block reach CoroutineStarter.start exactly
    // as given.
    return CoroutineStarter.start(scope, context, start,
        block);
  }

  /**
   * Overload that passes an extra mask and marker argument through.
   */
  public static Deferred startCoroutineDefault(CoroutineScope scope,
      CoroutineContext context, StartMode start, Function2 block,
      int mask, Object marker) {
    return CoroutineStarter.startDefault(scope, context, start,
        block, mask, marker);
  }
}
