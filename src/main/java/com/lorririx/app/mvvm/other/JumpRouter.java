/*
 * Turns a tapped item into navigation: an in-app screen, an in-app web page, an external url open
 * or a mini program launch. The item can be a system or push message, a banner, a home-tab card, a
 * subject entry or a pop-up. Pop-ups, JSON push payloads with a non-zero jump type, and banners of
 * content type 13 are copied into a SystemMessageBean and sent through jumpFromSystemMessage.
 * Banner, home-tab and subject items with a content link instead switch on a numeric content type.
 * Before many screens open, a DetailBean for the item is stored in the app-wide Repository, the
 * state these routes share with the destination screens. Game-like content waits for a
 * MemberUnlockDialog callback and then opens with a url from buildRuleUrl, plus
 * appendTokenAndPadding for web games.
 */
package com.lorririx.app.mvvm.other;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lorririx.app.bean.AbilityRuleBean;
import com.lorririx.app.bean.BannerBean;
import com.lorririx.app.bean.ContentLabelItemList;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.bean.ExtendBean;
import com.lorririx.app.bean.HomeTabContentBean;
import com.lorririx.app.bean.PopBean;
import com.lorririx.app.bean.SubjectItem;
import com.lorririx.app.bean.SystemMessageBean;
import com.lorririx.app.bean.TaskDailyRuleBean;
import com.lorririx.app.bean.TaskNewbieRuleBean;
import com.lorririx.app.dialog.MemberUnlockDialog;
import com.lorririx.app.http.ApiRequests;
import com.lorririx.app.http.Repository;
import com.lorririx.app.impl.ResultCallback;
import com.lorririx.app.mvvm.LoginActivity;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.app.mvvm.find.ActiveDetailActivity;
import com.lorririx.app.mvvm.main.ARGameActivity;
import com.lorririx.app.mvvm.main.GameActivity;
import com.lorririx.app.mvvm.main.GameWebActivity;
import com.lorririx.app.mvvm.main.HudongjuActivity;
import com.lorririx.app.mvvm.main.IPContentActivity;
import com.lorririx.app.mvvm.main.ShortVideoActivity;
import com.lorririx.app.mvvm.main.VideoPlayListActivity;
import com.lorririx.app.mvvm.main.VoiceDetailActivity;
import com.lorririx.app.mvvm.main.WebActivity;
import com.lorririx.app.mvvm.main.draw.DrawDetailActivity;
import com.lorririx.app.mvvm.main.special.SpecialDetailActivity;
import com.lorririx.app.mvvm.mine.member.MemberCenterActivity;
import com.lorririx.app.mvvm.mine.shop.ShopActivity;
import com.lorririx.app.mvvm.mine.shop.ShopDetailActivity;
import com.lorririx.app.utils.AppUtils;
import com.lorririx.app.utils.NumberUtils;
import com.lorririx.app.utils.ForeverCache;
import com.lorririx.module_base.utils.ActivityStack;
import com.lorririx.module_base.utils.AppContext;

import java.util.List;

import org.json.JSONObject;

/**
 * Holds only static methods and no fields of its own. Every Repository here comes from casting
 * AppContext.getAppDelegate(), so the app delegate must be a Repository or the cast throws.
 */
public class JumpRouter {

