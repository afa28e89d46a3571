/*
 * Stand-in for the AppMetrica Push SDK, which no registry serves: a plain stand-in that takes the
 * app's init call; no push service is reached.
 */
package com.yandex.metrica.push;

import android.content.Context;

public final class YandexMetricaPush {

    private YandexMetricaPush() {
    }

    public static void init(Context context) {
    }
}
