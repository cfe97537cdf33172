/*
 * Switches remembering on or off with each tap. When turning it on, it saves the user, the
 * password and check = "true"; when turning it off, it removes all three keys. The branch is
 * chosen by the shared isCheck flag, not by the checkbox's checked state.
 */
package com.lib.ccteam;

import android.view.View;

public class MainActivity$100000009$100000006$0$debug {
    public static final void onClick(MainActivity.LoginListener.RememberListener _this, View p1) { {
        // For example, with isCheck false, a tap stores the three keys and sets the flag; the next
        // tap removes them and clears the flag.
        if (!_this.getActivity().isCheck) { {
            _this.getActivity().files.edit().putString("user", _this.user.getText().toString()).commit();
            _this.getActivity().files.edit().putString("pass", _this.pass.getText().toString()).commit();
            _this.getActivity().files.edit().putString("check", "true").commit();
            _this.getActivity().isCheck = true;
        }} else { {
            _this.getActivity().files.edit().remove("user").commit();
            _this.getActivity().files.edit().remove("pass").commit();
            _this.getActivity().files.edit().remove("check").commit();
            _this.getActivity().isCheck = false;
        }}
    }}
}
