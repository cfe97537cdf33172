/*
 * Repeats the two Util calculations while reporting each step to the ADRTThread from
 * ADRT.onMethodEnter(5136L): statement starts, variable declarations and every value written.
 * onMethodExit runs in finally, so the exit is reported even if the body throws.
 */
package com.lib.ccteam;

import adrt.ADRT;
import adrt.ADRTThread;

import android.app.ActivityManager;

public class Util$0$debug {

    public static final float getConvertetValue$(int intVal){ADRTThread _adrtThread = ADRT.onMethodEnter(5136L);try{_adrtThread.onIntVariableDeclare("intVal",0);_adrtThread.onVariableWrite(0, intVal);
_adrtThread.onStatementStart(8);
_adrtThread.onFloatVariableDeclare("value",2);
_adrtThread.onStatementStart(9);
// Scales by one tenth; intVal 25 gives about 2.5F.
float value = 0.1F * intVal;_adrtThread.onVariableWrite(2, value);
_adrtThread.onStatementStart(10);
return value;
}finally{_adrtThread.onMethodExit();}}

    public static final boolean isAppBackground$(){ADRTThread _adrtThread = ADRT.onMethodEnter(5136L);try{
_adrtThread.onStatementStart(14);
_adrtThread.onObjectVariableDeclare("runningAppProcessInfo",1);
final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();_adrtThread.onVariableWrite(1, runningAppProcessInfo);
_adrtThread.onStatementStart(15);
ActivityManager.getMyMemoryState(runningAppProcessInfo);
_adrtThread.onStatementStart(16);
// Any importance other than foreground returns true.
return (runningAppProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
}finally{_adrtThread.onMethodExit();}}
}
