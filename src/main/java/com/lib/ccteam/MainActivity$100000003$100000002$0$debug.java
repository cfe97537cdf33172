/*
 * Closes the dialog that RegisterListener opened, through the dialog reference that
 * RegisterDismissListener holds.
 */
package com.lib.ccteam;

import android.view.View;

public class MainActivity$100000003$100000002$0$debug {
    public static final void onClick(MainActivity.RegisterListener.RegisterDismissListener _this, View v) { {
        _this.dialog.dismiss();
    }}
}
