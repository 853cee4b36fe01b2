package com.dalvolin.biquge.app.ui.entity;

/**
 * One book of the server's OurWatch list (the reply's msg is a list of MsgBean).
 */
public class OurWatch {

    public static class MsgBean extends BookBean {
    }
}
