/*
 * Groups the views of the web view dialog. It has no inflate or bind, and its public constructor
 * takes views the dialog has already found.
 */
package pro.wellano.welnomex.databinding;

import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of layout/dialog_fragment_webview.xml; WebViewDialogFragment looks them up and builds
 * this itself.
 */
public final class DialogFragmentWebviewBinding {
  /**
   * The root is reached only through getRoot, while the other three views are public fields.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnAgree;

  public final ConstraintLayout clBody;

  public final WebView webviewContent;

  public DialogFragmentWebviewBinding(ConstraintLayout rootView, AppCompatButton btnAgree,
      ConstraintLayout clBody, WebView webviewContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.clBody = clBody;
    this.webviewContent = webviewContent;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
