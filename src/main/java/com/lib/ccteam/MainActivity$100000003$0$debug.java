/*
 * Handles the register button: it opens a title-less, non-cancelable dialog with a transparent
 * background, using the same layout as the start-up notice. It also loads the private "login"
 * preferences into the activity's files field. The dialog's fechar_alert_dialog button gets a
 * RegisterDismissListener, which is the only way to close it.
 */
package com.lib.ccteam;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class MainActivity$100000003$0$debug {
    public static final void onClick(MainActivity.RegisterListener _this, View p1) { {
        final Dialog dialog = new Dialog(_this.getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.abc_action_mode);
        // After this, files is no longer null, even if the login dialog was never opened.
        _this.getActivity().files = _this.getActivity().getSharedPreferences("login", MainActivity.MODE_PRIVATE);
        dialog.setCancelable(false);
        Button btn = (Button)dialog.findViewById(R.id.fechar_alert_dialog);
        btn.setOnClickListener(_this.new RegisterDismissListener(dialog));
        dialog.show();
    }}
}
