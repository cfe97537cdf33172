/*
 * Finishes the activity that CloseListener belongs to.
 */
package com.lib.ccteam;

import android.view.View;

public class MainActivity$100000000$0$debug {
    public static final void onClick(MainActivity.CloseListener _this, View p1) { {
        _this.getActivity().finish();
    }}
}
