package com.lib.ccteam;

import adrt.ADRT;
import adrt.ADRTThread;

public final class BuildConfig {
  private static boolean adrt$enabled;
static{ADRT.onClassLoad(5114L,"com.lib.ccteam.BuildConfig");}
  public static final boolean DEBUG = true;
public BuildConfig(){if(adrt$enabled){ADRTThread _adrtThread = ADRT.onMethodEnter(5114L);try{
_adrtThread.onStatementStart(5);
_adrtThread.onThisAvailable(this);
_adrtThread.onStatementStart(6);
}finally{_adrtThread.onMethodExit();}}}
}
