/*
 * Holds one freight option as mutable public fields with plain accessors, mostly strings plus an
 * int position. The no-argument constructor leaves every string null and position at 0, while the
 * three-argument one fills only name, position and transportItemCode, so any other field stays
 * null until a setter or direct assignment fills it.
 */
package com.quanedex.hqbossapp.shop.product.model;

public class ShopFreightBean  {

        public String freight;
        public String id;
        public String increaseFee;
        public String increaseStatus;
        public String name;
        /**
         * Stored as text like every other amount here; callers must parse it before comparing or
         * adding.
         */
        public String orderAcountValue;
        public String specialProviceFreight;
        public String specialProviceId;
        public String status;
        public String transportItemCode;
        /**
         * Separate from name: neither constructor sets it, so it stays null until setDisName is
         * called.
         */
        public String disName;
        /**
         * The only int field; it defaults to 0, so a bean from the no-argument constructor cannot
         * be told apart from one given position 0.
         */
        public int position;


        public ShopFreightBean() {
        }

    /**
     * Sets just three fields; freight, fees, status and id remain null.
     */
    public ShopFreightBean(String name, int position, String transportItemCode) {
        this.name = name;
        this.position = position;
        this.transportItemCode = transportItemCode;

    }

    public String getDisName() {
        return disName;
    }

    public String getFreight() {
            return freight;
        }

        public String getId() {
            return id;
        }

        public String getIncreaseFee() {
            return increaseFee;
        }

        public String getIncreaseStatus() {
            return increaseStatus;
        }

        public String getName() {
            return name;
        }

        public String getOrderAcountValue() {
            return orderAcountValue;
        }

        public int getPosition() {
            return position;
        }

        public String getSpecialProviceFreight() {
            return specialProviceFreight;
        }

        public String getSpecialProviceId() {
            return specialProviceId;
        }

        public String getStatus() {
            return status;
        }

        public String getTransportItemCode() {
            return transportItemCode;
        }

        public void setDisName(String disName) {
        this.disName = disName;
    }

    public void setFreight(String freight) {
            this.freight = freight;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIncreaseFee(String increaseFee) {
            this.increaseFee = increaseFee;
        }

        public void setIncreaseStatus(String increaseStatus) {
            this.increaseStatus = increaseStatus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderAcountValue(String orderAcountValue) {
            this.orderAcountValue = orderAcountValue;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setSpecialProviceFreight(String specialProviceFreight) {
            this.specialProviceFreight = specialProviceFreight;
        }

        public void setSpecialProviceId(String specialProviceId) {
            this.specialProviceId = specialProviceId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTransportItemCode(String transportItemCode) {
            this.transportItemCode = transportItemCode;
        }

}
