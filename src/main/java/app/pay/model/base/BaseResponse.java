/*
 * Shared base for response models: three status string constants with static getters, plus error
 * details and a status string. PaymentLauncher compares status against the literal succeeded,
 * which equals SUCCEED, so those two must stay in step. A null status is never equal to it, so it
 * counts as a failure.
 */
package app.pay.model.base;

public class BaseResponse {

    /**
     * The getters return the constants below; the static initialisers run before any call, so they
     * never return null.
     */
    public static String getPENDING() {
        return PENDING;
    }

    public static String getSUCCEED() {
        return SUCCEED;
    }

    public static String getFAILED() {
        return FAILED;
    }

    //相关的定义写在这里
    public final static String PENDING="pending";  //处理中

    /**
     * PaymentLauncher hard-codes this same text rather than reading the constant.
     */
    public final static String SUCCEED = "succeeded"; //成功

    public final static String FAILED =  "failed";  //失败

    /**
     * 错误类型
     */
    public String error_type;
    /**
     * 错误代码
     */
    public String error_code;
    /**
     * 错误信息
     */
    public String error_msg;
    /**
     * 请求参数非法返回：请求参数中没说明的参数的名字
     */
    public String invalid_param;
    /**
     * 返回状态：
     * 成功则返回：succeeded
     * 失败则返回：failed
     */
    public String status;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getError_type() {
        return error_type;
    }

    public String getInvalid_param() {
        return invalid_param;
    }

    public String getStatus() {
        return status;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setError_type(String error_type) {
        this.error_type = error_type;
    }

    public void setInvalid_param(String invalid_param) {
        this.invalid_param = invalid_param;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
