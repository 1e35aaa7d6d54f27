package app.blescan

import android.webkit.WebViewClient

/**
 * The web dialog's client: links opened from its page load inside the dialog's WebView.
 */
class CustomWebViewClient : WebViewClient()
