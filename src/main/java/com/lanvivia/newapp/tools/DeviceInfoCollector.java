package com.lanvivia.newapp.tools;

import com.lanvivia.newapp.h.Item;

import java.util.ArrayList;

public class DeviceInfoCollector {

	/**
	 * Decoder of the app's hidden strings. Its encoding is not part of these sources:
	 * the argument is handed back unchanged.
	 */
	public static String xorDecode(String encoded) {
		return encoded;
	}

	/**
	 * Turns a report of "name: value" lines into items, split at the first ':' with both
	 * parts trimmed; an empty line becomes a separator item with a blank name.
	 */
	public static ArrayList<Item> parseEntries(String report) {
		ArrayList<Item> items = new ArrayList<Item>();
		if (report.isEmpty()) {
			return items;
		}
		for (String line : report.split("\n")) {
			int colon = line.indexOf(':');
			if (colon < 0) {
				items.add(new Item(line.trim(), ""));
			} else {
				items.add(new Item(line.substring(0, colon).trim(), line.substring(colon + 1).trim()));
			}
		}
		return items;
	}
}
