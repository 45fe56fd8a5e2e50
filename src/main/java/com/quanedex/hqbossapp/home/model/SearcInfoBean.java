/*
 * Holds one search response split into five result groups: comment records (SayData), offline
 * shops (ShopData), a share-package page wrapped in inPackageData whose entries are ServiceData,
 * loose goods (GoodsData), and online stores (StoreData) that each carry their own GoodsData list.
 * Every field is public and has plain accessors, so values can be written either directly or
 * through the setters. Four getters derive their result instead of returning the field: the shop
 * rating, the package credit amount, the member image, and the top-level package getter, which
 * substitutes an empty wrapper for null. Every list getter returns null when its group was never
 * set.
 */
package com.quanedex.hqbossapp.home.model;

import android.text.TextUtils;

import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationDetailBean;

import java.util.List;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.NumberDisplayUtil;

public class SearcInfoBean {

    /**
     *品鉴记录
     */
    public List<SayData> offlineShopCommentRecordList;

    /**
     * 店铺
     */
    public List<ShopData> offlineShopList;

    /**
     * 会务礼包
     */
    public inPackageData offlineShopSharePackageList;

    /**
     * 商品
     */
    public List<GoodsData> opOnlineshopGoodsList;


    /**
     * 网店
     */
    public List<StoreData> opOnlineshopList;

    /**
     * 店铺
     */
    public static class ShopData {

        /**
         * 地址
         */
        public String address;

        /**
         * 评分
         */
        public String avgStarNumber;

        /**
         * 会务邀约数
         */
        public String invitationCount;

        /**
         * 店铺等级
         */
        public String shopLevel;

        /**
         * 店铺图片
         */
        public String offlineImg;

        /**
         * 店铺id
         */
        public String offlineShopId;

        /**
         * 店铺名
         */
        public String offlineShopName;


        /**
         * 店铺类型
         */
        public String shopType;

        public String getAddress() {
            return address;
        }

        public String getAvgStarNumber() {
            // TextUtils.isEmpty treats both null and "" as empty, so a shop with no rating reads
            // as the literal "0" and never reaches BigDecimalUtil. Any other text is handed to
            // formatOneDecimal unchanged, so how non-numeric input is handled depends on that
            // helper. The setter stores the raw text, and reading the public field directly skips
            // both steps.
            return TextUtils.isEmpty(avgStarNumber) ? "0" : BigDecimalUtil.formatOneDecimal(avgStarNumber);
        }

        public String getInvitationCount() {
            return invitationCount;
        }

        public String getOfflineImg() {
            return offlineImg;
        }

        public String getOfflineShopId() {
            return offlineShopId;
        }

        public String getOfflineShopName() {
            return offlineShopName;
        }

        public String getShopLevel() {
            return shopLevel;
        }

        public String getShopType() {
            return shopType;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAvgStarNumber(String avgStarNumber) {
            this.avgStarNumber = avgStarNumber;
        }

        public void setInvitationCount(String invitationCount) {
            this.invitationCount = invitationCount;
        }

        public void setOfflineImg(String offlineImg) {
            this.offlineImg = offlineImg;
        }

        public void setOfflineShopId(String offlineShopId) {
            this.offlineShopId = offlineShopId;
        }

        public void setOfflineShopName(String offlineShopName) {
            this.offlineShopName = offlineShopName;
        }

        public void setShopLevel(String shopLevel) {
            this.shopLevel = shopLevel;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }
        /**
         * 会务店铺商品图片
         */
        public class  GoodBean{
            /**
             * GoodBean is declared without static, so each instance belongs to an enclosing
             * ShopData and must be created through one, as in shopData.new GoodBean(). Its three
             * string fields are read and written only through plain accessors.
             */
            public String id;
            public String img;
            public String productId;

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getProductId() {
                return productId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }
        }
    }


    /**
     * 会务礼包
     */
    public static class ServiceData {

        /**
         * Every package price, amount and status is kept as a String. Only creditAmount is
         * reformatted on read; the other getters return exactly what was stored.
         */
        public String creditAmount;
        public String img;
        public String offlineshopId;
        public String sharePackageAmount;
        public String sharePackageId;
        public String sharePackageImg;
        public String sharePackageMarketPrice;
        public String sharePackageName;
        public String sharePackageOldPrice;
        public String sharePackagePrice;
        public String sharePackageSettlePrice;
        public String sharePackageStatus;
        public String sharePackageType;

