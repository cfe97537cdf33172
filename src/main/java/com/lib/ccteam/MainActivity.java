/*
 * Runs a start screen that asks for storage access, shows a notice dialog that can't be cancelled,
 * and wires a register button and a login button. The login dialog, its remember checkbox, its
 * text watchers and the shared isCheck flag together keep the typed user name and password copied
 * into the private "login" preferences held in files. A matching login calls Start. Start either
 * launches FloatingWidgetShowService at once, or first sends the user to the overlay permission
 * screen and finishes the job in onActivityResult. Each listener and lifecycle method first checks
 * adrt$enabled; if it is set, the method hands off to a static method in a MainActivity$...$debug
 * class, passing itself as _this.
 */
package com.lib.ccteam;

import adrt.ADRT;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity{
    /**
     * Read at the top of each handler; when true, the static method in the matching
     * MainActivity$...$debug class does the work instead of the inline body. It is not assigned in
     * this class.
     */
    private static boolean adrt$enabled;
static{ADRT.onClassLoad(40L,"com.lib.ccteam.MainActivity");}
    
    private CheckBox antlog;
    private Context context = this;
    /**
     * True while remembering is on. The login dialog sets it from the stored "check" value,
     * RememberListener flips it, and both text watchers read it to decide whether an edit is
     * written to files.
     */
    boolean isCheck = false;
    /**
     * Looked up in showMenu from the activity layout, so the register listener can be attached to
     * it.
     */
    Button btncre;
    
    /**
     * Request code for the overlay permission screen. It is never assigned here, so it keeps the
     * int default 0. Start and onActivityResult both read this same field, so the code sent and
     * the code returned match.
     */
    int CODE_DRAW_OVER_OTHER_APP_PERMISSION ;
    
    /**
     * The private "login" preferences. It stays null until the register or login dialog is opened.
     * The watchers and RememberListener exist only after the login dialog has set it.
     */
    SharedPreferences files;
    
    /**
     * Finishes the activity when the close button on the main layout is tapped.
     */
    class CloseListener implements View.OnClickListener{
        @Override
        public void onClick(View p1)
        {
            if(adrt$enabled){MainActivity$100000000$0$debug.onClick(this, p1);return;}
            finish();
        }

        /**
         * Lets the static handler reach the enclosing activity, which a separate class cannot do
         * through MainActivity.this.
         */
        MainActivity getActivity(){
            return MainActivity.this;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Hands off to MainActivity$0$debug.onCreate, which calls super through superOnCreate, and
        // skips the rest of this method.
        if(adrt$enabled){MainActivity$0$debug.onCreate(this, savedInstanceState);return;}
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById here and in showMenu, or those lookups return
        // null.
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnclose).setOnClickListener(new CloseListener());
        
        // Runtime permission checks exist only from API 23; on older releases, storage permissions
        // are granted at install time from the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Permissão de acesso a memória em tempo de execução:
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED ||
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                // Both permissions are requested together, even when only one of them is denied.
                String [] permissions = new String[2];
                permissions[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
                permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                // 1000 is the request code that the system passes back along with the user's
                // answer.
                requestPermissions(permissions, 1000);
            }
        }
        // Runs after setContentView, so the buttons it looks up on the activity layout already
        // exist.
        showMenu();
    }
    /**
     * Closes the one dialog that was handed to its constructor.
     */
    class DismissListener implements View.OnClickListener{
        final Dialog dialog;
        @Override
        public void onClick(View v) {
            if(adrt$enabled){MainActivity$100000001$0$debug.onClick(this, v);return;}
            dialog.dismiss();
            
        }

        DismissListener(Dialog dialog){
            this.dialog = dialog;
        }
    }
    /**
     * Shows the notice dialog and then attaches the register and login listeners to buttons on the
     * activity layout. Those lookups use the activity's view tree, so the open dialog does not get
     * in their way.
     */
    final void showMenu(){
        if(adrt$enabled){MainActivity$0$debug.showMenu(this);return;}
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own drawing shape the dialog,
        // instead of the default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.abc_action_mode);
        // With cancel off, back presses and outside taps leave the dialog open, so the
        // fechar_alert_dialog button is the only way to close it.
        dialog.setCancelable(false);
        Button btn = (Button) dialog.findViewById(R.id.fechar_alert_dialog);
        btn.setOnClickListener(new DismissListener(dialog));
        // show() returns at once, so the button wiring below runs while the dialog is visible.
        dialog.show();

        btncre = (Button) findViewById(R.id.btncre);
        btncre.setOnClickListener(new RegisterListener());

        findViewById(R.id.btnmod).setOnClickListener(new LoginListener());
        

    }
    /**
     * Opens the notice layout in a new dialog that can't be cancelled, and loads the login
     * preferences into files.
     */
    class RegisterListener implements View.OnClickListener{
        @Override
        public void onClick(View p1){
            if(adrt$enabled){MainActivity$100000003$0$debug.onClick(this, p1);return;}

            Dialog dialog = new Dialog(MainActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.abc_action_mode);

            // Sets files even when the login dialog has not been opened yet.
            files = getSharedPreferences("login",MODE_PRIVATE);
            
            dialog.setCancelable(false);
            Button btn = (Button) dialog.findViewById(R.id.fechar_alert_dialog);
            btn.setOnClickListener(new RegisterDismissListener(dialog));
            dialog.show();

        }

        /**
         * Lets the static handler reach the enclosing activity.
         */
        MainActivity getActivity(){
            return MainActivity.this;
        }

        /**
         * Dismisses the dialog that RegisterListener created; the reference comes in through the
         * constructor.
         */
        class RegisterDismissListener implements View.OnClickListener{
            final Dialog dialog;
            @Override
            public void onClick(View v) {
                if(adrt$enabled){MainActivity$100000003$100000002$0$debug.onClick(this, v);return;}
                dialog.dismiss();

            }

            RegisterDismissListener(Dialog dialog){
                this.dialog = dialog;
            }
        }
    }
    /**
     * Builds the login dialog, fills it in from files when remembering is on, and attaches the
     * watchers and buttons that act on the typed values.
     */
    class LoginListener implements View.OnClickListener{
        @Override
        public void onClick(View p1)
        {
            if(adrt$enabled){MainActivity$100000009$0$debug.onClick(this, p1);return;}
            Dialog dialog = new Dialog(MainActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.login);
            EditText user = (EditText) dialog.findViewById(R.id.user);
            EditText pass = (EditText) dialog.findViewById(R.id.pass);
            
                
            // Not cancelable, so only the cancel and enter buttons close it.
            dialog.setCancelable(false);
            CheckBox svlogin = (CheckBox) dialog.findViewById(R.id.svlogin);
            
            files = getSharedPreferences("login",MODE_PRIVATE);
          // Only the exact string "true" counts. A missing key gives "", which leaves the fields
          // empty.
          if (files.getString("check","").equals("true")){
           	// The text is set before the watchers are added below, so filling in the saved values
           	// does not write back to files.
           	user.setText(files.getString("user",""));
            pass.setText(files.getString("pass",""));
            svlogin.setChecked(true);
            // Turns remembering on, so the watchers start saving later edits.
            isCheck = true;
            }
            
            user.addTextChangedListener (new UserWatcher(user));
            
            pass.addTextChangedListener (new PassWatcher(pass));
            
            // A click listener fires on user taps only; the setChecked call above does not trigger
            // it.
            svlogin.setOnClickListener (new RememberListener(user, pass));
                
            Button cancelar = (Button) dialog.findViewById(R.id.btnCancelar);
            Button ok = (Button) dialog.findViewById(R.id.btnEntrar);
                
            cancelar.setOnClickListener(new CancelListener(dialog));
            // The dialog's views are local to this method, so each listener gets the ones it needs
            // through its constructor.
            ok.setOnClickListener(new EnterListener(user, pass, dialog));
            dialog.show();
        }

        MainActivity getActivity(){
            return MainActivity.this;
        }

        /**
         * Writes the user field to files after every edit while isCheck is true.
         */
        class UserWatcher implements TextWatcher{
            final EditText user;

            @Override
            public void afterTextChanged(Editable p1)
            {
                if(adrt$enabled){MainActivity$100000009$100000004$0$debug.afterTextChanged(this, p1);return;}
                // Keeps the remembered user name in sync while saving is on
                if(isCheck){
                    // Two separate synchronous commits; after the second one, "user" holds the
                    // field's full current text.
                    files.edit().remove("user").commit();
                    files.edit().putString("user",user.getText().toString()).commit();
                }
            }

            /**
             * Needed by TextWatcher but does nothing; it only hands off when adrt$enabled is set.
             */
            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4)
            {
                if(adrt$enabled){MainActivity$100000009$100000004$0$debug.beforeTextChanged(this, p1, p2, p3, p4);return;}

            }

            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4)
            {
                if(adrt$enabled){MainActivity$100000009$100000004$0$debug.onTextChanged(this, p1, p2, p3, p4);return;}

            }

            UserWatcher(EditText user){
                this.user = user;
            }

            MainActivity getActivity(){
                return MainActivity.this;
            }
        }
        /**
         * Does for the password field, under the "pass" key, what UserWatcher does for the user
         * name.
         */
        class PassWatcher implements TextWatcher{
            final EditText pass;

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4)
            {
                if(adrt$enabled){MainActivity$100000009$100000005$0$debug.beforeTextChanged(this, p1, p2, p3, p4);return;}

            }

            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4)
            {
                if(adrt$enabled){MainActivity$100000009$100000005$0$debug.onTextChanged(this, p1, p2, p3, p4);return;}

            }

            @Override
            public void afterTextChanged(Editable p1)
            {
                if(adrt$enabled){MainActivity$100000009$100000005$0$debug.afterTextChanged(this, p1);return;}
                // Keeps the remembered password in sync while saving is on
                if(isCheck){
                    // After these two commits, "pass" holds the field's full current text.
                    files.edit().remove("pass").commit();
                    files.edit().putString("pass",pass.getText().toString()).commit();
                }
            }
            PassWatcher(EditText pass){
                this.pass = pass;
            }

            MainActivity getActivity(){
                return MainActivity.this;
            }
        }
        /**
         * Switches remembering on or off with each tap. The branch is chosen by isCheck, not by
         * the checkbox's own checked state.
         */
        class RememberListener implements View.OnClickListener{
            final EditText user;
            final EditText pass;
            @Override
            public void onClick(View p1)
            {
                if(adrt$enabled){MainActivity$100000009$100000006$0$debug.onClick(this, p1);return;}
                // For example, with isCheck false, one tap stores user, pass and check = "true"
                // and sets the flag. The next tap removes all three keys and clears the flag, so
                // the next login dialog opens empty.
                if(!isCheck){
                    // Each key is committed on its own, so the three writes happen one after
                    // another, not as one transaction.
                    files.edit().putString("user",user.getText().toString()).commit();
                    files.edit().putString("pass",pass.getText().toString()).commit();
                    files.edit().putString("check","true").commit();
                    isCheck = true;
                }else{   
                    files.edit().remove("user").commit();
                    files.edit().remove("pass").commit();
                    files.edit().remove("check").commit();
                    isCheck = false;
                }
            }
            RememberListener(EditText user, EditText pass){
                this.user = user;
                this.pass = pass;
            }

            MainActivity getActivity(){
                return MainActivity.this;
            }


        }
        /**
         * Closes the login dialog and leaves files and isCheck as they are.
         */
        class CancelListener implements View.OnClickListener{
            final Dialog dialog;
            @Override
            public void onClick(View v) {
                if(adrt$enabled){MainActivity$100000009$100000007$0$debug.onClick(this, v);return;}
                dialog.dismiss();
            }
            CancelListener(Dialog dialog){
                this.dialog = dialog;
            }
        }
        /**
         * Checks the typed credentials. A match closes the dialog and calls Start; a mismatch
         * closes the activity.
         */
        class EnterListener implements View.OnClickListener{
            /**
             * Set to the accepted user name when the login matches.
             */
            String User;
            final EditText user;
            final EditText pass;
            final Dialog dialog;
            @Override
            public void onClick(View p1)
            {
                if(adrt$enabled){MainActivity$100000009$100000008$0$debug.onClick(this, p1);return;}
                String  userr = user.getText().toString();
                String  passs = pass.getText().toString();
                // Both values must match exactly; case and spaces count and nothing is trimmed.
                if (userr.equals("sampleuser") && passs.equals("PASSWORD_PLACEHOLDER"))
                {
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(),"LOGIN SUCCESS",Toast.LENGTH_LONG).show();
                    User =userr;
                    // Start either launches the floating service or first opens the overlay
                    // permission screen.
                    Start();
                }else{
                    Toast.makeText(getApplicationContext(),"LOGIN UNKNOW",Toast.LENGTH_SHORT).show();
                    // finish() only schedules the end of the activity, so the dismiss on the next
                    // line still runs and closes the dialog window.
                    finish();
                    dialog.dismiss();
                }
            }

            EnterListener(EditText user, EditText pass, Dialog dialog){
                this.user = user;
                this.pass = pass;
                this.dialog = dialog;
            }

            MainActivity getActivity(){
                return MainActivity.this;
            }

        }
    }
    /**
     * Launches FloatingWidgetShowService once the app may draw over other apps; otherwise it asks
     * for that permission first.
     */
    public void Start(){
            if(adrt$enabled){MainActivity$0$debug.Start(this);return;}
            // The SDK test comes first, so canDrawOverlays, which exists only from API 23, is
            // never called on older releases.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(MainActivity.this)){
                // If not, form up an Intent to launch the permission request
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                // Launch Intent, with the supplied request code
                startActivityForResult(intent, CODE_DRAW_OVER_OTHER_APP_PERMISSION);
            }else{
                //If the draw over permission is already available, start the service
                startService(new Intent(MainActivity.this, FloatingWidgetShowService.class));
            }
    }
    /**
     * Receives the answer from the overlay settings screen that Start opened.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        if(adrt$enabled){MainActivity$0$debug.onActivityResult(this, requestCode, resultCode, data);return;}
        if(requestCode == CODE_DRAW_OVER_OTHER_APP_PERMISSION){
            //Check if the permission is granted or not.
            if(resultCode == RESULT_OK || Settings.canDrawOverlays(this)) { //If permission granted start floating widget service
                // canDrawOverlays is checked as well, because the settings screen can return
                // without RESULT_OK even after the user grants access.
                startService(new Intent(MainActivity.this, FloatingWidgetShowService.class));
            }
            else{ //Permission is not available
                // Without the permission the floating service is not started, and the activity
                // closes.
                Toast.makeText(this,"Draw over other app permission not available. Closing the application",Toast.LENGTH_SHORT).show();
                finish();
            }
        }
        else{
            // Passes any other request code on to AppCompatActivity unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // Lets the debug variant reach the superclass implementations
    void superOnCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    /**
     * Gives MainActivity$0$debug.onActivityResult a way to reach the superclass handler, since a
     * static method cannot call super.
     */
    void superOnActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
    }
    
}
