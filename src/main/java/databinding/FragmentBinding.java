/*
 * Holds the views of the shared title-bar layout. inflate reads the layout and hands its root to
 * bind, which finds the two buttons, the title and the ComposeView by id and keeps them in final
 * fields. The one-argument inflate passes no parent and does not attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;

import pro.wellano.welnomex.R;

/**
 * View binding of layout/fragment: a title bar (left button, title, right button) over a
 * ComposeView, shared by the screens pushed into the home container.
 */
public final class FragmentBinding {
  public final LinearLayout rootView;

  public final AppCompatImageButton btnLeftSide;

  public final AppCompatTextView title;

  public final AppCompatImageButton btnRightSide;

  public final ComposeView composeView;

  private FragmentBinding(LinearLayout rootView, AppCompatImageButton btnLeftSide,
      AppCompatTextView title, AppCompatImageButton btnRightSide, ComposeView composeView) {
    this.rootView = rootView;
    this.btnLeftSide = btnLeftSide;
    this.title = title;
    this.btnRightSide = btnRightSide;
    this.composeView = composeView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. Passing the parent still lets the root take the
    // parent's layout params. It is added by hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBinding bind(@NonNull View rootView) {
    // The cast assumes the layout's root is a LinearLayout. findViewById gives null for an id the
    // layout lacks, and that null is kept in the field.
    return new FragmentBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.btn_left_side),
        rootView.findViewById(R.id.title),
        rootView.findViewById(R.id.btn_right_side),
        rootView.findViewById(R.id.compose_view));
  }
}
