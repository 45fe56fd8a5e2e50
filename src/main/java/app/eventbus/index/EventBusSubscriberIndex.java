/*
 * Maps subscriber classes to precomputed lists of their EventBus handler methods, so the bus can
 * look handlers up in a table instead of scanning each class by reflection. The static initializer
 * builds one SimpleSubscriberInfo per class and passes it to addInfo, which stores it in the
 * shared map keyed by that class. getSubscriberInfo, the SubscriberInfoIndex hook the bus calls
 * while registering an object, reads the same map back. Each SubscriberMethodInfo gives a method
 * name, the event type it takes, and optionally a thread mode, priority and sticky flag.
 */
package app.eventbus.index;

import com.quanedex.hqbossapp.MainActivity;
import com.quanedex.hqbossapp.lanbenix.fragment.InterestingEvaluationListFragment;
import com.quanedex.hqbossapp.lanbenix.fragment.MainSayFragment;
import com.quanedex.hqbossapp.lanbenix.fragment.PublishInterestingEvaluationFragment;
import com.quanedex.hqbossapp.enjoyshopping.activity.ConfirmOrderActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopCarActivity;
import com.quanedex.hqbossapp.enjoyshopping.fragment.MainShopFragment;
import com.quanedex.hqbossapp.enjoyshopping.fragment.ShopHomeFragment;
import com.quanedex.hqbossapp.event.AccountEvent;
import com.quanedex.hqbossapp.event.ActivationCodeUpgradeEvent;
import com.quanedex.hqbossapp.event.AddressEvent;
import com.quanedex.hqbossapp.event.AlaCarteDataEvent;
import com.quanedex.hqbossapp.event.AppSkin;
import com.quanedex.hqbossapp.event.CartEvent;
import com.quanedex.hqbossapp.event.CityPickEvent;
import com.quanedex.hqbossapp.event.LanbeNixEvent;
import com.quanedex.hqbossapp.event.GiftPackEvent;
import com.quanedex.hqbossapp.event.HomeAndShopSearchEvent;
import com.quanedex.hqbossapp.event.LoginEvent;
import com.quanedex.hqbossapp.event.MainSortEvent;
import com.quanedex.hqbossapp.event.MemberEvent;
import com.quanedex.hqbossapp.event.MessageEvent;
import com.quanedex.hqbossapp.event.MessageUnreadEvent;
import com.quanedex.hqbossapp.event.MineEvent;
import com.quanedex.hqbossapp.event.NewCityPickEvent;
import com.quanedex.hqbossapp.event.PaySuccessEvent;
import com.quanedex.hqbossapp.event.ProductEvent;
import com.quanedex.hqbossapp.event.RefreshSearchHistory;
import com.quanedex.hqbossapp.event.RefreshShopInfoEvent;
import com.quanedex.hqbossapp.event.SelAddressEvent;
import com.quanedex.hqbossapp.event.ShopEvent;
import com.quanedex.hqbossapp.event.ShoppingCartEvent;
import com.quanedex.hqbossapp.event.StoreSortEvent;
import com.quanedex.hqbossapp.event.WXEntryEvent;
import com.quanedex.hqbossapp.home.activity.AlaCarteOrderActivity;
import com.quanedex.hqbossapp.home.activity.BusinessListOneActivity;
import com.quanedex.hqbossapp.home.activity.MessageActivity;
import com.quanedex.hqbossapp.home.activity.NewSearchActivity;
import com.quanedex.hqbossapp.home.activity.ReserveShopSubmitActivity;
import com.quanedex.hqbossapp.home.activity.SearchActivity;
import com.quanedex.hqbossapp.home.activity.SelAddressActivity;
import com.quanedex.hqbossapp.home.fragment.AlaCartePackageFragment;
import com.quanedex.hqbossapp.home.fragment.AlaCarteProductFragment;
import com.quanedex.hqbossapp.home.fragment.MainHomeAppBarFragment;
import com.quanedex.hqbossapp.home.fragment.MainStorConditionFragment;
import com.quanedex.hqbossapp.home.fragment.MainStorFragment;
import com.quanedex.hqbossapp.home.fragment.MessageFragment;
import com.quanedex.hqbossapp.home.fragment.SearchGoodsOrServiceResultFragment;
import com.quanedex.hqbossapp.home.fragment.SearchSayResultFragment;
import com.quanedex.hqbossapp.home.fragment.SearchStoreResultFragment;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.login.activity.PlaceholderOneKeyLoginActivity;
import com.quanedex.hqbossapp.mine.activity.ActivationCodeUpgradeActivity;
import com.quanedex.hqbossapp.mine.activity.BalancesWithdrawalActivity;
import com.quanedex.hqbossapp.mine.activity.GiftBagReceiverAddressActivity;
import com.quanedex.hqbossapp.mine.activity.OnlineOrderActivity;
import com.quanedex.hqbossapp.mine.activity.PersonalDataActivity;
import com.quanedex.hqbossapp.mine.fragment.ConcernEvaluationFragment;
import com.quanedex.hqbossapp.mine.fragment.MainMineFragment;
import com.quanedex.hqbossapp.order.fragment.MainOrderFragment;
import com.quanedex.hqbossapp.shop.account.fragment.AccountDetailFragment;
import com.quanedex.hqbossapp.shop.account.fragment.ShopAccountFragment;
import com.quanedex.hqbossapp.shop.operate.fragment.ShopOperateFragment;
import com.quanedex.hqbossapp.shop.order.fragment.ShopOrderFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * 功能：事件总线订阅索引
 */
