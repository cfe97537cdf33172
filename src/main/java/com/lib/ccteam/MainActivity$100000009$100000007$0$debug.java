/*
 * Closes the login dialog without touching the preferences or isCheck.
 */
package com.lib.ccteam;

import android.view.View;

public class MainActivity$100000009$100000007$0$debug {
    public static final void onClick(MainActivity.LoginListener.CancelListener _this, View v) { {
        _this.dialog.dismiss();
    }}
}
