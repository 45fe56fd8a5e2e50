/*
 * Defines the HTTP contract between the app and its mall server for Retrofit, which builds an
 * implementation of this interface at runtime from the method annotations. The constants at the
 * top hold the server addresses, relative paths and type codes. Callers pass them into methods
 * that take @Url, @Path or @Query values, so one method can reach several endpoints. Each method
 * maps to a single request, and its reply is wrapped in ApiResponse. All methods but refreshToken
 * return an RxJava Observable; refreshToken returns a Call. Some paths are declared more than once
 * with different result types, such as api/home/nearbyStores in homeNearbyStores, reserveNearby
 * and storesNearby, so moving an endpoint can need edits in several places.
 */
package com.quanedex.hqbossapp.retrofit;

import android.util.ArrayMap;

import androidx.annotation.Keep;

import app.base.mvp.ApiResponse;

import com.quanedex.hqbossapp.lanbenix.model.ComplaintReasonBean;
import com.quanedex.hqbossapp.lanbenix.model.EvaluationLikeItemBean;
import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationDetailBean;
import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationItemModel;
import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationPublishGoodsOrStoreModel;
import com.quanedex.hqbossapp.enjoyshopping.model.BannerBean;
import com.quanedex.hqbossapp.enjoyshopping.model.CartAddRequestBoy;
import com.quanedex.hqbossapp.enjoyshopping.model.ConFirmOrderBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsEvaluationBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsInfoBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsOrderRequestBoy;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenOtherBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSpecBean;
import com.quanedex.hqbossapp.enjoyshopping.model.HomeClassBean;
import com.quanedex.hqbossapp.enjoyshopping.model.OnlineStoreGoodsClassBean;
import com.quanedex.hqbossapp.enjoyshopping.model.OrderPayInfoModel;
import com.quanedex.hqbossapp.enjoyshopping.model.ReviewsBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShareGoodsBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShareStoreBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopStoreInfo;
import com.quanedex.hqbossapp.enjoyshopping.model.SpecialCommodityZoneGoodsBean;
import com.quanedex.hqbossapp.enjoyshopping.model.controlBean;
import com.quanedex.hqbossapp.home.model.AlaConsumeTypeBaen;
import com.quanedex.hqbossapp.home.model.BusinessBean;
import com.quanedex.hqbossapp.home.model.CityInfoBean;
import com.quanedex.hqbossapp.home.model.CollectAddressBean;
import com.quanedex.hqbossapp.home.model.EvaluationShopRequestBody;
import com.quanedex.hqbossapp.home.model.HomeBean;
import com.quanedex.hqbossapp.home.model.HomeCompanyAddressBean;
import com.quanedex.hqbossapp.home.model.MemberPackageBaen;
import com.quanedex.hqbossapp.home.model.MessageBean;
import com.quanedex.hqbossapp.home.model.MessageRequestBody;
import com.quanedex.hqbossapp.home.model.NearbyStoresShopBean;
import com.quanedex.hqbossapp.home.model.NewCityInfoBean;
import com.quanedex.hqbossapp.home.model.OpenRepurchaseModel;
import com.quanedex.hqbossapp.home.model.PackageDataBean;
import com.quanedex.hqbossapp.home.model.PackageInfoBean;
import com.quanedex.hqbossapp.home.model.PayPageModel;
import com.quanedex.hqbossapp.home.model.PaySuccessBaen;
import com.quanedex.hqbossapp.home.model.PeripheryShopBean;
import com.quanedex.hqbossapp.home.model.ProductDataBean;
import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;
import com.quanedex.hqbossapp.home.model.ReserveOrderPaySuccessBean;
import com.quanedex.hqbossapp.home.model.ReserveShopSubmitModel;
import com.quanedex.hqbossapp.home.model.SearcInfoBean;
import com.quanedex.hqbossapp.home.model.SearchHotBean;
import com.quanedex.hqbossapp.home.model.SearchRequestBody;
import com.quanedex.hqbossapp.home.model.ShareShopBean;
import com.quanedex.hqbossapp.home.model.StoreClassifyBean;
import com.quanedex.hqbossapp.home.model.StoreInfoBean;
import com.quanedex.hqbossapp.home.model.StoreInfoNoJoinBean;
import com.quanedex.hqbossapp.home.model.StoreLabelModel;
import com.quanedex.hqbossapp.login.model.LoginSuccessBean;
import com.quanedex.hqbossapp.mine.model.AddressBean;
import com.quanedex.hqbossapp.mine.model.AddressRequestBody;
import com.quanedex.hqbossapp.mine.model.AppUpgradeInfo;
import com.quanedex.hqbossapp.mine.model.BalancesOrIntegralObtainUseBean;
import com.quanedex.hqbossapp.mine.model.BalancesOrIntegralRecordBean;
import com.quanedex.hqbossapp.mine.model.BankCardModel;
import com.quanedex.hqbossapp.mine.model.BankInfo;
import com.quanedex.hqbossapp.mine.model.BindAlipayBaen;
import com.quanedex.hqbossapp.mine.model.BindBankCardStatusBean;
import com.quanedex.hqbossapp.mine.model.CityBean;
import com.quanedex.hqbossapp.mine.model.ConcernEvaluationBean;
import com.quanedex.hqbossapp.mine.model.ConcernStoreBean;
import com.quanedex.hqbossapp.mine.model.ConsumeCashRedEnvelopeBean;
import com.quanedex.hqbossapp.mine.model.ConsumptionBean;
import com.quanedex.hqbossapp.mine.model.ConsumptionRecordBean;
import com.quanedex.hqbossapp.mine.model.DefaultAddressRequestBody;
import com.quanedex.hqbossapp.mine.model.EditAddressRequestBody;
import com.quanedex.hqbossapp.mine.model.EnjoyShopIntegralAmountBean;
import com.quanedex.hqbossapp.mine.model.IntegralExchangeNameAndAmountBean;
import com.quanedex.hqbossapp.mine.model.InviteBean;
import com.quanedex.hqbossapp.mine.model.InviteRequestBody;
import com.quanedex.hqbossapp.mine.model.LogisticsDetailModel;
import com.quanedex.hqbossapp.mine.model.MineActivationCodeBean;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;
import com.quanedex.hqbossapp.mine.model.ModifyBaen;
import com.quanedex.hqbossapp.mine.model.MyBankCardModel;
import com.quanedex.hqbossapp.mine.model.OnlineOrderDetailModel;
import com.quanedex.hqbossapp.mine.model.OpenMemberBean;
import com.quanedex.hqbossapp.mine.model.OpenMemberInfooBean;
import com.quanedex.hqbossapp.mine.model.OpenValueInfoBean;
import com.quanedex.hqbossapp.mine.model.OrderReservListRequestBody;
import com.quanedex.hqbossapp.mine.model.PackegeIntegralBean;
import com.quanedex.hqbossapp.mine.model.PaymentBankBean;
import com.quanedex.hqbossapp.mine.model.RealNameInfo;
import com.quanedex.hqbossapp.mine.model.RecommendMemberBean;
import com.quanedex.hqbossapp.mine.model.RecommendNumberBean;
import com.quanedex.hqbossapp.mine.model.RedPackegeBean;
import com.quanedex.hqbossapp.mine.model.ReservationOrderBean;
import com.quanedex.hqbossapp.mine.model.ReservationOrderModel;
import com.quanedex.hqbossapp.mine.model.SaveMoneyBaen;
import com.quanedex.hqbossapp.mine.model.SearchMemberModel;
import com.quanedex.hqbossapp.mine.model.ShareInviteBean;
import com.quanedex.hqbossapp.mine.model.ShopCarBaen;
import com.quanedex.hqbossapp.mine.model.ShopCollectionBean;
import com.quanedex.hqbossapp.mine.model.ShopOrderCancelReasonModel;
import com.quanedex.hqbossapp.mine.model.ShopOrderModel;
import com.quanedex.hqbossapp.mine.model.SlinBean;
import com.quanedex.hqbossapp.mine.model.WithdrawResultBean;
import com.quanedex.hqbossapp.order.model.LimitTimePackageBean;
import com.quanedex.hqbossapp.order.model.ShopStatusBean;
import com.quanedex.hqbossapp.shop.account.model.AccountIncomeExpendBean;
import com.quanedex.hqbossapp.shop.account.model.AccountRecordDataBean;
import com.quanedex.hqbossapp.shop.account.model.ShopAccountBean;
import com.quanedex.hqbossapp.shop.operate.model.ShopDeliverAddressBean;
import com.quanedex.hqbossapp.shop.order.model.ShopLogisticsCompanyBean;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderBean;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderCountData;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderListBean;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderTodayStatisticsBean;
import com.quanedex.hqbossapp.shop.product.model.GoodsClassBaen;
import com.quanedex.hqbossapp.shop.product.model.OnlineShopIdInfoBean;
import com.quanedex.hqbossapp.shop.product.model.ProductSpecBean;
import com.quanedex.hqbossapp.shop.product.model.ShopFreightBean;
import com.quanedex.hqbossapp.shop.product.model.ShopPriductResult;
import com.quanedex.hqbossapp.shop.settled.model.BusinessInfoBean;
import com.quanedex.hqbossapp.shop.settled.model.IcationCardBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

