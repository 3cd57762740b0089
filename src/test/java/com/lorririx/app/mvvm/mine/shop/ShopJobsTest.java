/*
 * Drives the app's shop, cart, shop-order, pay-order, membership and paid-content screens by real
 * taps under Robolectric, then checks both what the screens show and what the server recorded.
 * Static helpers chain the navigation: tapMineMenu opens the main screen on its mine tab and taps
 * a menu tile, openShop, openGoods and buyNow go on from there, and Jobs.follow is used to get the
 * activity each tap opens. Instance helpers call the shared Repository directly through
 * runBlocking to set up or read server state (addresses, orders, cart, order lists), so a test can
 * seed data and check results without the UI. Before each test an account is signed in and the
 * clock is moved on.
 */
package com.lorririx.app.mvvm.mine.shop;

import static com.lorririx.app.Jobs.follow;
import static com.lorririx.app.Jobs.idle;
import static com.lorririx.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.Jobs;
import com.lorririx.app.bean.AddressBean;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.MoneyOrderBean;
import com.lorririx.app.bean.PlaceOrderBean;
import com.lorririx.app.bean.PlaceOrderParams;
import com.lorririx.app.bean.SearchBean;
import com.lorririx.app.bean.ShopCartBean;
import com.lorririx.app.bean.ShopOrderBean;
import com.lorririx.app.bean.UserInfo;
import com.lorririx.app.databinding.ActivityOrderDetailBindingImpl;
import com.lorririx.app.databinding.MainFragmentMine2Binding;
import com.lorririx.app.http.Repository;
import com.lorririx.app.http.TestServer;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.app.mvvm.main.PayActivity;
import com.lorririx.app.mvvm.main.VideoJobsTest;
import com.lorririx.app.mvvm.main.VideoPlayListActivity;
import com.lorririx.app.mvvm.mine.MineFragment;
import com.lorririx.app.mvvm.mine.member.BuyMemberActivity;
import com.lorririx.app.mvvm.mine.member.BuyMemberSuccessActivity;
import com.lorririx.app.mvvm.mine.member.CommonProblemActivity;
import com.lorririx.app.mvvm.mine.member.CommonProblemDetailsActivity;
import com.lorririx.app.mvvm.mine.member.MemberCenterActivity;
import com.lorririx.app.mvvm.mine.member.MemberOrderActivity;
import com.lorririx.app.mvvm.mine.payorder.OrderMoneyActivity;
import com.lorririx.app.mvvm.mine.payorder.OrderMoneyFragment;
import com.lorririx.app.mvvm.mine.shoporder.OrderActivity;
import com.lorririx.app.mvvm.mine.shoporder.OrderDetailActivity;
import com.lorririx.app.mvvm.mine.shoporder.ShopOrderAdapter;
import com.lorririx.app.mvvm.mine.shoporder.ShopOrderListFragment;
import com.lorririx.app.utils.CryptoUtils;
import com.lorririx.inquistive.wxapi.WXPayEntryActivity;
import com.lorririx.inquistive.R;
import com.lorririx.module_base.base.LoadingDialog;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The shop, cart, shop orders, pay orders, membership and paying for content, from their callers, against the API server stand-in, signed in as the seeded account. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * The Repository singleton, taken after sign-in; the instance helpers call it directly, and
     * signInAs replaces the user it holds, so direct calls and screens in one test act as the same
     * account.
     */
    Repository repository;

    @Before
    public void signIn() throws Exception {
        Jobs.signIn();
        repository = Repository.getInstance();
        // Moves the Robolectric clock on 2 s, as tap does before each click, so the first tap is
        // not caught by a click throttle such as the once-per-second one in the binding click
        // adapter.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /** The player a test opened is destroyed after it, as the player tests do. */
    @After
    public void closePlayer() {
        // Builds a throwaway instance of the player test class only to reuse its teardown.
        new VideoJobsTest().closePlayer();
    }

    static void tap(View v) {
        // Two seconds of clock before each click keep quick successive taps from falling inside a
        // once-per-second click window and being dropped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        v.performClick();
        // Runs the work the click queued before the caller looks at the result or follows a
        // started screen.
        idle();
    }

    static <T extends Fragment> T fragment(Activity screen, Class<T> type) {
        // Only fragments the support FragmentManager now holds are searched, so a pager page not
        // yet created is not found; the cast needs the activity to be a FragmentActivity, else
        // ClassCastException.
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // The first fragment of the type wins, in the manager's order.
            if (type.isInstance(f)) return type.cast(f);
        }
        // No match fails the test with the type's name instead of returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The mine tab, then a tap on the given tile of its top menu (tiles true) or its function menu. */
    static MainActivity tapMineMenu(boolean tiles, int position) {
        MainActivity main = Jobs.startMain("mine");
        MainFragmentMine2Binding mine = fragment(main, MineFragment.class).binding;
        // getChildAt counts laid-out children, not adapter positions, so position reaches only
        // tiles already on screen; tiles picks the top menu, otherwise the function menu.
        tap((tiles ? mine.rvTopMenu : mine.rvFunctionMenu).getChildAt(position));
        return main;
    }

    /** The mine tab's shop tile opens the shop, whose first page lists the goods of every category. */
    static ShopActivity openShop() {
        ShopActivity shop = follow(tapMineMenu(true, 0), ShopActivity.class);
        // Waits for at least one laid-out row, so callers can tap rows without waiting for the
        // first page themselves.
        waitFor(() -> goods(shop).getChildCount() > 0);
        return shop;
    }

    static RecyclerView goods(ShopActivity shop) {
        return fragment(shop, ShopFragment.class).getView().findViewById(R.id.recycler);
    }

    /** A tap on the given goods row of the shop's first page opens those goods. */
    static ShopDetailActivity openGoods(int row) {
        ShopActivity shop = openShop();
        RecyclerView list = goods(shop);
        // Scrolling first gets the row laid out; findViewHolderForAdapterPosition returns null for
        // a row that is not, which would throw in the tap below.
        list.scrollToPosition(row);
        idle();
        tap(list.findViewHolderForAdapterPosition(row).itemView);
        return follow(shop, ShopDetailActivity.class);
    }

    List<ShopCartBean> cart() throws Exception {
        // Page "1" of the cart, read from the server by blocking on the suspend call; only that
        // page's records come back.
        BasicBean<SearchBean<ShopCartBean>> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getCartList("1", continuation));
        return page.getResult().getRecords();
    }

    List<MoneyOrderBean> payOrders(String status) throws Exception {
        // Pay orders under the given status string, page "1" only.
        BasicBean<SearchBean<MoneyOrderBean>> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getMoneyOrders(status, "1", continuation));
        return page.getResult().getRecords();
    }

    int shopOrders(String status) throws Exception {
        BasicBean<SearchBean<ShopOrderBean>> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getShopOrders(status, "1", continuation));
        // The size of page 1's records is returned, not the page's total field.
        return page.getResult().getRecords().size();
    }

    /** A new address of the signed-in account, saved on the server; its id. */
    String addAddress() throws Exception {
        AddressBean address = new AddressBean();
        address.setContactPerson("小明");
        address.setContact("13800000000");
        address.setAddress("幸福路1号");
        // The save's response is not read; the id comes from the list read back after it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.saveAddress(address, continuation));
        BasicBean<SearchBean<AddressBean>> addresses = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getAddressList("1", continuation));
        // The first record of page 1 is taken as the new address, which holds when the account has
        // no other or the list puts the newest first.
        return addresses.getResult().getRecords().get(0).getId();
    }

    /** An order of one of the goods, to the signed-in account's new address, placed on the server (beans ticked or not); its id. */
    String placeOrder(String goodsId, boolean useIntegral) throws Exception {
        PlaceOrderParams.Goods goods = new PlaceOrderParams.Goods();
        goods.setGoodsId(goodsId);
        goods.setQuantity(1);
        PlaceOrderParams params = new PlaceOrderParams();
        params.setGoods(List.of(goods));
        params.setMemberAddressId(addAddress());
        params.setUseIntegral(useIntegral);
        BasicBean<PlaceOrderBean> placed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.placeOrder(params, continuation));
        // The order id, not the pay order id that the same result also carries.
        return placed.getResult().getOrderId();
    }

    /** Signs in one of the shop tests' seeded accounts (13900000901 has 100000 points, 13900002000 500, 13900000902 none). */
    void signInAs(String mobile) throws Exception {
        BasicBean<UserInfo> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.loginByPassword(mobile, CryptoUtils.encryptAes("123456"), continuation));
        // Stored on the shared repository, so later direct calls and screens opened afterwards run
        // as this account.
        repository.setUserInfo(answer.getResult());
    }

    /** The goods of the given row, then a tap on their buy button. */
    static ConfigOrderActivity buyNow(int row) {
        ShopDetailActivity detail = openGoods(row);
        tap(detail.binding.buyNow);
        // Members-only goods open a tips dialog instead of this screen, so only other rows suit
        // this helper.
        return follow(detail, ConfigOrderActivity.class);
    }

    static ShopOrderListFragment orderTab(OrderActivity orders, String status) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Matched by the status the fragment reports, not its pager index; a tab the pager has
            // not created yet fails with an AssertionError, which is why some tests swipe before
            // calling.
            if (f instanceof ShopOrderListFragment && status.equals(((ShopOrderListFragment) f).getStatus())) return (ShopOrderListFragment) f;
        }
        throw new AssertionError("no tab " + status);
    }

    @Test
    public void theShopListsItsCategoriesAndOpensTheTappedGoods() {
        ShopActivity shop = openShop();
        // "全部" first, then the server's three categories.
        assertEquals(4, shop.binding.viewPager.getAdapter().getCount());
        // The all-goods page's adapter holds four goods.
        assertEquals(4, ((ShopFragmentAdapter) goods(shop).getAdapter()).getData().size());
        // The second row on screen is the goods g2, whose id reaches the detail as contentId.
        tap(goods(shop).getChildAt(1));
        assertEquals("g2", follow(shop, ShopDetailActivity.class).getIntent().getStringExtra("contentId"));
    }

    @Test
    public void goodsAddedToTheCartAreCountedChangedAndSettled() throws Exception {
        ShopDetailActivity detail = openGoods(1);
        // Adding goes to the server straight away, so the cart read back holds one line, g2.
        tap(detail.binding.addCart);
        List<ShopCartBean> cart = cart();
        assertEquals(1, cart.size());
        assertEquals("g2", cart.get(0).getGoodsId());

        tap(detail.binding.shopCart);
        ShopCartActivity cartScreen = follow(detail, ShopCartActivity.class);
        RecyclerView rows = cartScreen.binding.recycler;
        // tv_add raises the row's quantity on the server from 1 to 2.
        tap(rows.getChildAt(0).findViewById(R.id.tv_add));
        assertEquals(2, cart().get(0).getQuantity());

        // Ticking the row's select box makes the total below count it.
        tap(rows.getChildAt(0).findViewById(R.id.iv_select));
        // Two at the member-less price of 9.90.
        assertEquals("¥19.8", cartScreen.binding.tvMoney.getText().toString());
        tap(cartScreen.binding.tvPay);
        // The settle screen is not built; only the Intent the cart started is checked.
        Intent settle = shadowOf(cartScreen).getNextStartedActivity();
        assertEquals(ConfigOrderActivity.class.getName(), settle.getComponent().getClassName());
        // The bean extra is JSON text of the ticked lines, so a substring check finds the quantity
        // 2.
        assertTrue(settle.getExtras().getString("bean").contains("\"quantity\":2"));
    }

    @Test
    public void aPointsOrderWaitingToShipIsCancelledFromTheOrderList() throws Exception {
        // An account with points, so the order can be placed with useIntegral true.
        signInAs("13900000901");
        placeOrder("g1", true);
        // Counting first makes the check relative: it holds whatever orders the account already
        // had under "90".
        int cancelledBefore = shopOrders("90");
        OrderActivity orders = follow(tapMineMenu(false, 1), OrderActivity.class);
        // The "10" tab's list, where the new order is the first row.
        RecyclerView list = orderTab(orders, "10").getView().findViewById(R.id.recycler);
        tap(list.getChildAt(0).findViewById(R.id.tv_cancel));
        // Confirms in the dialog the cancel button opened; the order is then counted under "90".
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals(cancelledBefore + 1, shopOrders("90"));
    }

    @Test
    public void anOrderTabBuiltAgainAfterSwipingAwayStillShowsItsLoading() throws Exception {
        signInAs("13900000901");
        placeOrder("g1", true);
        OrderActivity orders = follow(tapMineMenu(false, 1), OrderActivity.class);
        // Swiping to the last tab destroys the view of the "10" tab, swiping back builds it again on the same fragment.
        orders.binding.viewPager.setCurrentItem(3, false);
        // idle between the swipes lets each page change finish before the next one.
        idle();
        orders.binding.viewPager.setCurrentItem(1, false);
        idle();
        RecyclerView list = orderTab(orders, "10").getView().findViewById(R.id.recycler);
        // The row is on the rebuilt view, so the tap works only if the fragment wired that view
        // again.
        tap(list.getChildAt(0).findViewById(R.id.tv_cancel));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        // The latest dialog must be the LoadingDialog shown while the cancel goes to the server.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
    }

    @Test
    public void anUnpaidShopOrderIsCancelledFromThePayOrderList() throws Exception {
        // Without beans the order leaves a pay order to be paid.
        placeOrder("g2", false);
        OrderMoneyActivity orders = follow(tapMineMenu(false, 2), OrderMoneyActivity.class);
        // The first tab lists every pay order, newest first.
        RecyclerView list = fragment(orders, OrderMoneyFragment.class).getView().findViewById(R.id.recycler);
        tap(list.getChildAt(0).findViewById(R.id.tv_cancel));
        // This list's dialog confirms with tvCancelOrder, not the tv_ok of the shop order list.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvCancelOrder));
        List<MoneyOrderBean> cancelled = payOrders("40");
        // Exactly one pay order under "40" afterwards, and it is the shop order.
        assertEquals(1, cancelled.size());
        assertEquals("shop_order", cancelled.get(0).getProductType());
    }

    @Test
    public void buyingAMembershipFromTheMemberCentreStaysUnpaid() throws Exception {
        MemberCenterActivity centre = follow(tapMineMenu(true, 2), MemberCenterActivity.class);
        // The first plan is chosen and the agreement ticked in code, both before the buy button is
        // tapped.
        centre.binding.rvVip.getChildAt(0).performClick();
        centre.binding.cbAgreement.setChecked(true);
        tap(centre.binding.btnBuy);
        BuyMemberActivity buy = follow(centre, BuyMemberActivity.class);
        assertEquals("¥25", buy.binding.tvPrice.getText().toString());
        // With this pay method, starting payment only shows a toast, yet a member_vip_order pay
        // order is left under "10".
        tap(buy.binding.layoutAliPay);
        tap(buy.binding.btnOpenAutoPay);
        assertEquals("支付暂不可用", ShadowToast.getTextOfLatestToast());
        assertTrue(payOrders("10").stream().anyMatch(o -> "member_vip_order".equals(o.getProductType())));
        buy.onBackPressed();
        Intent result = shadowOf(buy).getResultIntent();
        // The -1 and true defaults make a missing extra fail: the result must carry payStatu 0 and
        // isVipMember false.
        assertEquals(0, result.getIntExtra("payStatu", -1));
        assertFalse(result.getBooleanExtra("isVipMember", true));
    }

    @Test
    public void payingForAFilmStaysUnpaidAndHandsBackNoPayment() throws Exception {
        // The film from the home tab's row; its buy notice opens the pay dialog, whose single-film button opens the pay page.
        VideoPlayListActivity player = VideoJobsTest.openVideo("103");
        // Waits until the player's model is set before tapping the notice.
        waitFor(() -> player.binding.playerList.mSuperPlayerModel != null);
        // The player stand-in plays nothing, so its error panel is up: the first tap on the notice closes it.
        tap(player.findViewById(R.id.llAnnounceBuyFilm));
        tap(player.findViewById(R.id.llAnnounceBuyFilm));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSeeVideo));
        PayActivity pay = follow(player, PayActivity.class);
        tap(pay.binding.paidButton);
        tap(pay.binding.g);
        assertEquals("支付暂不可用", ShadowToast.getTextOfLatestToast());
        // The pay order left under "10" names the film, 103, as its product.
        assertTrue(payOrders("10").stream().anyMatch(o -> "103".equals(o.getProductId())));
        pay.onBackPressed();
        assertEquals(0, shadowOf(pay).getResultIntent().getIntExtra("payStatu", -1));
    }

    @Test
    public void theShopsSearchFindsGoodsByKeyword() {
        ShopActivity shop = openShop();
        tap(shop.binding.ivTopLeft);
        GoodsSearchActivity search = follow(shop, GoodsSearchActivity.class);
        search.binding.searchInput.setText("水彩");
        // An Enter key-down on the input starts the search; no key-up is sent.
        search.binding.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView found = search.binding.recyclerView;
        // Both a laid-out row and exactly one result in the adapter are required, so the asserts
        // below read the finished search.
        waitFor(() -> found.getChildCount() > 0 && ((ShopFragmentAdapter) found.getAdapter()).getData().size() == 1);
        assertEquals("水彩笔", ((TextView) found.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The found goods open the same detail as from the shop, contentId g2.
        tap(found.getChildAt(0));
        assertEquals("g2", follow(search, ShopDetailActivity.class).getIntent().getStringExtra("contentId"));
    }

    @Test
    public void membersGoodsShowTheirVipPriceAndSendANonMemberToTheMemberCentre() {
        ShopDetailActivity detail = openGoods(3);
        // Child 0 of the detail list is the header carrying the prices.
        View header = detail.binding.recyclerView.getChildAt(0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.vipIcon).getVisibility());
        assertEquals("39", ((TextView) header.findViewById(R.id.promotionPrice)).getText().toString());
        assertEquals("59", ((TextView) header.findViewById(R.id.originalPrice)).getText().toString());
        assertEquals(View.GONE, header.findViewById(R.id.normalPriceLayout).getVisibility());
        tap(detail.binding.buyNow);
        // Tapping buy as a non-member opens this tips dialog instead of the order screen.
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("此商品为会员专享商品\n请开通会员后购买", ((TextView) tips.findViewById(R.id.tvDesc)).getText().toString());
        tap(tips.findViewById(R.id.tvGotoVIP));
        follow(detail, MemberCenterActivity.class);
    }

    @Test
    public void goodsPaidFullyInPointsShowInTheOrderListAndDetail() throws Exception {
        signInAs("13900000901");
        // The order screen needs an address; saving one first makes it the account's default.
        addAddress();
        ConfigOrderActivity config = buyNow(0);
        // The points cover the whole order: nothing is left to pay.
        tap(config.binding.layoutIntegral);
        assertEquals("0", config.binding.tvPayMoney.getText().toString());
        tap(config.binding.tvSubmit);
        // The success page opens 50 ms after the server takes the order.
        waitFor(() -> {
            // Each poll runs the main looper 60 ms on, past the 50 ms delay, which plain idling
            // would not reach.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            return shadowOf(config).peekNextStartedActivity() != null;
        });
        GoodsBuySuccessActivity success = follow(config, GoodsBuySuccessActivity.class);
        tap(success.binding.tvPrice);
        OrderActivity orders = follow(success, OrderActivity.class);
        RecyclerView toShip = orderTab(orders, "10").getView().findViewById(R.id.recycler);
        // The bean is read from the adapter, so its fields are checked rather than the row's text.
        ShopOrderBean order = ((ShopOrderAdapter) toShip.getAdapter()).getItem(0);
        assertEquals("g1", order.getOrderItemList().get(0).getGoodsId());
        // The blocks cost 19.90 yuan: 19900 beans at 1000 to the yuan.
        assertEquals(19900, order.getIntegral());
        RecyclerView goodsRows = toShip.getChildAt(0).findViewById(R.id.recycler_child);
        // The goods row nested in the order row opens the order detail.
        tap(goodsRows.getChildAt(0));
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        assertEquals("等待发货", ((ActivityOrderDetailBindingImpl) detail.binding).tvExpressInfo.getText().toString());
        // The detail shows the points paid, in yuan, prefixed by ¥.
        assertEquals("¥19.9", detail.binding.integralText.getText().toString());
    }

    @Test
    public void anOrderBeyondThePointsLeavesTheRestToPay() throws Exception {
        signInAs("13900002000");
        addAddress();
        // The picture books cost 49 yuan; the account's 500 beans take 0.50 off.
        ConfigOrderActivity config = buyNow(2);
        tap(config.binding.layoutIntegral);
        assertEquals("48.5", config.binding.tvPayMoney.getText().toString());
        tap(config.binding.tvSubmit);
        // Money left to pay sends submit to PayGoodsActivity, not the success page, and the pay
        // page keeps the 48.5.
        PayGoodsActivity pay = follow(config, PayGoodsActivity.class);
        assertEquals("48.5", pay.binding.tvTotal.getText().toString());
    }

    @Test
    public void goodsBoughtWithoutBeansLeaveTheWholePriceToPayAndStayUnpaid() throws Exception {
        signInAs("13900000902");
        addAddress();
        ConfigOrderActivity config = buyNow(1);
        // The bean row turns off when the member info, with no beans, comes in.
        waitFor(() -> !config.binding.layoutIntegral.isEnabled());
        // Submitting with the bean row off places the order at full price.
        tap(config.binding.tvSubmit);
        PayGoodsActivity pay = follow(config, PayGoodsActivity.class);
        assertEquals("9.9", pay.binding.tvTotal.getText().toString());
        // The server stores the amount with two decimals, "9.90", while the screen shows "9.9".
        assertTrue(payOrders("10").stream().anyMatch(o -> "shop_order".equals(o.getProductType()) && "9.90".equals(o.getPayAmount())));
    }

    @Test
    public void aShippedOrderIsConfirmedReceivedFromTheOrderList() throws Exception {
        signInAs("13900000901");
        String orderId = placeOrder("g1", true);
        // Marks the order shipped on the server directly, so it moves to the "20" tab without the
        // UI.
        TestServer.start().ship(orderId);
        OrderActivity orders = follow(tapMineMenu(false, 1), OrderActivity.class);
        // A swipe to the third tab, the orders waiting to be received.
        orders.binding.viewPager.setCurrentItem(2);
        idle();
        RecyclerView toReceive = orderTab(orders, "20").getView().findViewById(R.id.recycler);
        // tv_confirm_receipt then tv_ok confirms receipt, after which the account has one order
        // under "30".
        tap(toReceive.getChildAt(0).findViewById(R.id.tv_confirm_receipt));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals(1, shopOrders("30"));
    }

    @Test
    public void aCompletedOrdersDetailOffersToBuyItAgain() throws Exception {
        // Not the account with beans, whose one completed order the test above counts; the order is paid on the stand-in.
        signInAs("13900000902");
        PlaceOrderParams.Goods goods = new PlaceOrderParams.Goods();
        goods.setGoodsId("g1");
        goods.setQuantity(1);
        PlaceOrderParams params = new PlaceOrderParams();
        params.setGoods(List.of(goods));
        params.setMemberAddressId(addAddress());
        BasicBean<PlaceOrderBean> placed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.placeOrder(params, continuation));
        // Paid on the server and confirmed through the repository, so the order reaches "30"
        // without touching the UI.
        TestServer.start().setPaid(placed.getResult().getPayOrderId());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.confirmOrder(placed.getResult().getOrderId(), continuation));
        OrderActivity orders = follow(tapMineMenu(false, 1), OrderActivity.class);
        // A swipe to the last tab, the completed orders.
        orders.binding.viewPager.setCurrentItem(3);
        idle();
        RecyclerView done = orderTab(orders, "30").getView().findViewById(R.id.recycler);
        // The goods row nested in the first completed order opens its detail.
        tap(((RecyclerView) done.getChildAt(0).findViewById(R.id.recycler_child)).getChildAt(0));
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        TextView buyAgain = ((ActivityOrderDetailBindingImpl) detail.binding).tvActionRight;
        // The right-hand action shows the buy-again text and is visible.
        assertEquals("再次购买", buyAgain.getText().toString());
        assertEquals(View.VISIBLE, buyAgain.getVisibility());
    }

    @Test
    public void aPaidMembershipShowsTheSuccessPageAndTheMemberOrder() throws Exception {
        signInAs("13900000902");
        MemberCenterActivity centre = follow(tapMineMenu(true, 2), MemberCenterActivity.class);
        centre.binding.rvVip.getChildAt(0).performClick();
        centre.binding.cbAgreement.setChecked(true);
        tap(centre.binding.btnBuy);
        BuyMemberActivity buy = follow(centre, BuyMemberActivity.class);
        tap(buy.binding.layoutWxPay);
        tap(buy.binding.btnOpenAutoPay);
        // The payment goes through outside the app: the provider marks the order paid and WeChat hands back success.
        MoneyOrderBean paid = payOrders("10").get(0);
        TestServer.start().setPaid(paid.getId());
        PayResp answer = new PayResp();
        answer.errCode = 0;
        // A real WXPayEntryActivity, set up through its lifecycle, is handed errCode 0, the
        // success code the payment SDK delivers.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(answer);
        idle();
        BuyMemberSuccessActivity success = follow(buy, BuyMemberSuccessActivity.class);
        // Only the first 17 characters are compared: the 7-character label plus the 10-character
        // yyyy-MM-dd date 30 days from today.
        assertEquals("会员有效期至：" + LocalDate.now().plusDays(30), success.binding.tvMemberTimeTo.getText().toString().substring(0, 17));

        // The member centre built earlier is still the object tapped; its order button opens the
        // member orders.
        tap(centre.binding.tvOrder);
        MemberOrderActivity memberOrders = follow(centre, MemberOrderActivity.class);
        RecyclerView rows = memberOrders.binding.recyclerView;
        // The first row's order number is the paid order's outTradeNo.
        assertEquals(paid.getOutTradeNo(), ((TextView) rows.getChildAt(0).findViewById(R.id.tvOrderNum)).getText().toString());
    }

    @Test
    public void theCommonProblemsOpenTheTappedAnswer() {
        MemberCenterActivity centre = follow(tapMineMenu(true, 2), MemberCenterActivity.class);
        tap(centre.binding.tvProblem);
        CommonProblemActivity problems = follow(centre, CommonProblemActivity.class);
        RecyclerView sections = problems.binding.rvProblems;
        // A title row and a row of its questions for each group.
        assertEquals("账号问题", ((TextView) sections.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        // Child 1 is the first group's question row, holding its questions in a nested list; child
        // 1 of that is the second question.
        RecyclerView questions = sections.getChildAt(1).findViewById(R.id.recyclerChild);
        assertEquals("忘记密码怎么办？", ((TextView) questions.getChildAt(1).findViewById(R.id.tvContent)).getText().toString());
        tap(questions.getChildAt(1));
        CommonProblemDetailsActivity answer = follow(problems, CommonProblemDetailsActivity.class);
        // Waits until the web view has been given a URL.
        waitFor(() -> shadowOf(answer.binding.webView).getLastLoadedUrl() != null);
        // The URL ends in the page path with the tapped question's id, p2.
        assertTrue(shadowOf(answer.binding.webView).getLastLoadedUrl().endsWith("api/app/commonProblem/page?id=p2"));
    }
}
