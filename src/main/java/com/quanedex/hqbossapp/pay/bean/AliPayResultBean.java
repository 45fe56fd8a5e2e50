package com.quanedex.hqbossapp.pay.bean;

import java.util.Map;

/**
 * The map that the Alipay SDK hands back from an auth call, read into the two entries the screen
 * uses: resultStatus ("9000" is success) and result (the "k=v&k=v" reply that carries user_id).
 */
public class AliPayResultBean {
    public String resultStatus;
    public String result;

    public AliPayResultBean(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
