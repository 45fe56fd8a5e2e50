/*
 * Connects InteractiveActivity's layout to its fields and click handler. The constructor looks up
 * each id in source, checks that the view has the field's type and stores it on the target. For
 * six of the views it also installs a listener that forwards to target.onViewClicked. Those six
 * views are kept in fields so that unbind can later detach their listeners, null every target
 * field, and mark the binding as used up.
 */
package com.quanedex.hqbossapp.interactive;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.quanedex.hqbossapp.views.BackgroundMovementView;
import com.quanedex.hqbossapp.widget.GifImageView;
import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InteractiveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  public InteractiveActivity target;

  /**
   * This field and the five View fields after it are held only so that unbind can remove their
   * click listeners.
   */
  public View backView;

  public View signView;

  public View coltimeView;

  public View friView;

  public View timeView;

  public View straView;

  @UiThread
  public InteractiveActivity_ViewBinding(final InteractiveActivity target, View source) {
    this.target = target;

    // A temporary reused for each clickable view. Finding the view and casting it are separate
    // steps so that the same View can also receive a listener.
    View view;
    // Throws an exception whose message includes the quoted field description if the id is missing
    // or the view has a different type, so a layout change surfaces here rather than as a later
    // null.
    target.mAutoImageView = Utils.findRequiredViewAsType(source, R.id.autoImageView, "field 'mAutoImageView'", BackgroundMovementView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // posted through, so a double tap calls onViewClicked once. The flag it uses is shared, so two
    // different buttons tapped in the same frame also deliver only the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view so that onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    target.mAcImInteractiveTitle = Utils.findRequiredViewAsType(source, R.id.ac_im_interactive_title, "field 'mAcImInteractiveTitle'", AppCompatImageView.class);
    target.mAcImInteractiveQu = Utils.findRequiredViewAsType(source, R.id.ac_im_interactive_qu, "field 'mAcImInteractiveQu'", AppCompatImageView.class);
    target.mAcImInteractiveIllus = Utils.findRequiredViewAsType(source, R.id.ac_im_interactive_illus, "field 'mAcImInteractiveIllus'", AppCompatImageView.class);
    target.mAcImInteractiveWord = Utils.findRequiredViewAsType(source, R.id.ac_im_interactive_word, "field 'mAcImInteractiveWord'", AppCompatImageView.class);
    target.mPbLineOfCredit = Utils.findRequiredViewAsType(source, R.id.pb_line_of_credit, "field 'mPbLineOfCredit'", ProgressBar.class);
    target.mAcTvAnnotation = Utils.findRequiredViewAsType(source, R.id.ac_tv_annotation, "field 'mAcTvAnnotation'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ac_im_interactive_btn_sign, "field 'mAcImInteractiveBtnSign' and method 'onViewClicked'");
    target.mAcImInteractiveBtnSign = Utils.castView(view, R.id.ac_im_interactive_btn_sign, "field 'mAcImInteractiveBtnSign'", AppCompatTextView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_im_interactive_coltime, "field 'mAcImInteractiveColtime' and method 'onViewClicked'");
    target.mAcImInteractiveColtime = Utils.castView(view, R.id.ac_im_interactive_coltime, "field 'mAcImInteractiveColtime'", AppCompatTextView.class);
    coltimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_im_interactive_fri, "field 'mAcImInteractiveFri' and method 'onViewClicked'");
    target.mAcImInteractiveFri = Utils.castView(view, R.id.ac_im_interactive_fri, "field 'mAcImInteractiveFri'", AppCompatTextView.class);
    friView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_im_interactive_time, "field 'mAcImInteractiveTime' and method 'onViewClicked'");
    target.mAcImInteractiveTime = Utils.castView(view, R.id.ac_im_interactive_time, "field 'mAcImInteractiveTime'", AppCompatTextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_im_interactive_stra, "field 'mAcImInteractiveStra' and method 'onViewClicked'");
    target.mAcImInteractiveStra = Utils.castView(view, R.id.ac_im_interactive_stra, "field 'mAcImInteractiveStra'", AppCompatImageView.class);
    straView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAcImSpecialEffects = Utils.findRequiredViewAsType(source, R.id.ac_im_special_effects, "field 'mAcImSpecialEffects'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local variable and then cleared, so a second call reaches the null
    // check and throws instead of clearing the fields again.
    InteractiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the target from holding on to the views after unbinding.
    target.mAutoImageView = null;
    target.mAcTvBack = null;
    target.mAcImInteractiveTitle = null;
    target.mAcImInteractiveQu = null;
    target.mAcImInteractiveIllus = null;
    target.mAcImInteractiveWord = null;
    target.mPbLineOfCredit = null;
    target.mAcTvAnnotation = null;
    target.mAcImInteractiveBtnSign = null;
    target.mAcImInteractiveColtime = null;
    target.mAcImInteractiveFri = null;
    target.mAcImInteractiveTime = null;
    target.mAcImInteractiveStra = null;
    target.mAcImSpecialEffects = null;

    // Removing each listener breaks the path from the view back to the target that runs through
    // the anonymous listener class.
    backView.setOnClickListener(null);
    backView = null;
    signView.setOnClickListener(null);
    signView = null;
    coltimeView.setOnClickListener(null);
    coltimeView = null;
    friView.setOnClickListener(null);
    friView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    straView.setOnClickListener(null);
    straView = null;
  }
}
