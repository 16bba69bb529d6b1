// Stand-in for the JPush Android SDK (not served by any registry; push is a service not rebuilt here): only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the device's alias and tags in memory once init has started it; nothing is sent to a push
 * service. Alias and tag calls before init are dropped, as the SDK drops them.
 */
public class JPushInterface {

    private static boolean sStarted;
    private static String sAlias;
    private static final Set<String> sTags = new HashSet<>();

    public static void init(Context context) {
        sStarted = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        if (sStarted) sAlias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        if (!sStarted) return;
        synchronized (sTags) {
            sTags.clear();
            sTags.addAll(tags);
        }
    }

    public static void cleanTags(Context context, int sequence) {
        synchronized (sTags) {
            sTags.clear();
        }
    }
}
