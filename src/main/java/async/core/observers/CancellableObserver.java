package async.core.observers;

import io.reactivex.observers.DisposableObserver;

/**
 * 可随时取消订阅的观察者（RxJava DisposableObserver）
 */
public abstract class CancellableObserver<T> extends DisposableObserver<T> {
}
