package com.lanvivia.newapp.tools;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.os.StatFs;

import com.lanvivia.newapp.z.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void usedInternalSizeIsTotalLessAvailable() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 40, 30);
        long blockSize = new StatFs(Environment.getDataDirectory().getPath()).getBlockSize();

        assertEquals(100 * blockSize, StorageStats.getTotalInternalSize());
        assertEquals(30 * blockSize, StorageStats.getAvailableInternalSize());
        assertEquals(70 * blockSize, StorageStats.getUsedInternalSize());
        assertEquals("512", StorageStats.formatSize(512, 2));
    }

    @Test
    public void storageVolumesFallBackToExternalStorageDirectory() {
        Map<String, File> volumes = StorageVolumes.getStorageVolumes();

        assertEquals(1, volumes.size());
        assertEquals(Environment.getExternalStorageDirectory(), volumes.values().iterator().next());
    }

    @Test
    public void capitalizeWordsCapitalisesAfterSpaceAndUnderscore() {
        assertEquals("Battery Level", TextFormatter.capitalizeWords("battery level"));
        assertEquals("Cpu" + StringDecoder.decode("") + "Info", TextFormatter.capitalizeWords("cpu_info"));
    }

    @Test
    public void decodeUndoesAlternateXorFromTheLastCharacter() {
        String encoded = new String(new char[] { 'a' ^ 0x24, 'b' ^ 0x30, 'c' ^ 0x24 });

        assertEquals("abc", AppUtils.decode(encoded));
    }
}
