/*
 * String helpers that split text on marker strings and turn underscore-separated words into
 * capitalised text.
 */
package com.lanvivia.newapp.tools;

import com.lanvivia.newapp.z.StringDecoder;

public class TextFormatter {

	public static String[] splitPairs(String in) {
		// When the marker is absent, a two-element array of nulls is returned instead of
		// splitting.
		String[] tmp = new String[2];
		if (in.contains(DeviceInfoCollector.xorDecode(""))) {
			tmp = in.split(StringDecoder.decode(""));
		}
		return tmp;
	}

	public static String[] splitEntries(String in) {
		String[] tmp = new String[2];
		if (in.contains(StringDecoder.decode(""))) {
			tmp = in.split(DeviceInfoCollector.xorDecode(""));

		}
		return tmp;
	}

	public static String capitalizeWords(String in){
		char[] chars = in.toCharArray();
		// The input must be non-empty, because chars[0] is read first. For example, "cpu_abi"
		// gives "C", then "pu", the replacement for '_', then "A" capitalised after the
		// underscore, then "bi".
		String result = String.valueOf(chars[0]).toUpperCase();
		for (int i = 1; i < chars.length; i++) {
			if(chars[i] == '_')
				result += StringDecoder.decode("");
			else if(chars[i-1] == '_' || chars[i-1] == ' ')
				result += String.valueOf(chars[i]).toUpperCase();
			else
				result += chars[i];
		}
	
		return result;
	}
}
