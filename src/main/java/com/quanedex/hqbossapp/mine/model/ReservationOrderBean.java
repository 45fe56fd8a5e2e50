/*
 * Models one reservation order as a mutable data holder: top-level fields for amounts, status,
 * shop and user details, plus static nested types for the attached package order, a rule entry, a
 * right entry, the reserved package listing with its products, and the order's product lines with
 * their package contents. Each BigDecimal getter in the file returns its field passed through
 * BigDecimalUtil.scaleTo2Down, while each setter and each public field holds the raw value, so
 * that step happens only when reading through a getter. OrderProductsBean and
 * SimpleShopProductDtosBean implement MultiItemEntity, so a multi-type list adapter can mix them
 * and choose a layout from getItemType, compared against the TYPE_ constants. Apart from that
 * scaling, isOfflineshopFrozen is the only method with logic of its own.
 */
package com.quanedex.hqbossapp.mine.model;

import app.ui.helpers.BigDecimalUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.math.BigDecimal;
import java.util.List;

/**
 * Every field is public and also has a getter and setter, so callers can read a value two ways;
 * for money fields the two ways differ because only the getter applies scaleTo2Down. Int fields
 * start at 0 and reference fields at null until something sets them, and no constructor or method
 * fills in defaults.
 */
public class ReservationOrderBean {

    /**
     * 单商品
     */
    public static final int TYPE_SINGLE_PRODUCT = 0;
    /**
     * 分享套餐标题
     */
    public static final int TYPE_PACKAGE_TITLE = 1;
    /**
     * 分享套餐商品
     */
    public static final int TYPE_PACKAGE_ITEM_PRODUCT = 2;


    /**
     * 会员价
     */
    public static final int PREFERENTIAL_TYPE_MEMBER = 0;
    /**
     * 消费券
     */
    public static final int PREFERENTIAL_TYPE_CONSUME = 1;
    /**
     * 赠送券
     */
    public static final int PREFERENTIAL_TYPE_GIVE = 2;
    /**
     * 充值赠送金额
     */
    public static final int PREFERENTIAL_TYPE_RECHARGE = 3;
    /**
     * 抵扣金
     */
    public static final int PREFERENTIAL_TYPE_DEDUCTION_GOLD = 4;
    /**
     * 实际金额
     */
    public static final int PREFERENTIAL_TYPE_CASH = 5;
    /**
     * 普通金额钻
     */
    public static final int PREFERENTIAL_TYPE_NORMAL_GOLD = 6;
    /**
     * 资助金额
     */
    public static final int PREFERENTIAL_TYPE_PAY_THE_SUBSIDY = 7;

    /**
     * The money fields from here on are stored exactly as assigned; getCreditAcount and its
     * siblings return them through scaleTo2Down, so code that reads the public field directly
     * skips that step.
     */
    public BigDecimal creditAcount;
    public BigDecimal discountsAcount;
    public BigDecimal moneyAcount;
    /**
     * Kept as a plain int that reads 0 when never set; nothing in this class interprets its
     * values.
     */
    public int reserveOrderStats;
    public String reserveOrderCode;
    public String userName;
    public String mobile;
    public String listName;
    public String contactName;
    /**
     * The user is identified by an int while the order's own id below is a String, so the two
     * cannot be compared or swapped without conversion.
     */
    public int userId;
    public String id;
    /**
     * Like the other amounts, these two are returned scaled by their getters and raw by direct
     * field access.
     */
    public BigDecimal chargeBalanceDiscountAmount;
    public BigDecimal giveBalanceDiscountAmount;

    public String shopName;
    public String endTime;
    /**
     * 创建时间
     */
    public String createTime;

    /**
     * This group of amounts is independent: nothing here computes one from another, so a caller
     * that changes one must update any related figure itself.
     */
    public BigDecimal onlineCreditTotal;
    public BigDecimal goodsMarketPrice;
    public BigDecimal cashAmount;
    public BigDecimal credit1;
    public BigDecimal credit2;
    public BigDecimal useCommonCredit;
    public BigDecimal useOnlineCredit;

    /*商品列表*/
    public List<OrderProductsBean> orderProducts;
    /*商品总价*/
    public BigDecimal productTotalPrice;
    /**
     * Separate from productTotalPrice; neither is derived from the other or from the orderProducts
     * list by this class.
     */
    public BigDecimal orderAmount;
    /**
     * 商品总数量
     */
    public int productCount;
    /**
     * Held as text, unlike the int status and type fields, so comparisons against it must be
     * string comparisons.
     */
    public String seckillType;