    /**
     * Routes on jumpType: 1 opens an in-app screen named by a class path, 2 opens the in-app web
     * page with token and version added, 3 hands the url to AppUtils.openUrl, and 4 launches a
     * mini program. Any other value does nothing. innerJump is passed through to the started
     * screen or to WebActivity. Every exception is caught and only printed, so a null bean, a bad
     * class path or a missing field ends the jump quietly and the caller gets no signal.
     */
    public static void jumpFromSystemMessage(Activity activity, SystemMessageBean systemMessageBean, boolean innerJump) {
        try {
            // A null bean throws on this toString call, and the outer catch absorbs it, so nothing
            // opens.
            LogUtils.e("系统消息跳转 = " + systemMessageBean.toString());
            switch (systemMessageBean.getJumpType()) {
                case 1:
                    String androidPath = systemMessageBean.getAndroidPath();
                    // An empty path gives nothing to open, so the jump ends without any
                    // navigation.
                    if (TextUtils.isEmpty(androidPath)) {
                        return;
                    }
                    String groups = "";
                    // If the path names MainActivity and MainActivity is already the top activity,
                    // its tab is switched by a bus event instead of stacking a second copy.
                    if (androidPath.contains(MainActivity.class.getSimpleName()) && ActivityStack.getInstance().getCurrentActivity() != null && ActivityStack.getInstance().getCurrentActivity().getClass() == MainActivity.class) {
                        if (androidPath.contains("?")) {
                            groups = AppUtils.getUrlParam(androidPath, "groups");
                            LogUtils.e("截取出的字段groups = " + groups);
                        }
                        // The tab name comes from the groups query parameter when the path has
                        // one, falling back to home. For example,
                        // "com.lorririx.app.mvvm.MainActivity?groups=find" posts "find", and a
                        // path with no query posts "home".
                        BusUtils.post("TAG_MAIN_ACTIVITY_TAB_CHANGE", TextUtils.isEmpty(groups) ? "home" : groups);
                    } else {
                        ComponentName componentName;
                        if (androidPath.contains("?")) {
                            // split takes a regular expression, so the question mark is escaped.
                            // The part before the query must be the fully qualified class name,
                            // and it is resolved inside this app's own package. An unknown class
                            // makes startActivity throw, which the outer catch absorbs.
                            componentName = new ComponentName(activity.getPackageName(), androidPath.split("\\?")[0]);
                            groups = AppUtils.getUrlParam(androidPath, "groups");
                            LogUtils.e("截取出的字段groups = " + groups);
                        } else {
                            componentName = new ComponentName(activity.getPackageName(), androidPath);
                        }
                        // These three game screens start with a DetailBean of type 6 holding the
                        // message's content id already stored in Repository.
                        if (androidPath.contains(ARGameActivity.class.getSimpleName()) || androidPath.contains(GameWebActivity.class.getSimpleName()) || androidPath.contains(HudongjuActivity.class.getSimpleName())) {
                            Repository repository = (Repository) AppContext.getAppDelegate();
                            DetailBean detailBean = new DetailBean();
                            detailBean.setType(6);
                            detailBean.setId(String.valueOf(systemMessageBean.getContentId()));
                            repository.setDetailBean(detailBean);
                        }
                        // The extras always carry contentId, url, groups and innerJump. groups
                        // stays the empty string when the path has no query.
                        Intent intent = new Intent();
                        intent.setComponent(componentName);
                        Bundle bundle = new Bundle();
                        bundle.putString("contentId", systemMessageBean.getContentId());
                        bundle.putString("url", systemMessageBean.getUrl());
                        bundle.putString("groups", groups);
                        bundle.putBoolean("innerJump", innerJump);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                    break;
                case 2:
                    String url = systemMessageBean.getUrl();
                    // A non-empty mode selects the first branch and is passed to WebActivity as a
                    // number. An empty mode takes the plain branch with mode 0.
                    String mode = AppUtils.getUrlParam(url, "mode");
                    LogUtils.e("mode = " + mode);
                    String param;
                    if (!TextUtils.isEmpty(mode)) {
                        if (mode.equals("1") || mode.equals("2")) {
                            // Converts the status bar height from pixels to dp before adding it to
                            // the url. For example, 80 px at density 3.0 gives 26.67, which the
                            // int cast truncates to 26.
                            float scale = Resources.getSystem().getDisplayMetrics().density;
                            int statusBarHeight = BarUtils.getStatusBarHeight();
                            // In this branch statusBarHeight, token and version are all joined
                            // with '&'; only the branch without mode checks for '?'.
                            url = url + "&statusBarHeight=" + (int) (statusBarHeight / scale);
                        }
                        param = url + "&token=" + ((Repository) AppContext.getAppDelegate()).getToken();
                        String fullUrl = param + "&version=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
                        boolean horizontal = systemMessageBean.isHorizontal();
                        // This branch passes the message title and the parsed mode. The branch
                        // below passes an empty title and mode 0.
                        WebActivity.startWebActivityInnerJump(activity, systemMessageBean.getTitle(), fullUrl, NumberUtils.parseInt(mode), horizontal, innerJump);
                    } else {
                        Repository repository = (Repository) AppContext.getAppDelegate();
                        // Picks the separator for the token. For example, "page.html" becomes
                        // "page.html?token=T&version=V", and "page.html?a=1" becomes
                        // "page.html?a=1&token=T&version=V".
                        if (url.contains("?")) {
                            param = url + "&token=" + repository.getToken();
                        } else {
                            param = url + "?token=" + repository.getToken();
                        }
                        WebActivity.startWebActivityInnerJump(activity, "", param + "&version=" + com.blankj.utilcode.util.AppUtils.getAppVersionName(), 0, systemMessageBean.isHorizontal(), innerJump);
                    }
                    break;
                case 3:
                    AppUtils.openUrl(activity, systemMessageBean.getUrl());
                    break;
                case 4:
                    String path = systemMessageBean.getWxAppPath();
                    // The content id is added as id only when it is non-empty and not "0". For
                    // example, "pages/detail" with id 15 becomes "pages/detail?id=15", and
                    // "pages/detail?a=1" becomes "pages/detail?a=1&id=15". A null wxAppPath throws
                    // at contains, which the outer catch absorbs.
                    if (!TextUtils.isEmpty(systemMessageBean.getContentId()) && !systemMessageBean.getContentId().equals("0")) {
                        if (path.contains("?")) {
                            path = path + "&id=" + systemMessageBean.getContentId();
                        } else {
                            path = path + "?id=" + systemMessageBean.getContentId();
                        }
                    }
                    AppUtils.launchWeChatMiniProgram(activity, path, systemMessageBean.getWxAppOriginalId());
                    break;
            }
        } catch (Exception e) {
            // Nothing is rethrown, so a failed jump is visible only in the printed stack trace.
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Content type 13 is copied into a SystemMessageBean and routed as an inner jump before any
     * other check. Otherwise jump type 0 does nothing, a login is required, and jump types 2 to 4
     * behave like the system-message routes. Jump type 1 instead switches on the content type:
     * some cases open a screen themselves, some set activityClass for the shared launch at the
     * end, and the game cases wait on an unlock callback. This method has no try block, so
     * exceptions from the beans or launches reach the caller.
     */
    public static void jumpFromBanner(Activity activity, BannerBean bannerBean) {
        if (bannerBean == null) {
            LogUtils.e("bannerBean == null");
            return;
        }
        LogUtils.e("点击的数据json = " + GsonUtils.toJson(bannerBean));
        // This check runs before the jump type and login checks, so type 13 banners follow the
        // system-message rules, including the MainActivity tab switch.
        if (bannerBean.getContentType() == 13) {
            SystemMessageBean systemMessageBean = new SystemMessageBean();
            systemMessageBean.setJumpType(bannerBean.getJumpType());
            systemMessageBean.setAndroidPath(bannerBean.getAndroidPath());
            systemMessageBean.setContentId(bannerBean.getContentId());
            systemMessageBean.setUrl(bannerBean.getUrl());
            systemMessageBean.setHorizontal(bannerBean.isHorizontal());
            systemMessageBean.setWxAppPath(bannerBean.getWxAppPath());
            systemMessageBean.setTitle(bannerBean.getName());
            systemMessageBean.setContentType(bannerBean.getContentType());
            systemMessageBean.setWxAppOriginalId(bannerBean.getWxAppOriginalId());
            jumpFromSystemMessage(activity, systemMessageBean, true);
            return;
        }
        if (bannerBean.getJumpType() == 0) {
            return;
        }
        // A null activity is replaced by the top activity from the stack, so later launches need
        // some activity on the stack.
        if (activity == null) {
            activity = ActivityStack.getInstance().getCurrentActivity();
        }
        // When this returns false, the jump stops before any DetailBean is stored or screen
        // opened.
        if (!LoginActivity.isLoginAndStartLoginActivity(activity, true)) {
            return;
        }
        // Stays null for cases that launch their own screen or return early. It is set only for
        // destinations started by the shared Intent block at the end.
        Class<?> activityClass = null;
        Repository repository = (Repository) AppContext.getAppDelegate();
        Bundle bundle = new Bundle();
        // Prefilled from the banner. Some cases replace the type or link before it is stored, and
        // what ends in Repository is the bean as it stands at that moment.
        DetailBean detailBean = new DetailBean();
        detailBean.setCover(bannerBean.getImg());
        detailBean.setCoverImg(bannerBean.getImg());
        detailBean.setName(bannerBean.getName());
        detailBean.setLink(bannerBean.getUrl());
        detailBean.setId(bannerBean.getContentId());
        detailBean.setType(bannerBean.getContentType());
        switch (bannerBean.getJumpType()) {
            case 1:
                // The unlock cases 8, 9, 14, and 6 with a non-empty content value, return without
                // any action when this is null.
                ExtendBean extendBean = bannerBean.getExtendBean();
                if (extendBean != null) {
                    LogUtils.e("扩展字段extendBean json = " + GsonUtils.toJson(extendBean));
                }
                switch (bannerBean.getContentType()) {
                    case 1:
                        repository.setDetailBean(detailBean);
                        VideoPlayListActivity.startVideoPlayListActivity(activity, bannerBean.getContentId());
                        break;
                    case 2:
                        // This case uses the stack's top activity instead of the activity
                        // argument, and stores no DetailBean.
                        ShortVideoActivity.startShortVideoActivity4Main(ActivityStack.getInstance().getCurrentActivity(), detailBean.getId(), "", 0, 0);
                        break;
                    case 3:
                        repository.setDetailBean(detailBean);
                        VoiceDetailActivity.startVoiceDetailActivity(activity, bannerBean.getContentId());
                        break;
                    case 4:
                    // Content types 4 and 5 both open the draw detail screen, and the stored type
                    // is forced to 4 in both.
                    case 5:
                        bundle.putString("contentId", bannerBean.getContentId());
                        detailBean.setType(4);
                        activityClass = DrawDetailActivity.class;
                        break;
                    case 6:
                        // The link is replaced by the content value before the empty check, so the
                        // GameActivity route also stores this value as the link.
                        detailBean.setLink(bannerBean.getContentValue());

                        if (TextUtils.isEmpty(bannerBean.getContentValue())) {
                            // An empty content value sends the item to GameActivity through the
                            // shared launch block instead of the unlock flow.
                            activityClass = GameActivity.class;
                        } else {
                            if (extendBean == null) {
                                return;
                            }
                            Activity finalActivity = activity;
                            // The dialog decides what happens next. When the callback reports true
                            // nothing opens; on false the DetailBean is stored as type 6, and the
                            // game url is built with token, device data and rules plus padding.
                            // The web game opens with the extend bean's orientation. The return
                            // after the call keeps the shared launch block from running, so the
                            // DetailBean is stored only inside the callback.
                            MemberUnlockDialog.unlockBanner(activity, bannerBean, extendBean, new ResultCallback<Boolean>() {
                                @Override
                                public void onResult(Boolean isLockSuccess) {
                                    if (isLockSuccess) {
                                        return;
                                    }
                                    detailBean.setType(6);
                                    repository.setDetailBean(detailBean);
                                    String realGameUrl = buildRuleUrl(finalActivity, bannerBean.getContentValue(), 6, bannerBean.getContentId());
                                    boolean horizontal = extendBean.isHorizontal();
                                    GameWebActivity.startGameWebActivity(finalActivity, appendTokenAndPadding(realGameUrl), horizontal, true);
                                }
                            });
                            return;
                        }
                        break;
                    case 7:
                        detailBean.setType(7);
                        repository.setDetailBean(detailBean);
                        SpecialDetailActivity.startSpecialDetailActivity(activity, bannerBean.getContentId());
                        break;
                    case 8: {
                        // Unlike case 6, this web game always opens with true as the orientation
                        // argument and false as the last flag, and builds its rules from content
                        // type 8.
                        detailBean.setLink(bannerBean.getContentValue());
                        String params = bannerBean.getContentValue();
                        if (TextUtils.isEmpty(params)) {
                            return;
                        }
                        if (extendBean == null) {
                            return;
                        }
                        Activity finalActivity = activity;
                        MemberUnlockDialog.unlockBanner(activity, bannerBean, extendBean, new ResultCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean isLockSuccess) {
                                if (isLockSuccess) {
                                    return;
                                }
                                detailBean.setType(6);
                                repository.setDetailBean(detailBean);
                                String realGameUrl = buildRuleUrl(finalActivity, params, bannerBean.getContentType(), bannerBean.getContentId());
                                GameWebActivity.startGameWebActivity(finalActivity, appendTokenAndPadding(realGameUrl), true, false);
                            }
                        });
                        return;
                    }
                    // Unlike cases 8 and 14, the link is not replaced here, so the stored
                    // DetailBean keeps the banner url as its link.
                    case 9: {
                        String params2 = bannerBean.getContentValue();
                        if (TextUtils.isEmpty(params2)) {
                            return;
                        }
                        if (extendBean == null) {
                            return;
                        }
                        Activity finalActivity = activity;
                        MemberUnlockDialog.unlockBanner(activity, bannerBean, extendBean, new ResultCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean isLockSuccess) {
                                if (isLockSuccess) {
                                    return;
                                }
                                detailBean.setType(6);
                                repository.setDetailBean(detailBean);
                                String realGameUrl = buildRuleUrl(finalActivity, params2, bannerBean.getContentType(), bannerBean.getContentId());
                                // The rule url goes to HudongjuActivity as built, without the
                                // extra token and padding that the web game cases add.
                                HudongjuActivity.startHudongjuActivity(finalActivity, realGameUrl, bannerBean.getContentId());
                            }
                        });
                        return;
                    }
                    case 10:
                        // The content id is passed under the ipStarId key together with the banner
                        // name, and the screen opens through the shared block.
                        bundle.putString("ipStarId", bannerBean.getContentId());
                        bundle.putString("name", bannerBean.getName());
                        activityClass = IPContentActivity.class;
                        break;
                    case 11:
                        repository.setDetailBean(detailBean);
                        ActiveDetailActivity.startActiveDetailActivity(activity, detailBean.getId(), false);
                        break;
                    case 12:
                        // An empty or "0" content id means the shop list rather than one item. The
                        // list is skipped when ShopActivity is already on top, so a second copy is
                        // not stacked.
                        if (TextUtils.isEmpty(bannerBean.getContentId()) || bannerBean.getContentId().equals("0")) {
                            if (ActivityStack.getInstance().getCurrentActivity() instanceof ShopActivity) {
                                return;
                            }
                            activityClass = ShopActivity.class;
                        } else {
                            repository.setDetailBean(detailBean);
                            ShopDetailActivity.startShopDetailActivity(activity, bannerBean.getContentId());
                        }
                        break;
                    case 13:
                        if (extendBean != null && !TextUtils.isEmpty(extendBean.getCode()) && extendBean.getCode().equalsIgnoreCase("vip")) {
                            activityClass = MemberCenterActivity.class;
                        }
                        break;
                    case 14: {
                        detailBean.setLink(bannerBean.getContentValue());
                        String params3 = bannerBean.getContentValue();
                        if (TextUtils.isEmpty(params3)) {
                            return;
                        }
                        if (extendBean == null) {
                            return;
                        }
                        Activity finalActivity = activity;
                        MemberUnlockDialog.unlockBanner(activity, bannerBean, extendBean, new ResultCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean isLockSuccess) {
                                if (isLockSuccess) {
                                    return;
                                }
                                detailBean.setType(6);
                                repository.setDetailBean(detailBean);
                                String realGameUrl = buildRuleUrl(finalActivity, params3, bannerBean.getContentType(), bannerBean.getContentId());
                                // The AR screen also gets the rule url without
                                // appendTokenAndPadding.
                                ARGameActivity.startARGameActivity(finalActivity, realGameUrl);
                            }
                        });
                        return;
                    }
                    default:
                        break;
                }
                break;
            case 2:
                // Follows the same url rules as the system-message web route, but uses the banner
                // name as title and the non-inner WebActivity start. Only the mode branch stores
                // the DetailBean.
                String originUrl = bannerBean.getUrl();
                String mode = AppUtils.getUrlParam(originUrl, "mode");
                LogUtils.e("mode = " + mode);
                String param;
                if (!TextUtils.isEmpty(mode)) {
                    if (mode.equals("1") || mode.equals("2")) {
                        float scale = Resources.getSystem().getDisplayMetrics().density;
                        int statusBarHeight = BarUtils.getStatusBarHeight();
                        originUrl = originUrl + "&statusBarHeight=" + (int) (statusBarHeight / scale);
                    }
                    param = originUrl + "&token=" + ((Repository)AppContext.getAppDelegate()).getToken();
                    String fullUrl = param + "&version=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
                    repository.setDetailBean(detailBean);
                    WebActivity.startWebActivity(activity, bannerBean.getName(), fullUrl, NumberUtils.parseInt(mode), bannerBean.isHorizontal());
                } else {
                    Repository repository1 = (Repository)AppContext.getAppDelegate();
                    if (originUrl.contains("?")) {
                        param = originUrl + "&token=" + repository1.getToken();
                    } else {
                        param = originUrl + "?token=" + repository1.getToken();
                    }
                    WebActivity.startWebActivity(activity, bannerBean.getName(), param + "&version=" + com.blankj.utilcode.util.AppUtils.getAppVersionName(), 0, bannerBean.isHorizontal());
                }
                break;
            case 3:
                // Jump type 3 hands the raw banner url to AppUtils.openUrl without adding a token.
                AppUtils.openUrl(activity, bannerBean.getUrl());
                break;
            case 4:
                // Same id rule as the system-message route: the id is added only for a non-empty
                // content id other than "0".
                String path = bannerBean.getWxAppPath();
                if (!TextUtils.isEmpty(bannerBean.getContentId()) && !bannerBean.getContentId().equals("0")) {
                    if (path.contains("?")) {
                        path = path + "&id=" + bannerBean.getContentId();
                    } else {
                        path = path + "?id=" + bannerBean.getContentId();
                    }
                }
                AppUtils.launchWeChatMiniProgram(activity, path, bannerBean.getWxAppOriginalId());
                break;
        }
        // Shared launch for the cases that only chose a class. The DetailBean, with any type
        // changed above, is stored first and the collected extras are attached.
        if (activityClass != null) {
            repository.setDetailBean(detailBean);
            Intent intent = new Intent(activity, activityClass);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * The tab's content type picks the route, while the item supplies the id, cover, link and game
     * value. The position and the tab's total go only to the short-video column screen.
     * homeTabContentBean is dereferenced for logging before any check, so it must be non-null.
     * Game cases use MemberUnlockDialog.unlockContent with the item itself.
     */
    public static void jumpFromHomeTab(Activity activity, HomeTabContentBean homeTabContentBean, ContentLabelItemList contentLabelItemList, int position) {
        LogUtils.e("点击数据homeTabContentBean的类型 = " + homeTabContentBean.getContentType());
        if (activity == null) {
            activity = ActivityStack.getInstance().getCurrentActivity();
        }
        if (!LoginActivity.isLoginAndStartLoginActivity(activity, true)) {
            return;
        }
        Repository repository = (Repository) AppContext.getAppDelegate();
        Bundle bundle = new Bundle();
        DetailBean detailBean = new DetailBean();
        detailBean.setCover(contentLabelItemList.getCover());
        detailBean.setCoverImg(contentLabelItemList.getCover());
        detailBean.setName(contentLabelItemList.getName());
        detailBean.setLink(contentLabelItemList.getLink());
        detailBean.setId(contentLabelItemList.getContentId());
        // The stored type starts as the item's own content type, while the switch below reads the
        // tab's type. The unlock cases overwrite both to keep them aligned.
        detailBean.setType(contentLabelItemList.getContentType());

        Class<?> activityClass = null;

        switch (homeTabContentBean.getContentType()) {
            case 1:
                repository.setDetailBean(detailBean);
                VideoPlayListActivity.startVideoPlayListActivity(activity, contentLabelItemList.getContentId());
                break;
            case 2:
                repository.setDetailBean(detailBean);
                // The age range must hold at least two entries, passed as strings. For example,
                // {3, 6} sends "3" and "6" along with the item's label id, its position and the
                // tab total.
                int[] range = repository.getAgeRange();
                ShortVideoActivity.startShortVideoActivity4Column(activity, contentLabelItemList.getContentId(), contentLabelItemList.getContentLabelId(), String.valueOf(range[0]), String.valueOf(range[1]), position, homeTabContentBean.getTotal());
                break;
            case 3:
                repository.setDetailBean(detailBean);
                VoiceDetailActivity.startVoiceDetailActivity(activity, contentLabelItemList.getContentId());
                break;
            case 4:
            case 5:
                detailBean.setType(4);
                bundle.putString("contentId", contentLabelItemList.getContentId());
                activityClass = DrawDetailActivity.class;
                break;
            case 6:
                // An empty game value opens GameActivity through the shared block; otherwise the
                // unlock dialog decides.
                if (TextUtils.isEmpty(contentLabelItemList.getContentValue())) {
                    activityClass = GameActivity.class;
                } else {
                    // The item's content type is overwritten with the tab's type before the dialog
                    // sees it. This mutates the caller's list item.
                    contentLabelItemList.setContentType(homeTabContentBean.getContentType());
                    Activity finalActivity = activity;
                    MemberUnlockDialog.unlockContent(activity, contentLabelItemList, new ResultCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean isLockSuccess) {
                            if (isLockSuccess) {
                                return;
                            }
                            detailBean.setType(6);
                            repository.setDetailBean(detailBean);
                            String realGameUrl = buildRuleUrl(finalActivity, contentLabelItemList.getContentValue(), homeTabContentBean.getContentType(), contentLabelItemList.getContentId());
                            // Orientation comes from the item here, and the rules come from the
                            // tab's content type, which is 6 in this case.
                            GameWebActivity.startGameWebActivity(finalActivity, appendTokenAndPadding(realGameUrl), contentLabelItemList.isHorizontal(), true);
                        }
                    });
                    return;
                }
                break;
            case 7:
                detailBean.setType(7);
                repository.setDetailBean(detailBean);
                SpecialDetailActivity.startSpecialDetailActivity(activity, contentLabelItemList.getContentId());
                break;
            case 8: {
                // Unlike the banner route, the home-tab unlock cases check only for an empty
                // content value, since there is no extend bean to check.
                String params = contentLabelItemList.getContentValue();
                if (TextUtils.isEmpty(params)) {
                    return;
                }
                contentLabelItemList.setContentType(homeTabContentBean.getContentType());
                Activity finalActivity = activity;
                MemberUnlockDialog.unlockContent(activity, contentLabelItemList, new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isLockSuccess) {
                        if (isLockSuccess) {
                            return;
                        }
                        detailBean.setType(6);
                        repository.setDetailBean(detailBean);
                        String realGameUrl = buildRuleUrl(finalActivity, params, homeTabContentBean.getContentType(), contentLabelItemList.getContentId());
                        GameWebActivity.startGameWebActivity(finalActivity, appendTokenAndPadding(realGameUrl), true, false);
                    }
                });
                return;
            }
            case 9: {
                String params2 = contentLabelItemList.getContentValue();
                if (TextUtils.isEmpty(params2)) {
                    return;
                }
                contentLabelItemList.setContentType(homeTabContentBean.getContentType());
                Activity finalActivity = activity;
                MemberUnlockDialog.unlockContent(activity, contentLabelItemList, new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isLockSuccess) {
                        if (isLockSuccess) {
                            return;
                        }
                        detailBean.setType(6);
                        repository.setDetailBean(detailBean);
                        String realGameUrl = buildRuleUrl(finalActivity, params2, homeTabContentBean.getContentType(), contentLabelItemList.getContentId());
                        HudongjuActivity.startHudongjuActivity(finalActivity, realGameUrl, contentLabelItemList.getContentId());
                    }
                });
                return;
            }
            case 10:
                bundle.putString("ipStarId", contentLabelItemList.getContentId());
                bundle.putString("name", contentLabelItemList.getName());
                activityClass = IPContentActivity.class;
                break;
            case 11:
                repository.setDetailBean(detailBean);
                ActiveDetailActivity.startActiveDetailActivity(activity, detailBean.getId(), false);
                break;
            case 12:
                // An empty or "0" id opens the shop list, without the banner route's check for a
                // ShopActivity already on top.
                if (TextUtils.isEmpty(contentLabelItemList.getContentId()) || contentLabelItemList.getContentId().equals("0")) {
                    activityClass = ShopActivity.class;
                } else {
                    repository.setDetailBean(detailBean);
                    ShopDetailActivity.startShopDetailActivity(activity, contentLabelItemList.getContentId());
                }
                break;
            case 14: {
                String params3 = contentLabelItemList.getContentValue();
                if (TextUtils.isEmpty(params3)) {
                    return;
                }
                contentLabelItemList.setContentType(homeTabContentBean.getContentType());
                Activity finalActivity = activity;
                MemberUnlockDialog.unlockContent(activity, contentLabelItemList, new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isLockSuccess) {
                        if (isLockSuccess) {
                            return;
                        }
                        detailBean.setType(6);
                        repository.setDetailBean(detailBean);
                        String realGameUrl = buildRuleUrl(finalActivity, params3, homeTabContentBean.getContentType(), contentLabelItemList.getContentId());
                        ARGameActivity.startARGameActivity(finalActivity, realGameUrl);
                    }
                });
                return;
            }
            default:
                break;
        }
        if (activityClass != null) {
            repository.setDetailBean(detailBean);
            Intent intent = new Intent(activity, activityClass);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * The subject item's content type arrives as a string and is parsed to pick the route. The
     * stored DetailBean always has an empty link, and the game cases use
     * MemberUnlockDialog.unlockSubject without changing the item. Types with no matching case,
     * such as 13, do nothing after the login check.
     */
    public static void jumpFromSubject(Activity activity, SubjectItem subjectItem) {
        LogUtils.e("点击数据data = " + GsonUtils.toJson(subjectItem));
        if (activity == null) {
            activity = ActivityStack.getInstance().getCurrentActivity();
        }
        if (!LoginActivity.isLoginAndStartLoginActivity(activity, true)) {
            return;
        }
        Repository repository = (Repository) AppContext.getAppDelegate();
        Bundle bundle = new Bundle();
        Class<?> activityClass = null;
        DetailBean detailBean = new DetailBean();
        detailBean.setCover(subjectItem.getCover());
        detailBean.setCoverImg(subjectItem.getCover());
        detailBean.setName(subjectItem.getName());
        detailBean.setLink("");
        detailBean.setId(subjectItem.getContentId());
        // Whatever number the parse yields picks the branch and becomes the stored type. The same
        // parsed value later drives buildRuleUrl in the unlock callbacks.
        int contentType = NumberUtils.parseInt(subjectItem.getContentType());
        detailBean.setType(contentType);
        switch (contentType) {
            case 1:
                repository.setDetailBean(detailBean);
                VideoPlayListActivity.startVideoPlayListActivity(activity, subjectItem.getContentId());
                break;
            case 2:
                repository.setDetailBean(detailBean);
                // Unlike the banner route, this short-video start uses the given activity and
                // stores the DetailBean first.
                ShortVideoActivity.startShortVideoActivity4Main(activity, subjectItem.getContentId(), "", 0, 0);
                break;
            case 3:
                repository.setDetailBean(detailBean);
                VoiceDetailActivity.startVoiceDetailActivity(activity, subjectItem.getContentId());
                break;
            case 4:
            case 5:
                detailBean.setType(4);
                bundle.putString("contentId", subjectItem.getContentId());
                activityClass = DrawDetailActivity.class;
                break;
            case 6:
                if (TextUtils.isEmpty(subjectItem.getContentValue())) {
                    // An empty game value opens GameActivity through the shared block, with the
                    // empty link set above.
                    activityClass = GameActivity.class;
                } else {
                    Activity finalActivity = activity;
                    MemberUnlockDialog.unlockSubject(activity, subjectItem, new ResultCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean isLockSuccess) {
                            if (isLockSuccess) {
                                return;
                            }
                            detailBean.setType(6);
                            repository.setDetailBean(detailBean);
                            String realGameUrl = buildRuleUrl(finalActivity, subjectItem.getContentValue(), contentType, subjectItem.getContentId());
                            // The web game's orientation comes from the subject item. The rules
                            // come from the parsed content type.
                            GameWebActivity.startGameWebActivity(finalActivity, appendTokenAndPadding(realGameUrl), subjectItem.isHorizontal(), true);
                        }
                    });
                    return;
                }
                break;
            case 7:
                detailBean.setType(7);
                repository.setDetailBean(detailBean);
                SpecialDetailActivity.startSpecialDetailActivity(activity, subjectItem.getContentId());
                break;
            case 8: {
                String params = subjectItem.getContentValue();
                if (TextUtils.isEmpty(params)) {
                    return;
                }
                Activity finalActivity = activity;
                MemberUnlockDialog.unlockSubject(activity, subjectItem, new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isLockSuccess) {
                        if (isLockSuccess) {
                            return;
                        }
                        detailBean.setType(6);
                        repository.setDetailBean(detailBean);
                        String realGameUrl = buildRuleUrl(finalActivity, params, contentType, subjectItem.getContentId());
                        GameWebActivity.startGameWebActivity(finalActivity, appendTokenAndPadding(realGameUrl), true, false);
                    }
                });
                return;
            }
            case 9: {
                String params2 = subjectItem.getContentValue();
                if (TextUtils.isEmpty(params2)) {
                    return;
                }
                Activity finalActivity = activity;
                MemberUnlockDialog.unlockSubject(activity, subjectItem, new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isLockSuccess) {
                        if (isLockSuccess) {
                            return;
                        }
                        detailBean.setType(6);
                        repository.setDetailBean(detailBean);
                        String realGameUrl = buildRuleUrl(finalActivity, params2, contentType, subjectItem.getContentId());
                        // The rule url is passed as built, without the token and padding that the
                        // web game cases add.
                        HudongjuActivity.startHudongjuActivity(finalActivity, realGameUrl, subjectItem.getContentId());
                    }
                });
                return;
            }
            case 10:
                bundle.putString("ipStarId", subjectItem.getContentId());
                bundle.putString("name", subjectItem.getName());
                activityClass = IPContentActivity.class;
                break;
            case 11:
                repository.setDetailBean(detailBean);
                ActiveDetailActivity.startActiveDetailActivity(activity, detailBean.getId(), false);
                break;
            case 12:
                // An empty or "0" id opens the shop list; any other id opens that item's detail
                // page after storing the DetailBean.
                if (TextUtils.isEmpty(subjectItem.getContentId()) || subjectItem.getContentId().equals("0")) {
                    activityClass = ShopActivity.class;
                } else {
                    repository.setDetailBean(detailBean);
                    ShopDetailActivity.startShopDetailActivity(activity, subjectItem.getContentId());
                }
                break;
            case 14: {
                String params3 = subjectItem.getContentValue();
                if (TextUtils.isEmpty(params3)) {
                    return;
                }
                Activity finalActivity = activity;
                MemberUnlockDialog.unlockSubject(activity, subjectItem, new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isLockSuccess) {
                        if (isLockSuccess) {
                            return;
                        }
                        detailBean.setType(6);
                        repository.setDetailBean(detailBean);
                        String realGameUrl = buildRuleUrl(finalActivity, params3, contentType, subjectItem.getContentId());
                        ARGameActivity.startARGameActivity(finalActivity, realGameUrl);
                    }
                });
                return;
            }
            default:
                break;
        }
        if (activityClass != null) {
            repository.setDetailBean(detailBean);
            Intent intent = new Intent(activity, activityClass);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Copies the pop-up's jump fields into a SystemMessageBean and always routes it as an inner
     * jump. There is no special content-type case as the banner route has. popBean is dereferenced
     * for logging outside any try, so it must be non-null.
     */
    public static void jumpFromPop(Activity activity, PopBean popBean) {
        LogUtils.e("首页弹窗 pop = " + popBean.toString());
        SystemMessageBean systemMessageBean = new SystemMessageBean();
        systemMessageBean.setJumpType(popBean.getJumpType());
        systemMessageBean.setAndroidPath(popBean.getAndroidPath());
        systemMessageBean.setContentId(popBean.getContentId());
        systemMessageBean.setUrl(popBean.getUrl());
        systemMessageBean.setHorizontal(popBean.isHorizontal());
        systemMessageBean.setWxAppPath(popBean.getWxAppPath());
        systemMessageBean.setTitle(popBean.getName());
        systemMessageBean.setContentType(popBean.getContentType());
        systemMessageBean.setWxAppOriginalId(popBean.getWxAppOriginalId());
        jumpFromSystemMessage(activity, systemMessageBean, true);
    }

    /**
     * Parses a push payload into a SystemMessageBean and routes it. A missing or zero jumpType
     * opens the home tab of MainActivity instead, and innerJump is false here. Any parse failure
     * or other exception also falls back to the home tab. Whichever route runs, submitInviteCode
     * is then called with the message id, and its callback clears the push badge.
     */
    public static void jumpFromJson(Activity activity, String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // Missing keys take the given defaults. For example, {"jumpType":2,"url":"page.html"}
            // gives jump type 2, that url, horizontal false, and empty strings for every other
            // field.
            int jumpType = jsonObject.optInt("jumpType", 0);
            String contentId = jsonObject.optString("contentId", "");
            String androidPath = jsonObject.optString("androidPath", "");
            String wxAppPath = jsonObject.optString("wxAppPath", "");
            String url = jsonObject.optString("url", "");
            boolean horizontal = jsonObject.optBoolean("horizontal", false);
            String title = jsonObject.optString("title", "");
            // The message id is read from the messageId key and is also the value later sent to
            // submitInviteCode.
            String id = jsonObject.optString("messageId", "");
            String wxAppOriginalId = jsonObject.optString("wxAppOriginalId", "");


            SystemMessageBean systemMessageBean = new SystemMessageBean();
            systemMessageBean.setId(id);
            systemMessageBean.setJumpType(jumpType);
            systemMessageBean.setAndroidPath(androidPath);
            systemMessageBean.setContentId(contentId);
            systemMessageBean.setUrl(url);
            systemMessageBean.setHorizontal(horizontal);
            systemMessageBean.setWxAppPath(wxAppPath);
            systemMessageBean.setTitle(title);
            systemMessageBean.setWxAppOriginalId(wxAppOriginalId);
            // No content type is set on this bean. jumpFromSystemMessage does not read it, so the
            // route is the same.
            if (jumpType == 0) {
                MainActivity.startMainActivity(activity, "home");
            } else {
                jumpFromSystemMessage(activity, systemMessageBean, false);
            }

            // Runs after either branch above. The callback sets the badge to zero whatever result
            // it receives.
            ApiRequests.submitInviteCode(id, new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    JPushInterface.setBadgeNumber(activity, 0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

            // Reached on malformed JSON or any other exception in the block above, so a bad
            // payload still lands on the home tab.
            MainActivity.startMainActivity(activity, "home");
        }
    }

    /**
     * Applies the same url rules as the system-message web route. Here the version is added in
     * both branches, the given title is used in both, horizontal is always false, and the page
     * always opens as an inner jump. The mode is parsed even when empty, unlike that route, which
     * passes 0 explicitly.
     */
    public static void openInnerWebPage(Activity activity, String webPageUrl, String title) {
        String mode = AppUtils.getUrlParam(webPageUrl, "mode");
        LogUtils.e("mode = " + mode);
        String param;
        if (!TextUtils.isEmpty(mode)) {
            // Only modes "1" and "2" get the status bar height in dp. For example, 72 px at
            // density 3.0 adds statusBarHeight=24.
            if (mode.equals("1") || mode.equals("2")) {
                float scale = Resources.getSystem().getDisplayMetrics().density;
                int statusBarHeight = BarUtils.getStatusBarHeight();
                webPageUrl = webPageUrl + "&statusBarHeight=" + (int) (statusBarHeight / scale);
            }
            param = webPageUrl + "&token=" + ((Repository) AppContext.getAppDelegate()).getToken();
        } else {
            Repository repository = (Repository) AppContext.getAppDelegate();
            // Without a mode the separator depends on an existing query. For example, "help.html"
            // becomes "help.html?token=T" before the version is joined.
            if (webPageUrl.contains("?")) {
                param = webPageUrl + "&token=" + repository.getToken();
            } else {
                param = webPageUrl + "?token=" + repository.getToken();
            }
        }

        String fullUrl = param + "&version=" + com.blankj.utilcode.util.AppUtils.getAppVersionName();
        WebActivity.startWebActivityInnerJump(activity, title, fullUrl, NumberUtils.parseInt(mode), false, true);

    }

    // Adds the token and the top padding in dp (status bar plus 42dp) unless the url already has them.
    public static String appendTokenAndPadding(String url) {
        // Everything is joined with '&', so the url must already have a query. Each caller in this
        // class passes buildRuleUrl output, which always has one.
        StringBuilder fullUrl = new StringBuilder();
        fullUrl.append(url);
        // buildRuleUrl adds the token as X-Access-Token, which does not match "&token", so those
        // urls also get the token under this plain name.
        if (!url.contains("&token")) {
            Repository repository = (Repository) AppContext.getAppDelegate();
            fullUrl.append("&token=");
            fullUrl.append(repository.getToken());
        }
        if (!url.contains("&pagePaddingTop")) {
            float scale = Resources.getSystem().getDisplayMetrics().density;
            int statusBarHeight = BarUtils.getStatusBarHeight();
            // The 42 dp are first converted to pixels so they can be summed with the pixel status
            // bar height.
            int dp2px = SizeUtils.dp2px(42.0F);
            // For example, at density 3.0, a 72 px status bar plus 126 px gives 198 / 3.0 = 66. A
            // non-integer quotient is truncated by the cast.
            int paddingTop = (int) ((statusBarHeight + dp2px) / scale);
            LogUtils.e("statusBarHeight = " + statusBarHeight + ";dp2px = " + dp2px + ";scale = " + scale + ";height = " + paddingTop);
            fullUrl.append("&pagePaddingTop=");
            fullUrl.append(paddingTop);
        }
        return fullUrl.toString();
    }

    // Adds the access token, device data, age range and the task rules of the given content type.
    public static String buildRuleUrl(Activity activity, String originUrl, int type, String arId) {
        // The url gets the access token, platform, version, device model and android id first.
        // Then come the optional game id, the age range and the first ability rule. Last come the
        // rule parameters chosen by type. Types other than 6, 8, 9 and 14 get no rule parameters
        // beyond the ability rule.
        Repository repository = (Repository)AppContext.getAppDelegate();
        StringBuilder buffer = new StringBuilder();
        buffer.append(originUrl);
        // Only the token picks a separator; every later parameter uses '&'. For example,
        // "play.html" becomes
        // "play.html?X-Access-Token=T&platform=android&version=V&model=M-N&uuid=U", followed by
        // the age range.
        if (originUrl.contains("?")) {
            buffer.append("&X-Access-Token=");
            buffer.append(repository.getToken());
        } else {
            buffer.append("?X-Access-Token=");
            buffer.append(repository.getToken());
        }
        buffer.append("&platform=android");
        buffer.append("&version=");
        buffer.append(com.blankj.utilcode.util.AppUtils.getAppVersionName());
        buffer.append("&model=");
        // The model value is the manufacturer and the model joined by a hyphen.
        buffer.append(DeviceUtils.getManufacturer());
        buffer.append("-");
        buffer.append(DeviceUtils.getModel());
        buffer.append("&uuid=");
        buffer.append(ForeverCache.getInstance().getAndroidId());
        int[] range;
        // The game id is added only for a non-empty arId. The age range below is added in every
        // case.
        if (!TextUtils.isEmpty(arId)) {
            buffer.append("&gameId=");
            buffer.append(arId);
        }
        // The range must hold at least two entries. For example, {3, 6} adds ageBegin=3 and
        // ageEnd=6.
        range = repository.getAgeRange();
        buffer.append("&ageBegin=");
        buffer.append(range[0]);
        buffer.append("&ageEnd=");
        buffer.append(range[1]);
        // The list must be non-null. Only the first rule's id is sent, and an empty list adds
        // nothing.
        List<AbilityRuleBean> abilities = repository.getAbilityRules(type);
        if (!abilities.isEmpty()) {
            buffer.append("&abilityValueRuleId=");
            buffer.append(abilities.get(0).getId());
        }
        // Types 6 and 14 use the same lookups, newbie rule index 6 and daily rule 5, and differ
        // only in which newbie rule id is sent as ruleId. Type 8 sends no newbie rule; it uses
        // daily rule 13 and the rule id for 8. Type 9 uses newbie index 7, daily rule 14 and the
        // rule id for 9.
        switch (type) {
            case 6:
                TaskNewbieRuleBean baseGameNewbie = repository.getNewbieRuleByIndex(6);
                // An active newbie rule always adds its time, while the id is added only when
                // non-empty. So a rule with status true and an empty id still sends newbieRuleTime
                // alone.
                if (baseGameNewbie != null && baseGameNewbie.isStatus()) {
                    if (!TextUtils.isEmpty(baseGameNewbie.getId())) {
                        buffer.append("&newbieRuleId=");
                        buffer.append(baseGameNewbie.getId());
                    }
                    buffer.append("&newbieRuleTime=");
                    buffer.append(baseGameNewbie.getTime());
                }
                TaskDailyRuleBean dailyRuleBean = repository.getDailyRule(5);
                // A daily rule is added only when it exists, is active and has a non-empty id. Its
                // id and time are then always sent together.
                if (dailyRuleBean != null && dailyRuleBean.isStatus() && !TextUtils.isEmpty(dailyRuleBean.getId())) {
                    buffer.append("&dailyRuleId=");
                    buffer.append(dailyRuleBean.getId());
                    buffer.append("&dailyRuleTime=");
                    buffer.append(dailyRuleBean.getTime());
                }
                // ruleId is added only when the repository returns a non-empty id for this type.
                String ruleId = repository.getNewbieRuleId(6);
                if (!TextUtils.isEmpty(ruleId)) {
                    buffer.append("&ruleId=");
                    buffer.append(ruleId);
                }
                break;
            case 8:
                TaskDailyRuleBean dailyRuleBean2 = repository.getDailyRule(13);
                if (dailyRuleBean2 != null && dailyRuleBean2.isStatus() && !TextUtils.isEmpty(dailyRuleBean2.getId())) {
                    buffer.append("&dailyRuleId=");
                    buffer.append(dailyRuleBean2.getId());
                    buffer.append("&dailyRuleTime=");
                    buffer.append(dailyRuleBean2.getTime());
                }
                String ruleId2 = repository.getNewbieRuleId(8);
                if (!TextUtils.isEmpty(ruleId2)) {
                    buffer.append("&ruleId=");
                    buffer.append(ruleId2);
                }
                break;
            case 14:
                TaskNewbieRuleBean newbieRuleBean = repository.getNewbieRuleByIndex(6);
                if (newbieRuleBean != null && newbieRuleBean.isStatus()) {
                    if (!TextUtils.isEmpty(newbieRuleBean.getId())) {
                        buffer.append("&newbieRuleId=");
                        buffer.append(newbieRuleBean.getId());
                    }
                    buffer.append("&newbieRuleTime=");
                    buffer.append(newbieRuleBean.getTime());
                }
                TaskDailyRuleBean dailyRuleBean4 = repository.getDailyRule(5);
                if (dailyRuleBean4 != null && dailyRuleBean4.isStatus() && !TextUtils.isEmpty(dailyRuleBean4.getId())) {
                    buffer.append("&dailyRuleId=");
                    buffer.append(dailyRuleBean4.getId());
                    buffer.append("&dailyRuleTime=");
                    buffer.append(dailyRuleBean4.getTime());
                }
                String ruleId4 = repository.getNewbieRuleId(14);
                if (!TextUtils.isEmpty(ruleId4)) {
                    buffer.append("&ruleId=");
                    buffer.append(ruleId4);
                }
                break;
            case 9:
                // Type 9 is the only type that reads newbie rule index 7.
                TaskNewbieRuleBean newbieRuleBean2 = repository.getNewbieRuleByIndex(7);
                if (newbieRuleBean2 != null && newbieRuleBean2.isStatus()) {
                    if (!TextUtils.isEmpty(newbieRuleBean2.getId())) {
                        buffer.append("&newbieRuleId=");
                        buffer.append(newbieRuleBean2.getId());
                    }
                    buffer.append("&newbieRuleTime=");
                    buffer.append(newbieRuleBean2.getTime());
                }
                TaskDailyRuleBean dailyRuleBean5 = repository.getDailyRule(14);
                if (dailyRuleBean5 != null && dailyRuleBean5.isStatus() && !TextUtils.isEmpty(dailyRuleBean5.getId())) {
                    buffer.append("&dailyRuleId=");
                    buffer.append(dailyRuleBean5.getId());
                    buffer.append("&dailyRuleTime=");
                    buffer.append(dailyRuleBean5.getTime());
                }
                String ruleId5 = repository.getNewbieRuleId(9);
                if (!TextUtils.isEmpty(ruleId5)) {
                    buffer.append("&ruleId=");
                    buffer.append(ruleId5);
                }
                break;
        }
        // The finished url is returned as built. Callers that open web games pass it on to
        // appendTokenAndPadding, while the Hudongju and AR screens get it unchanged.
        LogUtils.e("根据类型获取url；type=" + type);
        return buffer.toString();
    }
}
