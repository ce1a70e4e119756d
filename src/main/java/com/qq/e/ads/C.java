/*
 * Handles a click URI by reading its title, detailurl and downloadurl query parameters. When
 * com.qq.e.b.e.b accepts both the title and the detail URL, it stores all three and shows a dialog
 * of choices that D acts on.
 */
package com.qq.e.ads;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

public final class C implements com.qq.e.comm.n {
	String detailUrl;
	String downloadUrl;
	String title;
	c context;
	
	@Override
	public final void a(Uri clickUri, com.qq.e.comm.f context, WebView webView) {
		// The title field is set even when the check below rejects the input.
		title = clickUri.getQueryParameter("title");
		String detailUrl= clickUri.getQueryParameter("detailurl");
		String downloadUrl = clickUri.getQueryParameter("downloadurl");
		if (com.qq.e.b.e.b(title) && com.qq.e.b.e.b(detailUrl)) {
			this.detailUrl = detailUrl;
			this.downloadUrl = downloadUrl;
			this.context = (c) context;
			// Below FROYO (SDK 8) the download item is left out.
			String[] tips = com.qq.e.b.b.a < Build.VERSION_CODES.FROYO ? new String[] { "详情", "取消" } : new String[] { "下载", "详情", "取消" };
			new AlertDialog.Builder(context.n()).setTitle(this.title).setItems(tips, new D(this)).show();
		}
	}
}
