/*
 * Registers an account by email in two steps that share the verifyCode and email fields. The send
 * button makes a six-digit code, stores it together with the entered address, and mails the code
 * on a worker thread. The confirm button compares the typed code with the stored one. On a match
 * it inserts the address and a hashed password into the user table and opens LoginActivity.
 * Confirming can therefore only succeed after a send has filled both fields.
 */
package com.valrofen;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.security.SecureRandom;

public class EmailRegActivity extends AppCompatActivity {

    private Button back;
    private EditText userName;
    private EditText yzm;
    private EditText userpassword;
    private Button send;
    private Button reday;
    /**
     * Empty until the first send, and the confirm handler treats empty as no code issued, so
     * confirming before any send always reports a wrong code.
     */
    String verifyCode = "";
    /**
     * Holds the address as it was when the code was sent, so editing the field afterwards does not
     * change the account that gets inserted.
     */
    String email = "";
    MyHelper myHelper;
    SQLiteDatabase db;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_reg);
        myHelper = new MyHelper(this);
        userName = findViewById(R.id.userName);
        yzm = findViewById(R.id.yzm);
        userpassword = findViewById(R.id.userpassword);
        send = findViewById(R.id.send);
        reday = findViewById(R.id.reday);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String name = userName.getText().toString().trim();
                // Each press replaces the previous code, so only the most recently mailed code is
                // accepted.
                verifyCode = generateVerifyCode();
                email = name;
                final String code = verifyCode;

                // generateVerifyCode never returns an empty string, so in practice only a blank
                // address shows this prompt.
                if (name.isEmpty() || code.isEmpty()) {
                    Toast.makeText(EmailRegActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    // These SendmailUtil settings are static and are assigned here on the UI
                    // thread before the worker thread starts.
                    SendmailUtil.authenticCode = "YOUR_SMTP_AUTH_CODE";
                    SendmailUtil.HOST = "smtp.qq.com";
                    SendmailUtil.from = "sender@mail.example";

                    // The mail call blocks on the network, so it runs off the main thread; both
                    // outcomes are posted back through runOnUiThread because a Toast must be shown
                    // from the UI thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                final SendmailUtil smu = new SendmailUtil(name);
                                smu.sendTextEmail(code);
                                EmailRegActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(EmailRegActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } catch (final Exception e) {
                                EmailRegActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Any exception from building the sender or sending is
                                        // shown as its toString text.
                                        Toast.makeText(EmailRegActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        });
        reday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code must be non-empty and must match exactly; the typed code is not
                // trimmed, so surrounding spaces make it fail.
                if(!verifyCode.isEmpty() && yzm.getText().toString().equals(verifyCode)){
                    ContentValues values=new ContentValues();
                    db=myHelper.getWritableDatabase();
                    values.put("account",email);
                    // The stored password is the output of MyHelper.hashPassword, not the raw
                    // text.
                    values.put("password",MyHelper.hashPassword(userpassword.getText().toString()));
                    db.insert("user",null,values);
                    db.close();
                    Toast.makeText(getApplication(),"您已验证成功,注册成功，请登录~~",Toast.LENGTH_SHORT).show();
                    intent=new Intent(EmailRegActivity.this,LoginActivity.class);
                    startActivity(intent);
                } else  {
                    Toast.makeText(EmailRegActivity.this, "验证码错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Appends six independent digits from SecureRandom.nextInt(10) and keeps leading zeros, so
     * every value from 000000 to 999999 can occur. For example, draws 0,4,7,1,9,3 give "047193".
     */
    public static String generateVerifyCode(){
        SecureRandom random =new SecureRandom();

        StringBuilder builder=new StringBuilder();
        for (int i = 0; i < 6; i++) {
            int n = random.nextInt(10);
            builder.append(n);
        }
        return builder.toString();
    }
}
