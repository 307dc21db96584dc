/*
 * Lists the brands whose names contain the search term passed as the game extra, and opens
 * GameActivity for the one tapped. Because found and names grow in the same loop, list position p
 * matches found.get(p), which indexes both Layout1.name and Layout1.ids.
 */
package com.valrofen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class Search extends AppCompatActivity {

    //Layout1 公共列表中名称含搜索内容的品牌下标
    private final List<Integer> found = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        String game = getIntent().getStringExtra("game");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < Layout1.name.size(); i++) {
            // A case-sensitive substring test; no trimming is done here.
            if (Layout1.name.get(i).contains(game)) {
                found.add(i);
                names.add(Layout1.name.get(i));
            }
        }
        // With no match the toast is shown, and the list is still given an empty adapter.
        if (found.isEmpty()) {
            Toast.makeText(this, "没有找到相关攻略", Toast.LENGTH_SHORT).show();
        }
        ListView listView = findViewById(R.id.result);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Search.this, GameActivity.class);
                // Example: if indices 2 and 5 matched, tapping position 1 reads Layout1.ids.get(5)
                // and Layout1.name.get(5).
                intent.putExtra("id", Layout1.ids.get(found.get(position)));
                intent.putExtra("name", Layout1.name.get(found.get(position)));
                startActivity(intent);
            }
        });
    }
}
