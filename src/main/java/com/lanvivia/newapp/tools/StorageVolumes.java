/*
 * Finds storage volumes and reports external storage state. getStorageVolumes reads one file
 * twice: the first pass collects one field per matching line into mMounts, and the second collects
 * another field into mVold. It keeps only the mounts present in both lists. Each remaining
 * writable directory is fingerprinted from its children's names and lengths, so the same content
 * seen under two paths is added once. If nothing qualifies, the map falls back to the external
 * storage directory.
 */
package com.lanvivia.newapp.tools;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class StorageVolumes {
	public static final String EMPTY_VALUE = "";
	public static final String EMPTY_KEY = "";

	public static Map<String, File> getStorageVolumes() {
		Map<String, File> map = new HashMap<String, File>(10);

		final List<String> mMounts = new ArrayList<String>(10);
		final List<String> mVold = new ArrayList<String>(10);

		// Each list starts with one fixed entry, so that entry survives the intersection below
		// when it equals the mVold seed.
		mMounts.add(SystemInfoReader.decode(""));
		mVold.add(DeviceInfoCollector.xorDecode(""));

		try {
			final File mountFile = new File(SystemInfoReader.decode(""));
			if (mountFile.exists()) {
				try (Scanner scanner = new Scanner(mountFile)) {
					while (scanner.hasNext()) {
						String line = scanner.nextLine();
						if (line.startsWith(DeviceInfoCollector.xorDecode(""))) {
							String[] lineElements = line.split(SystemInfoReader.decode(""));

							// Field 1 of a matching line is taken; a line with fewer fields
							// throws, and the catch below ends the whole pass.
							String element = lineElements[1];
							if (!element.equals(DeviceInfoCollector.xorDecode(""))) {
								mMounts.add(element);

							}
						}
					}
				}

			}

		} catch (Exception e) {

			// A failure in either pass is only printed; entries collected before the failure are
			// kept and the next step still runs.
			e.printStackTrace();
		}

		try {
			final File mountFile = new File(SystemInfoReader.decode(""));
			if (mountFile.exists()) {
				try (Scanner scanner = new Scanner(mountFile)) {
					while (scanner.hasNext()) {
						String line = scanner.nextLine();
						if (line.startsWith(DeviceInfoCollector.xorDecode(""))) {
							String[] lineElements = line.split(SystemInfoReader.decode(""));

							// Field 2 is used here. When it contains the marker, it is cut at the
							// first delimiter so only the part before it is compared.
							String element = lineElements[2];
							if (element.contains(DeviceInfoCollector.xorDecode(""))) {
								element = element.substring(0,
										element.indexOf(SystemInfoReader.decode("")));
							}
							if (!element.equals(DeviceInfoCollector.xorDecode(""))) {
								mVold.add(element);

							}
						}
					}
				}

			}

		} catch (Exception e) {

			e.printStackTrace();
		}

		// Keep only mount points that appear in both lists
		for (int i = 0; i < mMounts.size(); i++) {
			String mount = mMounts.get(i);
			// Decrementing i after a removal keeps the index on the element that moved into the
			// freed slot, so no entry is skipped.
			if (!mVold.contains(mount))
				mMounts.remove(i--);

		}
		mVold.clear();

		final List<String> mountHash = new ArrayList<String>(10);

		// Skip writable directories whose content fingerprint was already seen
		for (String mount : mMounts) {
			final File root = new File(mount);
			if (root.exists() && root.isDirectory() && root.canWrite()) {
				final File[] list = root.listFiles();
				String hash = SystemInfoReader.decode("");
				if (list != null) {
					// The fingerprint joins each child's name hash code and length. Two
					// directories with the same files in the same listing order give the same
					// string, and the second one is skipped.
					for (File f : list) {
						hash += f.getName().hashCode()
								+ DeviceInfoCollector.xorDecode("") + f.length()
								+ SystemInfoReader.decode("");
					}
				}
				hash += DeviceInfoCollector.xorDecode("");
				if (!mountHash.contains(hash)) {
					// The key depends on how many entries the map already holds: the first two
					// positions get fixed keys, and later ones get a prefix plus the current size.
					String key = SystemInfoReader.decode("") + map.size();
					if (map.size() == 0) {
						key = "";
					} else if (map.size() == 1) {
						key = "";
					}
					mountHash.add(hash);
					map.put(key, root);

				}

			}
		}
		mMounts.clear();

		// Ensures callers always get at least one entry, the external storage directory.
		if (map.isEmpty()) {
			map.put("",
					Environment.getExternalStorageDirectory());
		}

		return map;
	}

	public static boolean isExternalStorageReadable() {
		String state = Environment.getExternalStorageState();
		// Readable when the state equals either of two values; writable below checks only one of
		// them.
		if (DeviceInfoCollector.xorDecode("")
				.equals(state)
				|| SystemInfoReader.decode("").equals(
						state)) {
			return true;
		}
		return false;
	}

	public static boolean isExternalStorageWritable() {
		String state = Environment.getExternalStorageState();
		if (DeviceInfoCollector.xorDecode("").equals(state)) {
			return true;
		}
		return false;
	}

	public static String getExternalStoragePath() {
		return Environment.getExternalStorageDirectory().getPath()
				+ SystemInfoReader.decode("");
	}

}
