/*
 * Plain holder of a string code and message, the type handed to PaymentCallback.onResult.
 */
package app.pay.model;

public class PaymentResult {

    public String code;

    public String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void notifyCode(String code){

    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void notifyMessage(String message){

    }

    public void notifyExtra(String orderInfo){

    }
}
