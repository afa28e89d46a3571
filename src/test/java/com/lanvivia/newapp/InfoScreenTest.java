package com.lanvivia.newapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ListView;

import com.lanvivia.newapp.h.Item;
import com.lanvivia.newapp.p.InfoFragment;
import com.lanvivia.newapp.tools.DeviceInfoCollector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InfoScreenTest {

    /** The tabs are not attached to a window here, so no list row is drawn (ItemAdapter can't inflate one). */
    private static MainActivity startMainActivity() {
        return Robolectric.buildActivity(MainActivity.class).create().start().get();
    }

    /** Adds the section's InfoFragment with its tab title as argument, as the tabs do, and reads its list. */
    private static Map<String, String> section(MainActivity activity, int title) {
        InfoFragment fragment = new InfoFragment();
        Bundle args = new Bundle();
        args.putString(InfoFragment.SECTION_NUMBER_KEY, activity.getString(title));
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        ListView list = fragment.getView().findViewById(R.id.listView1);
        Map<String, String> entries = new HashMap<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Item item = (Item) list.getAdapter().getItem(i);
            entries.putIfAbsent(item.getName(), item.getValue());
        }
        return entries;
    }

    @Test
    public void eachSectionListsItsReport() throws Exception {
        MainActivity activity = startMainActivity();
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57));
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensor).setName("Light sensor");
        shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        String cpuLine = Files.readAllLines(Paths.get("/proc/cpuinfo")).get(0);

        assertEquals(cpuLine.split(":", 2)[1].trim(),
                section(activity, R.string.tab_title_cpu).get(cpuLine.split(":", 2)[0].trim()));
        assertEquals(Build.MODEL, section(activity, R.string.tab_title_device).get("Model"));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT),
                section(activity, R.string.tab_title_system).get("SDK"));
        assertEquals("57", section(activity, R.string.tab_title_battery).get(BatteryManager.EXTRA_LEVEL));
        assertEquals(String.valueOf(sensor.getVendor()),
                section(activity, R.string.tab_title_sensor).get("Light sensor"));
    }

    @Test
    public void parseEntriesSplitsAtFirstColonAndMakesSeparatorOfEmptyLine() {
        List<Item> items = DeviceInfoCollector.parseEntries("flags\t: fpu vme\n\n time : 12:30 \n");

        assertEquals(3, items.size());
        assertEquals("flags", items.get(0).getName());
        assertEquals("fpu vme", items.get(0).getValue());
        assertEquals("", items.get(1).getName());
        assertEquals("time", items.get(2).getName());
        assertEquals("12:30", items.get(2).getValue());
    }

    @Test
    public void rateButtonOpensStoreIntentWithPackageName() {
        MainActivity activity = startMainActivity();

        activity.findViewById(R.id.rate).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName(), intent.getData().toString());
    }

    @Test
    public void interstitialRequestIsFilledAndShown() {
        startMainActivity();

        assertFalse(ShadowLog.getLogsForTag("AdColony").isEmpty());
    }
}
