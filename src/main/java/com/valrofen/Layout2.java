/*
 * Drives a search screen built from the SearchLayout and SearchList widgets of com.vip.search.
 * Submitting text, tapping a hot item or tapping a history item each start the Search activity
 * with the chosen text in the "game" extra. The hot list comes from mHotList, turned by getHotList
 * into SearchBean entries whose left icon depends on rank.
 */
package com.valrofen;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.vip.search.SearchBean;
import com.vip.search.SearchLayout;
import com.vip.search.SearchList;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class Layout2 extends Fragment implements View.OnClickListener {

    private Context context;
    private View layoutView;

    private SearchLayout searchLayout;

    private SearchList searchList;


    /**
     * Double-brace initialization creates an anonymous ArrayList subclass. Order matters because
     * getHotList picks each entry's icon by its index.
     */
    private  ArrayList<String> mHotList = new ArrayList<String>(){
        {
            add("一汽奥迪");
            add("一汽大众");
            add("梅赛德斯-奔驰");
            add("宝马");
            add("雪佛兰");
            add("本田");
            add("凯迪拉克");
            add("别克");
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.layout2, container, false);
        context=layoutView.getContext();
        searchLayout = layoutView.findViewById(R.id.search_layout);
        searchList = layoutView.findViewById(R.id.search_list);


        // The first callback ignores its text and returns null. The second takes the submitted
        // text, opens Search with it and passes it on to searchList.doSearchContent.
        searchLayout.setOnTextSearchListener(new Function1<String, kotlin.Unit>() {
                                                 @Override
                                                 public Unit invoke(String s) {
                                                     return null;
                                                 }
                                             },
                new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String content) {
                        Intent intent = new Intent(context, Search.class);
                        intent.putExtra("game",content);
                        startActivity(intent);
                        searchList.doSearchContent(content);
                        return null;
                    }
                });

        searchList.setHotList(getHotList());
        // Hot-item and history-item taps both open Search with the tapped text; the integer
        // argument is not used.
        searchList.setOnHotItemClickListener(new Function2<String, Integer, Unit>() {

            @Override
            public Unit invoke(String content, Integer integer) {
                Intent intent = new Intent(context, Search.class);
                intent.putExtra("game",content);
                startActivity(intent);
                return null;
            }
        });

        searchList.setOnHistoryItemClickListener(new Function2<String, Integer, Unit>() {

            @Override
            public Unit invoke(String content, Integer integer) {
                Intent intent = new Intent(context, Search.class);
                intent.putExtra("game",content);
                startActivity(intent);
                return null;
            }
        });
        // getHotList builds new SearchBean and Drawable objects on each call, so this passes a
        // second, separate list of beans.
        searchList.setHotList(getHotList());



        return layoutView;


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }

    /**
     * Marks rank by left icon: indices 0 and 1 get shape_circle_select, index 2 gets
     * shape_circle_ordinary, and indices 3 to 7 get shape_circle_normal. With the eight entries
     * that makes 2, 1 and 5 of each.
     */
    private ArrayList<SearchBean> getHotList(){
        ArrayList<SearchBean> hotList = new ArrayList<>();
        SearchBean bean;
        Drawable drawable;
        for(int i=0;i<mHotList.size();i++){
            bean = new SearchBean();
            bean.setContent(mHotList.get(i));
            bean.setShowLeftIcon(true);
            if(i<2){
                drawable = ContextCompat.getDrawable(context,R.drawable.shape_circle_select);
            }else if(i==2){
                drawable = ContextCompat.getDrawable(context,R.drawable.shape_circle_ordinary);
            }else {
                drawable = ContextCompat.getDrawable(context,R.drawable.shape_circle_normal);
            }
            // ContextCompat.getDrawable may return null, so bounds are set only when a drawable
            // exists, sized to its minimum width and height. A null drawable is still passed to
            // setLeftIcon.
            if (drawable != null)
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            bean.setLeftIcon(drawable);
            hotList.add(bean);
        }
        return hotList;
    }

}
