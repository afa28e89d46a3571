package com.lanvivia.newapp.z;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Builds the report of each info section as lines "name: value", from Android's own sources.
 */
public class ReportSender {

	public static String getCpuInfo(Context context) {
		try {
			return new String(Files.readAllBytes(Paths.get("/proc/cpuinfo")), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return "";
		}
	}

	public static String getDeviceInfo(Context context) {
		return "Model: " + Build.MODEL + "\n"
				+ "Manufacturer: " + Build.MANUFACTURER + "\n"
				+ "Brand: " + Build.BRAND + "\n"
				+ "Device: " + Build.DEVICE + "\n"
				+ "Product: " + Build.PRODUCT + "\n"
				+ "Board: " + Build.BOARD + "\n"
				+ "Hardware: " + Build.HARDWARE + "\n";
	}

	public static String getSystemInfo(Context context) {
		return "Android version: " + Build.VERSION.RELEASE + "\n"
				+ "SDK: " + Build.VERSION.SDK_INT + "\n"
				+ "Kernel: " + System.getProperty("os.version") + "\n";
	}

	public static String getBatteryInfo(Context context) {
		Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		StringBuilder report = new StringBuilder();
		Bundle extras = battery == null ? null : battery.getExtras();
		if (extras != null) {
			for (String key : extras.keySet()) {
				report.append(key).append(": ").append(extras.get(key)).append("\n");
			}
		}
		return report.toString();
	}

	public static String getSensorInfo(Context context) {
		SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		StringBuilder report = new StringBuilder();
		for (Sensor sensor : sensorManager.getSensorList(Sensor.TYPE_ALL)) {
			report.append(sensor.getName()).append(": ").append(sensor.getVendor()).append("\n");
		}
		return report.toString();
	}
}
