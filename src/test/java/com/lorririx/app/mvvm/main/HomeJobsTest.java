/*
 * Tests the home tab by tapping views on MainActivity and checking which activity starts or what
 * text shows. Each test signs in through Jobs and then opens the home tab with openHome. openHome
 * also sets homeFragment, which the tests that use the fragment's binding depend on. texts gathers
 * the shown strings of one view id. row climbs from a matching title up to the item under
 * llItemContent. started takes the next started intent and reduces it to its class name and
 * contentId.
 */
package com.lorririx.app.mvvm.main;

import static com.lorririx.app.Jobs.all;
import static com.lorririx.app.Jobs.follow;
import static com.lorririx.app.Jobs.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorririx.app.Jobs;
import com.lorririx.app.databinding.FragmentHomeBinding;
import com.lorririx.app.dialog.DailySignDialog;
import com.lorririx.app.http.Repository;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.inquistive.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home tab's jobs, from the app's start, against the API server stand-in, signed in as the seeded account. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void signIn() throws Exception {
        Jobs.signIn();
        // Robolectric's clock moves only when told to, so the time is pushed two seconds past the
        // sign-in before any screen opens.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // Views that are not shown are skipped, so titles in hidden parents don't count. Every
        // view with this id is cast to TextView.
        for (View v : all(root)) if (v.getId() == id && v.isShown()) out.add(((TextView) v).getText().toString());
        return out;
    }

    /** The row view whose title reads the given text. */
    static ViewGroup row(View root, String title) {
        for (View v : all(root)) {
            if (v.getId() == R.id.tv_title && title.contentEquals(((TextView) v).getText())) {
                // Walks up the parents until the next parent is the view with id llItemContent, so
                // p ends as that view's direct child, the whole row. If no ancestor has that id,
                // the walk runs past the window's root and throws.
                View p = v;
                while (!(p.getParent() instanceof ViewGroup && ((View) p.getParent()).getId() == R.id.llItemContent)) p = (View) p.getParent();
                return (ViewGroup) p;
            }
        }
        // Only the first title with the given text is used. If no title matches, the test fails.
        throw new AssertionError("no row " + title);
    }

    static String started(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call uses up
        // exactly one start, and a second call for the same click finds null.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        // Strips everything up to the last dot of the short class name. For example,
        // VideoPlayListActivity with contentId 101 gives "VideoPlayListActivity 101". Without the
        // extra the text ends in "null", which is why the game route is matched by prefix.
        return started.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + started.getStringExtra("contentId");
    }

    HomeFragment homeFragment;

    MainActivity openHome() {
        MainActivity main = Jobs.startMain("home");
        // JUnit makes a new test object for each test, so the field starts null. If several
        // HomeFragments are attached, the last one found wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) homeFragment = (HomeFragment) f;
        assertNotNull(homeFragment);
        return main;
    }

    @Test
    public void homeShowsTabsBannerAndRowsAndRowItemsOpenTheirScreens() {
        MainActivity home = openHome();
        View root = home.getWindow().getDecorView();
        assertTrue(texts(root, R.id.tv_name).containsAll(List.of("推荐", "动画")));
        assertTrue(texts(root, R.id.tv_title).containsAll(List.of("热门动画", "好听的故事", "精选绘本", "益智游戏", "积分好物", "精彩活动")));

        ((View) root.findViewById(R.id.bannerViewPager).findViewById(R.id.iv_cover).getParent()).performClick();
        // Idling runs the banner click's posted work so the start is queued before started reads
        // it. The tap goes to the parent of the first iv_cover in the banner pager.
        idle();
        assertEquals("VideoPlayListActivity 101", started(home));

        // Each pair holds a row title and the expected prefix of started(). The game row's intent
        // carries no contentId, so only its class name is given.
        String[][] routes = {{"好听的故事", "VoiceDetailActivity 301"}, {"精选绘本", "DrawDetailActivity 401"},
                {"益智游戏", "GameWebActivity"}, {"积分好物", "ShopDetailActivity g1"}, {"精彩活动", "ActiveDetailActivity act1"}};
        // Taps the first laid-out item of each row's own recycler, then idles so that the start is
        // recorded before the check.
        for (String[] route : routes) {
            ((RecyclerView) row(root, route[0]).findViewById(R.id.recycler)).getChildAt(0).performClick();
            idle();
            assertTrue(route[0], started(home).startsWith(route[1]));
        }
        ((View) row(root, "热门动画").findViewById(R.id.iv_cover).getParent()).performClick();
        idle();
        assertEquals("VideoPlayListActivity 101", started(home));
    }

    @Test
    public void moreOnARowOpensTheFullColumn() {
        MainActivity home = openHome();
        row(home.getWindow().getDecorView(), "好听的故事").findViewById(R.id.tv_more).performClick();
        idle();
        ColumnMoreActivity column = follow(home, ColumnMoreActivity.class);
        RecyclerView list = column.findViewById(R.id.recycler);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void dailySignInAddsPointsOnceADay() {
        MainActivity home = openHome();
        ((FragmentHomeBinding) homeFragment.binding).imageViewSecond.performClick();
        idle();
        SignInActivity signIn = follow(home, SignInActivity.class);
        TextView points = signIn.findViewById(R.id.tv_hq_bean);
        // The balance is read before signing in, so the check is relative and does not depend on
        // the account's starting points. For example, 120 before must read 125 after.
        int before = Integer.parseInt(points.getText().toString());
        signIn.binding.ivBanner.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DailySignDialog);
        assertEquals(before + 5, Integer.parseInt(points.getText().toString()));
        // Time moves on before the second tap. That tap must bring the signed_in toast and leave
        // the balance at before + 5, so points are added once, not once per tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        signIn.binding.ivBanner.performClick();
        idle();
        assertEquals(signIn.getString(R.string.signed_in), ShadowToast.getTextOfLatestToast());
        assertEquals(before + 5, Integer.parseInt(points.getText().toString()));
    }

    @Test
    public void categoriesListByAgeGroupAndAnIpPageShowsItsItems() {
        MainActivity home = openHome();
        home.getWindow().getDecorView().findViewById(R.id.ll_gengduo_fenlei).performClick();
        idle();
        AllClassifyActivity classify = follow(home, AllClassifyActivity.class);
        View root = classify.getWindow().getDecorView();
        assertTrue(texts(root, R.id.tv_title).containsAll(List.of("看动画", "听故事", "读绘本")));

        classify.findViewById(R.id.tv_age).performClick();
        idle();
        // The age dialog's tv_age2 option picks the group whose label is years_old_3, as the next
        // assert checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_age2).performClick();
        idle();
        assertEquals(classify.getString(R.string.years_old_3), ((TextView) classify.findViewById(R.id.tv_age)).getText().toString());

        // itemGridView holds its own recycler, and the first item in it opens an
        // IPContentActivity.
        RecyclerView stars = classify.findViewById(R.id.itemGridView).findViewById(R.id.recycler);
        stars.getChildAt(0).performClick();
        idle();
        IPContentActivity ip = follow(classify, IPContentActivity.class);
        assertEquals(3, ((ViewGroup) ip.findViewById(R.id.llBottom)).getChildCount());
    }

    @Test
    public void pickingAnAgeGroupListsThatAgesCategories() {
        MainActivity home = openHome();
        home.getWindow().getDecorView().findViewById(R.id.ll_gengduo_fenlei).performClick();
        idle();
        AllClassifyActivity classify = follow(home, AllClassifyActivity.class);
        View root = classify.getWindow().getDecorView();
        assertTrue(texts(root, R.id.tv_title).contains("读绘本"));
        classify.findViewById(R.id.tv_age).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_age2).performClick();
        idle();
        // Scoped to llItemContent, so only the category titles are compared, exactly and in order.
        // The third title seen before the pick must now be gone.
        assertEquals(List.of("看动画", "听故事"), texts(classify.findViewById(R.id.llItemContent), R.id.tv_title));
    }

    @Test
    public void searchShowsHotKeywordsAndSearchesTheHintWhenTheInputIsEmpty() {
        MainActivity home = openHome();
        ((FragmentHomeBinding) homeFragment.binding).textViewSecond.performClick();
        idle();
        MainSearchActivity search = follow(home, MainSearchActivity.class);
        // The hot keywords must appear as tv_tag views in this order.
        assertEquals(List.of("小熊", "恐龙", "儿歌"), texts(search.binding.hotTagLayout, R.id.tv_tag));

        // The input is still empty, so the search falls back to the hint. The hint is then written
        // into the input and saved as the only entry in the repository's search history.
        search.binding.searchButton.performClick();
        idle();
        assertEquals("小熊", search.binding.searchInput.getText().toString());
        assertEquals(List.of("小熊"), Repository.getInstance().getSearchMainList());
        assertEquals(View.VISIBLE, search.binding.searchResultLayout.getVisibility());
        List<String> found = new ArrayList<>();
        // For each result tab, the test counts the items of the first RecyclerView in its view
        // tree. The expected list follows the order in which the fragment manager holds the tabs.
        for (Fragment tab : search.getSupportFragmentManager().getFragments()) {
            for (View v : all(tab.getView())) {
                if (v instanceof RecyclerView) {
                    found.add(tab.getClass().getSimpleName() + " " + ((RecyclerView) v).getAdapter().getItemCount());
                    break;
                }
            }
        }
        assertEquals(List.of("VideoFragment 1", "ShortKnowledgeFragment 1", "PictureBooksFragment 1", "VoiceListFragment 1"), found);
    }
}
