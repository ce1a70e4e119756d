// Stand-in for GDT's banner sizes.
package com.qq.e.ads;

public enum AdSize {
	BANNER
}