    /**
     * 作废原因
     */
    public String abolishReason;
    /**
     * 作废时间
     */
    public String abolishTime;
    /**
     * 验证码
     */
    public String captcha;
    /**
     * The order keeps its own package image and name; ReserveProductListBean and OrderProductsBean
     * have fields of the same names, and no code here copies values between them.
     */
    public String sharePackageImg;
    public String sharePackageName;
    /**
     * Read as text by isOfflineshopFrozen, where only "1" means not frozen.
     */
    public String offlineshopStatus;
    /**
     * Stored apart from ReserveProductListBean.offlineshopId, which is spelled differently;
     * nothing keeps the two in step.
     */
    public String offLineShopId;
    /**
     * Raw value; getPaySubsidyAmount returns it through scaleTo2Down.
     */
    public BigDecimal paySubsidyAmount;
    /**
     * Single nested objects, null until set; their getters hand back the same instance, so changes
     * made through them show up in this order.
     */
    public RuleBean rule;
    public RightBean right;
    /**
     * The attached package order, null unless assigned; it carries its own reserveOrderCode and
     * status.
     */
    public TopMemberSkceillPackageOrderBean topMemberSkceillPackageOrder;

    /**
     * Plain int with no default other than 0; no method of this class reads it.
     */
    public int type;
    /**
     * Holds one ReserveProductListBean object rather than a List; the package's products sit
     * inside it as shopProductDto.
     */
    public ReserveProductListBean reserveProductList;

    public String getAbolishReason() {
        return abolishReason;
    }

    public String getAbolishTime() {
        return abolishTime;
    }

    public String getCaptcha() {
        return captcha;
    }

    /**
     * Returns the stored amount passed through BigDecimalUtil.scaleTo2Down rather than the field
     * itself; setCashAmount stores its argument unchanged, so the step applies once per read and
     * never alters the field.
     */
    public BigDecimal getCashAmount() {
        return BigDecimalUtil.scaleTo2Down(cashAmount);
    }

    public BigDecimal getChargeBalanceDiscountAmount() {
        return BigDecimalUtil.scaleTo2Down(chargeBalanceDiscountAmount);
    }

