package app.thread;

/**
 * 线程调度器
 */
public final class Scheduler {

    /**
     * 工作线程状态
     */
    public enum WorkerState {
        /** 持有 CPU 许可，执行计算任务 */
        CPU_ACQUIRED,
        /** 执行阻塞任务 */
        BLOCKING,
        /** 无任务，挂起等待 */
        PARKING,
        /** 空闲后准备退出 */
        RETIRING,
        /** 已结束 */
        TERMINATED
    }
}
