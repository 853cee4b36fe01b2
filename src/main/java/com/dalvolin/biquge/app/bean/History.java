/*
 * One search history entry: the text kept in the history table's name column.
 */
package com.dalvolin.biquge.app.bean;

/**
 * des: 搜索历史
 */
public class History {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
