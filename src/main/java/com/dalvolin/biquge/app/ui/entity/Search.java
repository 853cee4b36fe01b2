package com.dalvolin.biquge.app.ui.entity;

/**
 * One book of the server's Search list (the reply's msg is a list of MsgBean).
 */
public class Search {

    public static class MsgBean extends BookBean {
    }
}
