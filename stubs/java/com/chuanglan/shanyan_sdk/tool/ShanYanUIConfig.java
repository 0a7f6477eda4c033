// Stand-in for Shanyan's ShanYanUIConfig (not served): the auth page look, kept as named values
// and custom views. No auth page is ever shown here, so nothing reads them back but the config.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {
    private final Map<String, Object> values;
    private final List<CustomView> customViews;

    private ShanYanUIConfig(Builder builder) {
        values = Collections.unmodifiableMap(new HashMap<>(builder.values));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    private static final class CustomView {
        final View view;
        final boolean finishOnClick;
        final boolean inTitleBar;
        final ShanYanCustomInterface listener;

        CustomView(View view, boolean finishOnClick, boolean inTitleBar, ShanYanCustomInterface listener) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.inTitleBar = inTitleBar;
            this.listener = listener;
        }
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setNavText(String text) { return put("navText", text); }
        public Builder setNavReturnImgHidden(boolean hidden) { return put("navReturnImgHidden", hidden); }
        public Builder setNavReturnBtnWidth(int width) { return put("navReturnBtnWidth", width); }
        public Builder setNavReturnBtnHeight(int height) { return put("navReturnBtnHeight", height); }

        /**
         * The view and its listener are only stored here: nothing lays the view out or calls the
         * listener. In the SDK, the view appears on the auth page, in the title bar when
         * inTitleBar is true, and a click reaches the ShanYanCustomInterface, closing the page
         * when finishOnClick is true.
         */
        public Builder addCustomView(View view, boolean finishOnClick, boolean inTitleBar, ShanYanCustomInterface listener) {
            customViews.add(new CustomView(view, finishOnClick, inTitleBar, listener));
            return this;
        }

        public Builder setLogoHidden(boolean hidden) { return put("logoHidden", hidden); }
        public Builder setNumFieldOffsetY(int y) { return put("numFieldOffsetY", y); }
        public Builder setNumberBold(boolean bold) { return put("numberBold", bold); }
        public Builder setNumberSize(int size) { return put("numberSize", size); }
        public Builder setSloganHidden(boolean hidden) { return put("sloganHidden", hidden); }
        public Builder setSloganTextSize(int size) { return put("sloganTextSize", size); }
        public Builder setLogBtnOffsetY(int y) { return put("logBtnOffsetY", y); }
        public Builder setLogBtnHeight(int height) { return put("logBtnHeight", height); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnTextBold(boolean bold) { return put("logBtnTextBold", bold); }
        public Builder setLogBtnTextSize(int size) { return put("logBtnTextSize", size); }
        public Builder setLogBtnImgPath(Drawable drawable) { return put("logBtnImg", drawable); }
        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }
        public Builder setCheckedImgPath(Drawable drawable) { return put("checkedImg", drawable); }
        public Builder setUncheckedImgPath(Drawable drawable) { return put("uncheckedImg", drawable); }

        public Builder setCheckBoxWH(int width, int height) {
            put("checkBoxWidth", width);
            return put("checkBoxHeight", height);
        }

        public Builder setPrivacyOffsetX(int x) { return put("privacyOffsetX", x); }

        public Builder setcheckBoxOffsetXY(int x, int y) {
            put("checkBoxOffsetX", x);
            return put("checkBoxOffsetY", y);
        }

        public Builder setPrivacyOffsetBottomY(int y) { return put("privacyOffsetBottomY", y); }
        public Builder setPrivacyOffsetGravityLeft(boolean left) { return put("privacyGravityLeft", left); }
        public Builder setPrivacyTextSize(int size) { return put("privacyTextSize", size); }
        public Builder setOperatorPrivacyAtLast(boolean atLast) { return put("operatorPrivacyAtLast", atLast); }
        public Builder setPrivacySmhHidden(boolean hidden) { return put("privacySmhHidden", hidden); }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            put("privacyBaseColor", baseColor);
            return put("privacyLinkColor", linkColor);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            put("privacyOneName", name);
            return put("privacyOneUrl", url);
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            put("privacyTwoName", name);
            return put("privacyTwoUrl", url);
        }

        public Builder setPrivacyText(String before, String firstSeparator, String secondSeparator,
                                      String thirdSeparator, String after) {
            return put("privacyText", new String[]{before, firstSeparator, secondSeparator, thirdSeparator, after});
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
