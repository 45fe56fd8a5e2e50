/*
 * Maps each Scheduler.WorkerState ordinal to a fixed switch label in a static int table filled
 * once at class load.
 */
package app.thread;

/**
 * Ordinal lookup table for switches over {@link Scheduler.WorkerState}.
 */
public final class WorkerStateMap {
  /**
   * Labels run PARKING 1, BLOCKING 2, CPU_ACQUIRED 3, RETIRING 4, TERMINATED 5; any state not
   * listed reads 0.
   */
  public static final int[] $SwitchMap$app$coroutine$thread$Scheduler$WorkerState =
      new int[Scheduler.WorkerState.values().length];

  static {
    $SwitchMap$app$coroutine$thread$Scheduler$WorkerState[Scheduler.WorkerState.PARKING.ordinal()] = 1;
    $SwitchMap$app$coroutine$thread$Scheduler$WorkerState[Scheduler.WorkerState.BLOCKING.ordinal()] = 2;
    $SwitchMap$app$coroutine$thread$Scheduler$WorkerState[Scheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
    $SwitchMap$app$coroutine$thread$Scheduler$WorkerState[Scheduler.WorkerState.RETIRING.ordinal()] = 4;
    $SwitchMap$app$coroutine$thread$Scheduler$WorkerState[Scheduler.WorkerState.TERMINATED.ordinal()] = 5;
  }
}
