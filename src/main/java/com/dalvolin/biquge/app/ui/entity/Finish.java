package com.dalvolin.biquge.app.ui.entity;

/**
 * One book of the server's Finish list (the reply's msg is a list of MsgBean).
 */
public class Finish {

    public static class MsgBean extends BookBean {
    }
}
