/*
 * Compares dotted version strings part by part, returning -1, 0 or 1.
 */
package com.lorvolia.playaround.util;

public class StringUtil {

    public static Integer compareVersions(String v1, String v2) {
        String s1[] = v1.split("\\.");
        String s2[] = v2.split("\\.");

        int k = 0;
        while (k < s1.length && k < s2.length && s1[k].equals(s2[k])) {
            k++;
        }

        if (k < s1.length && k < s2.length) {
            return Integer.signum(Integer.valueOf(s1[k]).compareTo(Integer.valueOf(s2[k])));
        } else {
            // When one version is a prefix of the other, the longer one wins; for example, 1.2
            // against 1.2.0 gives -1.
            return Integer.signum(s1.length - s2.length);
        }
    }

}
