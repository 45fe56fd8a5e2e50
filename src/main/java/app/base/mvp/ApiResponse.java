/*
 * Holds one decoded server reply: status code, message, payload of type T and a total count; only
 * the payload has a setter.
 */
package app.base.mvp;

/**
 * 接口返回的统一结构 {"code":0,"msg":"","data":{},"total":0}
 * code 为 0 表示成功
 *
 * @param <T> data 的类型
 */
public class ApiResponse<T> {

    private int code;
    private String msg;
    private T data;
    private int total;

    /**
     * A freshly built instance has code 0, so it reads as success until its fields are filled.
     */
    public ApiResponse() {
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }
}
