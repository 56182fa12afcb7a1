/*
 * Stand-in for OnLocaleChangedListener of the localization library (com.akexorcist:localization),
 * which no registry here serves: a small replacement written from what this app uses. Activities
 * implement it to hear before and after their language changes.
 */
package com.akexorcist.localizationactivity.core;

public interface OnLocaleChangedListener {

    void onBeforeLocaleChanged();

    void onAfterLocaleChanged();
}
