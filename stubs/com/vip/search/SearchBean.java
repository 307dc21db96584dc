// Stand-in for com.vip.search.SearchBean, of a search library that no registry here serves;
// written from the app's calls alone. One row of SearchList's hot list.
package com.vip.search;

import android.graphics.drawable.Drawable;

public class SearchBean {
    private String content;
    private boolean showLeftIcon;
    private Drawable leftIcon;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getShowLeftIcon() {
        return showLeftIcon;
    }

    public void setShowLeftIcon(boolean showLeftIcon) {
        this.showLeftIcon = showLeftIcon;
    }

    public Drawable getLeftIcon() {
        return leftIcon;
    }

    public void setLeftIcon(Drawable leftIcon) {
        this.leftIcon = leftIcon;
    }
}
