/*
 * Hosts the bottom navigation: home and search put a fresh Layout1 or Layout2 fragment into
 * R.id.frame through show, while history starts the History activity and leaves the current page
 * in place.
 */
package com.valrofen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.home).setOnClickListener(this);
        findViewById(R.id.search).setOnClickListener(this);
        findViewById(R.id.history).setOnClickListener(this);
        // Layout1 is added only on a first start; after recreation the fragment manager restores
        // the page that was showing.
        if (savedInstanceState == null) {
            show(new Layout1());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home:
                show(new Layout1());
                break;
            case R.id.search:
                show(new Layout2());
                break;
            case R.id.history:
                startActivity(new Intent(this, History.class));
                break;
        }
    }

    private void show(Fragment fragment) {
        // commit queues the replace rather than running it at once, so the new page is attached
        // only after the main looper runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }
}