@Keep
public interface ApiStores {
    //服务器地址
    String BASE_URL = "https://m.shopserver.example";
    String API_SERVER_URL = BASE_URL + "/mall-api/";

    //图片服务器地址
    String IMG_URL = "https://img.shopserver.example";
    //OS服务器地址
    String API_SERVER_URL_OS = "https://m.shopserver.example/mall-os/";

    String PATH_RESERVE_ORDER_PAY = "api/reserveOrder/reserveOrderPay";//预约订单在线支付

    String URL_MEMBER_UPGRADE_PAY = "api/order/memberUpgrade";//用户升级或续费支付

    String URL_RESERVE_ORDER_PAY_SUCCESS = "api/reserveOrder/paySuccess";//预约订单支付获取结果

    /**
     * 测试服务器地址
     */
    String API_SERVER_URL_TEXT = "https://test.shopserver.example/mall-api/";

    /**
     * Marker string for online goods, paired with TYPE_OFFLINE_SHOPS. Its value is the literal
     * onelinegoods. Compare against the constant rather than a retyped string, since String.equals
     * is exact and case-sensitive and a mistyped literal would simply never match.
     */
    String TYPE_ONLINE_GOODS = "onelinegoods";//线上商品
    /**
     * Counterpart of TYPE_ONLINE_GOODS. Both are plain Strings, not an enum, so nothing at compile
     * time stops some other string from being passed where one of these two is expected. Adding a
     * third kind means adding a constant here and handling it wherever these two are compared.
     */
    String TYPE_OFFLINE_SHOPS = "offlineshops";//线下商铺

    String USER_PROTOCOL = BASE_URL + "/mall-api/user_protocol.html";//用户协议地址

    String PRIVACY_POLICY = BASE_URL + "/mall-api/new_user_protocol.html";//新用户隐私保护政策地址

    /**
     * Int flag for binding, value 0. It matches the int type of the isSetWechat parameter of
     * bindOrUnbindWeChat and of the isSetAlipay parameter of bindOrUnbindAliPay and
     * unbindOrUnbindAliPay. Retrofit turns the int into query text, so passing this constant to
     * bindOrUnbindWeChat sends isSetWechat=0.
     */
    int BIND_THIRD_PARTY_ACCOUNT = 0;//绑定第三方账号
    /**
     * Companion value 1 for unbinding; passed to bindOrUnbindWeChat it adds isSetWechat=1 to the
     * query. Only 0 and 1 are defined here, and nothing in these int parameters restricts a caller
     * to that pair.
     */
    int UNBIND_THIRD_PARTY_ACCOUNT = 1;//解绑第三方账号

    /**
     * Upload category codes are Strings, not ints, which fits the String type query of
     * uploadImage. Retrofit appends them unchanged, so uploadImage(parts,
     * UPLOAD_IMAGE_TYPE_CERTIFICATE) posts the multipart parts to api/upload/shopTypeImg?type=1.
     */
    String UPLOAD_IMAGE_TYPE_CERTIFICATE = "1";//营业执照
    /**
     * Code 2, for the legal representative's ID card image. It is separate from
     * identificationCard, which posts card images to api/ofshop/identificationCard as an array of
     * multipart parts with no type query.
     */
    String UPLOAD_IMAGE_TYPE_ID_CARD = "2";//法人身份证
    /**
     * Code 3, for product pictures; with uploadImage it sends type=3. The codes run 1 through 5
     * with no gaps, one per upload purpose. The type parameter is a free String, so a new category
     * needs a new constant here.
     */
    String UPLOAD_IMAGE_TYPE_PRODUCT_PICTURE = "3";//商品图片
    /**
     * Code 4, for shop package pictures. These codes are compile-time constants, so they can be
     * used as case labels in a switch on Strings or inside annotation values, which a computed
     * value could not.
     */
    String UPLOAD_IMAGE_TYPE_PACKAGE_PICTURE = "4";//店铺套餐图片
    /**
     * Code 5, for the user avatar. The interface also has modifyAvatar, which posts a single
     * multipart part to api/member/memberImg without any type code. This code therefore belongs
     * with calls that send a type string beside the image, such as uploadImage.
     */
    String UPLOAD_IMAGE_TYPE_AVATAR = "5";//用户头像

    /**
     * Value for online credit records. It fits the {type} segment of getAmountObtainAndUse, which
     * sends GET api/member/account/{type} with creditType and time queries; this value gives
     * api/member/account/creditOutAndIn. Retrofit URL-encodes path values, and these contain only
     * letters, so they pass through unchanged.
     */
    String TYPE_OBTAIN_AND_USE_RECORD_ONLINE = "creditOutAndIn";//在线积分获取或使用记录
    /**
     * Common credit variant; as the {type} path it gives api/member/account/commonOutAndIn. The
     * three record constants differ only in that path segment, so one method and one result type,
     * BalancesOrIntegralObtainUseBean, serve all three.
     */
    String TYPE_OBTAIN_AND_USE_RECORD_COMMON = "commonOutAndIn";//通用积分获取或使用记录
    String TYPE_OBTAIN_AND_USE_RECORD_CASHES = "outAndIn";//现金红包获取或使用记录

    /**
     * Code for online shopping credit consumption records. These strings can fill either the
     * {type} path or the creditType query of getBalancesOrIntegralConsumptionRecordList. Nothing
     * in the signature binds them to one slot, so each call site chooses where it puts them.
     */
    String TYPE_CONSUMPTION_RECORD_ONLINE_CREDIT = "onlineCredit";//线上购物消费红包消费记录
    String TYPE_CONSUMPTION_RECORD_COMMON_CREDIT = "commonCredit";//通用积分消费红包消费记录
    /**
     * Code for cash red envelopes. Traced as the path value, with null creditType and time and
     * page 1 of size 20, the record method requests
     * api/member/account/cashes?pageNum=1&pageSize=20 and parses the reply as
     * BalancesOrIntegralRecordBean.
     */
    String TYPE_CONSUMPTION_RECORD_CASHES = "cashes";//现金红包列表消费记录

    String URL_GIFT_BAG_REPURCHASE_PAY = "api/home/payRepurchase";//礼包复购支付

    String URL_MINE_CONCERN_EVALUATION_LIST = "api/concem/niceCommentList";//我的关注页面关注评论列表

    String URL_SCAN_PAY_SUCCESS = "api/pay/paySuccess";//扫码支付结果

    /**
     * This is the {type} segment of handleShopOrder, not a full path; handleShopOrder posts to
     * api/order/{type}. With this value the request goes to api/order/refund, the same address
     * that cancelShopOrder hard-codes. Both methods send a Map body and parse an Object result, so
     * they produce the same request shape for a refund.
     */
    String URL_ORDER_REFUND = "refund";//订单退款
    /**
     * Second {type} value for handleShopOrder, giving api/order/cancelOrder. The handleShopOrder
     * javadoc also names receiving and reviewing orders, but only these two segments have
     * constants in this interface.
     */
    String URL_ORDER_CANCELORDER = "cancelOrder";//订单取消

    String URL_ENJOY_SAY_HOME_LIST = "api/comment/list";//享说首页数据查询

    String PATH_SHOP_ORDER_PAY = "api/order/orderPay";//商城订单在线支付

