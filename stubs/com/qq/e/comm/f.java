// Stand-in for the GDT SDK's ad-page host.
package com.qq.e.comm;

import android.content.Context;

public interface f {
	Context n();
}
