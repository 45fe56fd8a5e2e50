package com.quanedex.hqbossapp.mine.model;

import java.util.List;

/**
 * Reply of api/order/logistics: the shipment of one express code, in result.
 */
public class LogisticsDetailModel {
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }


    /**
     * The shipment: courier name, logo and phone, tracking number and the steps.
     */
    public static class ResultBean {
        public String number;
        public String expName;
        public String expPhone;
        public String logo;
        public List<ListBean> list;

        public String getNumber() {
            return number;
        }

        public String getExpName() {
            return expName;
        }

        public String getExpPhone() {
            return expPhone;
        }

        public String getLogo() {
            return logo;
        }

        public List<ListBean> getList() {
            return list;
        }


        /**
         * One tracking step: when (time) and what happened (status).
         */
        public static class ListBean {
            public String time;
            public String status;

            public String getTime() {
                return time;
            }

            public String getStatus() {
                return status;
            }

        }

    }

}
