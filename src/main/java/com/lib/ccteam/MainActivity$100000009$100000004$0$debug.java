/*
 * Stores each edit of the user field under "user" in the activity's preferences, but only while
 * isCheck is true. The before and on change callbacks do nothing.
 */
package com.lib.ccteam;

import android.text.Editable;

public class MainActivity$100000009$100000004$0$debug {
    public static final void beforeTextChanged(MainActivity.LoginListener.UserWatcher _this, CharSequence p1, int p2, int p3, int p4) { {
    }}
    public static final void afterTextChanged(MainActivity.LoginListener.UserWatcher _this, Editable p1) { {
        if (_this.getActivity().isCheck) { {
            // Two separate synchronous commits; after the second one, "user" holds the field's
            // full current text.
            _this.getActivity().files.edit().remove("user").commit();
            _this.getActivity().files.edit().putString("user", _this.user.getText().toString()).commit();
        }}
    }}
    public static final void onTextChanged(MainActivity.LoginListener.UserWatcher _this, CharSequence p1, int p2, int p3, int p4) { {
    }}
}
