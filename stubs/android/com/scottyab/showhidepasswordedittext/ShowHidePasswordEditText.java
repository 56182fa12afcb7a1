/*
 * Stand-in for ShowHidePasswordEditText (com.scottyab:showhidepasswordedittext), which no
 * registry here serves: a small working replacement written from what this app uses (a password
 * field whose text the app reads). The text starts hidden. Touching the eye icon at the end of
 * the field, or calling togglePasswordVisibility(), shows or hides it again; the icon is dimmed
 * while the text is hidden. A layout's own android:drawableEnd is used as the icon instead.
 */
package com.scottyab.showhidepasswordedittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ShowHidePasswordEditText extends AppCompatEditText {

    private boolean passwordVisible;

    public ShowHidePasswordEditText(Context context) {
        super(context);
        init(context);
    }

    public ShowHidePasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShowHidePasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Drawable[] d = getCompoundDrawablesRelative();
        Drawable icon = d[2] != null
                ? d[2]
                : context.getResources().getDrawable(android.R.drawable.ic_menu_view, context.getTheme());
        icon = icon.mutate();
        setCompoundDrawablesRelativeWithIntrinsicBounds(d[0], d[1], icon, d[3]);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setPasswordVisible(false);
    }

    public boolean isPasswordVisible() {
        return passwordVisible;
    }

    /** Shows the text in clear (true) or as dots (false), keeping the cursor where it was. */
    public void setPasswordVisible(boolean visible) {
        passwordVisible = visible;
        int start = getSelectionStart();
        int end = getSelectionEnd();
        setTransformationMethod(visible
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        if (start >= 0 && end >= 0 && getText() != null && end <= getText().length()) {
            setSelection(start, end);
        }
        Drawable icon = getCompoundDrawablesRelative()[2];
        if (icon != null) {
            icon.setAlpha(visible ? 255 : 110);
        }
    }

    public void togglePasswordVisibility() {
        setPasswordVisible(!passwordVisible);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable icon = getCompoundDrawablesRelative()[2];
        if (icon != null && isOnIcon(event, icon)) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP) {
                togglePasswordVisibility();
                return true;
            }
            if (action == MotionEvent.ACTION_DOWN) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean isOnIcon(MotionEvent event, Drawable icon) {
        int touchWidth = icon.getBounds().width() + getCompoundDrawablePadding();
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            return event.getX() <= getPaddingLeft() + touchWidth;
        }
        return event.getX() >= getWidth() - getPaddingRight() - touchWidth;
    }
}
