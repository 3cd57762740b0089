package com.lorririx.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.lorririx.app.http.Repository;
import com.lorririx.app.http.TestServer;
import com.lorririx.app.mvvm.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The app on a phone of 360 by 740 dp, walked by touch from its start (the launcher, which closes on a phone, then the main
 * screen), signed out and then signed in. Each control within three touches is touched at its centre through the window,
 * as a finger would; each screen, dialog and tab that a touch opens is checked in turn. On every one, a control or a text
 * that shows must have a size, lie on the screen (or in a list or scroll view that brings it there), show something of
 * its own against what is behind it, lie over no other text, and take the touch at its centre. Not seen, and so not checked:
 * a page that a pager does not show, a view that a panel taking touches covers whole, a group made a dp small on purpose.
 * Each screen's views, with their sizes and places, its picture and each touch are written to target/walk/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class PhoneWalkTest {
    /** Touches that end the session or the account, or leave the app: the walk leaves them alone. */
    static final Pattern LEAVE = Pattern.compile(".*(退出|注销|tv_cancel|tv_logout|btn_logout).*");
    final Application app = RuntimeEnvironment.getApplication();
    final Set<String> screens = new LinkedHashSet<>();
    final Set<String> touched = new LinkedHashSet<>();
    final List<String> touches = new ArrayList<>();
    boolean signedIn;
    final Map<String, String> faults = new LinkedHashMap<>();
    final Map<View.OnClickListener, Long> lastTouch = new IdentityHashMap<>();
    final File dir = new File("target/walk");
    int shots;

    @Test
    public void eachControlWithinThreeTouchesOfTheStartShowsAndTakesItsTouch() throws Exception {
        TestServer.start();
        dir.mkdirs();
        for (File old : dir.listFiles()) old.delete();
        for (String pass : new String[]{"signed out", "signed in"}) {
            signedIn = pass.equals("signed in");
            if (signedIn) Jobs.signIn();
            MainActivity main = Jobs.startMain(null);
            drainStarted();
            walk("MainActivity (" + pass + ")", main.getWindow().getDecorView(), 3, new LinkedHashSet<>());
        }
        try (PrintWriter out = new PrintWriter(new File(dir, "faults.txt"), "UTF-8");
             PrintWriter log = new PrintWriter(new File(dir, "touches.txt"), "UTF-8")) {
            faults.values().forEach(out::println);
            touches.forEach(log::println);
        }
        assertTrue(faults.size() + " faults on the phone:\n" + String.join("\n", faults.values()), faults.isEmpty());
    }

    /** Checks the screen's controls and texts, then touches each control not yet touched, following what it opens while touches are left. */
    void walk(String screen, View root, int touchesLeft, Set<View> covered) {
        List<View> controls = new ArrayList<>();
        check(screen, root, covered, controls);
        // what a pager shows first, then its tabs and the rest, which may turn its page
        controls.sort(Comparator.comparing(control -> !inPager(control)));
        for (View control : controls) {
            if (!control.isShown() || !root.isAttachedToWindow()) continue;
            String key = screen + " | " + key(control);
            if (!touched.add(key) || LEAVE.matcher(key + " " + text(control)).matches()) continue;
            List<View> windows = windows();
            drainStarted();
            boolean go = touchesLeft > 0 && !(control instanceof CompoundButton);
            boolean heard = touch(screen, root, control, go);
            touches.add(key + (heard ? "" : " (not touched)"));
            if (!heard || !go) continue;
            idle(6);
            settle(root);
            Intent started = drainStarted();
            if (started != null) {
                touches.add("  opens " + started.getComponent());
                open(started, touchesLeft - 1);
            }
            for (View window : windows()) {
                if (!windows.contains(window) && window != root && window.isAttachedToWindow() && !screenWindow(window)) {
                    keepOnDisplay(window);
                    String name = windowName(window);
                    if (screens.add(name)) walk(name, window, touchesLeft - 1, new LinkedHashSet<>());
                    dismiss(window);
                }
            }
            drainStarted();
            if (signedIn && !Repository.getInstance().isLoggedIn()) {
                // the server ended the session (a form sent, a password changed): the walk signs in again, as a user would
                touches.add("  signs out");
                try {
                    Jobs.signIn();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            if (touchesLeft > 1 && root.isAttachedToWindow()) {
                List<View> shown = new ArrayList<>();
                collect(root, shown);
                shown.removeAll(covered);
                if (!shown.isEmpty()) walk(screen + " > " + key(control), root, touchesLeft - 1, covered);
            }
        }
    }

    /** Builds the screen the intent names (following the screens it hands on to at once), walks it if new, then closes it. */
    void open(Intent intent, int touchesLeft) {
        for (int hop = 0; intent != null && hop < 3; hop++) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) return;
            String name = info.activityInfo.name;
            if (!screens.add(name)) return;
            ActivityController<? extends Activity> controller;
            try {
                controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
            } catch (Throwable e) {
                faults.put("crash " + name, name + ": crashed when opened: " + e);
                return;
            }
            idle(10);
            intent = drainStarted();
            Activity activity = controller.get();
            if (!activity.isFinishing()) walk(name.substring(name.lastIndexOf('.') + 1), activity.getWindow().getDecorView(), touchesLeft, new LinkedHashSet<>());
            for (View window : windows()) if (window.getContext() == activity && window != activity.getWindow().getDecorView()) dismiss(window);
            close(controller);
        }
    }

    /** Checks each control and text shown under the root that is not covered yet, and adds them to the covered set. */
    void check(String screen, View root, Set<View> covered, List<View> controls) {
        List<View> shown = new ArrayList<>();
        collect(root, shown);
        shown.removeAll(covered);
        covered.addAll(shown);
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        String file = String.format("%03d-%s", ++shots, screen.replaceAll("[^\\w.()-]+", "_"));
        try (FileOutputStream png = new FileOutputStream(new File(dir, file + ".png"));
             PrintWriter tree = new PrintWriter(new File(dir, file + ".txt"), "UTF-8")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
            tree.println(screen);
            dump(root, "", tree);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        List<Rect> texts = new ArrayList<>();
        List<View> textViews = new ArrayList<>();
        for (View view : shown) {
            boolean control = view.hasOnClickListeners() || view instanceof EditText;
            if (control) controls.add(view);
            String where = screen + ": " + describe(view);
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                faults.put(screen + key(view) + "0", where + " is 0 px (" + view.getWidth() + " x " + view.getHeight() + ")");
                continue;
            }
            Rect place = new Rect();
            View cut = cutBy(view, root, place);
            if (cut != null) {
                faults.put(screen + key(view) + "cut", where + " falls outside " + (cut == root ? "the screen" : describe(cut)) + " " + place.toShortString());
                continue;
            }
            if (place.isEmpty()) continue;
            boolean whole = place.width() >= view.getWidth() && place.height() >= view.getHeight();
            if (whole && plain(picture, place) && showsNothing(root, view, picture, place)) {
                faults.put(screen + key(view) + "plain", where + " shows nothing against what is behind it " + place.toShortString());
            }
            if (view instanceof TextView && !(view instanceof EditText)) {
                for (int i = 0; i < texts.size(); i++) {
                    Rect both = new Rect(place);
                    if (both.intersect(texts.get(i)) && both.width() > 3 && both.height() > 3 && !related(view, textViews.get(i))) {
                        faults.put(screen + key(view) + "over", where + " lies over " + describe(textViews.get(i)) + " " + both.toShortString());
                    }
                }
                texts.add(place);
                textViews.add(view);
            }
        }
        picture.recycle();
    }

    /** The views that show a control or a text: shown, with a click handler, an edit field, or a text view with words. */
    static void collect(View view, List<View> out) {
        if (!view.isShown() || "keyboardTagView".equals(view.getTag()) || otherPage(view) || speck(view)) return;
        if (view.hasOnClickListeners() || view instanceof EditText
                || (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0)) out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (!underPanel(group, i)) collect(group.getChildAt(i), out);
        }
    }

    /** Whether a later child of the group, shown and taking touches, with a background of its own, lies over the whole child at i. */
    static boolean underPanel(ViewGroup group, int i) {
        View child = group.getChildAt(i);
        for (int j = i + 1; j < group.getChildCount(); j++) {
            View over = group.getChildAt(j);
            if (over.getVisibility() == View.VISIBLE && over.isClickable() && over.getBackground() != null
                    && over.getLeft() <= child.getLeft() && over.getTop() <= child.getTop()
                    && over.getRight() >= child.getRight() && over.getBottom() >= child.getBottom()) return true;
        }
        return false;
    }

    /** A group made a dp or two small all round on purpose (a player kept on the screen for its sound): nothing in it is seen. */
    static boolean speck(View view) {
        float dp = view.getResources().getDisplayMetrics().density;
        return view instanceof ViewGroup && view.getWidth() > 0 && view.getHeight() > 0 && view.getWidth() <= 2 * dp && view.getHeight() <= 2 * dp;
    }

    static boolean inPager(View view) {
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) if (p instanceof ViewPager || p instanceof ViewPager2) return true;
        return false;
    }

    /** Whether the view is a page of a pager other than the one it shows (a tab or a swipe brings it, not a scroll). */
    static boolean otherPage(View view) {
        ViewParent parent = view.getParent();
        boolean pager = parent instanceof ViewPager || (parent instanceof RecyclerView && ((View) parent).getParent() instanceof ViewPager2);
        return pager && Math.abs(view.getLeft() - ((View) parent).getScrollX()) >= ((View) parent).getWidth() / 2;
    }

    /** The first ancestor (or the root) the view falls outside of, along an axis on which it does not scroll; place gets its rect in the root. */
    static View cutBy(View view, View root, Rect place) {
        Rect r = new Rect(0, 0, view.getWidth(), view.getHeight());
        View child = view;
        boolean hidden = false;
        while (child != root) {
            ViewParent parent = child.getParent();
            if (!(parent instanceof ViewGroup)) break;
            ViewGroup group = (ViewGroup) parent;
            r.offset(child.getLeft() - group.getScrollX() + Math.round(child.getTranslationX()),
                    child.getTop() - group.getScrollY() + Math.round(child.getTranslationY()));
            boolean scrollsX = scrolls(group, true), scrollsY = scrolls(group, false);
            if (!hidden && ((!scrollsX && (r.left < -2 || r.right > group.getWidth() + 2))
                    || (!scrollsY && (r.top < -2 || r.bottom > group.getHeight() + 2)))) {
                place.set(r);
                return group;
            }
            if (!r.intersect(0, 0, group.getWidth(), group.getHeight())) {
                hidden = true;
                r.setEmpty();
            }
            child = group;
        }
        place.set(r);
        return null;
    }

    static boolean scrolls(ViewGroup group, boolean horizontal) {
        if (group instanceof ViewPager || group instanceof HorizontalScrollView) return horizontal;
        if (group instanceof ScrollView || group instanceof NestedScrollView || group instanceof AbsListView) return !horizontal;
        if (group instanceof RecyclerView) {
            RecyclerView.LayoutManager manager = ((RecyclerView) group).getLayoutManager();
            return manager != null && (horizontal ? manager.canScrollHorizontally() : manager.canScrollVertically());
        }
        return horizontal ? group.canScrollHorizontally(1) || group.canScrollHorizontally(-1)
                : group.canScrollVertically(1) || group.canScrollVertically(-1);
    }

    /** Whether the picture is one colour all over the rect. */
    static boolean plain(Bitmap picture, Rect place) {
        Rect r = new Rect(place);
        if (!r.intersect(0, 0, picture.getWidth(), picture.getHeight())) return false;
        int first = picture.getPixel(r.left, r.top);
        for (int y = r.top; y < r.bottom; y++) {
            for (int x = r.left; x < r.right; x++) if (picture.getPixel(x, y) != first) return false;
        }
        return true;
    }

    /** Whether the window looks the same where the view is with the view hidden: it has no word, picture or colour of its own. */
    static boolean showsNothing(View root, View view, Bitmap picture, Rect place) {
        view.setVisibility(View.INVISIBLE);
        Bitmap without = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(without));
        view.setVisibility(View.VISIBLE);
        Rect r = new Rect(place);
        r.intersect(0, 0, picture.getWidth(), picture.getHeight());
        boolean same = without.getPixel(r.left, r.top) == picture.getPixel(r.left, r.top) && plain(without, r);
        without.recycle();
        return same;
    }

    static boolean related(View a, View b) {
        return within(a, b) || within(b, a);
    }

    static boolean within(View view, View ancestor) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) if (p == ancestor) return true;
        return false;
    }

    /**
     * Touches the control at the centre of its visible part, through the window. Its click handler is watched; go lets
     * the handler run, else the touch only tells whether it arrived. Records a fault where the touch went elsewhere.
     */
    boolean touch(String screen, View root, View control, boolean go) {
        Rect visible = new Rect();
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        settle(root);
        if (!control.isShown() || !control.getGlobalVisibleRect(visible) || visible.isEmpty()) return false;
        // a control as large as its window (the tap-outside of a sheet or dialog) is touched at its top, which what lies over it leaves free
        boolean backdrop = control.getWidth() >= root.getWidth() && control.getHeight() >= root.getHeight();
        float x = visible.exactCenterX(), y = backdrop ? visible.top + 2 : visible.exactCenterY();
        boolean[] heard = {false};
        View.OnClickListener handler = clickHandler(control);
        if (handler == null) return false;
        Long last = lastTouch.put(handler, System.currentTimeMillis());
        if (go && last != null) {
            // a handler shared by several controls drops a touch that comes within its throttle (up to 2 s) of the last
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
            Jobs.sleep(Math.max(0, 2100 - (System.currentTimeMillis() - last)));
        }
        control.setOnClickListener(v -> {
            heard[0] = true;
            if (go) handler.onClick(v);
        });
        long now = SystemClock.uptimeMillis();
        try {
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
            root.dispatchTouchEvent(down);
            MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
            root.dispatchTouchEvent(up);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable e) {
            faults.put(screen + key(control) + "crash", screen + ": a touch on " + describe(control) + " crashed: " + e);
        } finally {
            if (clickHandler(control) != null) control.setOnClickListener(handler);
        }
        View hit = hit(root, x, y);
        if (!heard[0] && (hit == null || !within(hit, control))) {
            faults.put(screen + key(control) + "touch", screen + ": a touch at " + Math.round(x) + "," + Math.round(y) + " on " + describe(control)
                    + " did not reach it" + (hit == null ? "" : " but " + describe(hit)));
        }
        return heard[0];
    }

    /** Lets scrolls and page turns end, as a finger waits for them (the host moves a scroll on only when the window is drawn). */
    static void settle(View root) {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (View view : Jobs.all(root)) view.computeScroll();
        }
    }

    /** The view that takes a touch at the point (in the root's coordinates): the topmost one there that takes touches. */
    static View hit(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                View inner = hit(child, x + group.getScrollX() - child.getLeft() - child.getTranslationX(),
                        y + group.getScrollY() - child.getTop() - child.getTranslationY());
                if (inner != null) return inner;
            }
        }
        return view.isClickable() ? view : null;
    }

    static View.OnClickListener clickHandler(View view) {
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners == null) return null;
            Field click = listeners.getClass().getDeclaredField("mOnClickListener");
            click.setAccessible(true);
            return (View.OnClickListener) click.get(listeners);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The root views of all windows now showing (activities, dialogs, pop-ups). */
    static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the window is a screen's own (those are walked where they are started). */
    static boolean screenWindow(View window) {
        return window.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) window.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    static String windowName(View window) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && dialog.getWindow().peekDecorView() == window) {
                View content = dialog.findViewById(android.R.id.content);
                Object tag = content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0 ? ((ViewGroup) content).getChildAt(0).getTag() : null;
                return dialog.getClass().getSimpleName() + (tag instanceof String ? "(" + tag + ")" : "");
            }
        }
        View first = window instanceof ViewGroup && ((ViewGroup) window).getChildCount() > 0 ? ((ViewGroup) window).getChildAt(0) : window;
        return window.getClass().getSimpleName() + "(" + first.getClass().getSimpleName() + (first.getTag() instanceof String ? " " + first.getTag() : "") + ")";
    }

    /**
     * A phone's window manager keeps a window on the display (BottomDialog gives its window the display's height as y to
     * pin it to the bottom); the host places a window at its x and y as given, so the walk moves one that runs off the
     * display back onto it, at the bottom.
     */
    static void keepOnDisplay(View window) {
        if (!(window.getLayoutParams() instanceof WindowManager.LayoutParams)) return;
        WindowManager manager = (WindowManager) window.getContext().getSystemService(Context.WINDOW_SERVICE);
        Point display = new Point();
        manager.getDefaultDisplay().getRealSize(display);
        for (int i = 0; i < 2; i++) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            if (at[1] + window.getHeight() <= display.y) return;
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            params.y = Math.max(0, display.y - window.getHeight());
            manager.updateViewLayout(window, params);
            idle(1);
        }
    }

    static void dismiss(View window) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && dialog.getWindow().peekDecorView() == window) {
                dialog.dismiss();
                idle(1);
                return;
            }
        }
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(1);
        if (window.isAttachedToWindow()) ((WindowManager) window.getContext().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(window);
    }

    /** Takes every screen start that is waiting and answers the last that stays in the app. */
    Intent drainStarted() {
        Intent last = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) last = next;
        return last;
    }

    static void close(ActivityController<? extends Activity> controller) {
        try {
            controller.pause().stop().destroy();
        } catch (Throwable ignored) {
            // a screen that fails to close is left to the test's end
        }
        idle(1);
    }

    /** Runs the main looper for steps of 100 ms of its clock while the server answers on other threads. */
    static void idle(int steps) {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Jobs.sleep(30);
        }
    }

    /** What a control stands for on its screen: its id or its place in the tree, with its row's position in a list. */
    static String key(View view) {
        StringBuilder path = new StringBuilder();
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            if (parent instanceof RecyclerView || parent instanceof AbsListView || parent instanceof ViewPager) {
                int row = parent instanceof RecyclerView ? ((RecyclerView) parent).getChildAdapterPosition(child) : parent.indexOfChild(child);
                return key(parent) + "/row" + row + "/" + (view.getId() != View.NO_ID ? name(view) : view.getClass().getSimpleName() + path);
            }
            if (view.getId() == View.NO_ID) path.insert(0, "." + parent.indexOfChild(child));
        }
        return view.getId() != View.NO_ID ? name(view) : view.getClass().getSimpleName() + path;
    }

    static String text(View view) {
        return view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
    }

    static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "0x" + Integer.toHexString(view.getId());
        }
    }

    static String describe(View view) {
        String text = text(view);
        return view.getClass().getSimpleName() + (view.getId() != View.NO_ID ? " #" + name(view) : "")
                + (view.getTag() instanceof String ? " [" + view.getTag() + "]" : "")
                + (text.isEmpty() ? "" : " '" + (text.length() > 20 ? text.substring(0, 20) : text) + "'");
    }

    /** Writes each shown view with its size and place in the window. */
    static void dump(View view, String indent, PrintWriter out) {
        if (view.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        out.println(indent + describe(view) + " " + view.getWidth() + "x" + view.getHeight() + " @" + at[0] + "," + at[1]
                + (view.hasOnClickListeners() ? " (touch)" : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
        }
    }
}
