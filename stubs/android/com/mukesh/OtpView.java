/*
 * Stand-in for OtpView of the com.mukesh OTP-view library, which no registry here serves: a small
 * working replacement written from what this app uses (a field the user types the one-time code
 * into; the app reads its text). It is an edit text that takes digits only, at most
 * MAX_DIGITS of them unless the layout sets its own android:maxLength.
 */
package com.mukesh;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    /** Longest code accepted when the layout gives no android:maxLength. */
    public static final int MAX_DIGITS = 6;

    public OtpView(Context context) {
        super(context);
        init();
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Digits only, also for text that arrives by paste or setText.
        setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        if (!hasLengthFilter()) {
            InputFilter[] old = getFilters();
            InputFilter[] filters = new InputFilter[old.length + 1];
            System.arraycopy(old, 0, filters, 0, old.length);
            filters[old.length] = new InputFilter.LengthFilter(MAX_DIGITS);
            setFilters(filters);
        }
    }

    private boolean hasLengthFilter() {
        for (InputFilter f : getFilters()) {
            if (f instanceof InputFilter.LengthFilter) {
                return true;
            }
        }
        return false;
    }
}
