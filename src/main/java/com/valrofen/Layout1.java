/*
 * Shows a fixed grid of eight named entries with images loaded from URLs. onCreateView refills
 * three static parallel lists, ids, name and images, so that one index describes one entry across
 * all three. It then binds MyBaseAdapter to the GridView. Tapping a cell starts GameActivity with
 * the id and name at that position.
 */
package com.valrofen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class Layout1 extends Fragment implements View.OnClickListener {
    private GridView mGridView;

    MyBaseAdapter mAdapter = new MyBaseAdapter();
    /**
     * images, name and ids are parallel: the adapter sizes the grid from images, so name must have
     * at least as many entries and ids must line up for the tap handler.
     */
    public static List<String> images = new ArrayList<>();
    public static List<String> name = new ArrayList<>();
    public static List<String> ids = new ArrayList<>();
    private Context context;
    private View layoutView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.layout1, container, false);
        context=layoutView.getContext();
        mGridView = layoutView.findViewById(R.id.gv);
        // The lists are static and survive view recreation, so they are cleared before refilling;
        // without this, each new view would append another copy of all eight entries.
        images.clear();
        name.clear();
        ids.clear();
        // ids are the strings "1" to "8" in insertion order, so position 0 maps to "1" and
        // position 7 to "8".
        ids.add("1");
        name.add("一汽奥迪");
        images.add("https://ts1.cn.mm.bing.net/th/id/R-C.0c0458723c0b67de64e22d35d9495992?rik=p22%2fF3iQzL19kA&riu=http%3a%2f%2fwww.qinluecn.com%2fupload%2f202003%2f24%2f202003241824353574.jpg&ehk=lP2OmpBLI3K1vL%2fuJQXOuf0SuFe5GcLrH7pOLLC%2baBE%3d&risl=&pid=ImgRaw&r=0&sres=1&sresct=1");

        ids.add("2");
        name.add("一汽大众");
        images.add("https://www.270che.com/upfile/20201121/1605927787.png");

        ids.add("3");
        name.add("梅赛德斯-奔驰");
        images.add("https://ts1.cn.mm.bing.net/th/id/R-C.d6f7e6bae19497bf46e3383357630c56?rik=p3IItUrJDZ0HgA&riu=http%3a%2f%2fwww.caihezi.com%2fuploadfiles%2fcarlogo%2fcontent%2fs4eaavelf41.jpg&ehk=WnOoMCQZmqJulWJfH6ormvHqVb%2bWxy2lkLZQoCTVlOg%3d&risl=&pid=ImgRaw&r=0");

        ids.add("4");
        name.add("宝马");
        images.add("https://ts1.cn.mm.bing.net/th/id/R-C.a5f1ad97dee2f428554db8c9124bd8a9?rik=4MpKBpmN5JKdjQ&riu=http%3a%2f%2fwww.51zxw.net%2fbbs%2fUploadFile%2f2009-11%2f200911261249655619.jpg&ehk=dlpEyRSSY6CRLa%2bJcubG9KeRtHDrluW1eLXP0uhksJU%3d&risl=&pid=ImgRaw&r=0");

        ids.add("5");
        name.add("雪佛兰");
        images.add("https://img.zcool.cn/community/01b1bb55798cf20000002d5cc51c5f.jpg@1280w_1l_2o_100sh.jpg");

        ids.add("6");
        name.add("本田");
        images.add("https://ts1.cn.mm.bing.net/th/id/R-C.95d4cc194ba0a263a8bf23d7e11dad71?rik=9s7mj4Ohux9WoA&riu=http%3a%2f%2fwww.chebiao.cc%2fuploads%2fallimg%2f170705%2f2-1FF5105U1931.jpg&ehk=PjfIaIGsf9NGjmhoLgvQ77BCRDBWA2wM968OYV8EGC8%3d&risl=&pid=ImgRaw&r=0");

        ids.add("7");
        name.add("凯迪拉克");
        images.add("https://ts1.cn.mm.bing.net/th/id/R-C.4791bf84ae9573e2fcab06fca2f07c20?rik=ZywcaYrlMU0Z2A&riu=http%3a%2f%2fwww.kuaipng.com%2fUploads%2fpic%2fwater%2f35935%2fgoods_water_35935_698_392.63_.png&ehk=WKGbXnlcQPWiMeGf8WAxcT1XNd%2feeFHvDtYEFgM4Hec%3d&risl=&pid=ImgRaw&r=0");

        ids.add("8");
        name.add("别克");
        images.add("https://ts1.cn.mm.bing.net/th/id/R-C.a316fec781819cf367d7f72763be8cde?rik=CfFD0AJMZxlp3Q&riu=http%3a%2f%2fwww.chebiao.cc%2fuploads%2fallimg%2f170702%2f2-1FF2214553M5.png&ehk=8vgeBdwoMVwpJ%2bXiQ3BngZkTkIJ6nKrGxoL%2fT2OVycE%3d&risl=&pid=ImgRaw&r=0");

        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // id and name are read at the same position, which relies on the lists staying
                // aligned.
                Intent intent=new Intent(context, GameActivity.class);
                intent.putExtra("id",ids.get(position));
                intent.putExtra("name",name.get(position));
                startActivity(intent);
            }
        });
        return layoutView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }


    class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count comes from images alone; getView also indexes name at the same positions.
            return images.size();

        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a new cell on every call without reusing convertView, and hands the URL to
            // MyImageView.setImageURL on each bind.
            View view = View.inflate(context, R.layout.game_item, null);
            TextView gameName = view.findViewById(R.id.game_name);
            gameName.setText(name.get(position));
            MyImageView ivRecommend = view.findViewById(R.id.recommend_image);
            ivRecommend.setImageURL(images.get(position));
            return view;
        }
    }


}
