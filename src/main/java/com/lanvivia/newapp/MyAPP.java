/*
 * Application subclass that runs first in the process. It stores itself in a static instance and
 * opens the private shared preferences file that Prefs reads through the static prefs field. It
 * then activates Yandex AppMetrica with activity auto-tracking and starts its push SDK. Because
 * prefs is assigned here, Prefs methods work only after this onCreate has run.
 */
package com.lanvivia.newapp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.lanvivia.newapp.tools.DeviceInfoCollector;
import com.lanvivia.newapp.util.StringDecoder;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.yandex.metrica.push.YandexMetricaPush;

public class MyAPP extends Application {

    private static MyAPP instance;

    public static SharedPreferences prefs;


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // The file name is the package name plus a decoded suffix, and MODE_PRIVATE limits access
        // to this app.
        prefs = getSharedPreferences(
                getPackageName() + StringDecoder.decode(""),
                Context.MODE_PRIVATE
        );
        // Creating an extended library configuration.
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(DeviceInfoCollector.xorDecode("")).build();
        // Initializing the AppMetrica SDK.
        YandexMetrica.activate(getApplicationContext(), config);
        // Automatic tracking of user activity.
        YandexMetrica.enableActivityAutoTracking(this);
        // Initializing the AppMetrica Push SDK.
        YandexMetricaPush.init(getApplicationContext());
    }

    public static MyAPP getInstance() {
        return instance;
    }
}
