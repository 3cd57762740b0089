/* Stand-in for BadgeView (q.rorbin:badgeview, not served by Maven Central): a count badge bound to a view. */
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View target);

    Badge setBadgeNumber(int number);

    Badge setBadgeTextSize(float size, boolean isDpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgeBackgroundColor(int color);

    void hide(boolean animate);
}
