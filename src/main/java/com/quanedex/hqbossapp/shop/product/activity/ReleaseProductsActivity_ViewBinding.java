/*
 * Binds ReleaseProductsActivity's fields to the views in its layout and routes clicks on eight of
 * those views to the activity's single onClick method. The constructor looks up each view under
 * the given root, casts it to the field's declared type and stores it on the target. For clickable
 * views it also attaches a debouncing listener and keeps the view in a field of its own. unbind
 * reverses this: it clears the target's view fields, then uses those saved views to detach every
 * listener. It may run only once.
 */
package com.quanedex.hqbossapp.shop.product.activity;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanedex.hqbossapp.widget.TextInputView;
import com.quanedex.hqbossapp.widget.TextSelectView;
import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReleaseProductsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as "already unbound" and
   * throws.
   */
  public ReleaseProductsActivity target;

  /**
   * This field and the seven like it hold the clickable views. unbind can then still reach them to
   * remove their listeners after the target's own fields have been nulled.
   */
  public View viewAcTvBack;

  public View viewTsvSelType;

  public View viewAcTivModel;

  public View viewTsvSelSpec;

  public View viewTsvSelFreight;

  public View viewTsvSelAddress;

  public View viewAcTvPreviousStep;

  public View viewAcTvNextStep;

  /**
   * source is the root searched for every ID. Each ID must be present and of the expected type for
   * the target field to be filled. The description strings only label the failing field and method
   * in the error.
   */
  @UiThread
  public ReleaseProductsActivity_ViewBinding(final ReleaseProductsActivity target, View source) {
    this.target = target;

    View view;
    // A view that needs both a field and a click handler is fetched untyped first, cast for the
    // field, then kept raw for the listener. The same pattern repeats for each of the eight
    // clickable views.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    viewAcTvBack = view;
    // Each listener only forwards the clicked view. All eight share target.onClick, so that method
    // must tell them apart, for example by view ID. DebouncingOnClickListener filters out repeated
    // rapid clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call. No extra field is kept for them.
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    target.mAcTvImageTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_image_title, "field 'mAcTvImageTitle'", AppCompatTextView.class);
    target.mRecyclerImage = Utils.findRequiredViewAsType(source, R.id.recycler_image, "field 'mRecyclerImage'", RecyclerView.class);
    target.mAcTvNameTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_name_title, "field 'mAcTvNameTitle'", AppCompatTextView.class);
    target.mAcEdName = Utils.findRequiredViewAsType(source, R.id.ac_ed_name, "field 'mAcEdName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tsv_sel_type, "field 'mTsvSelType' and method 'onClick'");
    target.mTsvSelType = Utils.castView(view, R.id.tsv_sel_type, "field 'mTsvSelType'", TextSelectView.class);
    viewTsvSelType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_tiv_model, "field 'mAcTivModel' and method 'onClick'");
    target.mAcTivModel = Utils.castView(view, R.id.ac_tiv_model, "field 'mAcTivModel'", TextInputView.class);
    viewAcTivModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsv_sel_spec, "field 'mTsvSelSpec' and method 'onClick'");
    target.mTsvSelSpec = Utils.castView(view, R.id.tsv_sel_spec, "field 'mTsvSelSpec'", TextSelectView.class);
    viewTsvSelSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The switch is bound as a field only. No listener is attached here.
    target.mSwSwitch = Utils.findRequiredViewAsType(source, R.id.sw_switch, "field 'mSwSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tsv_sel_freight, "field 'mTsvSelFreight' and method 'onClick'");
    target.mTsvSelFreight = Utils.castView(view, R.id.tsv_sel_freight, "field 'mTsvSelFreight'", TextSelectView.class);
    viewTsvSelFreight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tsv_sel_address, "field 'mTsvSelAddress' and method 'onClick'");
    target.mTsvSelAddress = Utils.castView(view, R.id.tsv_sel_address, "field 'mTsvSelAddress'", TextSelectView.class);
    viewTsvSelAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mAcTvBriefTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_brief_title, "field 'mAcTvBriefTitle'", AppCompatTextView.class);
    target.mAcEdBrief = Utils.findRequiredViewAsType(source, R.id.ac_ed_brief, "field 'mAcEdBrief'", AppCompatEditText.class);
    target.mAcTvContentTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_content_title, "field 'mAcTvContentTitle'", AppCompatTextView.class);
    target.mAcEdOntent = Utils.findRequiredViewAsType(source, R.id.ac_ed_ontent, "field 'mAcEdOntent'", AppCompatEditText.class);
    target.mRecyclerOntent = Utils.findRequiredViewAsType(source, R.id.recycler_ontent, "field 'mRecyclerOntent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_previous_step, "field 'mAcTvPreviousStep' and method 'onClick'");
    target.mAcTvPreviousStep = Utils.castView(view, R.id.ac_tv_previous_step, "field 'mAcTvPreviousStep'", AppCompatTextView.class);
    viewAcTvPreviousStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_tv_next_step, "field 'mAcTvNextStep' and method 'onClick'");
    target.mAcTvNextStep = Utils.castView(view, R.id.ac_tv_next_step, "field 'mAcTvNextStep'", AppCompatTextView.class);
    viewAcTvNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLyBottomBar = Utils.findRequiredViewAsType(source, R.id.ly_bottom_bar, "field 'mLyBottomBar'", ConstraintLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The divider is stored as a plain View, so no cast is applied.
    target.mViewToolbarDivider = Utils.findRequiredView(source, R.id.view_toolbar_divider, "field 'mViewToolbarDivider'");
    target.mAcTvAuditNotPassTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_audit_not_pass_title, "field 'mAcTvAuditNotPassTitle'", AppCompatTextView.class);
    target.mAcTvAuditHint = Utils.findRequiredViewAsType(source, R.id.ac_tv_audit_hint, "field 'mAcTvAuditHint'", AppCompatTextView.class);
    target.mAcTvAuditHintContent = Utils.findRequiredViewAsType(source, R.id.ac_tv_audit_hint_content, "field 'mAcTvAuditHintContent'", AppCompatTextView.class);
    target.mClProductNotPassRoot = Utils.findRequiredViewAsType(source, R.id.cl_product_not_pass_root, "field 'mClProductNotPassRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A second
    // call therefore fails at the null check instead of touching views twice.
    ReleaseProductsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field on the target drops its references to the layout's views.
    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcTvRight = null;
    target.mAcTvImageTitle = null;
    target.mRecyclerImage = null;
    target.mAcTvNameTitle = null;
    target.mAcEdName = null;
    target.mTsvSelType = null;
    target.mAcTivModel = null;
    target.mTsvSelSpec = null;
    target.mSwSwitch = null;
    target.mTsvSelFreight = null;
    target.mTsvSelAddress = null;
    target.mAcTvBriefTitle = null;
    target.mAcEdBrief = null;
    target.mAcTvContentTitle = null;
    target.mAcEdOntent = null;
    target.mRecyclerOntent = null;
    target.mAcTvPreviousStep = null;
    target.mAcTvNextStep = null;
    target.mLyBottomBar = null;
    target.mToolbar = null;
    target.mViewToolbarDivider = null;
    target.mAcTvAuditNotPassTitle = null;
    target.mAcTvAuditHint = null;
    target.mAcTvAuditHintContent = null;
    target.mClProductNotPassRoot = null;

    // Listeners must be removed through the saved views, since the target's fields are already
    // null. Each listener holds a reference to the target until it is detached.
    viewAcTvBack.setOnClickListener(null);
    viewAcTvBack = null;
    viewTsvSelType.setOnClickListener(null);
    viewTsvSelType = null;
    viewAcTivModel.setOnClickListener(null);
    viewAcTivModel = null;
    viewTsvSelSpec.setOnClickListener(null);
    viewTsvSelSpec = null;
    viewTsvSelFreight.setOnClickListener(null);
    viewTsvSelFreight = null;
    viewTsvSelAddress.setOnClickListener(null);
    viewTsvSelAddress = null;
    viewAcTvPreviousStep.setOnClickListener(null);
    viewAcTvPreviousStep = null;
    viewAcTvNextStep.setOnClickListener(null);
    viewAcTvNextStep = null;
  }
}
