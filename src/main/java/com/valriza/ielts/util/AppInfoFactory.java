package com.valriza.ielts.util;

import com.valriza.ielts.data.sharedpref.AppPreferences;

/**
 * Each get builds a new AppInfoInitializer from the preferences the wrapped provider returns.
 * Nothing is cached between calls.
 */
public final class AppInfoFactory implements ob.a_2<AppInfoInitializer> {
    private final ob.a_2<AppPreferences> provider;

    public AppInfoFactory(ob.a_2<AppPreferences> provider) {
        this.provider = provider;
    }

    @Override
    public AppInfoInitializer get() {
        return newInstance(provider.get());
    }

    public static AppInfoFactory create(ob.a_2<AppPreferences> provider) {
        return new AppInfoFactory(provider);
    }

    public static AppInfoInitializer newInstance(AppPreferences sharedPreference) {
        return new AppInfoInitializer(sharedPreference);
    }
}
