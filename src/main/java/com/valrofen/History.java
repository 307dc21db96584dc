/*
 * Shows a browsing history kept in the "spUtils" SharedPreferences under key "his". The value is a
 * JSON object whose "his" array holds entries with img, title, context and str fields. onCreate
 * and onResume parse that array into the static strategies list, which MyBaseAdapter renders row
 * by row. Tapping a row opens VideoPlayActivity with that entry's title, context and str. A long
 * press asks for confirmation and then calls deleteItem, which drops the same index from the list
 * and from the stored array. The dialog handler then reloads the list from storage so the rows
 * match what was saved.
 */
package com.valrofen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class History extends AppCompatActivity {

    private ListView mListView;
    public static String TAG = "Layout3";
    /**
     * The adapter reads the static strategies list directly, so list changes appear only after
     * notifyDataSetChanged or a new setAdapter call.
     */
    MyBaseAdapter mAdapter = new MyBaseAdapter();
    Intent intent;
    /**
     * Static, so it outlives this activity instance; every reload clears it first so entries are
     * not appended twice.
     */
    public static List<Strategy> strategies = new ArrayList<>();
    private Context context;
    private View layoutView;
    int images[] = new int[]{
            R.drawable.tp1,R.drawable.tp2,R.drawable.tp3,R.drawable.tp4,
            R.drawable.tp5,R.drawable.tp6,R.drawable.tp7,
    };
    private SharedPreferences sp;
    private SharedPreferences.Editor edit;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.history);
        mListView = findViewById(R.id.lv);
        context = this;
        // Both the editor and the reader point to the same preferences file; deleteItem reads
        // through sp and writes through edit.
        edit = getSharedPreferences("spUtils",Context.MODE_PRIVATE).edit();
        sp = getSharedPreferences("spUtils",Context.MODE_PRIVATE);
        strategies.clear();
        // The default "" makes the JSONObject constructor throw JSONException when nothing is
        // saved yet, which lands in the catch and shows the empty-history toast.
        String spname = sp.getString("his", "");
        try {
            JSONObject jsonObject = new JSONObject(spname);
            JSONArray jsonArray = jsonObject.getJSONArray("his");
            // If one entry lacks any of the four keys, getString throws and the loop stops;
            // entries before it stay in the list and the toast still appears.
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject json = jsonArray.getJSONObject(i);
                String path = json.getString("img");
                String title = json.getString("title");
                String context = json.getString("context");
                String str = json.getString("str");
                // Here the third argument is the array index i; the reloads in the delete dialog
                // and in onResume pass 1 instead.
                strategies.add(new Strategy(title,context,i,str,path));
            }
        }catch (JSONException e){
            Toast.makeText(context, "还没有浏览历史哦~", Toast.LENGTH_SHORT).show();
        }
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The extras come from the entry at the tapped position; img is not passed on.
                intent = new Intent(context,VideoPlayActivity.class);
                intent.putExtra("title",strategies.get(position).getTitle());
                intent.putExtra("context",strategies.get(position).getContext());
                intent.putExtra("str",strategies.get(position).getStr());
                startActivity(intent);
            }
        });
    }

    /**
     * Expects position to be valid for both the in-memory list and the stored array, which holds
     * while the list was built from that array in the same order. JSONArray.remove shifts later
     * elements down, so removing position 2 of 5 leaves 4 entries in both, with old index 3 now at
     * 2. Throws JSONException if the stored text cannot be parsed.
     */
    public void deleteItem(int position) throws JSONException {
        strategies.remove(position);
        String spname = sp.getString("his", "");
        JSONObject jsonObject = new JSONObject(spname);
        JSONArray jsonArray = jsonObject.getJSONArray("his");
        jsonArray.remove(position);
        jsonObject.put("his",jsonArray);
        String toString = jsonObject.toString();
        edit.putString("his",toString);
        // commit writes synchronously and returns only after the change is stored.
        edit.commit();
        mAdapter.notifyDataSetChanged();
    }

    class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return strategies.size();
        }

        @Override
        public Object getItem(int position) {
            return strategies.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is never reused.
            final View view = View.inflate(History.this, R.layout.strategy_item, null);
            // Any failure while binding the row, such as an index past the end, is caught and
            // reported with a toast instead of crashing the list.
            try {
                ((TextView) view.findViewById(R.id.title)).setText(strategies.get(position).getTitle());
                ((TextView) view.findViewById(R.id.context)).setText(strategies.get(position).getContext());
                ((MyImageView) view.findViewById(R.id.image)).setImageURL(strategies.get(position).getPath());
                Log.i("GameActivity", "================="+strategies.get(position).getPath()+"==========");
            } catch (Exception e) {
                Toast.makeText(History.this, "已经滑到尽头啦", Toast.LENGTH_SHORT).show();
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(History.this,VideoPlayActivity.class);
                    intent.putExtra("title",strategies.get(position).getTitle());
                    intent.putExtra("context",strategies.get(position).getContext());
                    intent.putExtra("str",strategies.get(position).getStr());
                    startActivity(intent);
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // context is the activity assigned in onCreate, which an AlertDialog needs.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("删除提示");
                    builder.setMessage("确认删除该记录吗?");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // position is the index captured when this row was bound.
                                deleteItem(position);
                                // After the delete, the list is rebuilt from the freshly stored
                                // JSON and the adapter is set again. On a JSONException the
                                // handler ends silently, leaving whatever entries were added
                                // before the failure.
                                strategies.clear();
                                String spname = sp.getString("his", "");
                                JSONObject jsonObject = new JSONObject(spname);
                                JSONArray jsonArray = jsonObject.getJSONArray("his");
                                for (int i = 0; i < jsonArray.length(); ++i) {
                                    JSONObject json = jsonArray.getJSONObject(i);
                                    String path = json.getString("img");
                                    String title = json.getString("title");
                                    String context = json.getString("context");
                                    String str = json.getString("str");
                                    strategies.add(new Strategy(title, context, 1,str,path));
                                }
                                mListView.setAdapter(mAdapter);
                            } catch (JSONException e) {

                            }
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                    // Returning true consumes the long press, so the row's ordinary click does not
                    // also fire.
                    return true;
                }
            });
            return view;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        //每次回到页面时从 SharedPreferences 重新加载浏览历史
        strategies.clear();
        String spname = sp.getString("his", "");
        try {
            JSONObject jsonObject = new JSONObject(spname);
            JSONArray jsonArray = jsonObject.getJSONArray("his");
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject json = jsonArray.getJSONObject(i);
                String path = json.getString("img");
                String title = json.getString("title");
                String context = json.getString("context");
                String str = json.getString("str");
                strategies.add(new Strategy(title, context, 1,str,path));
            }
            mListView.setAdapter(mAdapter);
        }catch (JSONException e){

        }
    }
}
