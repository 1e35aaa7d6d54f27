/*
 * Holds the views of the lamp control layout. inflate reads fragment_device_control and passes its
 * root to bind, which finds the back and save buttons, the title, the lamp name view and the
 * ComposeView by id. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import pro.wellano.welnomex.R;

/**
 * View binding of layout/fragment_device_control: a title bar (back button, title, save button),
 * the lamp's name under it and a ComposeView holding the controls.
 */
public final class FragmentDeviceControlBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageButton btnLeftSide;

  public final AppCompatTextView tvTitle;

  public final AppCompatImageButton btnRightSide;

  public final AppCompatTextView deviceNameView;

  public final ComposeView composeView;

  private FragmentDeviceControlBinding(ConstraintLayout rootView, AppCompatImageButton btnLeftSide,
      AppCompatTextView tvTitle, AppCompatImageButton btnRightSide, AppCompatTextView deviceNameView,
      ComposeView composeView) {
    this.rootView = rootView;
    this.btnLeftSide = btnLeftSide;
    this.tvTitle = tvTitle;
    this.btnRightSide = btnRightSide;
    this.deviceNameView = deviceNameView;
    this.composeView = composeView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. The root is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceControlBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout or the cast throws ClassCastException. Each lookup
    // yields null when its id is missing from the layout.
    return new FragmentDeviceControlBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.btn_left_side),
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.btn_right_side),
        rootView.findViewById(R.id.device_name_view),
        rootView.findViewById(R.id.compose_view));
  }
}
