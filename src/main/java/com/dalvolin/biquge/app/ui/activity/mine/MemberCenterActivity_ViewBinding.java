/*
 * Binds the member-center screen's views into MemberCenterActivity's fields and sends clicks on
 * seven of them to the activity's single onViewClicked method, and unbind later undoes both. The
 * constructor looks up each view by id under a source root, casts it to the field's type and
 * stores it on the target. Each view that has a click handler is also kept in a field of this
 * object, so its listener can still be removed after the target's references are cleared. After
 * construction, unbind may run only once, and it clears every reference the constructor set.
 */
package com.dalvolin.biquge.app.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private MemberCenterActivity target;

  /**
   * Each of these *View fields keeps a clickable view apart from the target's own field, so unbind
   * can detach its listener after the target's field is nulled.
   */
  private View toolBarOnBackView;

  private View llPayDayView;

  private View llPayMonthView;

  private View llPayYearView;

  private View btnPayView;

  private View llPayWxView;

  private View llPayZhifubaoView;

  @UiThread
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in the message, if the id is not in the
    // source tree; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mOnBack' and method 'onViewClicked'");
    target.mOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mOnBack'", ImageView.class);
    toolBarOnBackView = view;
    // All seven listeners call the same onViewClicked, which has to tell the views apart by id;
    // the debouncing listener drops any further click, on this or any other debounced view, until
    // the main thread runs the re-enable step posted by the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in a single call and need no
    // reference kept here.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mTitle'", TextView.class);
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mUserIcon'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date, "field 'mExpirationDate'", TextView.class);
    target.mSevenPay = Utils.findRequiredViewAsType(source, R.id.tv_seven_pay, "field 'mSevenPay'", TextView.class);
    target.mSevenPayLine = Utils.findRequiredViewAsType(source, R.id.tv_seven_pay_line, "field 'mSevenPayLine'", TextView.class);
    target.mMonthPay = Utils.findRequiredViewAsType(source, R.id.tv_month_pay, "field 'mMonthPay'", TextView.class);
    target.mMonthPayLine = Utils.findRequiredViewAsType(source, R.id.tv_month_pay_line, "field 'mMonthPayLine'", TextView.class);
    target.mYearPay = Utils.findRequiredViewAsType(source, R.id.tv_year_pay, "field 'mYearPay'", TextView.class);
    target.mYearPayLine = Utils.findRequiredViewAsType(source, R.id.tv_year_pay_line, "field 'mYearPayLine'", TextView.class);
    target.mPayWx = Utils.findRequiredViewAsType(source, R.id.tv_pay_wx, "field 'mPayWx'", TextView.class);
    target.mPayZhifubao = Utils.findRequiredViewAsType(source, R.id.tv_pay_zhifubao, "field 'mPayZhifubao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_day, "field 'llPayDay' and method 'onViewClicked'");
    target.llPayDay = Utils.castView(view, R.id.ll_pay_day, "field 'llPayDay'", LinearLayout.class);
    llPayDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_month, "field 'llPayMonth' and method 'onViewClicked'");
    target.llPayMonth = Utils.castView(view, R.id.ll_pay_month, "field 'llPayMonth'", LinearLayout.class);
    llPayMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_year, "field 'llPayYear' and method 'onViewClicked'");
    target.llPayYear = Utils.castView(view, R.id.ll_pay_year, "field 'llPayYear'", LinearLayout.class);
    llPayYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in this order, and the first missing id throws, so every field after it stays
    // unset on the activity.
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_wx, "field 'llPayWx' and method 'onViewClicked'");
    target.llPayWx = Utils.castView(view, R.id.ll_pay_wx, "field 'llPayWx'", LinearLayout.class);
    llPayWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_zhifubao, "field 'llPayZhifubao' and method 'onViewClicked'");
    target.llPayZhifubao = Utils.castView(view, R.id.ll_pay_zhifubao, "field 'llPayZhifubao'", LinearLayout.class);
    llPayZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayTitleDay = Utils.findRequiredViewAsType(source, R.id.tv_pay_title_day, "field 'tvPayTitleDay'", TextView.class);
    target.tvPayTitleMonth = Utils.findRequiredViewAsType(source, R.id.tv_pay_title_month, "field 'tvPayTitleMonth'", TextView.class);
    target.tvPayTitleYear = Utils.findRequiredViewAsType(source, R.id.tv_pay_title_year, "field 'tvPayTitleYear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCenterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call trips the guard above even if a step below
    // throws.
    this.target = null;

    target.mOnBack = null;
    target.mTitle = null;
    target.mUserIcon = null;
    target.mUserName = null;
    target.mExpirationDate = null;
    target.mSevenPay = null;
    target.mSevenPayLine = null;
    target.mMonthPay = null;
    target.mMonthPayLine = null;
    target.mYearPay = null;
    target.mYearPayLine = null;
    target.mPayWx = null;
    target.mPayZhifubao = null;
    target.llPayDay = null;
    target.llPayMonth = null;
    target.llPayYear = null;
    target.btnPay = null;
    target.ivMember = null;
    target.llPayWx = null;
    target.llPayZhifubao = null;
    target.tvPayTitleDay = null;
    target.tvPayTitleMonth = null;
    target.tvPayTitleYear = null;

    // Listeners are removed through the saved views because the target's fields are already null;
    // each listener captures the activity, so this also drops those references to it.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    llPayDayView.setOnClickListener(null);
    llPayDayView = null;
    llPayMonthView.setOnClickListener(null);
    llPayMonthView = null;
    llPayYearView.setOnClickListener(null);
    llPayYearView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    llPayWxView.setOnClickListener(null);
    llPayWxView = null;
    llPayZhifubaoView.setOnClickListener(null);
    llPayZhifubaoView = null;
  }
}
