/*
 * Order record built from the order string by PayUtils.parseOrderInfo and read by PaymentLauncher
 * to pick a payment path. It inherits status and error_msg from BaseResponse: only the status
 * succeeded lets an order proceed. Then pay_channel decides the route, and for non-QR channels the
 * nested Expend must hold qrcode_url or pay_info. Every field is a public String or an Expend with
 * a plain getter and setter, so values can be set either directly or through the accessors.
 */
package app.pay.model;

import app.pay.model.base.BaseResponse;

import java.io.Serializable;

public class PaymentOrder extends BaseResponse implements Serializable {

    public String app_id;
    public String created_time;

    public String description;
    public String id;
    public String object;
    public String order_no;
    /**
     * PaymentLauncher tests only the suffix of this value (qr or scan) and calls endsWith on it
     * directly, so it is expected to be present.
     */
    public String pay_channel;
    public String prod_mode;
    /**
     * The amount is kept as text, unchanged by any arithmetic here.
     */
    public String pay_amt;

    public String query_url; //用于补查的URL地址

    /**
     * For channels not ending in qr or scan, a null value here ends the payment with
     * empty-pay-info code 0001.
     */
    public Expend expend;

    public String getApp_id() {
        return app_id;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getDescription() {
        return description;
    }

    public Expend getExpend() {
        return expend;
    }

    public String getId() {
        return id;
    }

    public String getObject() {
        return object;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPay_channel() {
        return pay_channel;
    }

    public String getProd_mode() {
        return prod_mode;
    }

    public String getPay_amt() {
        return pay_amt;
    }

    public String getQuery_url() {
        return query_url;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpend(Expend expend) {
        this.expend = expend;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPay_channel(String pay_channel) {
        this.pay_channel = pay_channel;
    }

    public void setPay_amt(String pay_amt) {
        this.pay_amt = pay_amt;
    }

    public void setProd_mode(String prod_mode) {
        this.prod_mode = prod_mode;
    }

    public void setQuery_url(String query_url) {
        this.query_url = query_url;
    }

    /**
     * Expend is a non-static inner class, so each instance needs an enclosing PaymentOrder, and
     * serializing an Expend also serializes that enclosing order.
     */
    public class Expend implements Serializable {

        public String bank_type;
        public String couponInfos;
        public String open_id;
        /**
         * PaymentLauncher accepts the order when either this or qrcode_url is non-empty; only when
         * both are empty does it reject it.
         */
        public String pay_info;
        public String qrcode_url;
        public String sub_open_id;

        public String getBank_type() {
            return bank_type;
        }

        public String getCouponInfos() {
            return couponInfos;
        }

        public String getOpen_id() {
            return open_id;
        }

        public String getPay_info() {
            return pay_info;
        }

        public String getQrcode_url() {
            return qrcode_url;
        }

        public String getSub_open_id() {
            return sub_open_id;
        }

        public void setBank_type(String bank_type) {
            this.bank_type = bank_type;
        }

        public void setCouponInfos(String couponInfos) {
            this.couponInfos = couponInfos;
        }

        public void setOpen_id(String open_id) {
            this.open_id = open_id;
        }

        public void setPay_info(String pay_info) {
            this.pay_info = pay_info;
        }

        public void setQrcode_url(String qrcode_url) {
            this.qrcode_url = qrcode_url;
        }

        public void setSub_open_id(String sub_open_id) {
            this.sub_open_id = sub_open_id;
        }
    }
}
