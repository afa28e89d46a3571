/*
 * Static helpers that report storage, memory and CPU figures as numbers or formatted strings.
 * Internal storage sizes come from StatFs on the data directory. The storage methods that take a
 * File return 0 unless isExternalStorageMounted is true. formatSize turns a byte count into a
 * string scaled to one of four ranges. getCpuFrequency reads one line of a system file.
 * getExternalSdCardPaths collects paths from environment variables.
 */
package com.lanvivia.newapp.tools;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.HashSet;
import java.util.regex.Pattern;

public class StorageStats {

	/**
	 * Compiled once and used only to split the external storage path, so that its last segment can
	 * be tested as a number.
	 */
	private static final Pattern SPLIT_PATTERN = Pattern
			.compile(AppUtils.decode(""));

	public static long getTotalInternalSize() {
		StatFs statFs = new StatFs(Environment.getDataDirectory()
				.getPath());
		long blockSize = statFs.getBlockSize();
		long blockCount = statFs.getBlockCount();
		// Bytes equal block size times block count. For example, 4096-byte blocks times 1,000,000
		// blocks gives 4,096,000,000.
		return blockSize * blockCount;
	}

	/**
	 * Formats a byte count, using the given number of decimals for the KB and MB ranges.
	 */
	public static String formatSize(long size, int decimals) {
		// The range is picked by comparing with 1024, 1048576 and 1073741824. For example, 1536
		// falls in the second branch and is formatted as 1536 / 1024.0 = 1.5 with the requested
		// number of decimals.
		if (size < 1024L) {
			return String.valueOf(size) + AppUtils.decode("");
		}
		if (size < 1048576L) {
			return String.format(AppUtils.decode("") + decimals + AppUtils.decode(""),
					size / 1024.0F) + AppUtils.decode("");
		}
		if (size < 1073741824L) {
			return String.format(AppUtils.decode("") + decimals + AppUtils.decode(""),
					size / 1.048576E06F) + AppUtils.decode("");
		}
		// The format string for the top range is built without the decimals argument, so that
		// value does not affect sizes of 1073741824 and above.
		return String.format(AppUtils.decode(""), size / 1.073742E09F)
				+ AppUtils.decode("");
	}

	public static long getUsedInternalSize() {
		StatFs statFs = new StatFs(Environment.getDataDirectory()
				.getPath());
		long blockCount = statFs.getBlockCount();
		long blockSize = statFs.getBlockSize();
		long availableBlocks = statFs.getAvailableBlocks();
		long availableBlockSize = statFs.getBlockSize();
		// Used bytes equal total bytes minus available bytes. For example, 4096-byte blocks with
		// 1000 total and 250 available give 4,096,000 − 1,024,000 = 3,072,000.
		return Math.abs(blockCount * blockSize - availableBlocks * availableBlockSize);
	}

	public static long getAvailableInternalSize() {
		StatFs statFs = new StatFs(Environment.getDataDirectory()
				.getPath());
		long blockSize = statFs.getBlockSize();
		long availableBlocks = statFs.getAvailableBlocks();
		return blockSize * availableBlocks;
	}

	public static long getTotalStorageSize(File file) {
		long size = 0L;
		// Reads the mount state once; the given File is never checked, so any path gets size 0
		// while that state does not match.
		boolean mounted = isExternalStorageMounted();
		if (mounted) {
			StatFs statFs = new StatFs(file.getPath());
			long blockSize = statFs.getBlockSize();
			long blockCount = statFs.getBlockCount();
			size = blockSize * blockCount;
		}
		return size;
	}

	public static long getUsedStorageSize(File file) {
		long size = 0L;
		boolean mounted = isExternalStorageMounted();
		if (mounted) {
			StatFs statFs = new StatFs(file.getPath());
			long blockCount = statFs.getBlockCount();
			long blockSize = statFs.getBlockSize();
			long availableBlocks = statFs.getAvailableBlocks();
			long availableBlockSize = statFs.getBlockSize();
			// The same total-minus-available calculation as getUsedInternalSize, but for the given
			// path.
			size = Math.abs(blockCount * blockSize - availableBlocks * availableBlockSize);
		}
		return size;
	}

	public static boolean isExternalStorageMounted() {
		String state = Environment.getExternalStorageState();
		return state
						.equals(AppUtils.decode(""));
	}

	public static String getAvailableMemory(Context context) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService( AppUtils.decode(""));
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(memoryInfo);
		// Bytes are divided by 1024 twice and truncated to an int. For example, 2,147,483,648
		// bytes available gives 2048.
		return (int) (memoryInfo.availMem / 1024L / 1024L)
						+ AppUtils.decode("");
	}

	public static String getCpuFrequency() {
		try (RandomAccessFile reader = new RandomAccessFile(
					AppUtils.decode(""),
					AppUtils.decode(""))) {
			// Only the first line is read. It is split twice, and the last piece of the first part
			// is parsed as an integer; a non-numeric piece throws NumberFormatException, which is
			// not caught here.
			String[] parts = reader.readLine().split(
					AppUtils.decode(""))[0].split(AppUtils
					.decode(""));
			// The division is on integers, so Math.round gets an already truncated value. For
			// example, 1,800,000 / 1024 gives 1757.
			return Math.round(Integer
					.parseInt(parts[parts.length - 1]) / 1024)
					+ AppUtils.decode("");
		} catch (IOException e) {

			// An IOException while opening or reading the file returns this fixed string instead
			// of a number.
			return AppUtils.decode("");

		}
	}

	public static String[] getExternalSdCardPaths() {
		// A HashSet drops duplicate paths and keeps no order, so callers get each entry once in no
		// set order.
		HashSet<String> paths = new HashSet<String>();
		String fallbackValue = System.getenv(AppUtils.decode(""));
		String pathListValue = System.getenv(AppUtils.decode(""));
		String primaryValue = System.getenv(AppUtils.decode(""));
		// The results of these checks are not used; only pathListValue is returned
		if (TextUtils.isEmpty(primaryValue)) {
			TextUtils.isEmpty(fallbackValue);
		} else {
			String lastSegment = "";
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				String absolutePath = Environment.getExternalStorageDirectory()
						.getAbsolutePath();
				String[] segments = SPLIT_PATTERN
						.split(absolutePath);
				String candidate = segments[segments.length - 1];
				boolean isNumeric = false;
				try {
					Integer.valueOf(candidate);
					isNumeric = true;
				} catch (NumberFormatException e) {
				}
				if (isNumeric) {
					lastSegment = candidate;
				}
			}
			TextUtils.isEmpty(lastSegment);
		}
		if (!TextUtils.isEmpty(pathListValue)) {
			// Entries are split on File.pathSeparator. When this variable is empty or unset, the
			// returned array is empty.
			String[] entries = pathListValue.split(File.pathSeparator);
			Collections.addAll(paths, entries);
		}

		return paths.toArray(new String[paths.size()]);
	}
}