    /**
     * Path segment for getAccountIncomeExpend, which posts to api/storeAccount/{path} with a time
     * query. This value gives api/storeAccount/business_inAndOut?time=..., and the reply is parsed
     * as AccountIncomeExpendBean. Underscores and mixed case are unreserved characters, so
     * Retrofit's path encoding leaves them unchanged.
     */
    String PATH_BUSINESS_IN_AND_OUT = "business_inAndOut";//商家账号收入或支出记录
    /**
     * Path segment for getAccountIncomeExpendRecordList, which uses the same
     * api/storeAccount/{path} pattern but sends a Map body instead of a time query. It parses the
     * reply as AccountRecordDataBean. The two methods expect different result beans, so each path
     * value goes with its own method.
     */
    String PATH_BUSINESS_RECORDS = "business_records";//商家账号收入或支出条目记录

    /**
     * Int codes for the two kinds of account detail entries, 0 for income. Unlike the String path
     * constants above, no method signature here has a parameter with this meaning. To reach the
     * server, such a value would have to go inside a Map body, such as the one
     * getAccountIncomeExpendRecordList sends.
     */
    int ACCOUNT_RECORD_LIST_TYPE_INCOME = 0;//账户明细收入条目记录
    /**
     * Value 1, for expenditure entries. Only 0 and 1 are defined, and both are compile-time
     * constants, so they can serve as case labels in an int switch that tells the two entry lists
     * apart.
     */
    int ACCOUNT_RECORD_LIST_TYPE_EXPEND = 1;//账户明细支出条目记录

    /**
     * 提交下载次数
     */
    @POST("version/downloadTimes")
    Observable<ApiResponse<Object>> submitDownloadTimes(@Query("versionId") Integer versionId);

    /**
     * 主页模块控制获取
     */
    @POST("api/goodHomePage/queryModels")
    Observable<ApiResponse<List<controlBean>>> getEnjoyShoppingHomeModule();

    /**
     * 获取商城主页推荐商品
     */
    @POST("api/goodHomePage/queryRecommenGoods")
    Observable<ApiResponse<List<GoodsRecommenBean>>> getEnjoyShoppingHomeRecommenGoods(@Body ShopHomeRequestBoy shopHomeRequestBoy);

    /**
     * 获取商城主页推荐商品
     */
    @POST("api/goodHomePage/queryRecommenGoods")
    Observable<ApiResponse<List<GoodsBean>>> getEnjoyShoppingHomeRecommenGoodsTwo(@Body ShopHomeRequestBoy shopHomeRequestBoy);

    /**
     * 获取商城主页商品
     */
    @POST("api/goodHomePage/queryIndexGoods")
    Observable<ApiResponse<List<GoodsBean>>> getEnjoyShoppingHomeGoods(@Body ShopHomeRequestBoy shopHomeRequestBoy);

    /**
     * 回复评论
     */
    @POST("api/comment/comment")
    Observable<ApiResponse<Boolean>> publishInterestingComment(@Body Map<String, Object> params);


    /**
     * 获取商城商品分类商品数据
     */
    @POST("api/goodHomePage/queryGoodByGoodsClass")
    Observable<ApiResponse<List<GoodsRecommenOtherBean>>> getEnjoyShoppingClassData(@Body ShopHomeRequestBoy shopHomeRequestBoy);

    /**
     * 获取商城商品详情
     */
    @POST("api/goodHomePage/queryOnlineGoodDetail")
    Observable<ApiResponse<GoodsInfoBean>> getGoodsInfo(@Body Map<String, Object> params);

    /**
     * 商品评价列表
     */
    @POST("api/goodHomePage/goodsComments")
    Observable<ApiResponse<List<GoodsEvaluationBean>>> getEvaluatiGoodsList(@Body Map<String, Object> params);

    /**
     * 优惠套餐
     */
    @POST("api/home/beento")
    Observable<ApiResponse<List<RecommenShopBean>>> getHomeBeento(@Header("Cache-control") String cacheControl, @Body Map<String, Object> params);

    /**
     * 查询线上商店分类
     */
    @POST("api/goodHomePage/queryAllClassByShop")
    Observable<ApiResponse<ArrayList<OnlineStoreGoodsClassBean>>> getOnlineStoreGoodsClass(@Body Map<String, Object> params);

    /**
     * 查询线上商店商品分页
     */
    @POST("api/goodHomePage/queryIndexGoods")
    Observable<ApiResponse<List<GoodsBean>>> getOnlineStoreGoodsList(@Body Map<String, Object> params);

    /**
     * 扫码支付
     */
    @POST
    Observable<ApiResponse<PaySuccessBaen>> getPaySuccessInfo(@Url String url, @Body Map<String, Object> params);

    /**
     * 获取支付页面数据(旧)
     */
    @POST("api/member/account")
    Observable<ApiResponse<PayPageModel>> getPayPageDataOld();

    /**
     * 获取支付页面数据
     */
    @POST("api/order/account")
    Observable<ApiResponse<PayPageModel>> getPayPageData();

    /**
     * 获取支付方式
     */
    @POST("api/order/payment")
    Observable<ApiResponse<List<PayPageModel.CashPaymentsBean>>> getPayment();

    /**
     * 特价商品专区
     */
    @POST("api/goodHomePage/highCreditDeduction")
    Observable<ApiResponse<List<SpecialCommodityZoneGoodsBean>>> getSpecialCommodityZoneGoods(@Body Map<String, Object> params);

    /**
     * 特价商品或秒杀商品购买数量判断
     */
    @POST("api/order/limitedBuyAmount")
    Observable<ApiResponse<Boolean>> getSpikeGoodsBuyLimit(@Body Map<String, Object> params);

    /**
     * 积分账户
     */
    @GET("api/member/account/creditNameAndAmount")
    Observable<ApiResponse<EnjoyShopIntegralAmountBean>> getEnjoyShopIntegralAmount();

    /**
     * 折酒
     */
    @POST("api/goodHomePage/alcoholFolded")
    Observable<ApiResponse<List<SpecialCommodityZoneGoodsBean>>> getDiscountedWine(@Body Map<String, Object> params);

    /**
     * 积分兑换
     */
    @POST("api/member/account/credit/exchangeCredit")
    Observable<ApiResponse<Boolean>> startIntegralExchange(@Query("amountType") String amountType, @Query("amount") String amount);

    /**
     * 积分转增
     */
    @POST("api/member/giveCredit")
    Observable<ApiResponse<Object>> givingIntegral(@Body Map<String, Object> params);

    /**
     * 积分兑换名称和数量
     */
    @GET("api/member/account/credit/exChangInfo")
    Observable<ApiResponse<IntegralExchangeNameAndAmountBean>> getIntegralExchangeNameAndAmount(@Query("amountType") String amountType);

    /**
     * 获取在线商铺信息
     */
    @POST("api/goodHomePage/queryOnlineshopInfoByShopId")
    Observable<ApiResponse<ShopStoreInfo>> getOnlineStoreInfo(@Query("onlineshopId") String onlineshopId);

    /**
     * 店铺商品分类
     */
    @GET("api/memberStore/productType/{onlineshopId}")
    Observable<ApiResponse<List<GoodsClassBaen>>> getProductTypeList(@Path("onlineshopId") String onlineshopId);

    /**
     * 新品商品
     */
    @POST("api/goodHomePage/queryNewProducts")
    Observable<ApiResponse<List<GoodsBean>>> getNewProductsGoods(@Body ShopHomeRequestBoy shopHomeRequestBoy);

    /**
     * 好物商城折扣和新品广告
     */
    @POST("api/goodHomePage/queryIndexBanner")
    Observable<ApiResponse<List<BannerBean>>> getEnjoyShoppingBanner(@Body RequestBody shopHomeRequestBoy);


    /**
     * 商品详情推荐
     */
    @POST("api/goodHomePage/queryOnlinecommenGoods")
    Observable<ApiResponse<List<GoodsRecommenBean>>> getOnlineOrderRecommendGoods(@Body ShopHomeRequestBoy shopHomeRequestBoy);

    /**
     * 第二件购买和爆款好物
     */
    @POST("api/goodHomePage/querySecondByGoods")
    Observable<ApiResponse<List<GoodsBean>>> getEnjoySecondByGoods(@Body ShopHomeRequestBoy shopHomeRequestBoy);

