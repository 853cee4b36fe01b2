package com.dalvolin.biquge.app.ui.entity;

/**
 * One book of the server's LookMore list (the reply's msg is a list of MsgBean).
 */
public class LookMore {

    public static class MsgBean extends BookBean {
    }
}
