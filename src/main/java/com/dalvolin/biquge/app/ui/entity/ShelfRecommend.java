package com.dalvolin.biquge.app.ui.entity;

/**
 * One book of the server's ShelfRecommend list (the reply's msg is a list of MsgBean).
 */
public class ShelfRecommend {

    public static class MsgBean extends BookBean {
    }
}
