/*
 * Stand-in for LocalizationApplication of the localization library (com.akexorcist:localization),
 * which no registry here serves: a small working replacement written from what this app uses.
 * The subclass names a language with getDefaultLanguage(Context). It is applied to the
 * application's base context when the application is attached (so the application's resources
 * are in that language), applied to the resources again in onCreate (Robolectric resets the
 * application's resources configuration between attach and onCreate) and after a configuration
 * change, which would otherwise bring back the system's language.
 */
package com.akexorcist.localizationactivity.ui;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public abstract class LocalizationApplication extends Application {

    private Locale locale;

    /** The language the application's context uses. */
    public abstract Locale getDefaultLanguage(Context context);

    @Override
    protected void attachBaseContext(Context base) {
        locale = getDefaultLanguage(base);
        if (locale == null) {
            super.attachBaseContext(base);
            return;
        }
        Locale.setDefault(locale);
        super.attachBaseContext(base.createConfigurationContext(
                withLocale(base.getResources().getConfiguration())));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        keepLocale(getResources().getConfiguration());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(keepLocale(newConfig));
    }

    /** Puts the chosen language into the application's resources; gives the config used. */
    @SuppressWarnings("deprecation") // Resources.updateConfiguration: the application's own resources
    private Configuration keepLocale(Configuration current) {
        if (locale == null || locale.equals(current.getLocales().get(0))) {
            return current;
        }
        Configuration config = withLocale(current);
        Resources res = getResources();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return config;
    }

    private Configuration withLocale(Configuration current) {
        Configuration config = new Configuration(current);
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return config;
    }
}
