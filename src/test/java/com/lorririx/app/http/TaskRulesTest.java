/*
 * Fetches the cache data from the local server, then checks Repository's rule lookups against what
 * it cached.
 */
package com.lorririx.app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorririx.app.bean.AbilityRuleBean;
import com.lorririx.app.bean.CacheDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TaskRulesTest {

    /** The rules the app caches at start are looked up by 1-based position and by content type. */
    @Test
    public void cachedRulesAreFoundByPositionAndContentType() throws Exception {
        TestServer.start();
        AtomicReference<CacheDataBean> cached = new AtomicReference<>();
        ApiRequests.fetchCacheData(false, cached::set);
        // Polls up to 100 rounds of 50 ms, five seconds in all, idling the main looper each round
        // so a callback posted there can run.
        for (int i = 0; i < 100 && cached.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Repository repository = Repository.getInstance();
        // Positions are 1-based: 1 gives the first newbie rule, n1, and 0 gives null rather than
        // throwing.
        assertEquals("n1", repository.getNewbieRuleByIndex(1).getId());
        assertEquals(cached.get().getTaskDailyRule().get(0).getId(), repository.getDailyRule(1).getId());
        assertNull(repository.getNewbieRuleByIndex(0));
        List<AbilityRuleBean> audio = repository.getAbilityRules(3);
        assertEquals(1, audio.size());
        assertEquals("a3", audio.get(0).getId());
        // A content type with no rules yields an empty list, not null.
        assertTrue(repository.getAbilityRules(9).isEmpty());
    }
}
