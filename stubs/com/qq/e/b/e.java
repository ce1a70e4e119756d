// Stand-in for the GDT SDK's string check.
package com.qq.e.b;

public class e {
	public static boolean b(String s) {
		return s != null && s.length() > 0;
	}
}
