/*
 * Stand-in for GradientButton of the com.waspar gradient-button library, which no registry here
 * serves: a small working replacement written from what this app uses (layouts place it with
 * android:* attributes only; the code sets click listeners, text and visibility). It is a button
 * whose background is a two-colour, round-cornered gradient. Pressed it is drawn darker and
 * disabled it is drawn faded, so both states can be told apart. The text is white unless the
 * layout sets android:textColor.
 */
package com.waspar.gradientbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class GradientButton extends AppCompatButton {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /** Gradient start and end colours (left to right). */
    private static final int START_COLOR = 0xFF7B2FF7;
    private static final int END_COLOR = 0xFF2F80ED;
    private static final float CORNER_RADIUS_DP = 24f;

    public GradientButton(Context context) {
        super(context);
        init(null);
    }

    public GradientButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GradientButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        float radius = CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;

        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {-android.R.attr.state_enabled},
                gradient(START_COLOR, END_COLOR, radius, 0x66));
        states.addState(new int[] {android.R.attr.state_pressed},
                gradient(darker(START_COLOR), darker(END_COLOR), radius, 0xFF));
        states.addState(new int[] {},
                gradient(START_COLOR, END_COLOR, radius, 0xFF));
        setBackground(states);

        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textColor") == null) {
            setTextColor(Color.WHITE);
        }
    }

    private static GradientDrawable gradient(int start, int end, float radius, int alpha) {
        GradientDrawable d = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, new int[] {start, end});
        d.setShape(GradientDrawable.RECTANGLE);
        d.setCornerRadius(radius);
        d.setAlpha(alpha);
        return d;
    }

    private static int darker(int color) {
        return Color.argb(Color.alpha(color),
                (int) (Color.red(color) * 0.75f),
                (int) (Color.green(color) * 0.75f),
                (int) (Color.blue(color) * 0.75f));
    }
}
