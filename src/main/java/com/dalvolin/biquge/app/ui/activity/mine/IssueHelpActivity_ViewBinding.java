/*
 * Connects IssueHelpActivity's annotated fields and click handler to the views under a given root:
 * every id is looked up as required and cast to its field type. The back arrow and the commit
 * button both get debounced listeners that call the same View-taking onViewClicked, which then
 * picks the action by id. unbind nulls the fields and removes both listeners, and works once only.
 */
package com.dalvolin.biquge.app.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvolin.biquge.app.R;

public class IssueHelpActivity_ViewBinding implements Unbinder {
  private IssueHelpActivity target;

  private View mOnBackView;

  private View mBtnCommitView;

  @UiThread
  public IssueHelpActivity_ViewBinding(IssueHelpActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueHelpActivity_ViewBinding(final IssueHelpActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with this description, naming the field and the handler
    // that need the view.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mOnBack' and method 'onViewClicked'");
    target.mOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mOnBack'", ImageView.class);
    mOnBackView = view;
    // Passing p0 lets the activity's switch see which of the two bound views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views take no clicks, so they are only cast and assigned.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mTitle'", TextView.class);
    target.mEtInputSuggestion = Utils.findRequiredViewAsType(source, R.id.et_input_suggestion, "field 'mEtInputSuggestion'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mEtInputContact = Utils.findRequiredViewAsType(source, R.id.et_input_contact, "field 'mEtInputContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    mBtnCommitView = view;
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
    IssueHelpActivity target = this.target;
    // Nulling target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOnBack = null;
    target.mTitle = null;
    target.mEtInputSuggestion = null;
    target.mTvCount = null;
    target.mEtInputContact = null;
    target.mBtnCommit = null;

    // Only the two views that got listeners are kept, so only those need their listeners removed.
    mOnBackView.setOnClickListener(null);
    mOnBackView = null;
    mBtnCommitView.setOnClickListener(null);
    mBtnCommitView = null;
  }
}
