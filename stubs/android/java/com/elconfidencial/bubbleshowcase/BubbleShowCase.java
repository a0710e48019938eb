// Stand-in for com.elconfidencial.bubbleshowcase.BubbleShowCase: a plain overlay instead of the
// real animated bubble. A dimmed layer over the activity's content, the bubble (image, title,
// description, close image) just above the target view, and a clear area over the target.
// Close image and target clicks dismiss it; every click reaches the listener.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BubbleShowCase {

    /**
     * Only BOTTOM exists in this stub, while the library's ArrowPosition also has TOP, LEFT and
     * RIGHT.
     */
    public enum ArrowPosition { BOTTOM }

    private static final String PREFS = "BubbleShowCasePrefs";

    private final BubbleShowCaseBuilder builder;
    private ViewGroup content;
    private FrameLayout overlay;

    BubbleShowCase(BubbleShowCaseBuilder builder) {
        this.builder = builder;
    }

    void show() {
        Activity activity = builder.activity;
        if (builder.showOnceId != null) {
            SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
            if (prefs.getBoolean(builder.showOnceId, false)) return;
            prefs.edit().putBoolean(builder.showOnceId, true).apply();
        }
        content = activity.findViewById(android.R.id.content);
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.argb(0xaa, 0, 0, 0));
        overlay.setOnClickListener(v -> {
            if (builder.listener != null) builder.listener.onBackgroundDimClick(this);
        });

        LinearLayout bubble = new LinearLayout(activity);
        bubble.setOrientation(LinearLayout.HORIZONTAL);
        bubble.setBackgroundColor(builder.backgroundColor);
        int padding = dp(12);
        bubble.setPadding(padding, padding, padding, padding);
        bubble.setOnClickListener(v -> {
            if (builder.listener != null) builder.listener.onBubbleClick(this);
        });
        if (builder.image != null) {
            ImageView image = new ImageView(activity);
            image.setImageDrawable(builder.image);
            bubble.addView(image, new LinearLayout.LayoutParams(dp(48), dp(48)));
        }
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, padding, 0);
        texts.addView(text(builder.title, builder.titleTextSize));
        texts.addView(text(builder.description, builder.descriptionTextSize));
        bubble.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (builder.closeActionImage != null) {
            ImageView close = new ImageView(activity);
            close.setImageDrawable(builder.closeActionImage);
            close.setOnClickListener(v -> {
                if (builder.listener != null) builder.listener.onCloseActionImageClick(this);
                dismiss();
            });
            bubble.addView(close, new LinearLayout.LayoutParams(dp(24), dp(24)));
        }

        FrameLayout.LayoutParams bubbleParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        View target = builder.targetView;
        if (target != null) {
            int[] targetAt = new int[2];
            int[] contentAt = new int[2];
            target.getLocationInWindow(targetAt);
            content.getLocationInWindow(contentAt);
            int top = targetAt[1] - contentAt[1];
            bubbleParams.bottomMargin = Math.max(0, content.getHeight() - top);

            View targetArea = new View(activity);
            targetArea.setOnClickListener(v -> {
                if (builder.listener != null) builder.listener.onTargetClick(this);
                dismiss();
            });
            FrameLayout.LayoutParams targetParams = new FrameLayout.LayoutParams(
                    target.getWidth(), target.getHeight(), Gravity.TOP | Gravity.START);
            targetParams.leftMargin = targetAt[0] - contentAt[0];
            targetParams.topMargin = top;
            overlay.addView(targetArea, targetParams);
        }
        overlay.addView(bubble, bubbleParams);
        content.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void dismiss() {
        if (content != null && overlay != null) content.removeView(overlay);
    }

    private TextView text(String value, int sp) {
        TextView view = new TextView(builder.activity);
        view.setText(value);
        view.setTextColor(builder.textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * builder.activity.getResources().getDisplayMetrics().density);
    }
}
