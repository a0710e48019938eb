/*
 * Sets the "sans-serif-medium" typeface on an AppCompatTextView, however it is built.
 */
package com.solderia.eats.delivery.custom_widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view in Roboto Medium, the system's "sans-serif-medium" family.
 */
public class TextViewRobotoMedium extends AppCompatTextView {

    /**
     * Each of the three constructors ends in init(), so code-built and layout-built views get the
     * same font.
     */
    public TextViewRobotoMedium(Context context) {
        super(context);
        init();
    }

    public TextViewRobotoMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewRobotoMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after super, so it replaces any typeface that the attributes or style had set.
     */
    private void init() {
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
