package async.core.handles;

import io.reactivex.disposables.Disposable;

/**
 * 可取消的异步任务句柄（RxJava Disposable）
 */
public interface CancelHandle extends Disposable {
}
