/*
 * Stand-in for the IDE's debugger runtime (package adrt), which no registry serves: it switches a
 * class's debug copy on when the run is started with -Dadrt.debug=true, and prints the steps that
 * the debug copies report to standard output instead of sending them to a debugger.
 */
package adrt;

import java.lang.reflect.Field;

public class ADRT {

    public static void onClassLoad(long fileId, String className) {
        boolean on = Boolean.getBoolean("adrt.debug");
        try {
            Field enabled = Class.forName(className, false, ADRT.class.getClassLoader()).getDeclaredField("adrt$enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, on);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        if (on) {
            System.out.println("adrt: debugging " + className + " (" + fileName(fileId) + ")");
        }
    }

    public static ADRTThread onMethodEnter(long fileId) {
        return new ADRTThread(fileName(fileId));
    }

    static String fileName(long fileId) {
        for (int i = 0; i < ADRTMetadata.FILE_IDS.length; i++) {
            if (ADRTMetadata.FILE_IDS[i] == fileId) {
                return ADRTMetadata.FILE_NAMES[i];
            }
        }
        return "file " + fileId;
    }
}