    /**
     * 好物商城首页分类的显示
     */
    @POST("api/goodHomePage/queryGoodsClass")
    Observable<ApiResponse<List<HomeClassBean>>> getEnjoyShoppingClass(@Body RequestBody shopHomeRequestBoy);

    /**
     * 享说首页
     */
    @POST
    Observable<ApiResponse<List<InterestingEvaluationItemModel>>> getInterestingEvaluationList(@Url String path, @Body Map<String, Object> params);

    /**
     * 享说点赞列表
     */
    @POST("api/comment/likeList")
    Observable<ApiResponse<List<EvaluationLikeItemBean>>> getCommentLikeList(@Body Map<String, Object> params);

    /**
     * 评论详情
     */
    @POST("api/comment/info")
    Observable<ApiResponse<InterestingEvaluationDetailBean>> getInterestingEvaluationDetail(@Query("commentId") String commentId);

    /**
     * 点赞
     */
    @POST("api/comment/like")
    Observable<ApiResponse<Boolean>> interestingEvaluationLike(@Query("commentId") String commentId);

    /**
     * 取消点赞
     */
    @POST("api/comment/unlike")
    Observable<ApiResponse<Boolean>> interestingEvaluationCancelLike(@Query("commentId") String commentId);

    /**
     * 评论详情评论列表
     */
    @POST("api/comment/childCommentList")
    Observable<ApiResponse<List<InterestingEvaluationDetailBean.CommentListBean>>> getInterestingCommentList(@Body Map<String, Object> params);

    /**
     * 享说关注列表
     */
    @POST("api/concem/list")
    Observable<ApiResponse<List<ConcernStoreBean>>> getConcernStoreList(@Body OrderReservListRequestBody body);

    /**
     * 我的关注评论列表
     */
    @POST(URL_MINE_CONCERN_EVALUATION_LIST)
    Observable<ApiResponse<ConcernEvaluationBean>> getFunCommentList(@Body Map<String, Object> params);

    /**
     * 发布动态
     */
    @Multipart
    @POST("api/comment/submit")
    Observable<ApiResponse<Boolean>> publishInterestingEvaluation(@Part List<MultipartBody.Part> imgList);

    /**
     * 享说商品店铺数据
     */
    @POST("api/comment/{path}")
    Observable<ApiResponse<List<InterestingEvaluationPublishGoodsOrStoreModel>>> getInterestingEvaluationPublishGoodsOrStoreList(@Path("path") String path);

    /**
     * 绑定店铺和商品
     */
    @GET("api/package/invitationShop")
    Observable<ApiResponse<Boolean>> invitationShop(@Query("shopId") String shopId);

    /**
     * 查看绑定的商品、店铺
     */
    @GET("api/package/invitationMember")
    Observable<ApiResponse<List<InterestingEvaluationDetailBean.LikeListBean>>> getInvitationMember(@Query("baseId") String baseId);

    /**
     * 不感兴趣
     */
    @POST("api/comment/unInterest")
    Observable<ApiResponse<Boolean>> notInterested(@Body Map<String, Object> params);

    /**
     * 举报类型
     */
    @GET("api/complaint/type")
    Observable<ApiResponse<List<ComplaintReasonBean>>> getComplaintTypeList();

    /**
     * 提交举报
     */
    @POST("api/complaint/commit")
    Observable<ApiResponse<Boolean>> submitComplaint(@Body Map<String, Object> params);

    /**
     * 礼包复购
     */
    @POST("api/home/giftBagRepurchase")
    Observable<ApiResponse<List<OpenRepurchaseModel>>> getGiftBagRepurchase(@Body Map<String, Object> params);

    /**
     * 微信登录
     */
    @POST("pub/wechatLogin")
    Observable<ApiResponse<LoginSuccessBean>> startWeChatLogin(@Body Map<String, Object> params);

    /**
     * 微信注册
     */
    @POST("pub/wechatRegister")
    Observable<ApiResponse<LoginSuccessBean>> startWeChatRegister(@Body Map<String, Object> params);

    /**
     * 搜索
     */
    @POST("api/serach/fullSearch")
    Observable<ApiResponse<SearcInfoBean>> getHomeSearch(@Body SearchRequestBody body);

    /**
     * 热门搜索
     */
    @GET("api/serach/hotSearch")
    Observable<ApiResponse<List<SearchHotBean>>> getHotSearch();

    /**
     * 周边店铺
     */
    @POST("api/home/baseShop")
    Observable<ApiResponse<List<RecommenShopBean>>> getbaseShop(@Body Map<String, Object> map);

    /**
     * 周边优惠
     */
    @POST("api/goodHomePage/bannerOffShop")
    Observable<ApiResponse<List<RecommenShopBean>>> getbannerOffShop(@Body Map<String, Object> map);

    /**
     * 首页礼包选择和状态
     */
    @GET("api/home/newcomer")
    Observable<ApiResponse<MemberPackageBaen>> getHomeMemberPackage();

    /**
     * app更新信息
     */
    @POST("version/getVersion")
    Observable<ApiResponse<AppUpgradeInfo>> checkAppUpgrade(@Body Map<String, Object> map);

    /**
     * 计价和类型选择
     */
    @POST("api/reserveOrder/timeAndType")
    Observable<ApiResponse<AlaConsumeTypeBaen>> getShopTimeAndType(@Query("offlineshopId") String offlineshopId);

    /**
     * 附近店铺
     */
    @POST("api/home/nearbyStores")
    Observable<ApiResponse<List<NearbyStoresShopBean>>> homeNearbyStores(@Body Map<String, Object> map);

    /**
     * 用户反馈消息
     */
    @POST("api/message/insertUserReadMsg")
    Observable<ApiResponse<String>> getSystemMessage(@Body MessageRequestBody body);

    /**
     * 系统消息未读列表
     */
    @POST("api/message/sysUnreadMsgList")
    Observable<ApiResponse<List<MessageBean>>> getSystemMessageUnread(@Body MessageRequestBody body);

    /**
     * 系统消息已读列表
     */
    @POST("api/message/sysreadMsgList")
    Observable<ApiResponse<List<MessageBean>>> getSystemMessageHaveRead(@Body MessageRequestBody body);

    /**
     * 系统消息更新
     */
    @POST("api/message/updateUserReadMsg")
    Observable<ApiResponse<String>> getSystemMessageUpdate(@Body MessageRequestBody body);

    /**
     * 商家消息
     */
    @POST("api/message/msgList")
    Observable<ApiResponse<List<MessageBean>>> getBusinessMessage(@Body MessageRequestBody body);

    /**
     * 商家消息设置已读
     */
    @POST("api/message/update")
    Observable<ApiResponse<String>> getBusinessMessageUpdate(@Body MessageRequestBody body);

    /**
     * 统一加载页
     */
    @GET("api/home/appSkin")
    Observable<ApiResponse<SlinBean>> getAppSkin();

    /**
     * 删除消费订单
     */
    @POST("api/member/delConsumeOrder")
    Observable<ApiResponse<Boolean>> delConsumptionOrder(@Body Map<String, Object> map);

    /**
     * 删除账户
     */
    @DELETE("api/member/cancellationAccount")
    Observable<ApiResponse<Object>> deleteAccount(@Query("memberId") String memberId);

    /**
     * 店铺套餐详情
     */
    @GET("api/package/shareShopDetail")
    Observable<ApiResponse<PackageInfoBean>> getShopDetailInfo(@Query("shopId") String shopId,
                                                                @Query("packageId") String packageId,
                                                                @Query("latitude") String latitude,
                                                                @Query("longitude") String longitude);

    /**
     * 拉取购物车
     */
    @POST("api/cart/cartlist")
    Observable<ApiResponse<ShopCarBaen>> getCartList(@Query("type") String type);

    /**
     * 获取购物车数量
     */
    @POST("api/cart/cartnum")
    Observable<ApiResponse<Integer>> getCartNum();

    /**
     * 去结算
     */
    @POST("api/order/generateConfirmOrder")
    Observable<ApiResponse<ConFirmOrderBean>> getGoodsOrder(@Body GoodsOrderRequestBoy body);

    /**
     * 商品规格列表
     */
    @POST("api/goods/speclist")
    Observable<ApiResponse<List<GoodsSpecBean>>> getGoodsSpec(@Query("goodsId") String goodsId, @Query("isHappiness") String isHappiness);

