/*
 * Stand-in for SpinKitView of the SpinKit library (com.github.ybq:Android-SpinKit), which no
 * registry here serves: a small working replacement written from what this app uses. It is a
 * plain indeterminate ProgressBar, so it spins while visible; the app only shows and hides it.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
