// Stand-in for com.elconfidencial.bubbleshowcase.BubbleShowCaseListener.
package com.elconfidencial.bubbleshowcase;

import androidx.annotation.NonNull;

public interface BubbleShowCaseListener {
    void onTargetClick(@NonNull BubbleShowCase bubbleShowCase);

    void onCloseActionImageClick(@NonNull BubbleShowCase bubbleShowCase);

    void onBackgroundDimClick(@NonNull BubbleShowCase bubbleShowCase);

    void onBubbleClick(@NonNull BubbleShowCase bubbleShowCase);
}