public class EventBusSubscriberIndex implements SubscriberInfoIndex {

    /**
     * Keyed by the concrete subscriber class. HashMap.put replaces, so a second addInfo for the
     * same class would drop the first entry's methods rather than merge them; each class below is
     * added once. The map is public and static, so entries added after the bus is built are still
     * seen by later lookups.
     */
    public static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<>();

    static {

        // The fifth argument, true, makes the handler sticky. When this fragment registers, the
        // bus also hands it the last HomeAndShopSearchEvent sent with postSticky, so a search word
        // posted before the fragment existed still reaches it. The fourth argument, 0, is the
        // default priority. The other two search result fragments carry the same sticky entry.
        addInfo(new SimpleSubscriberInfo(SearchSayResultFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("parseSearchWord", HomeAndShopSearchEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // A class may list several handlers, one per event type. Here AddressEvent is not sticky
        // while CartEvent is, so only cart data posted before registration is replayed when the
        // activity registers.
        addInfo(new SimpleSubscriberInfo(ConfirmOrderActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("setAddress", AddressEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("setShopCartData", CartEvent.class, ThreadMode.MAIN, 0, true),
        }));

        addInfo(new SimpleSubscriberInfo(ShopAccountFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("refreshAccountIncomeExpend", AccountEvent.RefreshAccountIncomeExpendEvent.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(AccountDetailFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("refreshDataByDate", AccountEvent.AccountDateEvent.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(ShopOrderFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("refreshShopInfo", RefreshShopInfoEvent.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(MainSayFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("translationPublishView", LanbeNixEvent.LanbeNixPageState.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(ShopCarActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("setGoodsSpec", ShopEvent.GoodsSpecEvent.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(BalancesWithdrawalActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("selBankCard", MineEvent.SelBankCardEvent.class, ThreadMode.MAIN),
        }));

        // refreshSelPage is sticky here but not in MainActivity's entry for the same
        // PaySuccessEvent. After a postSticky, both receive the event if they are already
        // registered, because postSticky also posts normally. If they register later, only this
        // fragment gets it.
        addInfo(new SimpleSubscriberInfo(MainOrderFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("refreshSelPage", PaySuccessEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("updateCity", CityPickEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("refreshCity", SelAddressEvent.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(SelAddressActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("setAddress", NewCityPickEvent.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(MessageActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("refreshUnreadMsgCount", MessageUnreadEvent.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(ShopOperateFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("refreshShopInfo", RefreshShopInfoEvent.class, ThreadMode.MAIN),
        }));

        // The two-argument constructor leaves the thread mode at POSTING, the priority at 0 and
        // sticky off. This handler therefore runs on whichever thread posts WXEntryEvent, unlike
        // the MAIN entries, which the bus delivers on the main thread.
        addInfo(new SimpleSubscriberInfo(PlaceholderOneKeyLoginActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("parseSearchWord", WXEntryEvent.class),
        }));

        addInfo(new SimpleSubscriberInfo(ConcernEvaluationFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("refreshLikeState", LanbeNixEvent.RefreshLikeState.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(SearchGoodsOrServiceResultFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("parseSearchWord", HomeAndShopSearchEvent.class, ThreadMode.MAIN, 0, true),
        }));

        addInfo(new SimpleSubscriberInfo(AlaCarteOrderActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("setGoodsSpec", AlaCarteDataEvent.class, ThreadMode.MAIN),
        }));

        // Several entries share one method name with different event types, such as updateCity for
        // CityPickEvent, LoginEvent and AppSkin. SimpleSubscriberInfo resolves each one with
        // getDeclaredMethod(name, eventType). The class itself must declare a separate overload
        // for each type, since inherited ones are not found. A missing overload makes registration
        // of this class fail with an EventBusException.
        addInfo(new SimpleSubscriberInfo(MainShopFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("translationPublishView", ShopEvent.EnjoyShopPageStateEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("translationPublishView", ShoppingCartEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("updateCity", CityPickEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("refreshCity", SelAddressEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("updateCity", LoginEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("updateCity", AppSkin.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(ActivationCodeUpgradeActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("upgrade", ActivationCodeUpgradeEvent.class, ThreadMode.MAIN),
        }));

        // inMainSortEvent takes the nested MainSortEvent.MainConditionSelect type. This entry
        // alone decides which event type reaches that handler in this fragment, and the other
        // handlers follow the same per-type pattern as MainShopFragment's.
        addInfo(new SimpleSubscriberInfo(MainHomeAppBarFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("updateCity", CityPickEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("refreshCity", SelAddressEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("updateCity", LoginEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("updateCity", GiftPackEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("inMainSortEvent", MainSortEvent.MainConditionSelect.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(InterestingEvaluationListFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("refreshLikeState", LanbeNixEvent.RefreshLikeState.class, ThreadMode.MAIN),
        }));

        // Both entries name setGoodsSpec, so the fragment needs one overload taking ProductEvent
        // and one taking AlaCarteDataEvent.AlaCarteProductEvent. AlaCartePackageFragment below
        // also listens to AlaCarteProductEvent, so one post reaches both fragments if both are
        // registered.
        addInfo(new SimpleSubscriberInfo(AlaCarteProductFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("setGoodsSpec", ProductEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("setGoodsSpec", AlaCarteDataEvent.AlaCarteProductEvent.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(MainMineFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("displayPromotionCodeDialog", MineEvent.DisplayPromotionCodeEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("translationPublishView", ShoppingCartEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("translationPublishView", MineEvent.MemberIntegralEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("updateCity", LoginEvent.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(BusinessListOneActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("inMainSortEvent", MainSortEvent.MainConditionClassSelect.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(OnlineOrderActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("showCancelOrderDialogEvent", MineEvent.ShowCancelOrderDialogEvent.class, ThreadMode.MAIN),
        }));

        // This is the non-sticky counterpart of MainOrderFragment's refreshSelPage entry. The
        // activity only gets PaySuccessEvent instances posted while it is registered.
        addInfo(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("refreshSelPage", PaySuccessEvent.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(GoodsDetailActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("setGoodsSpec", ShopEvent.GoodsSpecEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("setAddress", AddressEvent.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(MainStorFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("updateCity", CityPickEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("refreshCity", SelAddressEvent.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(ShopHomeFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("updateCity", LoginEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("memberUp", MemberEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("updateCity", CityPickEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("refreshCity", SelAddressEvent.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(MessageFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("allMessageIsRead", MessageEvent.class, ThreadMode.MAIN),
        }));

        // This is the only entry with a non-default priority. The bus keeps the subscriptions for
        // an event type sorted by priority, so at 100 this handler is reached before the
        // priority-0 WXEntryEvent handlers of PlaceholderOneKeyLoginActivity and
        // PersonalDataActivity when they are registered at the same time. POSTING runs it on the
        // poster's thread, and sticky is explicitly false.
        addInfo(new SimpleSubscriberInfo(LoginAccountActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("parseSearchWord", WXEntryEvent.class, ThreadMode.POSTING, 100, false),
        }));

        addInfo(new SimpleSubscriberInfo(NewSearchActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("getStoreClassify", StoreSortEvent.class, ThreadMode.MAIN),
        }));

        // This is the two-argument form again: updateHistory has priority 0, is not sticky and
        // runs on the posting thread. If RefreshSearchHistory is posted from a background thread,
        // the bus does not move this handler onto the main thread.
        addInfo(new SimpleSubscriberInfo(SearchActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("updateHistory", RefreshSearchHistory.class),
        }));

        addInfo(new SimpleSubscriberInfo(PublishInterestingEvaluationFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("publishInterestingEvaluation", LanbeNixEvent.PublishInterestingEvaluation.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(AlaCartePackageFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("setGoodsSpec", AlaCarteDataEvent.AlaCarteProductEvent.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(ReserveShopSubmitActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("setAddress", AddressEvent.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(GiftBagReceiverAddressActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("setAddress", AddressEvent.class, ThreadMode.MAIN),
        }));

        // One class with three differently named handlers. Here WXEntryEvent is handled on the
        // main thread, unlike the POSTING entries that the two login activities register for the
        // same event.
        addInfo(new SimpleSubscriberInfo(PersonalDataActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("updateUserName", MineEvent.UpdateUserNameEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("updatePhone", MineEvent.UpdatePhone.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("parseSearchWord", WXEntryEvent.class, ThreadMode.MAIN),
        }));

        addInfo(new SimpleSubscriberInfo(SearchStoreResultFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("parseSearchWord", HomeAndShopSearchEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // StoreSortEvent is also indexed for NewSearchActivity's getStoreClassify, so a single
        // post reaches both subscribers while both are registered. In each class the method must
        // be declared with a StoreSortEvent parameter.
        addInfo(new SimpleSubscriberInfo(MainStorConditionFragment.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("updateCity", CityPickEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("refreshCity", SelAddressEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("getStoreClassify", StoreSortEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("getMainAppBarLayoutState", MainSortEvent.MainAppBarLayoutState.class, ThreadMode.MAIN),
        }));
    }

    /**
     * Stores the info under getSubscriberClass(), which is the class passed first to
     * SimpleSubscriberInfo. The static block calls it during class initialization, so the table is
     * full before any instance can answer a lookup. A later call with an already present class
     * replaces the earlier info.
     */
    public static void addInfo(SubscriberInfo info) {
        subscriberInfos.put(info.getSubscriberClass(), info);
    }

    /**
     * The bus calls this for each class it searches when an object is registered. A null answer
     * means this index has no entry, and the bus then finds that class's handlers by reflection
     * instead.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // The lookup matches the exact class only. A subclass of an indexed class gets null here
        // unless it was added itself, even though its parent has an entry.
        SubscriberInfo info = subscriberInfos.get(subscriberClass);
        // Both branches return the looked-up value, so the result equals
        // subscriberInfos.get(subscriberClass): the stored info, or null for any class never
        // passed to addInfo.
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