        public String getCreditAmount() {

            // No emptiness check comes before this call, unlike the shop rating getter. A null or
            // empty creditAmount is passed straight to formatTwoDecimals, so the result for
            // missing values depends entirely on that helper.
            return BigDecimalUtil.formatTwoDecimals(creditAmount);
        }

        public String getImg() {

            return img;
        }

        public String getOfflineshopId() {

            return offlineshopId;
        }

        public String getSharePackageAmount() {

            return sharePackageAmount;
        }

        public String getSharePackageId() {

            return sharePackageId;
        }

        public String getSharePackageImg() {

            return sharePackageImg;
        }

        public String getSharePackageMarketPrice() {

            return sharePackageMarketPrice;
        }

        public String getSharePackageName() {

            return sharePackageName;
        }

        public String getSharePackageOldPrice() {

            return sharePackageOldPrice;
        }

        public String getSharePackagePrice() {

            return sharePackagePrice;
        }

        public String getSharePackageSettlePrice() {

            return sharePackageSettlePrice;
        }

        public String getSharePackageStatus() {

            return sharePackageStatus;
        }

        public String getSharePackageType() {

            return sharePackageType;
        }

        public void setCreditAmount(String creditAmount) {

            this.creditAmount = creditAmount;
        }

        public void setImg(String img) {

            this.img = img;
        }

        public void setOfflineshopId(String offlineshopId) {

            this.offlineshopId = offlineshopId;
        }

        public void setSharePackageAmount(String sharePackageAmount) {

            this.sharePackageAmount = sharePackageAmount;
        }

        public void setSharePackageId(String sharePackageId) {

            this.sharePackageId = sharePackageId;
        }

        public void setSharePackageImg(String sharePackageImg) {

            this.sharePackageImg = sharePackageImg;
        }

        public void setSharePackageMarketPrice(String sharePackageMarketPrice) {

            this.sharePackageMarketPrice = sharePackageMarketPrice;
        }

        public void setSharePackageName(String sharePackageName) {

            this.sharePackageName = sharePackageName;
        }

        public void setSharePackageOldPrice(String sharePackageOldPrice) {

            this.sharePackageOldPrice = sharePackageOldPrice;
        }

        public void setSharePackagePrice(String sharePackagePrice) {

            this.sharePackagePrice = sharePackagePrice;
        }

        public void setSharePackageSettlePrice(String sharePackageSettlePrice) {

            this.sharePackageSettlePrice = sharePackageSettlePrice;
        }

        public void setSharePackageStatus(String sharePackageStatus) {

            this.sharePackageStatus = sharePackageStatus;
        }

        public void setSharePackageType(String sharePackageType) {

            this.sharePackageType = sharePackageType;
        }
    }

    /**
     * Wrapper for the package group. The top-level field of this type has a list-like name but
     * holds this object, and the actual package entries sit in records.
     */
    public static class inPackageData {

        /**
         * Stays null until it is set. The fallback in getOfflineShopSharePackageList creates a
         * wrapper but leaves this field null, so callers must still check it before iterating.
         */
        public List<ServiceData> records;

        public List<ServiceData> getRecords() {

            return records;
        }

        public void setRecords(List<ServiceData> records) {

            this.records = records;
        }
    }

    /**
     * 商品
     */
    public static class GoodsData {

        /**
         * 第二件最低价
         */
        public String goodLowerPrice;

        /**
         * 品鉴值
         */
        public String goodsCostCredit;

        /**
         * 商品描述
         */
        public String goodsDescription;

        /**
         * 商品图片
         */
        public String goodsImg;
        /**
         * Kept separate from goodsImg. Neither image field is derived from the other; each getter
         * returns its own stored value.
         */
        public String goodsImgUrl;

        /**
         * 原价
         */
        public String goodsMarketPrice;

        /**
         * 商品名
         */
        public String goodsName;

        /**
         * 售价
         */
        public String goodsSalePrice;
        public String id;

        /**
         * 是否第二件
         */
        public int isSecondBuy;
        public String onlineshopId;

