/*
 * Holds the views of one invitation row so an adapter can reach the title and the two buttons
 * without repeated lookups. Build it with inflate for a new row or with bind for a view that
 * already exists; both end in bind, which finds the three children by id.
 */
package pro.wellano.welnomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import pro.wellano.welnomex.R;

/**
 * View binding of layout/adapter_family_group_invitations: one invite with its agree and disagree
 * buttons.
 */
public final class AdapterFamilyGroupInvitationsBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView titleText;

  public final AppCompatButton agreeButton;

  public final AppCompatButton disagreeButton;

  /**
   * The constructor is private, so instances come only from inflate or bind.
   */
  private AdapterFamilyGroupInvitationsBinding(LinearLayout rootView, AppCompatTextView titleText,
      AppCompatButton agreeButton, AppCompatButton disagreeButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFamilyGroupInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached and then added by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_family_group_invitations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFamilyGroupInvitationsBinding bind(@NonNull View rootView) {
    // The root must be the LinearLayout itself. A child whose id is missing leaves its field null.
    return new AdapterFamilyGroupInvitationsBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.title_text),
        rootView.findViewById(R.id.agree_button),
        rootView.findViewById(R.id.disagree_button));
  }
}
