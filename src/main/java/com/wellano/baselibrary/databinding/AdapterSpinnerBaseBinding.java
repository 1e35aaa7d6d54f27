/*
 * Binds the adapter_spinner_base layout, whose ConstraintLayout root holds one AppCompatTextView.
 * Callers either inflate the layout, which then runs bind on the new root, or call bind on a view
 * inflated elsewhere. bind resolves the text view by id and wraps it with the root in an immutable
 * holder.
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

public final class AdapterSpinnerBaseBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView tvAdapterSpinnerContent;

  private AdapterSpinnerBaseBinding(ConstraintLayout rootView,
      AppCompatTextView tvAdapterSpinnerContent) {
    this.rootView = rootView;
    this.tvAdapterSpinnerContent = tvAdapterSpinnerContent;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpinnerBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpinnerBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters. Attaching
    // happens below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_spinner_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpinnerBaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_adapter_spinner_content;
      AppCompatTextView tvAdapterSpinnerContent =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterSpinnerContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdapterSpinnerBaseBinding((ConstraintLayout) rootView, tvAdapterSpinnerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
