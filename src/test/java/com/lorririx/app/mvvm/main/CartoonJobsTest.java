/*
 * Checks the cartoon page that the home tab's entry opens. It first checks the video ids listed in
 * five category rows. It then follows category 6 to the subject search screen and plays video 102.
 * Finally it toggles the video's collect state twice, waiting each time for the server's status
 * and then the icon. The player screen is kept in a field so the @After method can finish it.
 */
package com.lorririx.app.mvvm.main;

import static com.lorririx.app.Jobs.follow;
import static com.lorririx.app.Jobs.idle;
import static com.lorririx.app.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorririx.app.Jobs;
import com.lorririx.app.bean.BasicBean;
import com.lorririx.app.bean.DetailBean;
import com.lorririx.app.http.Repository;
import com.lorririx.app.http.TestServer;
import com.lorririx.app.mvvm.MainActivity;
import com.lorririx.inquistive.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The cartoon page from the home tab's entry, against the API server stand-in, signed in as the seeded account. */
@RunWith(RobolectricTestRunner.class)
public class CartoonJobsTest {
    /**
     * Set only once a video opens. It stays null when a test fails earlier, which the null check
     * in closePlayer covers.
     */
    private VideoPlayListActivity player;

    @Before
    public void signIn() throws Exception {
        Jobs.signIn();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    @After
    public void closePlayer() {
        if (player != null) player.finish();
    }

    static List<String> ids(RecyclerView row) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's data in list order, casting each item to DetailBean.
        for (Object item : ((BaseQuickAdapter<?, ?>) row.getAdapter()).getData()) out.add(((DetailBean) item).getId());
        return out;
    }

    static boolean collectedOnServer(String id) {
        try {
            // Blocks on the suspend queryCollectStatus and counts the id as collected only when
            // the message is "YES". An interruption fails the test.
            BasicBean<String> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> Repository.getInstance().queryCollectStatus("1", id, continuation));
            return "YES".equals(answer.getMessage());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static int icon(ImageView view) {
        // The resource id the drawable was created from, so icons can be compared as resource ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The home tab's cartoon entry opens the cartoon page. */
    static CartoonActivity openCartoon() {
        MainActivity home = Jobs.startMain("home");
        // Looks the entry up through the decor view, which also covers views inside the home tab's
        // fragment.
        home.getWindow().getDecorView().findViewById(R.id.ll_donghua_qimeng).performClick();
        idle();
        return follow(home, CartoonActivity.class);
    }

    @Test
    public void theCartoonPageListsVideosByCategoryAndAVideoOpenedFromACategoryPlaysAndIsCollected() throws Exception {
        CartoonActivity cartoon = openCartoon();
        assertEquals(List.of("101"), ids(cartoon.binding.rvList1));
        assertEquals(List.of("102"), ids(cartoon.binding.rvList2));
        assertEquals(List.of("101", "102", "103"), ids(cartoon.binding.rvList3));
        assertEquals(List.of("103"), ids(cartoon.binding.rvList4));
        assertEquals(List.of("201", "202", "203"), ids(cartoon.binding.rvList5));

        cartoon.binding.llCategory6.performClick();
        idle();
        SubjectSearchActivity english = follow(cartoon, SubjectSearchActivity.class);
        VideoFragment category = (VideoFragment) english.getSupportFragmentManager().getFragments().get(0);
        // The category list loads asynchronously, so waitFor polls until it holds exactly video
        // 102.
        waitFor(() -> ids(category.binding.recycler).equals(List.of("102")));
        category.binding.recycler.getChildAt(0).performClick();
        idle();
        player = follow(english, VideoPlayListActivity.class);
        assertEquals("102", player.getContentId());
        waitFor(() -> player.binding.playerList.mSuperPlayerModel != null);
        // The player is given the storage URL with "media.wav" appended.
        assertEquals(TestServer.start().storageUrl() + "media.wav", player.binding.playerList.mSuperPlayerModel.url);

        // Records the starting state, so the checks hold whether or not the seeded account had
        // already collected 102.
        boolean before = collectedOnServer("102");
        ImageView collect = player.getDescFragment().requireView().findViewById(R.id.ivCollect);
        collect.performClick();
        waitFor(() -> collectedOnServer("102") != before);
        // Starting uncollected, one click collects and shows subject_icon_collect2. Starting
        // collected, it shows subject_icon_collect.
        waitFor(() -> icon(collect) == (before ? R.mipmap.subject_icon_collect : R.mipmap.subject_icon_collect2));
        // The second click returns both the server status and the icon to where they started.
        collect.performClick();
        waitFor(() -> collectedOnServer("102") == before);
        waitFor(() -> icon(collect) == (before ? R.mipmap.subject_icon_collect2 : R.mipmap.subject_icon_collect));
    }
}
