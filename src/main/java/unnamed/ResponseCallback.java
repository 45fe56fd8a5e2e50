/*
 * Base for HTTP result callbacks: it parses the response body into the subclass's type argument
 * and delivers it through an Android Handler. handleResponse runs on the network thread, converts
 * the body and posts a code with the payload. MessageHandler then calls onSuccess, onFailure or
 * onError on the thread whose Looper the handler was bound to at construction.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

import app.pay.model.base.BaseResponse;
import com.alibaba.fastjson.JSON;

public abstract class ResponseCallback<T extends BaseResponse>
        implements ResultCallback<T> {

    /**
     * Handler's no-argument constructor binds to the constructing thread's Looper, so a callback
     * must be created on a thread that has one, such as the main thread.
     */
    public Handler handler = new MessageHandler(this);

    /**
     * 处理返回结果
     */
    public void handleResponse(Response response) {
        // The target class comes from the direct superclass's type argument; for new
        // ResponseCallback<ChargeResponse>() {...}, clazz is ChargeResponse.
        Type type = getClass().getGenericSuperclass();
        if (type == null) {
            postMessage(2, "");
            return;
        }
        ParameterizedType superclass = (ParameterizedType) type;
        Class clazz = (Class<T>) superclass.getActualTypeArguments()[0];

        T object = null;
        try {
            if (response.body() == null) {
                postError("返回数据为空");
                return;
            }
            String resultStr = response.body().string();
            object = (T) JSON.parseObject(resultStr, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            postError("");
            return;
        }
        if (object == null) {
            postError("返回内容为空");
            return;
        }
        // A parsed body with status 200 goes to onSuccess; any other status, such as a 404 with a
        // JSON body, goes to onFailure.
        if (response.code() == 200) {
            postMessage(0, object);
        } else {
            postMessage(2, object);
        }
    }

    public void postError(String errMsg) {
        postMessage(1, errMsg);
    }

    /**
     * code：0 成功，1 错误，2 失败
     */
    public final void postMessage(int code, Object response) {
        Message message = new Message();
        message.what = code;
        message.obj = response;
        handler.sendMessage(message);
    }

    public static class MessageHandler<T extends BaseResponse> extends Handler {

        /**
         * The callback is held weakly, so a pending message does not keep it alive; if it has been
         * collected, the message is dropped.
         */
        public WeakReference<ResponseCallback<T>> callbackRef;

        public MessageHandler(ResponseCallback<T> callback) {
            super();
            this.callbackRef = new WeakReference<>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ResultCallback<T> callback = callbackRef.get();
            if (callback == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    callback.onSuccess((T) msg.obj);
                    break;
                case 2:
                    callback.onFailure(((T) msg.obj));
                    break;
                case 1:
                    callback.onError((String) msg.obj);
                    break;
                default:
                    callback.onError("");
                    break;
            }
        }
    }
}
