/*
 * Feeds a fixed table of bus subscriptions into utilcode's BusUtils by reflection, once per
 * process. init gets the BusUtils instance through getInstance, then calls registerBus once for
 * each table row, in table order. The only shared state is the static registered flag, guarded by
 * the class lock. The rows are plain strings, so the compiler does not check them against the
 * listed classes. A renamed method or a changed parameter type has to be edited here as well.
 */
package com.lorririx.app.app;

import com.blankj.utilcode.util.BusUtils;

import java.lang.reflect.Method;

/**
 * Stands in for the code that utilcode's bus build plugin generates into BusUtils at build time:
 * it registers every method annotated @BusUtils.Bus, so that BusUtils.post reaches the instances
 * registered with BusUtils.register. No such plugin runs in this build, so each annotated method
 * is listed here by hand (tag, class, method, parameter type, thread mode, sticky, priority).
 */
public final class BusRegistry {
    /**
     * Each row holds tag, class name, method name, parameter type, thread mode, sticky flag and
     * priority, in that order. An empty parameter type marks a method with no parameter. A tag may
     * appear in several rows: WX_PAY_RESULT appears in six, so one tag is registered for several
     * methods. Every row here is MAIN, non-sticky and priority 0.
     */
    private static final Object[][] BUSES = {
            {"TAG_LOGIN_SUCCESS", "com.lorririx.app.mvvm.MainActivity", "changeDataViewByLogin", "", "MAIN", false, 0},
            {"TAG_MAIN_ACTIVITY_TAB_CHANGE", "com.lorririx.app.mvvm.MainActivity", "changeTabFragment", "java.lang.String", "MAIN", false, 0},
            {"TAG_QQ_LOGIN", "com.lorririx.app.mvvm.MainActivity", "changeQQLogin", "", "MAIN", false, 0},
            {"TAG_WECHAT_LOGIN", "com.lorririx.app.mvvm.MainActivity", "changeWechatLogin", "", "MAIN", false, 0},
            {"TAG_READ_SYSTEM_MESSAGE", "com.lorririx.app.mvvm.mine.MineFragment", "changeSystemMessageUnread", "", "MAIN", false, 0},
            {"TAG_EVALUATING_COMPLETE", "com.lorririx.app.mvvm.growup.GrowUpFragment", "changeDataView", "", "MAIN", false, 0},
            {"TAG_CANCELLATION_ACCOUNT_SUCCESS", "com.lorririx.app.mvvm.mine.setting.CancellationAccountActivity", "changeCancellationAccountSuccess", "", "MAIN", false, 0},
            {"TAG_SHOP_ORDER_CANCEL_ORDER_SUCCESS", "com.lorririx.app.mvvm.mine.shoporder.OrderActivity", "busOrderList", "", "MAIN", false, 0},
            {"TAG_PAY_ORDER_CANCEL_ORDER_SUCCESS", "com.lorririx.app.mvvm.mine.payorder.OrderMoneyActivity", "busPayOrderList", "", "MAIN", false, 0},
            {"TAG_DELETE_ADDRESS", "com.lorririx.app.mvvm.mine.shop.ConfigOrderActivity", "changeAddressDataDelete", "", "MAIN", false, 0},
            {"TAG_SAVE_ADDRESS", "com.lorririx.app.mvvm.mine.shop.ConfigOrderActivity", "changeAddressDataSave", "", "MAIN", false, 0},
            {"TAG_DELETE_SPECIAL_COMMENT", "com.lorririx.app.mvvm.main.special.SpecialDetailActivity", "notifyDataMain", "java.lang.Integer", "MAIN", false, 0},
            {"WX_PAY_RESULT", "com.lorririx.app.mvvm.main.special.SpecialDetailActivity", "wxPayResult", "com.lorririx.app.bean.BusMessageBean", "MAIN", false, 0},
            {"ZFB_PAY_RESULT", "com.lorririx.app.mvvm.main.special.SpecialDetailActivity", "aliPayResult", "com.lorririx.app.bean.BusMessageBean", "MAIN", false, 0},
            {"WX_PAY_RESULT", "com.lorririx.app.mvvm.main.WebActivity", "wxPayResult", "com.lorririx.app.bean.BusMessageBean", "MAIN", false, 0},
            {"ZFB_PAY_RESULT", "com.lorririx.app.mvvm.main.WebActivity", "aliPayResult", "com.lorririx.app.bean.BusMessageBean", "MAIN", false, 0},
            {"WX_PAY_RESULT", "com.lorririx.app.mvvm.mine.payorder.OrderMoneyFragment", "wxPayResult", "com.lorririx.app.bean.BusMessageBean", "MAIN", false, 0},
            {"ZFB_PAY_RESULT", "com.lorririx.app.mvvm.mine.payorder.OrderMoneyFragment", "aliPayResult", "com.lorririx.app.bean.BusMessageBean", "MAIN", false, 0},
            {"WX_PAY_RESULT", "com.lorririx.app.mvvm.main.PayActivity", "wxAliPayResult", "com.lorririx.app.bean.BusMessageBean", "MAIN", false, 0},
            {"WX_PAY_RESULT", "com.lorririx.app.mvvm.mine.shop.PayGoodsActivity", "wxAliPayResult", "com.lorririx.app.bean.BusMessageBean", "MAIN", false, 0},
            {"WX_PAY_RESULT", "com.lorririx.app.mvvm.mine.member.BuyMemberActivity", "wxAliPayResult", "com.lorririx.app.bean.BusMessageBean", "MAIN", false, 0},
            {"TAG_COMMIT_ORDER_DELETE_GOODS_SUCCESS", "com.lorririx.app.mvvm.mine.shop.ShopActivity", "changeCartNum", "com.lorririx.app.bean.BusMessageBean", "MAIN", false, 0},
            {"TAG_COMMIT_ORDER_DELETE_GOODS_SUCCESS", "com.lorririx.app.mvvm.mine.shop.ShopDetailActivity", "changeCartNum", "com.lorririx.app.bean.BusMessageBean", "MAIN", false, 0},
            {"TAG_ACT_DYNAMIC", "com.lorririx.app.mvvm.find.ActiveDynamicFragment", "changeActive", "", "MAIN", false, 0},
            {"TAG_ACT_DYNAMIC", "com.lorririx.app.mvvm.find.ActiveDetailActivity", "changeActiveDetail", "", "MAIN", false, 0},
            {"TAG_VOICE_COLLECT_MAIN_SEARCH", "com.lorririx.app.mvvm.main.VoiceListFragment", "notifyData", "", "MAIN", false, 0},
            {"TAG_PICTURE_BOOKS_COLLECT_MAIN_SEARCH", "com.lorririx.app.mvvm.main.draw.PictureBooksFragment", "notifyData", "", "MAIN", false, 0},
            {"TAG_VIDEO_COLLECT_MAIN_SEARCH", "com.lorririx.app.mvvm.main.VideoFragment", "notifyData", "", "MAIN", false, 0},
            {"TAG_SHORT_VIDEO_COLLECT_MAIN_SEARCH", "com.lorririx.app.mvvm.main.ShortKnowledgeFragment", "notifyData", "", "MAIN", false, 0},
            {"NOTIFY_LOCK_TIME_DIALOG_BEFORE", "com.lorririx.app.base.BaseActivity", "notifyLockTimeDialogBefore", "", "MAIN", false, 0},
            {"NOTIFY_LOCK_TIME_DIALOG_AFTER", "com.lorririx.app.base.BaseActivity", "notifyLockTimeDialogAfter", "", "MAIN", false, 0},
            {"DLAN_DEVICE_CHANGED", "com.lorririx.app.mvvm.main.VideoPlayListActivity", "onDlanDevicesChanged", "java.util.List", "MAIN", false, 0},
            {"DLAN_CONNECT", "com.lorririx.app.mvvm.main.VideoPlayListActivity", "onDlanConnect", "com.lorririx.app.dlan.DLANMethodBean", "MAIN", false, 0},
            {"DLAN_METHOD_SUCCESS", "com.lorririx.app.mvvm.main.VideoPlayListActivity", "onDlanMethodSuccess", "com.lorririx.app.dlan.DLANMethodBean", "MAIN", false, 0},
    };

