/*
 * Static helpers for opening the app's rating page, checking network connectivity and decoding the
 * encoded strings used across the tools package. rateApp builds a URI from a decoded prefix plus
 * the package name and starts an activity with it. When no activity can handle that intent, it
 * starts a second one instead.
 */
package com.lanvivia.newapp.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.lanvivia.newapp.z.StringDecoder;

public class AppUtils {

	public static void rateApp(Activity context) {
		Uri parse = Uri
				.parse(decode("") + context.getPackageName());
		Intent intent = new Intent(StringDecoder.decode(""), parse);
		try {
			// If the fallback intent in the catch block also finds no activity, its
			// ActivityNotFoundException reaches the caller.
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// Fall back to an alternative target when no activity handles the first one
			context.startActivity(new Intent(decode(""),
					Uri.parse(StringDecoder.decode("")
							+ context.getPackageName())));
		}
	}

	private static boolean hasNetworkConnection(Context context) {
		ConnectivityManager connectivityManager = ((ConnectivityManager) context
				.getSystemService(decode("")));
		// Returns false when the service is absent, when the network array is null, or when no
		// entry is CONNECTED.
		if (connectivityManager != null) {
			NetworkInfo[] networkInfo = connectivityManager
					.getAllNetworkInfo();
			if (networkInfo != null) {
				for (int i = 0; i < networkInfo.length; i++) {
					// Returns on the first connected network, so one connected interface of any
					// type is enough.
					if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public static boolean isNetworkAvailable(Context context) {
		return hasNetworkConnection(context);
	}

	/**
	 * Decodes a string whose characters were XOR-ed alternately with 0x24 and 0x30,
	 * counting from the last character.
	 */
	public static String decode(String encoded){
		StringBuilder builder = new StringBuilder();
		// Walks from the end in pairs: the last character of each pair is XOR-ed with 0x24 and the
		// one before it with 0x30. Each result is inserted at the front, so output order matches
		// input order. In an odd-length input, the first character gets 0x24. An empty input gives
		// an empty result.
		for (int i = encoded.length()-1; i >= 0; i--) {
			builder.insert(0, (char)(encoded.charAt(i--) ^0x24));
			if(i < 0){
				break;
			}
			builder.insert(0, (char)(encoded.charAt(i)^0x30));
		}
		return builder.toString();
	}

}
