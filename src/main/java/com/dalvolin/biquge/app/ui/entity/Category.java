package com.dalvolin.biquge.app.ui.entity;

/**
 * One book of the server's Category list (the reply's msg is a list of MsgBean).
 */
public class Category {

    public static class MsgBean extends BookBean {
    }
}
