package com.dalvolin.biquge.app.ui.entity;

/**
 * One recommended book of a channel home page.
 */
public class Recommend {

    public static class MsgBean extends BookBean {
        /** 1 主编力荐, 2 热门, 3 连载 */
        private int listType;

        public int getListType() {
            return listType;
        }
    }
}
