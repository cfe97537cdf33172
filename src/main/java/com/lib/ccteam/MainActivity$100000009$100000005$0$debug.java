/*
 * Stores each edit of the password field under "pass" in the activity's preferences, but only
 * while isCheck is true. The before and on change callbacks do nothing.
 */
package com.lib.ccteam;

import android.text.Editable;

public class MainActivity$100000009$100000005$0$debug {
    public static final void beforeTextChanged(MainActivity.LoginListener.PassWatcher _this, CharSequence p1, int p2, int p3, int p4) { {
    }}
    public static final void onTextChanged(MainActivity.LoginListener.PassWatcher _this, CharSequence p1, int p2, int p3, int p4) { {
    }}
    public static final void afterTextChanged(MainActivity.LoginListener.PassWatcher _this, Editable p1) { {
        if (_this.getActivity().isCheck) { {
            // Two separate synchronous commits; after the second one, "pass" holds the field's
            // full current text.
            _this.getActivity().files.edit().remove("pass").commit();
            _this.getActivity().files.edit().putString("pass", _this.pass.getText().toString()).commit();
        }}
    }}
}
