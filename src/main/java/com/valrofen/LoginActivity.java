/*
 * Gates the app behind a local account check. The login listener reads both fields, loads every
 * stored password for that account from the user table through MyHelper, and opens MainActivity
 * once one stored value verifies; otherwise it shows an error toast. The register button just
 * opens EmailRegActivity. myHelper is created in onCreate before either listener can fire, so the
 * listeners can rely on it.
 */
package com.valrofen;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {

    private EditText account;
    private EditText password;
    private Button login;
    private Button register;
    MyHelper myHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        myHelper = new MyHelper(this);
        account = findViewById(R.id.account);
        password = findViewById(R.id.password);
        login = findViewById(R.id.login);
        register = findViewById(R.id.register);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The account is trimmed but the password is not, so leading or trailing spaces in
                // a password count as part of it.
                String name = account.getText().toString().trim();
                String pwd = password.getText().toString();
                if (name.isEmpty() || pwd.isEmpty()) {
                    Toast.makeText(LoginActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                SQLiteDatabase db = myHelper.getReadableDatabase();
                Cursor cursor = db.rawQuery("select password from user where account=?", new String[]{name});
                boolean found = false;
                // Several rows may share one account; each stored salt:hash value is tried in
                // turn, and the loop stops at the first that verifies.
                while (!found && cursor.moveToNext()) {
                    found = MyHelper.checkPassword(pwd, cursor.getString(0));
                }
                cursor.close();
                db.close();
                if (found) {
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                } else {
                    Toast.makeText(LoginActivity.this, "账号或密码错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, EmailRegActivity.class));
            }
        });
    }
}
