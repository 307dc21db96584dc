/*
 * Owns the local SQLite database with its single user table, and the password encoding stored in
 * it. hashPassword draws a random salt and derives a PBKDF2 key from it; checkPassword splits a
 * stored value back into salt and key, derives again with that salt and compares. Both go through
 * pbkdf2, so its iteration count and key length must match every stored value.
 */
package com.valrofen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class MyHelper extends SQLiteOpenHelper {

    public MyHelper(Context context) {
        super(context, "valrofen.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user(_id INTEGER PRIMARY KEY AUTOINCREMENT, account VARCHAR(40), password VARCHAR(40))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    //密码只存 "盐:PBKDF2 散列"（Base64）
    public static String hashPassword(String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        // With a 16-byte salt and a 32-byte key, NO_WRAP Base64 gives 24 + 1 + 44 = 69 characters
        // and no line breaks.
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(pbkdf2(password, salt), Base64.NO_WRAP);
    }

    public static boolean checkPassword(String password, String stored) {
        // The Base64 alphabet has no colon, so a well-formed value splits into exactly two parts;
        // any other count returns false without deriving a key.
        String[] parts = stored.split(":");
        // MessageDigest.isEqual compares the whole arrays instead of stopping at the first
        // differing byte.
        return parts.length == 2 && MessageDigest.isEqual(Base64.decode(parts[1], Base64.NO_WRAP),
                pbkdf2(password, Base64.decode(parts[0], Base64.NO_WRAP)));
    }

    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
