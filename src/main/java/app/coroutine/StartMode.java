package app.coroutine;

/**
 * 协程启动方式
 */
public enum StartMode {
    /** 立即启动 */
    DEFAULT,
    /** 调用 start/await 时才启动 */
    LAZY,
    /** 立即启动，启动前不可取消 */
    ATOMIC,
    /** 在当前线程立即执行到第一个挂起点 */
    UNDISPATCHED
}
