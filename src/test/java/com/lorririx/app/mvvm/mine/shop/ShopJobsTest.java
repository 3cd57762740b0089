package com.lorririx.app.mvvm.mine.shop;

import static com.lorririx.app.Jobs.follow;
import static com.lorririx.app.Jobs.idle;
import static com.lorririx.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.Jobs;
import com.lorririx.app.bean.AddressBean;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.MoneyOrderBean;
import com.lorririx.app.bean.PlaceOrderParams;
import com.lorririx.app.bean.SearchBean;
import com.lorririx.app.bean.ShopCartBean;
import com.lorririx.app.bean.ShopOrderBean;
import com.lorririx.app.databinding.MainFragmentMine2Binding;
import com.lorririx.app.http.Repository;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.app.mvvm.mine.MineFragment;
import com.lorririx.app.mvvm.mine.member.BuyMemberActivity;
import com.lorririx.app.mvvm.mine.member.MemberCenterActivity;
import com.lorririx.app.mvvm.mine.payorder.OrderMoneyActivity;
import com.lorririx.app.mvvm.mine.payorder.OrderMoneyFragment;
import com.lorririx.app.mvvm.mine.shoporder.OrderActivity;
import com.lorririx.app.mvvm.mine.shoporder.ShopOrderListFragment;
import com.lorririx.inquistive.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The shop, cart, shop orders, pay orders and membership, from the mine tab, against the API server stand-in, signed in as the seeded account. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    Repository repository;

    @Before
    public void signIn() throws Exception {
        Jobs.signIn();
        repository = Repository.getInstance();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    static void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        v.performClick();
        idle();
    }

    static <T extends Fragment> T fragment(Activity screen, Class<T> type) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The mine tab, then a tap on the given tile of its top menu (tiles true) or its function menu. */
    static MainActivity tapMineMenu(boolean tiles, int position) {
        MainActivity main = Jobs.startMain("mine");
        MainFragmentMine2Binding mine = fragment(main, MineFragment.class).binding;
        tap((tiles ? mine.rvTopMenu : mine.rvFunctionMenu).getChildAt(position));
        return main;
    }

    /** The mine tab's shop tile opens the shop, whose first page lists the goods of every category. */
    static ShopActivity openShop() {
        ShopActivity shop = follow(tapMineMenu(true, 0), ShopActivity.class);
        waitFor(() -> goods(shop).getChildCount() > 0);
        return shop;
    }

    static RecyclerView goods(ShopActivity shop) {
        return fragment(shop, ShopFragment.class).getView().findViewById(R.id.recycler);
    }

    /** A tap on the second goods row of the shop's first page opens those goods. */
    static ShopDetailActivity openGoods() {
        ShopActivity shop = openShop();
        tap(goods(shop).getChildAt(1));
        return follow(shop, ShopDetailActivity.class);
    }

    List<ShopCartBean> cart() throws Exception {
        BasicBean<SearchBean<ShopCartBean>> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getCartList("1", continuation));
        return page.getResult().getRecords();
    }

    List<MoneyOrderBean> payOrders(String status) throws Exception {
        BasicBean<SearchBean<MoneyOrderBean>> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getMoneyOrders(status, "1", continuation));
        return page.getResult().getRecords();
    }

    int shopOrders(String status) throws Exception {
        BasicBean<SearchBean<ShopOrderBean>> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getShopOrders(status, "1", continuation));
        return page.getResult().getRecords().size();
    }

    /** An order of one of the goods, to the seeded account's new address, placed on the server. */
    void placeOrder(String goodsId) throws Exception {
        AddressBean address = new AddressBean();
        address.setContactPerson("小明");
        address.setContact("13800000000");
        address.setAddress("幸福路1号");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.saveAddress(address, continuation));
        BasicBean<SearchBean<AddressBean>> addresses = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getAddressList("1", continuation));
        PlaceOrderParams.Goods goods = new PlaceOrderParams.Goods();
        goods.setGoodsId(goodsId);
        goods.setQuantity(1);
        PlaceOrderParams params = new PlaceOrderParams();
        params.setGoods(List.of(goods));
        params.setMemberAddressId(addresses.getResult().getRecords().get(0).getId());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.placeOrder(params, continuation));
    }

    @Test
    public void theShopListsItsCategoriesAndOpensTheTappedGoods() {
        ShopActivity shop = openShop();
        // "全部" first, then the server's three categories.
        assertEquals(4, shop.binding.viewPager.getAdapter().getCount());
        assertEquals(3, ((ShopFragmentAdapter) goods(shop).getAdapter()).getData().size());
        tap(goods(shop).getChildAt(1));
        assertEquals("g2", follow(shop, ShopDetailActivity.class).getIntent().getStringExtra("contentId"));
    }

    @Test
    public void goodsAddedToTheCartAreCountedChangedAndSettled() throws Exception {
        ShopDetailActivity detail = openGoods();
        tap(detail.binding.addCart);
        List<ShopCartBean> cart = cart();
        assertEquals(1, cart.size());
        assertEquals("g2", cart.get(0).getGoodsId());

        tap(detail.binding.shopCart);
        ShopCartActivity cartScreen = follow(detail, ShopCartActivity.class);
        RecyclerView rows = cartScreen.binding.recycler;
        tap(rows.getChildAt(0).findViewById(R.id.tv_add));
        assertEquals(2, cart().get(0).getQuantity());

        tap(rows.getChildAt(0).findViewById(R.id.iv_select));
        // Two at the member-less price of 9.90.
        assertEquals("¥19.8", cartScreen.binding.tvMoney.getText().toString());
        tap(cartScreen.binding.tvPay);
        Intent settle = shadowOf(cartScreen).getNextStartedActivity();
        assertEquals(ConfigOrderActivity.class.getName(), settle.getComponent().getClassName());
        assertTrue(settle.getExtras().getString("bean").contains("\"quantity\":2"));
    }

    @Test
    public void aPointsOrderWaitingToShipIsCancelledFromTheOrderList() throws Exception {
        placeOrder("g1");
        int cancelledBefore = shopOrders("90");
        OrderActivity orders = follow(tapMineMenu(false, 1), OrderActivity.class);
        ShopOrderListFragment toShip = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopOrderListFragment && "10".equals(((ShopOrderListFragment) f).getStatus())) toShip = (ShopOrderListFragment) f;
        }
        RecyclerView list = toShip.getView().findViewById(R.id.recycler);
        tap(list.getChildAt(0).findViewById(R.id.tv_cancel));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals(cancelledBefore + 1, shopOrders("90"));
    }

    @Test
    public void anUnpaidShopOrderIsCancelledFromThePayOrderList() throws Exception {
        placeOrder("g2");
        OrderMoneyActivity orders = follow(tapMineMenu(false, 2), OrderMoneyActivity.class);
        // The first tab lists every pay order, newest first.
        RecyclerView list = fragment(orders, OrderMoneyFragment.class).getView().findViewById(R.id.recycler);
        tap(list.getChildAt(0).findViewById(R.id.tv_cancel));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvCancelOrder));
        List<MoneyOrderBean> cancelled = payOrders("40");
        assertEquals(1, cancelled.size());
        assertEquals("shop_order", cancelled.get(0).getProductType());
    }

    @Test
    public void buyingAMembershipFromTheMemberCentreStaysUnpaid() throws Exception {
        MemberCenterActivity centre = follow(tapMineMenu(true, 2), MemberCenterActivity.class);
        centre.binding.rvVip.getChildAt(0).performClick();
        centre.binding.cbAgreement.setChecked(true);
        tap(centre.binding.btnBuy);
        BuyMemberActivity buy = follow(centre, BuyMemberActivity.class);
        assertEquals("¥25", buy.binding.tvPrice.getText().toString());
        tap(buy.binding.layoutAliPay);
        tap(buy.binding.btnOpenAutoPay);
        assertEquals("支付暂不可用", ShadowToast.getTextOfLatestToast());
        assertTrue(payOrders("10").stream().anyMatch(o -> "member_vip_order".equals(o.getProductType())));
        buy.onBackPressed();
        Intent result = shadowOf(buy).getResultIntent();
        assertEquals(0, result.getIntExtra("payStatu", -1));
        assertFalse(result.getBooleanExtra("isVipMember", true));
    }
}
