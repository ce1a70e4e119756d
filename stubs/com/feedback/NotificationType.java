// Stand-in for Umeng feedback's notice types.
package com.feedback;

public enum NotificationType {
	AlertDialog
}
