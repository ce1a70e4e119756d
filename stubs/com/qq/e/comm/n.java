// Stand-in for the GDT SDK's handler of an ad-page link.
package com.qq.e.comm;

import android.net.Uri;
import android.webkit.WebView;

public interface n {
	void a(Uri uri, f context, WebView webView);
}
