/*
 * Static forms of MainActivity's onCreate, showMenu, Start and onActivityResult. Each takes the
 * activity as _this and runs when the activity finds adrt$enabled set. They reach the superclass
 * through superOnCreate and superOnActivityResult, because a static method has no super of its
 * own. They build the inner listeners with _this.new, so each listener is bound to that same
 * activity.
 */
package com.lib.ccteam;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

public class MainActivity$0$debug {
    public static final void onCreate(MainActivity _this, Bundle android_os_Bundle_savedInstanceState) { {
        // Goes through the activity's bridge method to call the superclass onCreate, and must run
        // before setContentView like any onCreate.
        _this.superOnCreate(android_os_Bundle_savedInstanceState);
        _this.setContentView(R.layout.activity_main);
        _this.findViewById(R.id.btnclose).setOnClickListener(_this.new CloseListener());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks only on API 23 and up, and only when at least one of the two storage
            // permissions is denied.
            if (_this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED || _this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                String[] permissions = new String[2];
                permissions[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
                permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                _this.requestPermissions(permissions, 1000);
            }
        }
        // Runs last, so the activity layout is already set when showMenu looks up btncre and
        // btnmod.
        _this.showMenu();
    }}
    public static final void showMenu(MainActivity _this) { {
        final Dialog dialog = new Dialog(_this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.abc_action_mode);
        // With cancel turned off, back presses and outside taps leave the dialog open, so only the
        // fechar_alert_dialog button closes it.
        dialog.setCancelable(false);
        Button btn = (Button)dialog.findViewById(R.id.fechar_alert_dialog);
        btn.setOnClickListener(_this.new DismissListener(dialog));
        dialog.show();
        // These lookups search the activity's view tree, not the dialog's, so they work while the
        // dialog is showing.
        _this.btncre = (Button)_this.findViewById(R.id.btncre);
        _this.btncre.setOnClickListener(_this.new RegisterListener());
        _this.findViewById(R.id.btnmod).setOnClickListener(_this.new LoginListener());
    }}
    public static final void Start(MainActivity _this) { {
        // The SDK test comes first, so canDrawOverlays is only called on releases where it exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(_this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + _this.getPackageName()));
            _this.startActivityForResult(intent, _this.CODE_DRAW_OVER_OTHER_APP_PERMISSION);
        } else { {
            _this.startService(new Intent(_this, FloatingWidgetShowService.class));
        }}
    }}
    public static final void onActivityResult(MainActivity _this, int requestCode, int resultCode, Intent data) { {
        if (requestCode == _this.CODE_DRAW_OVER_OTHER_APP_PERMISSION) {
            // Either a RESULT_OK answer or a permission that is now granted counts, since the
            // settings screen can return another code after a grant.
            if (resultCode == MainActivity.RESULT_OK || Settings.canDrawOverlays(_this)) { {
                _this.startService(new Intent(_this, FloatingWidgetShowService.class));
            }} else { {
                Toast.makeText(_this, "Draw over other app permission not available. Closing the application", Toast.LENGTH_SHORT).show();
                _this.finish();
            }}
        } else { {
            // Any other request code goes to the superclass through the activity's bridge method.
            _this.superOnActivityResult(requestCode, resultCode, data);
        }}
    }}
}
