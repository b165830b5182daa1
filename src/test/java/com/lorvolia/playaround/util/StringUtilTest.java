/*
 * Checks that compareVersions compares dot-separated parts as numbers, so 1.10 is above 1.9 and
 * 1.2.3 below 1.3.
 */
package com.lorvolia.playaround.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void versionsCompareNumericallyPartByPart() {
        assertEquals(Integer.valueOf(1), StringUtil.compareVersions("1.10", "1.9"));
        assertEquals(Integer.valueOf(-1), StringUtil.compareVersions("1.2.3", "1.3"));
        assertEquals(Integer.valueOf(0), StringUtil.compareVersions("2.0.1", "2.0.1"));
    }
}
