package com.qq.e.ads;

import android.content.DialogInterface;
import android.net.Uri;

final class D implements DialogInterface.OnClickListener {
	final C a;
	
	D(C host) {
		this.a = host;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Item positions follow the tips array in C: below 8, item 0 opens the detail URL;
		// otherwise item 0 downloads and item 1 opens details.
		if (which == 0) {
			if (com.qq.e.b.b.a < 8) {
				final Uri clickUri = Uri.parse("gdtmsg://e.qq.com/a?url=" + a.a);
				((com.qq.e.comm.n) a.d.p().get("/choosebroswer")).a(clickUri, a.d, null);
				return;
			}
			try {
				final Uri clickUri = Uri.parse("gdtmsg://e.qq.com/download?url="
						+ a.b_3 + "&apptitle=" + a.c);
				((com.qq.e.comm.n) a.d.p().get("/appdownload")).a(clickUri, a.d, null);
				return;
			} catch (Exception localException) {
				return;
			}
		}
		if ((which == 1) && (com.qq.e.b.b.a >= 8)) {
			Uri localUri = Uri.parse("gdtmsg://e.qq.com/a?url=" + a.a);
			((com.qq.e.comm.n)a.d.p().get("/choosebroswer")).a(localUri, a.d, null);
		}
	}
}