    /**
     * Set true by the first init call; later calls return at once, so the table is registered at
     * most once per process.
     */
    private static boolean registered;

    /**
     * Registers the list once per process, as the generated code runs once in BusUtils.
     */
    public static synchronized void init() {
        // Checking and setting the flag under the class lock keeps two threads from both
        // registering. The flag is set before the reflection runs, so a call after a failed first
        // attempt returns without retrying.
        if (registered) return;
        registered = true;
        try {
            // getDeclaredMethod finds methods of any access level declared on BusUtils itself. A
            // missing or renamed method throws NoSuchMethodException, which is caught below.
            Method getInstance = BusUtils.class.getDeclaredMethod("getInstance");
            // The parameter types must match the declaration exactly, including primitive boolean
            // and int, or the lookup fails.
            Method registerBus = BusUtils.class.getDeclaredMethod("registerBus", String.class, String.class, String.class,
                    String.class, String.class, boolean.class, String.class, int.class);
            // setAccessible lifts Java access checks so both methods can be invoked even if they
            // are not public.
            getInstance.setAccessible(true);
            registerBus.setAccessible(true);
            // Invoking with a null receiver requires getInstance to be static; the object it
            // returns is the one registerBus is invoked on.
            Object bus = getInstance.invoke(null);
            for (Object[] b : BUSES) {
                // Arguments are reordered to fit the method signature: tag, class, method,
                // parameter type, an empty parameter name, then sticky (b[5]) before thread mode
                // (b[4]), then priority. invoke unboxes the Boolean and Integer cells to boolean
                // and int. For the TAG_DELETE_SPECIAL_COMMENT row the call becomes
                // registerBus(bus, tag, the SpecialDetailActivity class, notifyDataMain,
                // java.lang.Integer, empty, false, MAIN, 0).
                registerBus.invoke(bus, b[0], b[1], b[2], b[3], "", b[5], b[4], b[6]);
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure is rethrown unchecked, so callers of init need no catch. This
            // includes an exception thrown inside registerBus, which arrives wrapped in
            // InvocationTargetException.
            throw new IllegalStateException(e);
        }
    }
}
