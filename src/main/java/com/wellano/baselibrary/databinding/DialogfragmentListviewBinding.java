/*
 * Binds the dialogfragment_listview layout: a ConstraintLayout root with a close button, body and
 * title-bar containers, a RecyclerView and a title text view. The inflate overloads create the
 * layout and hand its root to bind. bind looks up the five child views by id in a fixed order and
 * returns them, with the root, in an immutable holder. Binding fails as soon as one view is
 * absent, so every id must exist in the layout being bound.
 */
package com.wellano.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wellano.baselibrary.R;

import androidx.viewbinding.ViewBindings;

public final class DialogfragmentListviewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageButton btnClose;

  public final ConstraintLayout clBody;

  public final ConstraintLayout clTitleBar;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, after all five views were found.
   */
  private DialogfragmentListviewBinding(ConstraintLayout rootView,
      AppCompatImageButton btnClose, ConstraintLayout clBody, ConstraintLayout clTitleBar,
      RecyclerView recyclerView, AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clBody = clBody;
    this.clTitleBar = clTitleBar;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, if given, only shapes the layout
    // parameters. The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialogfragment_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentListviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose =
          (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new DialogfragmentListviewBinding((ConstraintLayout) rootView, btnClose, clBody,
          clTitleBar, recyclerView, tvTitle);
    }
    // id still holds the first lookup that failed, and getResourceName turns it into the
    // package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
