/*
 * Immutable holder for one review's title, context, str and path strings, set once in the
 * constructor and read back through the four getters.
 */
package com.valrofen;

public class Strategy {
    private String title;
    private String context;
    private String str;
    private String path;

    public Strategy(String title, String context, int id, String str, String path) {
        this.title = title;
        this.context = context;
        this.str = str;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getContext() {
        return context;
    }

    public String getStr() {
        return str;
    }

    public String getPath() {
        return path;
    }
}
