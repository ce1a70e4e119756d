// Stand-in for the GDT SDK's device facts: a is the device's SDK level.
package com.qq.e.b;

import android.os.Build;

public class b {
	public static int a = Build.VERSION.SDK_INT;
}
