// Stand-in for the GDT SDK's ad-page bridge: a WebViewClient that hands each gdtmsg:// link of the page
// to the handler registered under the link's path in p().
package com.qq.e.ads;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qq.e.comm.f;
import com.qq.e.comm.n;

import java.util.HashMap;
import java.util.Map;

public class c extends WebViewClient implements f {
	private final Activity a;
	private final Map<String, n> handlers = new HashMap<String, n>();

	public c(Activity activity) {
		a = activity;
		handlers.put("/choosebroswer", (uri, context, webView) ->
				a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri.getQueryParameter("url")))));
		handlers.put("/appdownload", (uri, context, webView) -> {
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri.getQueryParameter("url")));
			request.setTitle(uri.getQueryParameter("apptitle"));
			((DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
		});
	}

	public Map<String, n> p() {
		return handlers;
	}

	@Override
	public Context n() {
		return a;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Uri uri = Uri.parse(url);
		n handler = handlers.get(uri.getPath());
		if (!"gdtmsg".equals(uri.getScheme()) || handler == null)
			return false;
		handler.a(uri, this, view);
		return true;
	}
}
