/*
 * Holds the scan dialog's views: the root, the body and the ComposeView that draws the dialog's
 * content. inflate builds the view tree and passes it to bind, which finds the children by id.
 */
package pro.wellano.welnomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import pro.wellano.welnomex.R;

/**
 * View binding of layout/dialog_fragment_garno_no: the scan dialog's body holding its ComposeView.
 */
public final class DialogFragmentGarnoNoBinding {
  /**
   * Unlike most bindings, the root is a public field here as well as being returned by getRoot.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout clBody;

  public final ComposeView composeView;

  private DialogFragmentGarnoNoBinding(ConstraintLayout rootView, ConstraintLayout clBody,
      ComposeView composeView) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.composeView = composeView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGarnoNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGarnoNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_garno_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGarnoNoBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout. An id that is not found leaves its field null.
    return new DialogFragmentGarnoNoBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.cl_body), rootView.findViewById(R.id.compose_view));
  }
}
