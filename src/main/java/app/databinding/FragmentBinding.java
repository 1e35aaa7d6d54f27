/*
 * Holds direct references to the views of the inflated day-editor layout, each looked up once by
 * id. inflate builds the layout with no parent and returns a binding whose root the caller
 * attaches.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;

import pro.wellano.welnomex.R;

/**
 * View binding of layout/fragment_velsaren, the day editor of the AI-health schedule: a title bar
 * (left button, title, right button) over a ComposeView.
 */
public final class FragmentBinding {
  private final LinearLayout rootView;

  public final AppCompatImageButton btnLeftSide;

  public final AppCompatTextView tvTitle;

  public final AppCompatImageButton btnRightSide;

  public final ComposeView composeView;

  private FragmentBinding(LinearLayout rootView, AppCompatImageButton btnLeftSide,
      AppCompatTextView tvTitle, AppCompatImageButton btnRightSide, ComposeView composeView) {
    this.rootView = rootView;
    this.btnLeftSide = btnLeftSide;
    this.tvTitle = tvTitle;
    this.btnRightSide = btnRightSide;
    this.composeView = composeView;
  }

  /**
   * getRoot returns the LinearLayout created in inflate, so the caller attaches it and reaches the
   * children through the public fields.
   */
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout_* attributes on the root are not
    // applied, and the root joins a hierarchy only when the caller adds it.
    View root = inflater.inflate(R.layout.fragment_velsaren, null, false);
    // The cast requires the layout's root to be a LinearLayout. findViewById returns null for an
    // id the layout lacks, and the constructor stores that null as it is.
    return new FragmentBinding((LinearLayout) root,
        root.findViewById(R.id.btn_left_side),
        root.findViewById(R.id.tv_title),
        root.findViewById(R.id.btn_right_side),
        root.findViewById(R.id.compose_view));
  }
}
