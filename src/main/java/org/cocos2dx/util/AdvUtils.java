/*
 * Lists the ad networks, each constant carrying a Chinese description that getDesc returns.
 */
package org.cocos2dx.util;

public class AdvUtils {
	/** 广告类型 **/
	public enum AdvType {
		Gdt("广点通"), Baidu("百度"), Admob("Admob");

		private final String desc;

		AdvType(String desc) {
			this.desc = desc;
		}

		public String getDesc() {
			return desc;
		}
	}
}
