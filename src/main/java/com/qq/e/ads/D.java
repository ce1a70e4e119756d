package com.qq.e.ads;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;

final class D implements DialogInterface.OnClickListener {
	final C host;
	
	D(C host) {
		this.host = host;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Item positions follow the tips array in C: below FROYO (SDK 8), item 0 opens the detail URL;
		// otherwise item 0 downloads and item 1 opens details.
		if (which == 0) {
			if (com.qq.e.b.b.a < Build.VERSION_CODES.FROYO) {
				final Uri clickUri = Uri.parse("gdtmsg://e.qq.com/a?url=" + host.detailUrl);
				((com.qq.e.comm.n) host.context.p().get("/choosebroswer")).a(clickUri, host.context, null);
				return;
			}
			try {
				final Uri clickUri = Uri.parse("gdtmsg://e.qq.com/download?url="
						+ host.downloadUrl + "&apptitle=" + host.title);
				((com.qq.e.comm.n) host.context.p().get("/appdownload")).a(clickUri, host.context, null);
				return;
			} catch (Exception e) {
				return;
			}
		}
		if (which == 1 && com.qq.e.b.b.a >= Build.VERSION_CODES.FROYO) {
			Uri clickUri = Uri.parse("gdtmsg://e.qq.com/a?url=" + host.detailUrl);
			((com.qq.e.comm.n)host.context.p().get("/choosebroswer")).a(clickUri, host.context, null);
		}
	}
}
