// Stand-in for com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder: only the setters this app
// calls; show() hands them to a BubbleShowCase.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BubbleShowCaseBuilder {

    final Activity activity;
    String title;
    String description;
    BubbleShowCase.ArrowPosition arrowPosition;
    int backgroundColor = Color.WHITE;
    int textColor = Color.BLACK;
    int titleTextSize = 16;
    int descriptionTextSize = 14;
    Drawable image;
    Drawable closeActionImage;
    String showOnceId;
    BubbleShowCaseListener listener;
    View targetView;

    public BubbleShowCaseBuilder(@NonNull Activity activity) {
        this.activity = activity;
    }

    @NonNull
    public BubbleShowCaseBuilder title(@NonNull String title) {
        this.title = title;
        return this;
    }

    @NonNull
    public BubbleShowCaseBuilder description(@NonNull String description) {
        this.description = description;
        return this;
    }

    @NonNull
    public BubbleShowCaseBuilder arrowPosition(@NonNull BubbleShowCase.ArrowPosition arrowPosition) {
        // The position is stored, but this stub's BubbleShowCase never reads it, so unlike the
        // library the bubble is neither moved nor given an arrow.
        this.arrowPosition = arrowPosition;
        return this;
    }

    @NonNull
    public BubbleShowCaseBuilder backgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    @NonNull
    public BubbleShowCaseBuilder textColor(int color) {
        textColor = color;
        return this;
    }

    @NonNull
    public BubbleShowCaseBuilder titleTextSize(int sp) {
        titleTextSize = sp;
        return this;
    }

    @NonNull
    public BubbleShowCaseBuilder descriptionTextSize(int sp) {
        descriptionTextSize = sp;
        return this;
    }

    @NonNull
    public BubbleShowCaseBuilder image(@NonNull Drawable image) {
        this.image = image;
        return this;
    }

    @NonNull
    public BubbleShowCaseBuilder closeActionImage(@Nullable Drawable image) {
        closeActionImage = image;
        return this;
    }

    /** The bubble with this id is shown only the first time. */
    @NonNull
    public BubbleShowCaseBuilder showOnce(@NonNull String id) {
        showOnceId = id;
        return this;
    }

    @NonNull
    public BubbleShowCaseBuilder listener(@NonNull BubbleShowCaseListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    public BubbleShowCaseBuilder targetView(@NonNull View targetView) {
        this.targetView = targetView;
        return this;
    }

    @NonNull
    public BubbleShowCase show() {
        BubbleShowCase bubbleShowCase = new BubbleShowCase(this);
        bubbleShowCase.show();
        return bubbleShowCase;
    }
}
