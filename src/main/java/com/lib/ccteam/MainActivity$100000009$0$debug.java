/*
 * Builds the login dialog. When the stored "check" value is "true", it fills the user and pass
 * fields from the preferences and sets isCheck. It then attaches two text watchers, the remember
 * checkbox listener and the cancel and enter buttons, and hands each one the views or the dialog
 * it needs. Because the text is filled in before the watchers are attached, the prefill does not
 * write anything back to the preferences.
 */
package com.lib.ccteam;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

public class MainActivity$100000009$0$debug {
    public static final void onClick(MainActivity.LoginListener _this, View p1) { {
        final Dialog dialog = new Dialog(_this.getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.login);
        EditText user = (EditText)dialog.findViewById(R.id.user);
        EditText pass = (EditText)dialog.findViewById(R.id.pass);
        dialog.setCancelable(false);
        CheckBox svlogin = (CheckBox)dialog.findViewById(R.id.svlogin);
        _this.getActivity().files = _this.getActivity().getSharedPreferences("login", MainActivity.MODE_PRIVATE);
        // Only the exact string "true" counts. A missing key gives "", which leaves the fields
        // empty and isCheck as it was.
        if (_this.getActivity().files.getString("check", "").equals("true")) { {
            user.setText(_this.getActivity().files.getString("user", ""));
            pass.setText(_this.getActivity().files.getString("pass", ""));
            svlogin.setChecked(true);
            _this.getActivity().isCheck = true;
        }}
        // Attached after the prefill above, so only later edits reach the watchers.
        user.addTextChangedListener(_this.new UserWatcher(user));
        pass.addTextChangedListener(_this.new PassWatcher(pass));
        svlogin.setOnClickListener(_this.new RememberListener(user, pass));
        Button cancelar = (Button)dialog.findViewById(R.id.btnCancelar);
        Button ok = (Button)dialog.findViewById(R.id.btnEntrar);
        cancelar.setOnClickListener(_this.new CancelListener(dialog));
        ok.setOnClickListener(_this.new EnterListener(user, pass, dialog));
        dialog.show();
    }}
}