    public String getContactName() {
        return contactName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public BigDecimal getCredit1() {
        return BigDecimalUtil.scaleTo2Down(credit1);
    }

    public BigDecimal getCredit2() {
        return BigDecimalUtil.scaleTo2Down(credit2);
    }

    public BigDecimal getCreditAcount() {
        return BigDecimalUtil.scaleTo2Down(creditAcount);
    }

    public BigDecimal getDiscountsAcount() {
        return BigDecimalUtil.scaleTo2Down(discountsAcount);
    }

    public String getEndTime() {
        return endTime;
    }

    public BigDecimal getGiveBalanceDiscountAmount() {
        return BigDecimalUtil.scaleTo2Down(giveBalanceDiscountAmount);
    }

    public BigDecimal getGoodsMarketPrice() {
        return BigDecimalUtil.scaleTo2Down(goodsMarketPrice);
    }

    public String getId() {
        return id;
    }

    public String getListName() {
        return listName;
    }

    public String getMobile() {
        return mobile;
    }

    public BigDecimal getMoneyAcount() {
        return BigDecimalUtil.scaleTo2Down(moneyAcount);
    }

    public String getOffLineShopId() {
        return offLineShopId;
    }

    public String getOfflineshopStatus() {
        return offlineshopStatus;
    }

    public BigDecimal getOnlineCreditTotal() {
        return BigDecimalUtil.scaleTo2Down(onlineCreditTotal);
    }

    public BigDecimal getOrderAmount() {
        return BigDecimalUtil.scaleTo2Down(orderAmount);
    }

    /**
     * Returns the field's own list reference, not a copy, so adding or removing items through it
     * changes this order; null if never set.
     */
    public List<OrderProductsBean> getOrderProducts() {
        return orderProducts;
    }

    public BigDecimal getPaySubsidyAmount() {
        return BigDecimalUtil.scaleTo2Down(paySubsidyAmount);
    }

    public int getProductCount() {
        return productCount;
    }

    public BigDecimal getProductTotalPrice() {
        return BigDecimalUtil.scaleTo2Down(productTotalPrice);
    }

    public String getReserveOrderCode() {
        return reserveOrderCode;
    }

    public int getReserveOrderStats() {
        return reserveOrderStats;
    }

    /**
     * Returns the held object itself, so edits to its fields or its shopProductDto list affect
     * this order.
     */
    public ReserveProductListBean getReserveProductList() {
        return reserveProductList;
    }

    public RightBean getRight() {
        return right;
    }

    public RuleBean getRule() {
        return rule;
    }

    public String getSeckillType() {
        return seckillType;
    }

    public String getSharePackageImg() {
        return sharePackageImg;
    }

    public String getSharePackageName() {
        return sharePackageName;
    }

    public String getShopName() {
        return shopName;
    }

    public TopMemberSkceillPackageOrderBean getTopMemberSkceillPackageOrder() {
        return topMemberSkceillPackageOrder;
    }

    public int getType() {
        return type;
    }

    public BigDecimal getUseCommonCredit() {
        return BigDecimalUtil.scaleTo2Down(useCommonCredit);
    }

    public BigDecimal getUseOnlineCredit() {
        return BigDecimalUtil.scaleTo2Down(useOnlineCredit);
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Only the exact string "1" counts as a normal shop. Null, empty or any other value makes this
     * return true, so a missing status reads as frozen. For example, "1" gives false, while "0", ""
     * or null give true.
     */
    public boolean isOfflineshopFrozen() {
        // Calling equals on the constant keeps a null status from throwing, and the field is read
        // on every call, so a later setOfflineshopStatus takes effect at once.
        return !"1".equals(offlineshopStatus);
    }

    public void setAbolishReason(String abolishReason) {
        this.abolishReason = abolishReason;
    }

    public void setAbolishTime(String abolishTime) {
        this.abolishTime = abolishTime;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    /**
     * Stores the argument as given, null included; scaling is left to getCashAmount.
     */
    public void setCashAmount(BigDecimal cashAmount) {
        this.cashAmount = cashAmount;
    }

    public void setChargeBalanceDiscountAmount(BigDecimal chargeBalanceDiscountAmount) {
        this.chargeBalanceDiscountAmount = chargeBalanceDiscountAmount;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCredit1(BigDecimal credit1) {
        this.credit1 = credit1;
    }

    public void setCredit2(BigDecimal credit2) {
        this.credit2 = credit2;
    }

    public void setCreditAcount(BigDecimal creditAcount) {
        this.creditAcount = creditAcount;
    }

    public void setDiscountsAcount(BigDecimal discountsAcount) {
        this.discountsAcount = discountsAcount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGiveBalanceDiscountAmount(BigDecimal giveBalanceDiscountAmount) {
        this.giveBalanceDiscountAmount = giveBalanceDiscountAmount;
    }

    public void setGoodsMarketPrice(BigDecimal goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoneyAcount(BigDecimal moneyAcount) {
        this.moneyAcount = moneyAcount;
    }

    public void setOffLineShopId(String offLineShopId) {
        this.offLineShopId = offLineShopId;
    }

    /**
     * Takes effect on the next isOfflineshopFrozen call, since that method reads this field each
     * time rather than keeping a cached result.
     */
    public void setOfflineshopStatus(String offlineshopStatus) {
        this.offlineshopStatus = offlineshopStatus;
    }

    public void setOnlineCreditTotal(BigDecimal onlineCreditTotal) {
        this.onlineCreditTotal = onlineCreditTotal;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list appear
     * here too.
     */
    public void setOrderProducts(List<OrderProductsBean> orderProducts) {
        this.orderProducts = orderProducts;
    }

    public void setPaySubsidyAmount(BigDecimal paySubsidyAmount) {
        this.paySubsidyAmount = paySubsidyAmount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setProductTotalPrice(BigDecimal productTotalPrice) {
        this.productTotalPrice = productTotalPrice;
    }

    public void setReserveOrderCode(String reserveOrderCode) {
        this.reserveOrderCode = reserveOrderCode;
    }

    public void setReserveOrderStats(int reserveOrderStats) {
        this.reserveOrderStats = reserveOrderStats;
    }

    public void setReserveProductList(ReserveProductListBean reserveProductList) {
        this.reserveProductList = reserveProductList;
    }

    public void setRight(RightBean right) {
        this.right = right;
    }

    public void setRule(RuleBean rule) {
        this.rule = rule;
    }

    public void setSeckillType(String seckillType) {
        this.seckillType = seckillType;
    }

    public void setSharePackageImg(String sharePackageImg) {
        this.sharePackageImg = sharePackageImg;
    }

    public void setSharePackageName(String sharePackageName) {
        this.sharePackageName = sharePackageName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTopMemberSkceillPackageOrder(TopMemberSkceillPackageOrderBean topMemberSkceillPackageOrder) {
        this.topMemberSkceillPackageOrder = topMemberSkceillPackageOrder;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseCommonCredit(BigDecimal useCommonCredit) {
        this.useCommonCredit = useCommonCredit;
    }

    public void setUseOnlineCredit(BigDecimal useOnlineCredit) {
        this.useOnlineCredit = useOnlineCredit;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The package order attached to a reservation: contact, codes and times as strings, count and
     * member as ints, and two money amounts that, as in the outer class, are scaled only in their
     * getters. It is a static nested class, so instances exist without any outer order and hold no
     * link back to one.
     */
    public static class TopMemberSkceillPackageOrderBean {
        public String contactPerson;
        public String contactPhone;
        public String createTime;
        public String expressOrderCode;
        public String id;
        public int memberId;
        public String packageCode;
        public int packageCount;
        public String packageName;
        public BigDecimal packageOrderAmount;
        public String packageOrderCode;
        /**
         * Status here is a String while the outer order's status is an int, so the two cannot be
         * compared directly.
         */
        public String packageOrderStatus;
        public BigDecimal packagePrice;
        public String receiveAddress;
        public String receiveTime;
        /**
         * A separate copy of an order code; nothing ties it to the outer reserveOrderCode, so a
         * caller that changes one must set the other if they are meant to match.
         */
        public String reserveOrderCode;
        public String sendTime;
        public String packageImg;

        public String getContactPerson() {
            return contactPerson;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExpressOrderCode() {
            return expressOrderCode;
        }

        public String getId() {
            return id;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getPackageCode() {
            return packageCode;
        }

        public int getPackageCount() {
            return packageCount;
        }

        public String getPackageImg() {
            return packageImg;
        }

        public String getPackageName() {
            return packageName;
        }

        /**
         * Both money getters here return the field through scaleTo2Down; the matching setters
         * store values unchanged.
         */
        public BigDecimal getPackageOrderAmount() {
            return BigDecimalUtil.scaleTo2Down(packageOrderAmount);
        }

        public String getPackageOrderCode() {
            return packageOrderCode;
        }

        public String getPackageOrderStatus() {
            return packageOrderStatus;
        }

        public BigDecimal getPackagePrice() {
            return BigDecimalUtil.scaleTo2Down(packagePrice);
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getReserveOrderCode() {
            return reserveOrderCode;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExpressOrderCode(String expressOrderCode) {
            this.expressOrderCode = expressOrderCode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setPackageCode(String packageCode) {
            this.packageCode = packageCode;
        }

        public void setPackageCount(int packageCount) {
            this.packageCount = packageCount;
        }

        public void setPackageImg(String packageImg) {
            this.packageImg = packageImg;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setPackageOrderAmount(BigDecimal packageOrderAmount) {
            this.packageOrderAmount = packageOrderAmount;
        }

        public void setPackageOrderCode(String packageOrderCode) {
            this.packageOrderCode = packageOrderCode;
        }

        public void setPackageOrderStatus(String packageOrderStatus) {
            this.packageOrderStatus = packageOrderStatus;
        }

        public void setPackagePrice(BigDecimal packagePrice) {
            this.packagePrice = packagePrice;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setReserveOrderCode(String reserveOrderCode) {
            this.reserveOrderCode = reserveOrderCode;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }
    }

    /**
     * An amount with its detail text; it declares no constructor, so Java's implicit one leaves
     * both null until set.
     */
    public static class RuleBean {
        public BigDecimal amount;
        public String detail;

        /**
         * Returns the amount through scaleTo2Down; reading the public field gives the raw value.
         */
        public BigDecimal getAmount() {
            return BigDecimalUtil.scaleTo2Down(amount);
        }

        public String getDetail() {
            return detail;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

    /**
     * Same amount and detail pair as RuleBean plus an int type, and it can be built in one step
     * with the three-argument constructor.
     */
    public static class RightBean {

        public BigDecimal amount;
        /**
         * 详情
         */
        public String detail;
        /**
         * Reads 0 when built with the no-argument constructor or never set; nothing in this class
         * maps it to the PREFERENTIAL_TYPE constants.
         */
        public int type;

        /**
         * Declaring the three-argument constructor removes Java's implicit default one, so this is
         * what keeps new RightBean() compiling; it leaves amount and detail null and type 0.
         */
        public RightBean() {
        }

        /**
         * Stores all three values as passed; amount is only scaled later when read through
         * getAmount.
         */
        public RightBean(BigDecimal amount, String detail, int type) {
            this.amount = amount;
            this.detail = detail;
            this.type = type;
        }

        public BigDecimal getAmount() {
            return BigDecimalUtil.scaleTo2Down(amount);
        }

        public String getDetail() {
            return detail;
        }

        public int getType() {
            return type;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One shared package listing: location and type ids, share window times as strings, several
     * price fields, stock and sold counts as ints, and its products in shopProductDto.
     */
    public static class ReserveProductListBean {
        public String areaId;
        public String cityId;
        public String consumeTypeId;
        public String consumeTypeName;
        public String createTime;
        public BigDecimal creditAmount;
        public BigDecimal handPrice;
        public String offlineshopId;
        public String offlineshopName;
        public String packageEndTime;
        public String shareEndTime;
        /**
         * These counts are ints that read 0 when absent; no code here checks soldNum against
         * sharePackageAmount.
         */
        public int sharePackageAmount;
        public String sharePackageId;
        public String sharePackageImg;
        public BigDecimal sharePackageMarketPrice;
        public String sharePackageName;
        public BigDecimal sharePackageOldPrice;
        /**
         * Each price field is kept raw and returned scaled by its own getter; nothing relates old,
         * current, market and settle prices to each other here.
         */
        public BigDecimal sharePackagePrice;
        public BigDecimal sharePackageSettlePrice;
        public int sharePackageStatus;
        public String sharePackageType;
        public String shareStartTime;
        public int soldNum;
        /**
         * Null until set; the getter returns this same list, so edits through it change this
         * listing.
         */
        public List<ShopProductDtoBean> shopProductDto;

        public String getAreaId() {
            return areaId;
        }

        public String getCityId() {
            return cityId;
        }

        public String getConsumeTypeId() {
            return consumeTypeId;
        }

        public String getConsumeTypeName() {
            return consumeTypeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public BigDecimal getCreditAmount() {
            return BigDecimalUtil.scaleTo2Down(creditAmount);
        }

        public BigDecimal getHandPrice() {
            return BigDecimalUtil.scaleTo2Down(handPrice);
        }

        public String getOfflineshopId() {
            return offlineshopId;
        }

        public String getOfflineshopName() {
            return offlineshopName;
        }

        public String getPackageEndTime() {
            return packageEndTime;
        }

        public String getShareEndTime() {
            return shareEndTime;
        }

        public int getSharePackageAmount() {
            return sharePackageAmount;
        }

        public String getSharePackageId() {
            return sharePackageId;
        }

        public String getSharePackageImg() {
            return sharePackageImg;
        }

        public BigDecimal getSharePackageMarketPrice() {
            return BigDecimalUtil.scaleTo2Down(sharePackageMarketPrice);
        }

        public String getSharePackageName() {
            return sharePackageName;
        }

        public BigDecimal getSharePackageOldPrice() {
            return BigDecimalUtil.scaleTo2Down(sharePackageOldPrice);
        }

        public BigDecimal getSharePackagePrice() {
            return BigDecimalUtil.scaleTo2Down(sharePackagePrice);
        }

        public BigDecimal getSharePackageSettlePrice() {
            return BigDecimalUtil.scaleTo2Down(sharePackageSettlePrice);
        }

        public int getSharePackageStatus() {
            return sharePackageStatus;
        }

        public String getSharePackageType() {
            return sharePackageType;
        }

        public String getShareStartTime() {
            return shareStartTime;
        }

        /**
         * Returns the list reference itself, not a copy, and may return null.
         */
        public List<ShopProductDtoBean> getShopProductDto() {
            return shopProductDto;
        }

        public int getSoldNum() {
            return soldNum;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setConsumeTypeId(String consumeTypeId) {
            this.consumeTypeId = consumeTypeId;
        }

        public void setConsumeTypeName(String consumeTypeName) {
            this.consumeTypeName = consumeTypeName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreditAmount(BigDecimal creditAmount) {
            this.creditAmount = creditAmount;
        }

        public void setHandPrice(BigDecimal handPrice) {
            this.handPrice = handPrice;
        }

        public void setOfflineshopId(String offlineshopId) {
            this.offlineshopId = offlineshopId;
        }

        public void setOfflineshopName(String offlineshopName) {
            this.offlineshopName = offlineshopName;
        }

        public void setPackageEndTime(String packageEndTime) {
            this.packageEndTime = packageEndTime;
        }

        public void setShareEndTime(String shareEndTime) {
            this.shareEndTime = shareEndTime;
        }

        public void setSharePackageAmount(int sharePackageAmount) {
            this.sharePackageAmount = sharePackageAmount;
        }

        public void setSharePackageId(String sharePackageId) {
            this.sharePackageId = sharePackageId;
        }

        public void setSharePackageImg(String sharePackageImg) {
            this.sharePackageImg = sharePackageImg;
        }

        public void setSharePackageMarketPrice(BigDecimal sharePackageMarketPrice) {
            this.sharePackageMarketPrice = sharePackageMarketPrice;
        }

        public void setSharePackageName(String sharePackageName) {
            this.sharePackageName = sharePackageName;
        }

        public void setSharePackageOldPrice(BigDecimal sharePackageOldPrice) {
            this.sharePackageOldPrice = sharePackageOldPrice;
        }

        public void setSharePackagePrice(BigDecimal sharePackagePrice) {
            this.sharePackagePrice = sharePackagePrice;
        }

        public void setSharePackageSettlePrice(BigDecimal sharePackageSettlePrice) {
            this.sharePackageSettlePrice = sharePackageSettlePrice;
        }

        public void setSharePackageStatus(int sharePackageStatus) {
            this.sharePackageStatus = sharePackageStatus;
        }

        public void setSharePackageType(String sharePackageType) {
            this.sharePackageType = sharePackageType;
        }

        public void setShareStartTime(String shareStartTime) {
            this.shareStartTime = shareStartTime;
        }

        public void setShopProductDto(List<ShopProductDtoBean> shopProductDto) {
            this.shopProductDto = shopProductDto;
        }

        public void setSoldNum(int soldNum) {
            this.soldNum = soldNum;
        }

        /**
         * Has the same five fields as SimpleShopProductDtosBean but does not implement
         * MultiItemEntity, so it offers no getItemType for a multi-type adapter.
         */
        public static class ShopProductDtoBean {
            public String produceId;
            public int productAmount;
            public String productImg;
            public String productName;
            public BigDecimal productPrice;

            public String getProduceId() {
                return produceId;
            }

            public int getProductAmount() {
                return productAmount;
            }

            public String getProductImg() {
                return productImg;
            }

            public String getProductName() {
                return productName;
            }

            /**
             * Returns productPrice through scaleTo2Down; the field itself stays as set.
             */
            public BigDecimal getProductPrice() {
                return BigDecimalUtil.scaleTo2Down(productPrice);
            }

            public void setProduceId(String produceId) {
                this.produceId = produceId;
            }

            public void setProductAmount(int productAmount) {
                this.productAmount = productAmount;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductPrice(BigDecimal productPrice) {
                this.productPrice = productPrice;
            }
        }
    }

    /**
     * One product line of the order. Its row kind comes from the mutable itemType field, so
     * whoever builds the list decides it: for example, calling setItemType(TYPE_PACKAGE_TITLE)
     * makes getItemType return 1, while a line never set returns 0, the value of
     * TYPE_SINGLE_PRODUCT.
     */
    public static class OrderProductsBean implements MultiItemEntity {
        public String amtUnit;
        public String endTime;
        public String packageImg;
        public String productCategory;
        /**
         * Count for this line only; nothing here sums these into the outer productCount.
         */
        public int productCount;
        public String productId;
        public String productName;
        /**
         * Raw price, returned scaled by getProductPrice; productPriceSign is a separate string
         * that no method combines with it.
         */
        public BigDecimal productPrice;
        public String productPriceSign;
        public String productSpecName;
        public String productSpecValueId;
        public String sharePackageName;
        /**
         * The package contents for this line; each entry reports TYPE_PACKAGE_ITEM_PRODUCT
         * regardless of how this line's itemType is set.
         */
        public List<SimpleShopProductDtosBean> simpleShopProductDtos;
        public String operateAreaTypeCode;
        /**
         * 营业区域ID
         */
        public String operateAreaId;

        public String getAmtUnit() {
            return amtUnit;
        }

        public String getEndTime() {
            return endTime;
        }

        /**
         * Returns whatever itemType holds, from setItemType or a direct write, so the adapter's
         * layout choice follows that field at the moment it asks.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public String getOperateAreaId() {
            return operateAreaId;
        }

        public String getOperateAreaTypeCode() {
            return operateAreaTypeCode;
        }

        public String getPackageImg() {
            return packageImg;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public int getProductCount() {
            return productCount;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public BigDecimal getProductPrice() {
            return BigDecimalUtil.scaleTo2Down(productPrice);
        }

        public String getProductPriceSign() {
            return productPriceSign;
        }

        public String getProductSpecName() {
            return productSpecName;
        }

        public String getProductSpecValueId() {
            return productSpecValueId;
        }

        public String getSharePackageName() {
            return sharePackageName;
        }

        /**
         * Returns the list reference itself, not a copy, and null if never set.
         */
        public List<SimpleShopProductDtosBean> getSimpleShopProductDtos() {
            return simpleShopProductDtos;
        }

        public void setAmtUnit(String amtUnit) {
            this.amtUnit = amtUnit;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Besides writing the public field, this is the only way to change the row kind; values
         * other than the TYPE_ constants are stored without any check.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setOperateAreaId(String operateAreaId) {
            this.operateAreaId = operateAreaId;
        }

        public void setOperateAreaTypeCode(String operateAreaTypeCode) {
            this.operateAreaTypeCode = operateAreaTypeCode;
        }

        public void setPackageImg(String packageImg) {
            this.packageImg = packageImg;
        }

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPrice(BigDecimal productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductPriceSign(String productPriceSign) {
            this.productPriceSign = productPriceSign;
        }

        public void setProductSpecName(String productSpecName) {
            this.productSpecName = productSpecName;
        }

        public void setProductSpecValueId(String productSpecValueId) {
            this.productSpecValueId = productSpecValueId;
        }

        public void setSharePackageName(String sharePackageName) {
            this.sharePackageName = sharePackageName;
        }

        public void setSimpleShopProductDtos(List<SimpleShopProductDtosBean> simpleShopProductDtos) {
            this.simpleShopProductDtos = simpleShopProductDtos;
        }

        /**
         * Declared after the methods but still an ordinary instance field, so it starts at 0 when
         * the object is created no matter where it appears.
         */
        public int itemType;

        /**
         * A product inside a package line; its row kind is fixed rather than stored, unlike its
         * parent OrderProductsBean.
         */
        public static class SimpleShopProductDtosBean implements MultiItemEntity {
            public String produceId;
            public int productAmount;
            public String productImg;
            public String productName;
            public BigDecimal productPrice;

            public String getProduceId() {
                return produceId;
            }

            public int getProductAmount() {
                return productAmount;
            }

            public String getProductImg() {
                return productImg;
            }

            public String getProductName() {
                return productName;
            }

            /**
             * Returns the price through scaleTo2Down; the field keeps the value as set.
             */
            public BigDecimal getProductPrice() {
                return BigDecimalUtil.scaleTo2Down(productPrice);
            }

            public void setProduceId(String produceId) {
                this.produceId = produceId;
            }

            public void setProductAmount(int productAmount) {
                this.productAmount = productAmount;
            }

            public void setProductImg(String productImg) {
                this.productImg = productImg;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductPrice(BigDecimal productPrice) {
                this.productPrice = productPrice;
            }

            /**
             * Has no field or setter behind it, so every instance reports 2, the enclosing class's
             * TYPE_PACKAGE_ITEM_PRODUCT, which a static nested class can read directly.
             */
            @Override
            public int getItemType() {
                return TYPE_PACKAGE_ITEM_PRODUCT;
            }
        }

    }

}
