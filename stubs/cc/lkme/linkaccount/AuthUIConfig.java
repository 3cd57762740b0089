/* Stand-in for LinkedME one-key login (cc.lkme.linkaccount, vendor AAR, not served by Maven Central): the look of the auth page. The stand-in shows no page, so the builder keeps only the toast settings read back. */
package cc.lkme.linkaccount;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import cc.lkme.linkaccount.callback.PrivacyClickListener;

public class AuthUIConfig {
    private final String uncheckToastText;

    private AuthUIConfig(Builder builder) {
        this.uncheckToastText = builder.uncheckToastText;
    }

    /**
     * Fixed values: no builder setter reaches the toast duration, gravity, offsets or margins, so
     * these return Toast.LENGTH_SHORT, null, 0, null and 0 whatever the app configures.
     */
    public int getToastDuration() { return Toast.LENGTH_SHORT; }

    public Integer getToastGravity() { return null; }

    public int getToastXOffset() { return 0; }

    public int getToastYOffset() { return 0; }

    public Float getToastHorizontalMargin() { return null; }

    public float getToastVerticalMargin() { return 0f; }

    public String getUncheckToastText() { return uncheckToastText; }

    public static class Builder {
        private String uncheckToastText = "请先同意条款";

        /**
         * Every setter below ignores its arguments and returns the builder, whereas the SDK's
         * builder records them for its auth page; uncheckToastText has no setter, so it always
         * keeps its default.
         */
        public Builder setStatusBarLight(boolean light) { return this; }
        public Builder setBackgroundImgDrawable(Drawable drawable) { return this; }
        public Builder setNavBackImgDrawable(Drawable drawable) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setNavTextSize(int size) { return this; }
        public Builder setNavBackOffset(Integer left, Integer top, Integer right, Integer bottom) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setLogoImgDrawable(Drawable drawable) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoOffset(Integer left, Integer top, Integer right, Integer bottom) { return this; }
        public Builder setNumberOffset(Integer left, Integer top, Integer right, Integer bottom) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberTextSize(int size) { return this; }
        public Builder setSloganOffset(Integer left, Integer top, Integer right, Integer bottom) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLoginClicker(View.OnClickListener listener, boolean consume) { return this; }
        public Builder setLogBtnOffset(Integer left, Integer top, Integer right, Integer bottom) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable drawable) { return this; }
        public Builder setSwitchText(String text) { return this; }
        public Builder setSwitchOffset(Integer left, Integer top, Integer right, Integer bottom) { return this; }
        public Builder setSwitchHidden(boolean hidden) { return this; }
        public Builder setCheckboxDrawable(String drawableName) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyList(String privacyList) { return this; }
        public Builder setPrivacyOffset(Integer left, Integer top, Integer right, Integer bottom) { return this; }
        public Builder setPrivacyDecorator(String before, String and, String separator, String after) { return this; }
        public Builder setAppPrivacyOneClicker(PrivacyClickListener listener) { return this; }
        public Builder setAppPrivacyClickerList(PrivacyClickListener listener) { return this; }
        public Builder addCustomView(View view, View.OnClickListener listener) { return this; }
        public Builder setLoadingView(View view) { return this; }
        public Builder setSwitchClicker(View.OnClickListener listener) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
