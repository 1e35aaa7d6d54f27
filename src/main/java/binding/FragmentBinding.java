package binding;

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
 * View binding of layout/fragment_family_group: a title bar (left button, title, right button)
 * over the ComposeView that lists the family groups.
 */
public final class FragmentBinding {
  public final LinearLayout rootView;

  public final AppCompatImageButton btnLeftSide;

  public final AppCompatTextView titleText;

  public final AppCompatImageButton btnRightSide;

  public final ComposeView addGroup;

  private FragmentBinding(LinearLayout rootView, AppCompatImageButton btnLeftSide,
      AppCompatTextView titleText, AppCompatImageButton btnRightSide, ComposeView addGroup) {
    this.rootView = rootView;
    this.btnLeftSide = btnLeftSide;
    this.titleText = titleText;
    this.btnRightSide = btnRightSide;
    this.addGroup = addGroup;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_family_group, null, false));
  }

  @NonNull
  public static FragmentBinding bind(@NonNull View rootView) {
    return new FragmentBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.btn_left_side),
        rootView.findViewById(R.id.title_text),
        rootView.findViewById(R.id.btn_right_side),
        rootView.findViewById(R.id.add_group));
  }
}
