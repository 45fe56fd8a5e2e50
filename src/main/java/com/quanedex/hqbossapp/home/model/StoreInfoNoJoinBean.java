package com.quanedex.hqbossapp.home.model;

/**
 * Reply of api/package/baseShopDetail for a store that has not joined: the store, in baseShopDto.
 */
public class StoreInfoNoJoinBean {
    public StoreBean baseShopDto;

    public StoreBean getBaseShopDto() {
        return baseShopDto;
    }


    /**
     * isInvitation "0" means the member has already invited this store (the invite button is
     * locked); shopImg is a comma-separated list of image urls.
     */
    public static class StoreBean {
        public String shopName;
        public String shopType;
        public String shopTypeCode;
        public String address;
        public String shopTel;
        public String shopImg;
        public int invitationCount;
        public String isInvitation;

        public String getShopName() {
            return shopName;
        }

        public String getShopType() {
            return shopType;
        }

        public String getShopTypeCode() {
            return shopTypeCode;
        }

        public String getAddress() {
            return address;
        }

        public String getShopTel() {
            return shopTel;
        }

        public String getShopImg() {
            return shopImg;
        }

        public int getInvitationCount() {
            return invitationCount;
        }

        public String getIsInvitation() {
            return isInvitation;
        }

    }

}
