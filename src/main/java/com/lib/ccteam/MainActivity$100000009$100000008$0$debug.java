/*
 * Checks the typed user name and password against fixed strings. On a match it closes the dialog,
 * shows a toast, stores the name in the listener's User field and calls Start. Otherwise it shows
 * a toast and finishes the activity.
 */
package com.lib.ccteam;

import android.view.View;
import android.widget.Toast;

public class MainActivity$100000009$100000008$0$debug {
    public static final void onClick(MainActivity.LoginListener.EnterListener _this, View p1) { {
        String userr = _this.user.getText().toString();
        String passs = _this.pass.getText().toString();
        // Both values must match exactly; case and spaces count and nothing is trimmed.
        if (userr.equals("SAMPLE USER") && passs.equals("PASSWORD_PLACEHOLDER")) { {
            _this.dialog.dismiss();
            Toast.makeText(_this.getActivity().getApplicationContext(), "LOGIN [\u2714]", Toast.LENGTH_LONG).show();
            _this.User = userr;
            _this.getActivity().Start();
        }} else { {
            Toast.makeText(_this.getActivity().getApplicationContext(), "LOGIN [\u274c]", Toast.LENGTH_SHORT).show();
            // finish() only schedules the end of the activity, so the dismiss on the next line
            // still runs.
            _this.getActivity().finish();
            _this.dialog.dismiss();
        }}
    }}
}