        public String getGoodLowerPrice() {
            return goodLowerPrice;
        }

        public String getGoodsCostCredit() {
            return goodsCostCredit;
        }

        public String getGoodsDescription() {
            return goodsDescription;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsImgUrl() {
            return goodsImgUrl;
        }

        public String getGoodsMarketPrice() {
            return goodsMarketPrice;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsSalePrice() {
            return goodsSalePrice;
        }

        public String getId() {
            return id;
        }

        /**
         * isSecondBuy is a primitive int, so an item where it was never set reads as 0 rather than
         * null.
         */
        public int getIsSecondBuy() {
            return isSecondBuy;
        }

        public String getOnlineshopId() {
            return onlineshopId;
        }

        public void setGoodLowerPrice(String goodLowerPrice) {
            this.goodLowerPrice = goodLowerPrice;
        }

        public void setGoodsCostCredit(String goodsCostCredit) {
            this.goodsCostCredit = goodsCostCredit;
        }

        public void setGoodsDescription(String goodsDescription) {
            this.goodsDescription = goodsDescription;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsImgUrl(String goodsImgUrl) {
            this.goodsImgUrl = goodsImgUrl;
        }

        public void setGoodsMarketPrice(String goodsMarketPrice) {
            this.goodsMarketPrice = goodsMarketPrice;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsSalePrice(String goodsSalePrice) {
            this.goodsSalePrice = goodsSalePrice;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsSecondBuy(int isSecondBuy) {
            this.isSecondBuy = isSecondBuy;
        }

        public void setOnlineshopId(String onlineshopId) {
            this.onlineshopId = onlineshopId;
        }
    }

    /**
     * 网店
     */
    public static class StoreData {

        /**
         * '创建时间'
         */
        public String createTime;

        /**
         * 商品
         */
        public List<GoodsData> goods;

        /**
         * '商城ID'
         */
        public String onlineshopId;

        /**
         * 网店品牌标志
         */
        public String onlineshopLoGo;

        /**
         * '网店品牌名'
         */
        public String onlineshopName;

        public String getCreateTime() {
            return createTime;
        }

        /**
         * Returns the stored list as is, or null when it was never set. It uses the same GoodsData
         * type as the top-level goods group, so code that handles one group also handles the
         * other.
         */
        public List<GoodsData> getGoods() {
            return goods;
        }

        public String getOnlineshopId() {
            return onlineshopId;
        }

        public String getOnlineshopLoGo() {
            return onlineshopLoGo;
        }

        public String getOnlineshopName() {
            return onlineshopName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGoods(List<GoodsData> goods) {
            this.goods = goods;
        }

        public void setOnlineshopId(String onlineshopId) {
            this.onlineshopId = onlineshopId;
        }

        public void setOnlineshopLoGo(String onlineshopLoGo) {
            this.onlineshopLoGo = onlineshopLoGo;
        }

        public void setOnlineshopName(String onlineshopName) {
            this.onlineshopName = onlineshopName;
        }

    }
    /**
     * One comment record. The counters commentLikes and commentType are ints that default to 0,
     * while flags such as isNice and isTop and the star rating are Strings, so callers must
     * compare them as text. Only getMemberImg transforms its value.
     */
    public static class SayData {

        public String commentContent;

        /**
         * 品鉴图片
         */
        public List<InterestingEvaluationDetailBean.CommentImgBean> commentImgs;


        public int commentLikes;


        public String commentStatus;

        public int commentType;


        public String createTime;

        public String goodsImgUrl;

        public String id;


        /**
         * 是否精品
         */
        public String isNice;

        /**
         * 是否置顶'
         */
        public String isTop;

        /**
         * 创建id
         */
        public String memberId;

        public String memberImg;

        /**
         * 会员名
         */
        public String memberName;

        /**
         * 酒店id
         */
        public String offlineshopId;

        /**
         * 父ID
         */
        public String parentId;

        public String starNumber;

        public String getCommentContent() {
            return commentContent;
        }

        /**
         * The entries reuse the CommentImgBean type from InterestingEvaluationDetailBean, so both
         * models share one element type. The getter returns the stored list, or null when it was
         * never set.
         */
        public List<InterestingEvaluationDetailBean.CommentImgBean> getCommentImgs() {
            return commentImgs;
        }

        public int getCommentLikes() {
            return commentLikes;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public int getCommentType() {
            return commentType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGoodsImgUrl() {
            return goodsImgUrl;
        }

        public String getId() {
            return id;
        }

        public String getIsNice() {
            return isNice;
        }

        public String getIsTop() {
            return isTop;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberImg() {
            // memberImg is passed through NumberDisplayUtil.checkUrl on every read. setMemberImg
            // and direct field access work with the raw value, and what checkUrl changes is up to
            // that helper.
            return NumberDisplayUtil.checkUrl(memberImg);
        }

        public String getMemberName() {
            return memberName;
        }

        public String getOfflineshopId() {
            return offlineshopId;
        }

        public String getParentId() {
            return parentId;
        }

        public String getStarNumber() {
            // Returned raw, with no empty check or decimal formatting, unlike the average rating
            // getter in ShopData.
            return starNumber;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCommentImgs(List<InterestingEvaluationDetailBean.CommentImgBean> commentImgs) {
            this.commentImgs = commentImgs;
        }

        public void setCommentLikes(int commentLikes) {
            this.commentLikes = commentLikes;
        }

        public void setCommentStatus(String commentStatus) {
            this.commentStatus = commentStatus;
        }

        public void setCommentType(int commentType) {
            this.commentType = commentType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGoodsImgUrl(String goodsImgUrl) {
            this.goodsImgUrl = goodsImgUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsNice(String isNice) {
            this.isNice = isNice;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setMemberImg(String memberImg) {
            this.memberImg = memberImg;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setOfflineshopId(String offlineshopId) {
            this.offlineshopId = offlineshopId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setStarNumber(String starNumber) {
            this.starNumber = starNumber;
        }
    }

    /**
     * @return 品鉴点评记录
     */
    public List<SayData> getOfflineShopCommentRecordList() {
        // Like the other list getters below, this returns the field itself: null if the group was
        // never set, and the same list object otherwise. Edits a caller makes to that list change
        // this bean's data.
        return offlineShopCommentRecordList;
    }

    /**
     * @return 商家 数组
     */
    public List<ShopData> getOfflineShopList() {
        return offlineShopList;
    }

    /**
     * @return 会务套餐
     */
    public inPackageData getOfflineShopSharePackageList() {
        // When the field is null, each call builds a new inPackageData and does not store it. That
        // wrapper's records is null, and anything written into it is lost. After
        // setOfflineShopSharePackageList(x) with a non-null x, x itself is returned.
        return offlineShopSharePackageList == null ? new inPackageData() : offlineShopSharePackageList;
    }

    /**
     * @return 商品
     */
    public List<GoodsData> getOpOnlineshopGoodsList() {
        return opOnlineshopGoodsList;
    }

    /**
     * @return 网店
     */
    public List<StoreData> getOpOnlineshopList() {
        return opOnlineshopList;
    }

    /**
     * @param offlineShopCommentRecordList 品鉴点评记录
     */
    public void setOfflineShopCommentRecordList(List<SayData> offlineShopCommentRecordList) {
        this.offlineShopCommentRecordList = offlineShopCommentRecordList;
    }

    /**
     * @param offlineShopList 商家 数组
     */
    public void setOfflineShopList(List<ShopData> offlineShopList) {
        this.offlineShopList = offlineShopList;
    }

    /**
     * @param offlineShopSharePackageList 套餐包
     */
    public void setOfflineShopSharePackageList(inPackageData offlineShopSharePackageList) {
        // Passing null here brings back the empty-wrapper fallback on the next read; the getter
        // never returns null.
        this.offlineShopSharePackageList = offlineShopSharePackageList;
    }

    /**
     * @param opOnlineshopGoodsList 商品
     */
    public void setOpOnlineshopGoodsList(List<GoodsData> opOnlineshopGoodsList) {
        this.opOnlineshopGoodsList = opOnlineshopGoodsList;
    }

    /**
     * @param opOnlineshopList 网店
     */
    public void setOpOnlineshopList(List<StoreData> opOnlineshopList) {
        this.opOnlineshopList = opOnlineshopList;
    }


}
