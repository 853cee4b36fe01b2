/*
 * Read-only holder for one membership tier's title, discounted price and original cost, all kept
 * as strings and exposed only through getters.
 */
package com.dalvolin.biquge.app.ui.entity;

/**
 * One membership tier of the member centre.
 */
public class PayInfo {

    public static class MsgBean {
        private String recharge_title;
        private String discount_price;
        private String original_cost;
        /** 1 月, 2 季, 3 年 */

        public String getRecharge_title() {
            return recharge_title;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getOriginal_cost() {
            return original_cost;
        }
    }
}
