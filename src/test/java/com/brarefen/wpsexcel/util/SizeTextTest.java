/*
 * Pins the units and rounding of two size formatters that disagree. MediaCacheManager moves to the
 * next unit from 1024 and prints two decimals, while CommonTools keeps plain bytes up to 1024 and
 * prints one decimal.
 */
package com.brarefen.wpsexcel.util;

import static org.junit.Assert.assertEquals;

import com.brarefen.wpsexcel.util.cache.MediaCacheManager;

import org.junit.Test;

/** The size texts that the Mine tab's cache row and the Home rows show. */
public class SizeTextTest {

    @Test
    public void cacheSizeTakesTheFirstUnitBelow1024() {
        // 1023 bytes is below one kilobyte and prints as 0K, with no decimals.
        assertEquals("0K", MediaCacheManager.getFormatSize(1023));
        assertEquals("1.50KB", MediaCacheManager.getFormatSize(1536));
        assertEquals("2.00MB", MediaCacheManager.getFormatSize(2 * 1024 * 1024));
    }

    @Test
    public void fileSizeHasNoUnitUpTo1024() {
        assertEquals("1024", CommonTools.generatorFileSizeStrValue(1024));
        assertEquals("2.0KB", CommonTools.generatorFileSizeStrValue(2048));
        assertEquals("1.5M", CommonTools.generatorFileSizeStrValue(1572864));
    }
}
