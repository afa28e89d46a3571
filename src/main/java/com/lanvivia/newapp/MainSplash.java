package com.lanvivia.newapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvivia.newapp.tools.AppUtils;

public class MainSplash extends Activity {
    String[] conversionParts;
    boolean enabled;
    static int conversionCount;
    FirebaseRemoteConfig remoteConfig;
    boolean firstRemoteFlag;
    boolean secondRemoteFlag;
    boolean thirdRemoteFlag;
    boolean fourthRemoteFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(new SettingsLoadListener(new SettingsHolder(this)));
    }

    void applyRemoteFlags() {
        if (firstRemoteFlag && secondRemoteFlag && thirdRemoteFlag && fourthRemoteFlag) {
            AppsFlyerLib.getInstance().init(AppUtils.decode(""), new AttributionListener(this), getApplicationContext());
            AppsFlyerLib.getInstance().start(this);
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    void continueLaunch() {
        runOnUiThread(new OpenPolicyTask(this));
    }
}
