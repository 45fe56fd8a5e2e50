/*
 * Builds two int tables, indexed by StartMode ordinal, that turn each constant into a fixed switch
 * label, so switches using them do not depend on the enum's declaration order.
 */
package app.coroutine;

/**
 * Ordinal lookup tables for switches over {@link StartMode}.
 */
public final class StartModeMap {
  public static final int[] $SwitchMap$app$coroutine$StartMode = new int[StartMode.values().length];
  public static final int[] $SwitchMap$app$coroutine$StartMode$;

  static {
    $SwitchMap$app$coroutine$StartMode[StartMode.DEFAULT.ordinal()] = 1;
    $SwitchMap$app$coroutine$StartMode[StartMode.ATOMIC.ordinal()] = 2;
    $SwitchMap$app$coroutine$StartMode[StartMode.UNDISPATCHED.ordinal()] = 3;
    $SwitchMap$app$coroutine$StartMode[StartMode.LAZY.ordinal()] = 4;
    // The second table repeats the first: DEFAULT 1, ATOMIC 2, UNDISPATCHED 3, LAZY 4, and any
    // constant not listed stays 0.
    $SwitchMap$app$coroutine$StartMode$ = new int[StartMode.values().length];
    $SwitchMap$app$coroutine$StartMode$[StartMode.DEFAULT.ordinal()] = 1;
    $SwitchMap$app$coroutine$StartMode$[StartMode.ATOMIC.ordinal()] = 2;
    $SwitchMap$app$coroutine$StartMode$[StartMode.UNDISPATCHED.ordinal()] = 3;
    $SwitchMap$app$coroutine$StartMode$[StartMode.LAZY.ordinal()] = 4;
  }
}
