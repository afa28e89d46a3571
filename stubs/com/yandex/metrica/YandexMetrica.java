/*
 * Stand-in for the AppMetrica analytics SDK. The served SDK refuses this app's hidden (blank) API key,
 * so this plain stand-in takes the calls that the app makes and sends nothing anywhere.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }
}
