package com.qq.e.ads;

import android.app.AlertDialog;
import android.net.Uri;
import android.webkit.WebView;

public final class C implements com.qq.e.comm.n {
	String a;
	String b_3;
	String c;
	c d;
	
	@Override
	public final void a(Uri clickUri, com.qq.e.comm.f context, WebView webView) {
		c = clickUri.getQueryParameter("title");
		String detailUrl= clickUri.getQueryParameter("detailurl");
		String downloadUrl = clickUri.getQueryParameter("downloadurl");
		// Fields are set and the dialog shown only when title and detailurl both pass
		// com.qq.e.b.e.b; downloadurl is stored unchecked.
		if ((com.qq.e.b.e.b(c)) && (com.qq.e.b.e.b(detailUrl))) {
			this.a = detailUrl;
			this.b_3 = downloadUrl;
			this.d = ((c)context);
			String[] tips = com.qq.e.b.b.a < 8 ? new String[] { "详情", "取消" } : new String[] { "下载", "详情", "取消" };
			new AlertDialog.Builder(context.n()).setTitle(this.c).setItems(tips, new D(this)).show();
		}
	}
}
