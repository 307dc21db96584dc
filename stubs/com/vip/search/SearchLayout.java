// Stand-in for com.vip.search.SearchLayout, of a search library that no registry here serves;
// written from the app's calls alone. A text box with a 搜索 button.
package com.vip.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SearchLayout extends LinearLayout {
    private final EditText editText;
    private final Button button;

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setHint("搜索");
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        button = new Button(context);
        button.setText("搜索");
        addView(button);
    }

    // onTextChange gets the text after each change; onSearch gets the trimmed text on 搜索,
    // unless it is empty.
    public void setOnTextSearchListener(final Function1<String, Unit> onTextChange,
                                        final Function1<String, Unit> onSearch) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onTextChange.invoke(s.toString());
            }
        });
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString().trim();
                if (!content.isEmpty()) {
                    onSearch.invoke(content);
                }
            }
        });
    }
}
