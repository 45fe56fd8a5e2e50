/*
 * Requests Android runtime permissions and reports the outcome as an RxJava Observable<Boolean>
 * tied to a FragmentActivity. request() emits true at once if every permission is already granted.
 * Otherwise, on subscription, it finds or adds a RequestFragment that has no UI and gives it a
 * fresh PublishSubject. It then asks the system for the permissions through that fragment and
 * returns the subject's first value. The fragment's onRequestPermissionsResult works out whether
 * every permission was granted, clears its subject, then emits the answer and completes.
 */
package app.permission.util;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * 运行时权限申请（Rx）：request(...) 发出一个 Boolean，所有权限都已授予为 true
 */
public class PermissionRequest {

    private static final String TAG = "app.permission.util.PermissionRequest";

    private final FragmentActivity activity;

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        if (isAllGranted(permissions)) {
            return Observable.just(true);
        }
        // defer delays both the fragment lookup and the system request until subscription, so
        // nothing is requested without a subscriber, and each subscription sends a new request.
        return Observable.defer(() -> {
            RequestFragment fragment = getFragment();
            PublishSubject<Boolean> subject = PublishSubject.create();
            // The fragment holds a single subject, so a new request replaces any subject that is
            // still waiting.
            fragment.subject = subject;
            fragment.requestPermissions(permissions, RequestFragment.REQUEST_CODE);
            return subject.take(1);
        });
    }

    private boolean isAllGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RequestFragment getFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        // Looking the fragment up by its tag means repeated requests reuse one fragment per
        // activity instead of adding more.
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // commitNow attaches the fragment synchronously, so requestPermissions can be called
            // straight after. Like other synchronous fragment commits, it must run on the main
            // thread.
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * 无界面的 Fragment，接收权限申请结果
     */
    public static class RequestFragment extends Fragment {

        /**
         * Results carrying any other request code are ignored.
         */
        static final int REQUEST_CODE = 0x2A;

        PublishSubject<Boolean> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            // An empty grantResults, which the system sends when a request is cancelled, counts as
            // not granted. Results of [GRANTED, DENIED] also give false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            PublishSubject<Boolean> current = subject;
            // The field is cleared before emitting, so a late or repeated callback finds null and
            // returns early.
            subject = null;
            current.onNext(granted);
            current.onComplete();
        }
    }
}
