/*
 * Shows one review from the title, context and str extras and adds it to browsing history.
 * saveHistory keeps a JSON object under key his in the spUtils preferences; its his array holds
 * one object with img, title, context and str per review, and this screen adds entries only at the
 * end.
 */
package com.valrofen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String context = intent.getStringExtra("context");
        String str = intent.getStringExtra("str");
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.context)).setText(context);
        ((TextView) findViewById(R.id.str)).setText(str);
        saveHistory(intent.getStringExtra("img"), title, context, str);
    }

    //把浏览过的攻略记入 SharedPreferences，History 从中读取；同标题同内容的记录只存一次
    private void saveHistory(String img, String title, String context, String str) {
        SharedPreferences sp = getSharedPreferences("spUtils", Context.MODE_PRIVATE);
        try {
            // When nothing is stored yet, the default parses to an object with an empty his array,
            // so the first review viewed starts a new list.
            JSONObject jsonObject = new JSONObject(sp.getString("his", "{\"his\":[]}"));
            JSONArray jsonArray = jsonObject.getJSONArray("his");
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject json = jsonArray.getJSONObject(i);
                if (json.getString("title").equals(title) && json.getString("context").equals(context)) {
                    return;
                }
            }
            JSONObject json = new JSONObject();
            json.put("img", img);
            json.put("title", title);
            json.put("context", context);
            json.put("str", str);
            jsonArray.put(json);
            // commit writes synchronously, so a History screen opened right afterwards reads the
            // new entry.
            sp.edit().putString("his", jsonObject.toString()).commit();
        } catch (JSONException e) {
            // A parse error is printed and the stored history stays as it was.
            e.printStackTrace();
        }
    }
}
