package com.lanvivia.newapp;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.adcolony.sdk.AdColony;
import com.lanvivia.newapp.p.HostFragment;
import com.lanvivia.newapp.tools.AppUtils;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new HostFragment())
                    .commit();
        }
        AdColony.configure(this, AppUtils.decode(""), AppUtils.decode(""));
        AdColony.requestInterstitial(AppUtils.decode(""), new InterstitialAdListener(this));
    }
}
