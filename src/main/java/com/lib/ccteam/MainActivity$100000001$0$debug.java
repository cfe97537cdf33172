/*
 * Dismisses the single dialog that the DismissListener was built with.
 */
package com.lib.ccteam;

import android.view.View;

public class MainActivity$100000001$0$debug {
    public static final void onClick(MainActivity.DismissListener _this, View v) { {
        _this.dialog.dismiss();
    }}
}
