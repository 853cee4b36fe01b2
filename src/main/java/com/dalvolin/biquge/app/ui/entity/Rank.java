package com.dalvolin.biquge.app.ui.entity;

/**
 * One book of the server's Rank list (the reply's msg is a list of MsgBean).
 */
public class Rank {

    public static class MsgBean extends BookBean {
    }
}
