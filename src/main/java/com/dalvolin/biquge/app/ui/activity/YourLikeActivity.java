/*
 * Reuses CategoryActivity's list screen with its own layout and the title "猜你喜欢". When the
 * first-launch category choice was made, it replaces mCategory with the server names of the ticked
 * categories joined by commas. showSelected does nothing, and the back arrow finishes the page.
 */
package com.dalvolin.biquge.app.ui.activity;

import android.os.Bundle;

import com.dalvolin.biquge.app.R;
import com.dalvolin.biquge.app.utils.Constant;
import com.dalvolin.biquge.app.utils.SharedPreUtils;

/**
 * des: 猜你喜欢：首次启动时勾选的类别（IS_CHOOSE_CATEGORY 为 true 时；否则全部类别）中，
 * "sex_category" 频道的书。列表、分页和提示同分类页，只是没有筛选栏
 */
public class YourLikeActivity extends CategoryActivity {

    /**
     * 首次启动的类别勾选（CategoryChooseActivity）和它们在服务端的类别名
     */
    private static final String[][] CATEGORIES = {{Constant.NOVEL_XIANYAN, "现言"}, {Constant.NOVEL_GUYAN, "古言"}
            , {Constant.NOVEL_FANTASY, "玄幻"}, {Constant.NOVEL_CITY, "都市"}, {Constant.NOVEL_XUANYI, "悬疑"}
            , {Constant.NOVEL_RISK, "冒险"}, {Constant.NOVEL_THROUGH, "穿越"}, {Constant.NOVEL_SOLIER, "军事"}};

    @Override
    protected int getContentId() {
        return R.layout.activity_your_like;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // super runs first so the value set below replaces whatever mCategory the superclass set.
        super.initData(savedInstanceState);
        SharedPreUtils preUtils = SharedPreUtils.getInstance();
        // Without a finished choice, mCategory keeps the value the superclass gave it.
        if (preUtils.getBoolean(Constant.IS_CHOOSE_CATEGORY, false)) {
            StringBuilder categories = new StringBuilder();
            for (String[] category : CATEGORIES) {
                if (preUtils.getBoolean(category[0], false)) {
                    // A comma goes before every name but the first; ticking the first and fifth
                    // pairs gives "现言,悬疑", and ticking none gives an empty string.
                    categories.append(categories.length() > 0 ? "," : "").append(category[1]);
                }
            }
            mCategory = categories.toString();
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarTitle.setText("猜你喜欢");
    }

    @Override
    void showSelected() {
        // 没有筛选栏
    }

    /**
     * Takes no argument because the binding calls it directly from the back arrow's click
     * listener.
     */
    public void onViewClicked() {
        finish();
    }
}
