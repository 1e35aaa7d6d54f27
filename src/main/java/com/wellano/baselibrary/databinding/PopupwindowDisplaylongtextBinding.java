/*
 * Binds the popupwindow_displaylongtext layout, a ConstraintLayout root with a single text view.
 * Both inflate overloads create the layout and route the root through bind, which resolves the
 * text view by id and returns the pair. bind can also wrap a view inflated elsewhere.
 */
package com.wellano.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellano.baselibrary.R;

import androidx.viewbinding.ViewBindings;

/**
 * The root stays private and is reached through getRoot, while the text view is exposed directly
 * as a field.
 */
public final class PopupwindowDisplaylongtextBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView tvPopupwindowText;

  private PopupwindowDisplaylongtextBinding(ConstraintLayout rootView,
      AppCompatTextView tvPopupwindowText) {
    this.rootView = rootView;
    this.tvPopupwindowText = tvPopupwindowText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowDisplaylongtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowDisplaylongtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually means parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.popupwindow_displaylongtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowDisplaylongtextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_popupwindow_text;
      AppCompatTextView tvPopupwindowText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopupwindowText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PopupwindowDisplaylongtextBinding((ConstraintLayout) rootView, tvPopupwindowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
