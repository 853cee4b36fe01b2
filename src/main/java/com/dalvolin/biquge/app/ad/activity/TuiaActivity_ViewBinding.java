/*
 * Wires TuiaActivity's views: the constructor fills the activity's two view fields and hooks the
 * back arrow, and unbind undoes all of it. The binding keeps the target and the back view so
 * unbind can reach them later.
 */
package com.dalvolin.biquge.app.ad.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

/**
 * Binds the toolbar title and the web view and routes the back button to onViewClicked.
 */
public class TuiaActivity_ViewBinding implements Unbinder {
  private TuiaActivity target;

  private View viewToolBarOnBack;

  @UiThread
  public TuiaActivity_ViewBinding(TuiaActivity target) {
    // Without an explicit root, the activity's decor view is searched, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiaActivity_ViewBinding(final TuiaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "method 'onViewClicked'");
    viewToolBarOnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiaActivity target = this.target;
    // A second unbind fails here because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.mWebView = null;

    viewToolBarOnBack.setOnClickListener(null);
    viewToolBarOnBack = null;
  }
}