    /**
     * 接口支付数据
     */
    @POST("api/pay/dopay")
    Observable<ApiResponse<String>> getPayParams(@Body Map<String, Object> params);

    /**
     * 加入购物车
     */
    @POST("api/cart/addcart")
    Observable<ApiResponse<String>> startAddCart(@Body CartAddRequestBoy requestBoy);

    /**
     * 修改购物车商品规格
     */
    @POST("api/cart/editSpec")
    Observable<ApiResponse<Boolean>> startEditSpec(@Body Map<String, Object> params);

    /**
     * 删除购物车操作
     */
    @POST("api/cart/delcart")
    Observable<ApiResponse<Boolean>> startDelCart(@Body RequestBody body);

    /**
     * 清空购物车
     */
    @POST("api/cart/clearAll")
    Observable<ApiResponse<Object>> clearAll();

    /**
     * 线下店铺评论列表
     */
    @POST("api/comment/commentList")
    Observable<ApiResponse<ReviewsBean>> getEvaluationOfflineShopList(@Body Map<String, Object> map);

    /**
     * 线下店铺评论
     */
    @POST("api/comment/addComment")
    Observable<ApiResponse<String>> evaluationOfflineShop(@Body EvaluationShopRequestBody body);

    /**
     * 订单取消
     */
    @POST("api/order/refund")
    Observable<ApiResponse<Object>> cancelShopOrder(@Body Map<String, Object> map);

    /**
     * 商品取消退款，订单收货，订单评论
     */
    @POST("api/order/{type}")
    Observable<ApiResponse<Object>> handleShopOrder(@Path("type") String type, @Body Map<String, Object> params);

    /**
     * 已购买订单再次购买
     */
    @POST("api/order/buyAgain")
    Observable<ApiResponse<Object>> againOrder(@Body Map<String, Object> params);

    /**
     * 物流详情获取
     */
    @POST("api/order/logistics")
    Observable<ApiResponse<LogisticsDetailModel>> getLogisticsDetail(@Body Map<String, Object> map);

    /**
     * 获取用户默认地址
     */
    @GET("api/address/defaultaddr")
    Observable<ApiResponse<AddressBean>> getDefaultReceiverAddress();

    /**
     * 注册
     */
    @POST("pub/register")
    Observable<ApiResponse<LoginSuccessBean>> startRegister(@Body Map<String, Object> params);

    /**
     * 身份证识别
     */
    @Multipart
    @POST("api/ofshop/identificationCard")
    Observable<ApiResponse<IcationCardBean>> identificationCard(@Part MultipartBody.Part[] files);

    /**
     * 营业资质识别
     */
    @Multipart
    @POST("api/ofshop/identifyBusinessExecutives")
    Observable<ApiResponse<BusinessInfoBean>> identifyBusinessExecutives(@Part MultipartBody.Part[] files);

    /**
     * 根据开户银行卡号查询银行编码
     */
    @POST("api/memberInfo/queryBankCode")
    Observable<ApiResponse<List<PaymentBankBean>>> queryBankCode(@Body Map<String, Object> map);

    /**
     * 重设支付密码
     */
    @POST("api/member/setpaypwd")
    Observable<ApiResponse<Boolean>> resetOrSetPayPassword(@Body Map<String, Object> map);

    /**
     * 修改支付密码
     */
    @POST("api/member/changepaypwd")
    Observable<ApiResponse<Boolean>> modifyPayPassword(@Body Map<String, Object> map);

    /**
     * 重设，设置登录密码
     */
    @POST("pub/password")
    Observable<ApiResponse<Boolean>> resetOrSetLoginPassword(@Body Map<String, Object> map);

    /**
     * 修改登录密码
     */
    @POST("api/member/setpwd")
    Observable<ApiResponse<Boolean>> modifyLoginPassword(@Body Map<String, Object> map);

    /**
     * 提交开店资料
     */
    @POST("api/memberStore/addOpOnlineshopCert")
    Observable<ApiResponse<Boolean>> submitOpenShopData(@Body Map<String, Object> params);

    /**
     * 绑定邀请码
     */
    @POST("api/member/searchInvitationCode")
    Observable<ApiResponse<ModifyBaen>> getModify(@Body Map<String, Object> params);

    /**
     * 绑定邀请人
     */
    @POST("api/member/bindingInvitee")
    Observable<ApiResponse<String>> getModifyAdd(@Body Map<String, Object> params);

    /**
     * 签到
     */
    @GET("api/home/dailyCheckin")
    Observable<ApiResponse<String>> startSignIn();

    /**
     * 申请开店
     */
    @GET("api/memberStore/addOpOnlineshop/{memberId}")
    Observable<ApiResponse<String>> requestOpenShop(@Path("memberId") long memberId);

    /**
     * 获取商家列表数据
     */
    @GET("api/home/shopType")
    Observable<ApiResponse<List<StoreClassifyBean>>> getStoreClassList();

    /**
     * 分享商品
     */
    @POST("share/goods")
    Observable<ApiResponse<ShareGoodsBean>> getShareGoods(@Body Map<String, Object> map);

    /**
     * 主页周边商店
     */
    @POST("api/home/nearbyStores")
    Observable<ApiResponse<List<PeripheryShopBean>>> reserveNearby(@Body Map<String, Object> map);

    /**
     * 分享店铺
     */
    @POST("share/offlineshop")
    Observable<ApiResponse<ShareShopBean>> getShareShop(@Body Map<String, Object> map);

    /**
     * 预约订单或商城订单支付
     */
    @POST
    Observable<ApiResponse<String>> startReserveOrShopOrderPay(@Url String url, @Body Map<String, Object> map);

    /**
     * 充值
     */
    @POST("api/fansCharge/chargeBalance")
    Observable<ApiResponse<String>> requestRecharge(@Body Map<String, Object> params);

    /**
     * 余额总额
     */
    @GET("api/member/account/{type}")
    Observable<ApiResponse<BalancesOrIntegralObtainUseBean>> getAmountObtainAndUse(@Path("type") String type, @Query("creditType") String creditType, @Query("time") String time);

