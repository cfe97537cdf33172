/*
 * Offers two static helpers: scaling an int by one tenth, and checking whether this process's
 * importance is anything but foreground. When adrt$enabled is set, both helpers delegate to the
 * reporting copies in Util$0$debug, and the constructor reports its steps.
 */
package com.lib.ccteam;

import adrt.ADRT;
import adrt.ADRTThread;

import android.app.ActivityManager;

class Util {
    private static boolean adrt$enabled;
static{ADRT.onClassLoad(5136L,"com.lib.ccteam.Util");}

    static float getConvertetValue(int val){if(adrt$enabled){
return Util$0$debug.getConvertetValue$(val);}
        return 0.1F * val;
    }

    static boolean isAppBackground(){if(adrt$enabled){
return Util$0$debug.isAppBackground$();}
        final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills the passed object, so importance is read only after this call.
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        return (runningAppProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    }
public Util(){if(adrt$enabled){ADRTThread _adrtThread = ADRT.onMethodEnter(5136L);try{
_adrtThread.onStatementStart(17);
_adrtThread.onThisAvailable(this);
_adrtThread.onStatementStart(18);
}finally{_adrtThread.onMethodExit();}}}
}
