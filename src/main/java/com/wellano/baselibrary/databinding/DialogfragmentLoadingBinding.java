/*
 * Binds the dialogfragment_loading layout, whose RelativeLayout root holds a ConstraintLayout body
 * and a message text view. inflate creates the layout without attaching it, optionally adds it to
 * the given parent, and passes the root to bind. bind finds the body before the message and wraps
 * all three views in a holder.
 */
package com.wellano.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellano.baselibrary.R;

import androidx.viewbinding.ViewBindings;

public final class DialogfragmentLoadingBinding {
  private final RelativeLayout rootView;

  public final ConstraintLayout llBody;

  public final AppCompatTextView tvMessage;

  private DialogfragmentLoadingBinding(RelativeLayout rootView, ConstraintLayout llBody,
      AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.llBody = llBody;
    this.tvMessage = tvMessage;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialogfragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentLoadingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_body;
      ConstraintLayout llBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root has another type throws
      // ClassCastException.
      return new DialogfragmentLoadingBinding((RelativeLayout) rootView, llBody, tvMessage);
    }
    // getResourceName reports the id of whichever lookup broke out, so a layout missing both views
    // names only the body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
