/*
 * Receives install attribution results from the AppsFlyer SDK and feeds them into the splash
 * screen's startup. On success it copies selected conversion fields into shared preferences
 * through Prefs, and can split one field into parts that it keeps on the splash as
 * conversionParts. It then records the AppsFlyer device ID once and continues the launch. The
 * failure callbacks only log, and the conversion failure also shows a centered toast.
 */
package com.lanvivia.newapp;

import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.lanvivia.newapp.tools.AppUtils;
import com.lanvivia.newapp.tools.SystemInfoReader;

import java.util.Map;
import java.util.Objects;

class AttributionListener implements AppsFlyerConversionListener {
    final MainSplash splash;

    AttributionListener(MainSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> data) {
        if (data.get(AppUtils.decode("")) != null) {

            Prefs.saveString(SystemInfoReader.decode(""), Objects.requireNonNull(data.get(AppUtils.decode(""))).toString());
            if (data.get(SystemInfoReader.decode("")) != null &&
                    Objects.requireNonNull(data.get(AppUtils.decode(""))).toString().contains(SystemInfoReader.decode(""))
            ) {
                // The split parts stay on the splash so its later steps can read them. Parts 0 and
                // 1 are saved only when at least two parts exist, and part 3 only when at least
                // four exist, so part 2 is not saved here.
                splash.conversionParts = Objects.requireNonNull(data.get(AppUtils.decode(""))).toString().split(SystemInfoReader.decode(""));
                if (splash.conversionParts.length > 1) {
                    Prefs.saveString(AppUtils.decode(""), splash.conversionParts[0]);
                    Prefs.saveString(SystemInfoReader.decode(""), splash.conversionParts[1]);
                    if (splash.conversionParts.length > 3) {
                        Prefs.saveString(AppUtils.decode(""), splash.conversionParts[3]);
                    }
                }
                Prefs.saveString(SystemInfoReader.decode(""), data.get(AppUtils.decode("")).toString());
            }


        }
        // When the stored enabled flag reads false, the AppsFlyer UID for this device is saved and
        // a flag is set to true.
        splash.enabled = Prefs.isEnabled();
        if (!splash.enabled) {
            Prefs.saveString(SystemInfoReader.decode(""), AppsFlyerLib.getInstance().getAppsFlyerUID(splash.getApplicationContext()));
            Prefs.setFlag(true);
        }
        // conversionCount is static on MainSplash and moves from 0 to 1 before continueLaunch is
        // called, so only a success callback that finds it still at 0 continues the launch.
        if (MainSplash.conversionCount == 0) {
            MainSplash.conversionCount++;
            splash.continueLaunch();
        }
    }

    @Override
    public void onConversionDataFail(String errorMessage) {
        Log.d(AppUtils.decode(""), SystemInfoReader.decode("") + errorMessage);

        // This failure path never calls continueLaunch; it only logs the message and shows a long
        // toast centered on screen.
        Toast toast = Toast.makeText(splash.getApplicationContext(), AppUtils.decode(""), Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> data) {
        for (String key : data.keySet()) {
            Log.d(SystemInfoReader.decode(""), AppUtils.decode("") + key + SystemInfoReader.decode("") + data.get(key));
        }

    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        Log.d(AppUtils.decode(""), SystemInfoReader.decode("") + errorMessage);
    }


}
