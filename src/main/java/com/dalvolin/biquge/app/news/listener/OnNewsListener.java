/*
 * Callback for a news request, receiving either the fetched items or an error code and message.
 */
package com.dalvolin.biquge.app.news.listener;

import com.dalvolin.biquge.app.news.News;

import java.util.List;

public interface OnNewsListener {

    void onNewsSuccess(List<News.ResultBean.Data> newsBeen);

    void onNewsFail(int errorCode, String msg);

}
