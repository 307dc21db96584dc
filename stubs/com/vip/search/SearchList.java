// Stand-in for com.vip.search.SearchList, of a search library that no registry here serves;
// written from the app's calls alone. Shows the hot list and the search history, newest first.
package com.vip.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SearchList extends LinearLayout {
    private final LinearLayout hotRows;
    private final LinearLayout historyRows;
    private final List<String> history = new ArrayList<>();
    private Function2<String, Integer, Unit> onHotItemClick;
    private Function2<String, Integer, Unit> onHistoryItemClick;

    public SearchList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        hotRows = section("热门搜索");
        historyRows = section("搜索历史");
    }

    private LinearLayout section(String title) {
        TextView header = new TextView(getContext());
        header.setText(title);
        addView(header);
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(VERTICAL);
        addView(rows);
        return rows;
    }

    public void setHotList(ArrayList<SearchBean> hotList) {
        hotRows.removeAllViews();
        for (int i = 0; i < hotList.size(); i++) {
            SearchBean bean = hotList.get(i);
            TextView row = row(hotRows, bean.getContent(), i, true);
            if (bean.getShowLeftIcon()) {
                row.setCompoundDrawables(bean.getLeftIcon(), null, null, null);
                row.setCompoundDrawablePadding(16);
            }
        }
    }

    public void setOnHotItemClickListener(Function2<String, Integer, Unit> listener) {
        onHotItemClick = listener;
    }

    public void setOnHistoryItemClickListener(Function2<String, Integer, Unit> listener) {
        onHistoryItemClick = listener;
    }

    // Puts content at the top of the search history; an earlier equal entry is dropped.
    public void doSearchContent(String content) {
        history.remove(content);
        history.add(0, content);
        showHistory();
    }

    private void showHistory() {
        historyRows.removeAllViews();
        for (int i = 0; i < history.size(); i++) {
            row(historyRows, history.get(i), i, false);
        }
    }

    private TextView row(LinearLayout rows, final String content, final int position,
                         final boolean hot) {
        TextView row = new TextView(getContext());
        row.setText(content);
        row.setPadding(16, 16, 16, 16);
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Function2<String, Integer, Unit> listener = hot ? onHotItemClick : onHistoryItemClick;
                if (listener != null) {
                    listener.invoke(content, position);
                }
            }
        });
        rows.addView(row);
        return row;
    }
}