    /**
     * 余额或积分消费记录
     */
    @GET("api/member/account/{type}")
    Observable<ApiResponse<BalancesOrIntegralRecordBean>> getBalancesOrIntegralConsumptionRecordList(@Path("type") String type, @Query("creditType") String creditType, @Query("time") String time, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 添加银行卡获取短信验证码
     */
    @POST("pub/sendSmsCode")
    Observable<ApiResponse<String>> getAddBankCardSmsCode(@Query("mobile") String mobile);

    /**
     * 提交添加银行卡信息
     */
    @POST("api/memberInfo/bangbank")
    Observable<ApiResponse<Boolean>> addBankCard(@Body Map<String, Object> params);

    /**
     * 银行卡列表
     */
    @GET("api/memberInfo/banklist")
    Observable<ApiResponse<List<BankCardModel>>> getMyBankCardList();

    /**
     * 提现申请
     */
    @POST("api/pay/withdraw")
    Observable<ApiResponse<Boolean>> withdraw(@Body Map<String, Object> params);

    /**
     * 删除银行卡
     */
    @POST("api/memberInfo/delbank")
    Observable<ApiResponse<Boolean>> deleteBankCard(@Body Map<String, Object> params);

    /**
     * 我的推荐人数
     */
    @POST("api/member/myRecommendNumber")
    Observable<ApiResponse<RecommendNumberBean>> myRecommendNumber();

    /**
     * 注册短信验证码
     */
    @POST("pub/sendRegisterSmsCode")
    Observable<ApiResponse<Object>> getRegisterSmsCode(@Query("mobile") String mobile);

    /**
     * 登录短信验证码
     */
    @POST("pub/sendSmsCode")
    Observable<ApiResponse<String>> getLoginSmsCode(@Query("mobile") String mobile);

    /**
     * 获取个人相关信息
     */
    @POST("api/member/loginMember")
    Observable<ApiResponse<MineInfoBean>> requestMineInfo();

    /**
     * 快捷登录
     */
    @POST("pub/fastLogin")
    Observable<ApiResponse<LoginSuccessBean>> startFastLogin(@Body Map<String, Object> params);

    /**
     * 地址集合
     */
    @GET("api/address/addresses")
    Observable<ApiResponse<List<AddressBean>>> getAddressList();

    /**
     * 主页商家推荐子项服务接口
     */
    @POST("api/home/packageRecommend")
    Observable<ApiResponse<List<RecommenBean>>> getMainPackageRecommend(@Body Map<String, Object> params);

    /**
     * 账号密码、短信验证码登录
     */
    @POST("pub/login")
    Observable<ApiResponse<LoginSuccessBean>> startPsdOrSmsAuthCodeLogin(@Body Map<String, Object> params);

    /**
     * 更新地址信息
     */
    @PUT("api/address/update")
    Observable<ApiResponse<Boolean>> editAddress(@Body EditAddressRequestBody body);

    /**
     * 添加地址信息
     */
    @PUT("api/address/insert")
    Observable<ApiResponse<Boolean>> addAddress(@Body AddressRequestBody body);

    /**
     * 城市或区县列表
     */
    @DELETE("api/address/children")
    Observable<ApiResponse<ArrayList<CityBean>>> getCityOrCountyList();

    /**
     * 省份列表
     */
    @DELETE("api/address/province")
    Observable<ApiResponse<ArrayList<CityBean>>> getProvinceList();

    /**
     * 删除地址
     */
    @DELETE("api/address/delete/{addressId}")
    Observable<ApiResponse<Boolean>> deleteAddress(@Path("addressId") int addressId);

    /**
     * 今日推荐
     */
    @POST("api/home/allSharePackage")
    Observable<ApiResponse<List<RecommenBean>>> getAllSharePackage(@Body Map<String, Object> map);

    /**
     * 主页更多优选
     */
    @POST("api/home/allRecommendShop")
    Observable<ApiResponse<List<RecommenShopBean>>> getAllRecommendShop(@Body Map<String, Object> map);

    /**
     * 系统分享数据
     */
    @POST("share/invite")
    Observable<ApiResponse<ShareInviteBean>> getShareInvite();

    /**
     * 附近区域店铺
     */
    @POST("api/home/nearbyRegions")
    Observable<ApiResponse<List<RecommenShopBean>>> getHomeNearbyRegions(@Header("Cache-control") String cacheControl, @Body Map<String, Object> map);

    /**
     * 秒杀套餐列表
     */
    @GET("api/reserveOrder/seckill/{packageId}")
    Observable<ApiResponse<List<OpenMemberBean.PackageDtosBean>>> getHonourEnjoySecKillPackageList(@Path("packageId") String packageId);

    /**
     * 升级套餐列表
     */
    @GET("api/member/level/upgrade/gainAndPackage")
    Observable<ApiResponse<OpenMemberBean>> getOpenMemberList(@Query("memberLevelCode") String memberLevelCode, @Query("memberId") String memberId);

    /**
     * 套餐详情信息
     */
    @GET("api/member/level/upgrade/packageInfo")
    Observable<ApiResponse<List<OpenValueInfoBean>>> getOpenMemberInfo(@Query("packageCode") String packageCode);

    /**
     * 推荐升级
     */
    @POST("api/member/queryInviteMemberList")
    Observable<ApiResponse<List<RecommendMemberBean>>> queryInviteMemberList(@Query("memberLevelCode") String memberLevelCode);

    /**
     * 用户等级信息
     */
    @GET("api/member/level/levelInfo")
    Observable<ApiResponse<OpenMemberInfooBean>> getUserlevelInfo();

    /**
     * 获取微信注册短信验证码
     */
    @POST("pub/sendWechatSmsCode")
    Observable<ApiResponse<String>> getWeChatRegisterSmsCode(@Query("mobile") String mobile);

    /**
     * 可用区域
     */
    @POST("api/home/districts")
    Observable<ApiResponse<List<CityInfoBean>>> getDistricts();

    /**
     * 热门区域
     */
    @POST("api/home/hotDis")
    Observable<ApiResponse<List<CityInfoBean.DistrictsBean>>> getHotDistricts();

    /**
     * 热门城市区域
     */
    @POST("api/home/hotCityDis")
    Observable<ApiResponse<List<NewCityInfoBean.DistrictsBean>>> getHotCityDistricts();


    /**
     * 区域状态码
     */
    @POST("api/home/status")
    Observable<ApiResponse<Integer>> getDistrictsStatus(@Query("areaId") String area);

    /**
     * 店铺套餐列表
     */
    @POST("api/reserveOrder/sharePackages")
    Observable<ApiResponse<PackageDataBean>> getShopPackageList(@Body Map<String, Object> map);

    /**
     * 已领取红包积分
     */
    @POST("api/envelopes/alreadyGet")
    Observable<ApiResponse<PackegeIntegralBean>> getReceiptRedRedPackegeIntegral();

    /**
     * 未读消息数量
     */
    @POST("api/message/unreadMsgCount")
    Observable<ApiResponse<Integer>> getUserMessageNum(@Body Map<String, Object> map);

    /**
     * 首页筛选条件
     */
    @GET("api/home/condition")
    Observable<ApiResponse<List<StoreLabelModel>>> getMainCondition();

    /**
     * 收藏商品列表
     */
    @POST("api/favorite/userGoodsList")
    Observable<ApiResponse<List<ShopCollectionBean>>> getShopCllList(@Body ArrayMap<String, Object> map);

    /**
     * 发送短信验证
     */
    @GET("api/center/smsCode")
    Observable<ApiResponse<Object>> getBankReservePhoneVerificationCode(@Query("mobile") String mobile);

    /**
     * 首页店铺类型筛选
     */
    @POST("api/package/shopTypeDetail")
    Observable<ApiResponse<BusinessBean>> getHomeShopType(@Body Map<String, Object> map);

    /**
     * 根据Id获取地址信息
     */
    @GET("api/address/address/{addressId}")
    Observable<ApiResponse<AddressBean>> getAddressById(@Path("addressId") int addressId);

    /**
     * 修改默认地址
     */
    @PUT("api/address/update")
    Observable<ApiResponse<Boolean>> modifyDefaultAddress(@Body DefaultAddressRequestBody body);

    /**
     * 套餐分享
     */
    @POST("share/package")
    Observable<ApiResponse<ShareGoodsBean>> getSharePackage(@Body Map<String, Object> map);

    /**
     * 分享二维码地址
     */
    @POST("share/qrcodeUrl")
    Observable<ApiResponse<String>> getShareQrcodeUrl();

    /**
     * 指定店铺
     */
    @GET("api/package/recommendShopDetail")
    Observable<ApiResponse<StoreInfoBean>> getShopDetail(@Query("shopId") String shopId);

    /**
     * 线上店铺登录信息
     */
    @POST("api/memberStore/loginInfo/{onlineshopId}")
    Observable<ApiResponse<OnlineShopIdInfoBean>> getOnlineShopIdInfo(@Path("onlineshopId") String onlineshopId);

    /**
     * 发货地址
     */
    @GET("api/memberStore/placeShipment/{onlineshopId}")
    Observable<ApiResponse<List<ShopDeliverAddressBean>>> getDeliverAddressList(@Path("onlineshopId") String onlineshopId);

    /**
     * 领取积分红包
     */
    @POST("api/envelopes/receipt")
    Observable<ApiResponse<String>> receiveRedRedPackege(@Body Map<String, Object> params);

    /**
     * 积分红包列表
     */
    @POST("api/envelopes/envelopes")
    Observable<ApiResponse<List<RedPackegeBean>>> getRedRedPackegeList(@Body Map<String, Object> params);

    /**
     * 未加盟店铺详情
     */
    @GET("api/package/baseShopDetail")
    Observable<ApiResponse<StoreInfoNoJoinBean>> getBaseShopDetail(@Query("shopId") String shopId);

    /**
     * 修改店铺信息
     */
    @PUT("api/memberStore/updateInformation")
    Observable<ApiResponse<Boolean>> updateInformation(@Body Map<String, Object> params);

    /**
     * 拉取商品规格库存
     */
    @GET("api/memberStore/findItem/{onlineshopId}")
    Observable<ApiResponse<List<ProductSpecBean>>> addProductSpecDemo(@Path("onlineshopId") String onlineshopId);

    /**
     * 商品运费项
     */
    @GET("api/memberStore/freightItem")
    Observable<ApiResponse<List<ShopFreightBean>>> addfrightTemplateDemo();

    /**
     * 删除规格库存
     */
    @DELETE("api/storeProduct/deleteSkuSpec")
    Observable<ApiResponse<Object>> deleteSkuSpec(@Query("skuId") String skuId, @Query("specId") String specId);

    /**
     * 添加或者修改模板
     */
    @PUT("api/memberStore/addOrUpdateTemplate")
    Observable<ApiResponse<Boolean>> addOrUpdateTemplate(@Body Map<String, Object> params);

    /**
     * 运费模板列表
     */
    @GET("api/memberStore/frightTemplateList/{onlineshopId}")
    Observable<ApiResponse<List<ShopFreightBean>>> getFrightTemplateList(@Path("onlineshopId") String onlineshopId);

    /**
     * 发布线上商品
     */
    @POST("api/memberStore/productRelease")
    Observable<ApiResponse<Object>> productRelease(@Body Map<String, Object> params);

    /**
     * 线上店铺商品列表
     */
    @POST("api/storeProduct/productList")
    Observable<ApiResponse<ShopPriductResult>> getOnLineShopProductList(@Body Map<String, Object> params);

    /**
     * 商家编辑上下架
     */
    @POST("api/storeProduct/upperOrLowrFrame")
    Observable<ApiResponse<Object>> modifyOnLineShopProductList(@Body Map<String, Object> params);

    /**
     * 编辑商品保存
     */
    @PUT("api/storeProduct/editProductSave")
    Observable<ApiResponse<Object>> editProductSave(@Body Map<String, Object> params);

    /**
     * 识别银行卡
     */
    @Multipart
    @POST("api/memberInfo/identifyBankCard")
    Observable<ApiResponse<BankInfo>> identifyBankCard(@Part MultipartBody.Part[] files);

    /**
     * 申请提现并绑定银行卡信息
     */
    @POST("api/pay/{type}")
    Observable<ApiResponse<WithdrawResultBean>> withdrawByBankCard(@Path("type") String type, @Body Map<String, Object> params);

    /**
     * 商家后台-交易流水-账户明细
     */
    @POST("api/storeAccount/{path}")
    Observable<ApiResponse<AccountIncomeExpendBean>> getAccountIncomeExpend(@Path("path") String path, @Query("time") String time);

    /**
     * 商家后台-交易流水-账户明细-收入条目信息列表
     */
    @POST("api/storeAccount/{path}")
    Observable<ApiResponse<AccountRecordDataBean>> getAccountIncomeExpendRecordList(@Path("path") String path, @Body Map<String, Object> params);

    /**
     * 商家后台-交易流水-获取账户余额
     */
    @POST("api/storeAccount/settledBalance/{onlineshopId}")
    Observable<ApiResponse<ShopAccountBean>> getShopAccountBalance(@Path("onlineshopId") String onlineshopId);

    /**
     * 上传图片
     */
    @Multipart
    @POST("api/upload/images")
    Observable<ApiResponse<String>> upMapList(@Part List<MultipartBody.Part> parts, @Query("methodUrl") String methodUrl);

    /**
     * 订单发货
     */
    @POST("api/order/fillExpressOrderCode")
    Observable<ApiResponse<Object>> oderShipments(@Body Map<String, Object> params);

    /**
     * 上传图片
     */
    @Multipart
    @POST("api/upload/shopTypeImg")
    Observable<ApiResponse<String>> uploadImage(@Part List<MultipartBody.Part> files, @Query("type") String type);

    /**
     * 商家后台-获取订单详情
     */
    @GET("api/order/orderDetails/{orderId}")
    Observable<ApiResponse<ShopMainOrderListBean>> getShopOrderDetail(@Path("orderId") String orderId);

    /**
     * 商家后台-主界面-获取订单数量信息
     */
    @GET("api/order/statusOrderCount/{onlineshopId}/{onlineshopOrderStatus}")
    Observable<ApiResponse<List<ShopMainOrderCountData>>> getShopMainOrderCountData(@Path("onlineshopId") String onlineshopId, @Path("onlineshopOrderStatus") String onlineshopOrderStatus);

    /**
     * 商家后台-主界面-按状态获取订单列表信息
     */
    @GET("api/order/statusOrderList/list")
    Observable<ApiResponse<ShopMainOrderBean>> getShopOrderListByStatus(@QueryMap Map<String, Object> params);

    /**
     * 商家后台-主界面-获取待处理订单列表信息
     */
    @GET("api/order/orderList/{onlineshopId}")
    Observable<ApiResponse<ShopMainOrderBean>> getShopMainOrderList(@Path("onlineshopId") String onlineshopId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 商家后台-主界面-获取今日订单统计信息
     */
    @GET("api/order/todayOrder/{onlineshopId}")
    Observable<ApiResponse<ShopMainOrderTodayStatisticsBean>> getShopMainOrderTodayStatisticsData(@Path("onlineshopId") String onlineshopId);

    /**
     * 商家后台-快递公司列表
     */
    @POST("api/order/expressCompanyList")
    Observable<ApiResponse<List<ShopLogisticsCompanyBean>>> getShopLogisticsCompanyList();

    /**
     * 商家后台-获取订单取消原因
     */
    @POST("api/order/cancelReasons")
    Observable<ApiResponse<List<ShopOrderCancelReasonModel>>> getShopOrderCancelReasons();

    /**
     * 拉取商品订单列表
     */
    @POST("api/order/orderList")
    Observable<ApiResponse<List<ShopOrderModel>>> getShopOrderList(@Body Map<String, Object> params);

    /**
     * 拉取商品订单详情
     */
    @POST("api/order/orderDetail")
    Observable<ApiResponse<OnlineOrderDetailModel>> getShopOrderDetail(@Body Map<String, Object> params);

    /**
     * 添加或修改发货地址
     */
    @PUT("api/memberStore/addOrUpdateDeliveryPlace")
    Observable<ApiResponse<Boolean>> addOrModifyDeliveryAddress(@Body Map<String, Object> params);

    /**
     * 绑定或解绑支付宝
     */
    @Multipart
    @POST("api/member/bindAlipayNew")
    Observable<ApiResponse<Boolean>> bindOrUnbindAliPay(@Part MultipartBody.Part[] parts, @Query("alipay") String alipay,
                                                         @Query("isSetAlipay") int isSetAlipay);

    /**
     * 绑定或解绑微信
     */
    @POST("api/member/bindWechat")
    Observable<ApiResponse<Boolean>> bindOrUnbindWeChat(@Query("unionId") String unionId, @Query("openId") String openId,
                                                         @Query("isSetWechat") int isSetWechat);

    /**
     * 取消收藏地址
     */
    @DELETE("api/position/delLocation/{id}")
    Observable<ApiResponse<Object>> cancelCollectAddress(@Path("id") int id);

    /**
     * 取消支付消息
     */
    @GET("api/message/cancelsPayment/{shopId}")
    Observable<ApiResponse<Object>> cancelOrderMsg(@Path("shopId") String shopId);

    /**
     * 取消预约订单
     */
    @POST("api/reserveOrder/CancelReserveOrder")
    Observable<ApiResponse<Object>> cancelReserveOrder(@Body Map<String, Object> params);

    /**
     * 收藏地址
     */
    @POST("api/position/collectionLocation")
    Observable<ApiResponse<Object>> collectAddress(@Body Map<String, Object> params);

    /**
     * 收藏或取消收藏
     */
    @POST("api/favorite/upsert")
    Observable<ApiResponse<Integer>> confirmOrCancelCollect(@Body Map<String, Object> params);

    /**
     * 删除收藏
     */
    @POST("api/favorite/delete")
    Observable<ApiResponse<Boolean>> deleteCollect(@Body Map<String, Object> params);

    /**
     * 删除发货地址
     */
    @DELETE("api/memberStore/deleteDeliveryPlace/{id}")
    Observable<ApiResponse<Object>> deleteDeliverAddress(@Path("id") int id);

    /**
     * 我的银行卡列表
     */
    @GET("api/memberInfo/banklist")
    Observable<ApiResponse<List<MyBankCardModel>>> getBankCardList();

    /**
     * 支付宝绑定状态
     */
    @POST("api/member/bindAlipayStatus")
    Observable<ApiResponse<BindAlipayBaen>> getBindAlipayStatus();

    /**
     * 银行卡绑定状态
     */
    @GET("api/member/bindBankCardStatus")
    Observable<ApiResponse<BindBankCardStatusBean>> getBindBankCardStatus();

    /**
     * 收藏的地址列表
     */
    @POST("api/position/collections")
    Observable<ApiResponse<List<CollectAddressBean>>> getCollectAddress();

    /**
     * 消费现金红包
     */
    @POST("api/consumeEnvelopes/envelopes")
    Observable<ApiResponse<ConsumeCashRedEnvelopeBean>> getConsumeRedEnvelope(@Body Map<String, Object> params);

    /**
     * 消费订单详情
     */
    @GET("api/member/consumeOrderInfo/{consumeOrderCode}")
    Observable<ApiResponse<ConsumptionRecordBean>> getConsumptionDetail(@Path("consumeOrderCode") String consumeOrderCode);

    /**
     * 家和公司地址
     */
    @GET("api/position/getHomeAddress")
    Observable<ApiResponse<List<HomeCompanyAddressBean>>> getHomeCompanyAddress();

    /**
     * 首页数据
     */
    @GET("api/home/index")
    Observable<ApiResponse<HomeBean>> getHomeData(@Header("Cache-control") String cacheControl, @Query("cityId") String cityId,
                                                   @Query("districtId") String districtId);

    /**
     * 邀请列表
     */
    @POST("api/invite/list")
    Observable<ApiResponse<List<InviteBean>>> getInviteList(@Body InviteRequestBody body);

    /**
     * 我的激活码列表
     */
    @POST("api/member/myActivationCode")
    Observable<ApiResponse<MineActivationCodeBean>> getMineActivationCodeList(@Query("pageNum") int pageNum,
                                                                               @Query("pageSize") int pageSize);

    /**
     * 线下支付订单详情
     */
    @GET("api/member/offlinePayOrderDetail/{orderCode}")
    Observable<ApiResponse<ConsumptionRecordBean>> getOfflinePayOrderDetail(@Path("orderCode") String orderCode);

    /**
     * 实名认证信息
     */
    @POST("api/memberInfo/getIdCard")
    Observable<ApiResponse<RealNameInfo>> getRealNameCertificateInfo();

    /**
     * 预约订单列表
     */
    @POST("api/reserveOrder/list")
    Observable<ApiResponse<List<ReservationOrderModel>>> getReservationOrderList(@Body Map<String, Object> params);

    /**
     * 全部预约订单列表
     */
    @POST("api/reserveOrder/list")
    Observable<ApiResponse<List<ReservationOrderModel>>> getReservationOrderListAll(@Body Map<String, Object> params);

    /**
     * 预约订单详情
     */
    @POST("api/reserveOrder/info")
    Observable<ApiResponse<ReservationOrderBean>> getReservationOrderinfo(@Body OrderReservListRequestBody body);

    /**
     * 预约订单取消原因
     */
    @POST("api/reserveOrder/cancelReasons")
    Observable<ApiResponse<List<ShopOrderCancelReasonModel>>> getReserveOrderCancelReasons();

    /**
     * 限时分享套餐列表
     */
    @GET("api/reserveOrder/sharePackageList")
    Observable<ApiResponse<List<LimitTimePackageBean>>> getReserveOrderEmptyLimitTimeSharePackages(@Query("districtId") String districtId);

    /**
     * 预约订单支付结果
     */
    @POST("api/reserveOrder/paySuccess")
    Observable<ApiResponse<ReserveOrderPaySuccessBean>> getReserveOrderPaySuccessInfo(@Body Map<String, Object> params);

    /**
     * 节省金额
     */
    @POST("api/member/saveMoney")
    Observable<ApiResponse<SaveMoneyBaen>> getSaveMoney();

    /**
     * 分享线上店铺
     */
    @POST("share/onlineshop")
    Observable<ApiResponse<ShareStoreBean>> getShareStore(@Body Map<String, Object> params);

    /**
     * 店铺商品列表
     */
    @GET("api/reserveOrder/products/{shopId}")
    Observable<ApiResponse<List<ProductDataBean>>> getShopProductList(@Path("shopId") String shopId);

    /**
     * 线上店铺状态
     */
    @POST("api/memberStore/onlineshopStatus")
    Observable<ApiResponse<ShopStatusBean>> getShopStatus();

    /**
     * 相似店铺
     */
    @POST("api/package/similarShop")
    Observable<ApiResponse<List<RecommenShopBean>>> getSimilarShop(@Body Map<String, Object> params);

    /**
     * 用户消费订单列表
     */
    @POST("api/member/consumeOrder")
    Observable<ApiResponse<ConsumptionBean>> getUserConsumptionList(@Body Map<String, Object> params);

    /**
     * 激活码升级会员
     */
    @POST("api/member/memberActivationCodeUpgrade")
    Observable<ApiResponse<Object>> memberActivationCodeUpgrade(@Body Map<String, Object> params);

    /**
     * 会员升级或礼包复购支付
     */
    @POST
    Observable<ApiResponse<String>> memberUpgradeOrGiftBagRepurchasePay(@Body Map<String, Object> params, @Url String url);

    /**
     * 修改头像
     */
    @Multipart
    @POST("api/member/memberImg")
    Observable<ApiResponse<String>> modifyAvatar(@Part MultipartBody.Part part);

    /**
     * 修改手机号
     */
    @POST("api/member/updatePhone")
    Observable<ApiResponse<Boolean>> modifyPhone(@Query("mobile") String mobile, @Query("smsCode") String smsCode);

    /**
     * 修改用户名
     */
    @POST("api/member/memberName")
    Observable<ApiResponse<Boolean>> modifyUserName(@Query("memberName") String memberName);

    /**
     * 领取礼包
     */
    @POST("api/home/CollectGiftBag")
    Observable<ApiResponse<Boolean>> receiveCollectGiftBag(@Query("creditAmount") String creditAmount);

    /**
     * 领取消费红包
     */
    @POST("api/consumeEnvelopes/receipt")
    Observable<ApiResponse<Object>> receiveConsumeRedEnvelope(@Body Map<String, Object> params);

    /**
     * 刷新token
     */
    @GET("pub/refreshToken")
    Call<ApiResponse<LoginSuccessBean>> refreshToken();

    /**
     * 提交实名认证
     */
    @POST("api/center/idenAuthentication")
    Observable<ApiResponse<Boolean>> requestRealNameCertificate(@Body Map<String, Object> params);

    /**
     * 预约订单继续支付
     */
    @POST("api/reserveOrder/reserveOrderCashier")
    Observable<ApiResponse<ReserveShopSubmitModel>> reserveOrderContinuePay(@Body Map<String, Object> params);

    /**
     * 根据手机号搜索会员
     */
    @POST("api/member/search")
    Observable<ApiResponse<List<SearchMemberModel>>> searchMemberByPhone(@Body Map<String, Object> params);

    /**
     * 设置登录密码
     */
    @POST("api/member/loginpwd")
    Observable<ApiResponse<Boolean>> setLoginPassword(@Body Map<String, Object> params);

    /**
     * 实名认证
     */
    @POST("api/memberInfo/idenAuthentication")
    Observable<ApiResponse<Object>> startRealNameCertificate(@Body Map<String, Object> params);

    /**
     * 周边店铺
     */
    @POST("api/home/nearbyStores")
    Observable<ApiResponse<List<PeripheryShopBean>>> storesNearby(@Body Map<String, Object> params);

    /**
     * 关注或取消关注
     */
    @POST("api/concem/followAndCancel")
    Observable<ApiResponse<String>> submitFavorite(@Body Map<String, Object> params);

    /**
     * 提交商品订单
     */
    @POST("api/order/generateOrder")
    Observable<ApiResponse<OrderPayInfoModel>> submitGoodsOrder(@Body Map<String, Object> params);

    /**
     * 提交预约订单
     */
    @POST("api/reserveOrder/reserveOrderSubmit")
    Observable<ApiResponse<ReserveShopSubmitModel>> submitReserveOrder(@Body Map<String, Object> params);

    /**
     * 解绑银行卡
     */
    @POST("api/memberInfo/unbindBankCard")
    Observable<ApiResponse<Boolean>> unbindBankCard(@Query("bankAccount") String bankAccount);

    /**
     * 绑定或解绑支付宝
     */
    @POST("api/member/bindAlipay")
    Observable<ApiResponse<Boolean>> unbindOrUnbindAliPay(@Query("alipay") String alipay, @Query("isSetAlipay") int isSetAlipay);
}
