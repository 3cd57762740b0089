/*
 * Drives the shop and orders screens under Robolectric against the test API server and checks what
 * they show and which screen each tap opens. placeOrder signs an account in, saves an address,
 * reads it back for its id and places an order of one g4 through the Repository, blocking on each
 * suspend call. The tests that place an order cancel it in a finally block, so the seed's stock is
 * restored even when an assertion fails. Screens are started and followed with the helpers from
 * Jobs and OtherScreensJobsTest, and waitFor polls until the server's data has reached the views.
 */
package com.lorririx.app.model;

import static com.lorririx.app.Jobs.follow;
import static com.lorririx.app.Jobs.idle;
import static com.lorririx.app.Jobs.waitFor;
import static com.lorririx.app.model.OtherScreensJobsTest.signInAs;
import static com.lorririx.app.model.OtherScreensJobsTest.start;
import static com.lorririx.app.model.OtherScreensJobsTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.lorririx.app.bean.AddressBean;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.PlaceOrderBean;
import com.lorririx.app.bean.PlaceOrderParams;
import com.lorririx.app.bean.SearchBean;
import com.lorririx.app.http.Repository;
import com.lorririx.app.model.order.OrderActivity;
import com.lorririx.app.model.shop.ShopActivity;
import com.lorririx.app.mvvm.mine.shop.ShopDetailActivity;
import com.lorririx.app.mvvm.mine.shoporder.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The other version's shop and orders (model/shop, model/order), started by the host from their manifest entries, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OtherShopJobsTest {

    /** A child of this test's own with one placed order of the seed's goods g4 (the caller cancels it again); its id. */
    static String placeOrder(String mobile) throws Exception {
        // Each caller passes its own mobile number, so each test places its order on a separate
        // account.
        signInAs(mobile);
        Repository repository = Repository.getInstance();
        AddressBean address = new AddressBean();
        address.setContactPerson("小明");
        address.setContact(mobile);
        address.setAddress("幸福路2号");
        // runBlocking with EmptyCoroutineContext runs the suspend call on this thread and returns
        // only when it finishes, so the address exists before the list is read below.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.saveAddress(address, c));
        PlaceOrderParams.Goods goods = new PlaceOrderParams.Goods();
        goods.setGoodsId("g4");
        goods.setQuantity(1);
        PlaceOrderParams params = new PlaceOrderParams();
        params.setGoods(List.of(goods));
        // Page "1" of the address list is read, and its first record's id becomes the delivery
        // address of the order.
        BasicBean<SearchBean<AddressBean>> addresses = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getAddressList("1", c));
        params.setMemberAddressId(addresses.getResult().getRecords().get(0).getId());
        BasicBean<PlaceOrderBean> placed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.placeOrder(params, c));
        // This id is what the order screens show after the "SO" prefix of the order number.
        return placed.getResult().getOrderId();
    }

    @Test
    public void theShopShowsTheServersGoodsAndItsOrderButtonListsTheChildsOrders() throws Exception {
        // The order comes first, so the order list opened at the end of the test has something to
        // show.
        String orderId = placeOrder("13900001201");
        Repository repository = Repository.getInstance();
        try {
            ShopActivity shop = start(ShopActivity.class, new Intent());
            // The category tabs arrive from the server asynchronously, so the test polls until all
            // three titles are in the view tree before looking for goods.
            waitFor(() -> text(shop, "玩具") != null && text(shop, "文具") != null && text(shop, "图书") != null);
            waitFor(() -> text(shop, "彩色积木") != null);
            ((View) text(shop, "彩色积木").getParent()).performClick();
            // The click only records an activity start; idling the main looper lets it finish
            // before follow reads it.
            idle();
            // follow returns the activity the shop started; its contentId extra must be g1, the id
            // of the goods tapped.
            assertEquals("g1", follow(shop, ShopDetailActivity.class).getIntent().getStringExtra("contentId"));
            text(shop, "文具").performClick();
            idle();
            // Tapping the second tab's title moves the pager to page index 1.
            assertEquals(1, shop.binding.viewPage.getCurrentItem());
            ((View) text(shop, "我的订单").getParent()).performClick();
            idle();
            // The order button's label is a child of the clickable view, so the click above goes
            // to its parent.
            OrderActivity orders = follow(shop, OrderActivity.class);
            // The list shows the order placed above by its number and by the name of its goods.
            waitFor(() -> text(orders, "订单编号：SO" + orderId) != null && text(orders, "会员绘本礼盒") != null);
        } finally {
            // The order is cancelled again, which gives its goods back to the seed's stock.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.cancelOrder(orderId, c));
        }
    }

    /** Tapping an order opens the main order detail with that order loaded. */
    @Test
    public void aTappedOrderOpensItsDetail() throws Exception {
        // A number distinct from the other tests, so this order does not share an account with
        // theirs.
        String orderId = placeOrder("13900001204");
        try {
            OrderActivity orders = start(OrderActivity.class, new Intent());
            waitFor(() -> text(orders, "订单编号：SO" + orderId) != null);
            ((View) text(orders, "订单编号：SO" + orderId).getParent().getParent()).performClick();
            // The clickable order item sits two levels above the order-number text, so the click
            // above goes to that ancestor.
            idle();
            OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
            // The detail screen's contact line joins the saved contact person and the mobile with
            // two spaces.
            waitFor(() -> "小明  13900001204".equals(detail.binding.contactText.getText().toString()));
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> Repository.getInstance().cancelOrder(orderId, c));
        }
    }

    /** Turning the phone recreates the shop; its category pages come back with their goods. */
    @Test
    public void theShopKeepsItsGoodsWhenTheScreenIsRecreated() throws Exception {
        // Only a sign-in is needed, because the shop's goods come from the seed and need no order.
        signInAs("13900001202");
        // The explicit class name plus setup runs create, start and resume, and keeping the
        // controller allows recreate below.
        ActivityController<ShopActivity> shop = Robolectric.buildActivity(ShopActivity.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), ShopActivity.class.getName())).setup();
        waitFor(() -> text(shop.get(), "彩色积木") != null);
        // recreate destroys the activity and builds a new instance, as a configuration change
        // does; the goods must load again into the new one.
        ShopActivity again = shop.recreate().get();
        waitFor(() -> text(again, "彩色积木") != null);
    }

    /** Turning the phone recreates the orders screen; its first tab still lists the child's order. */
    @Test
    public void theOrdersKeepTheirListWhenTheScreenIsRecreated() throws Exception {
        String orderId = placeOrder("13900001203");
        try {
            // A controller rather than start is used, so the same screen can be recreated below.
            ActivityController<OrderActivity> orders = Robolectric.buildActivity(OrderActivity.class,
                    new Intent().setClassName(RuntimeEnvironment.getApplication(), OrderActivity.class.getName())).setup();
            waitFor(() -> text(orders.get(), "订单编号：SO" + orderId) != null);
            // The new instance must load the placed order again on its first tab.
            OrderActivity again = orders.recreate().get();
            waitFor(() -> text(again, "订单编号：SO" + orderId) != null);
        } finally {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> Repository.getInstance().cancelOrder(orderId, c));
        }
    }
}
