// Stand-in for Umeng feedback: no feedback server, so no replies arrive; the feedback screen is SendFeedback.
package com.feedback;

import android.content.Context;
import android.content.Intent;

import com.feedback.ui.SendFeedback;

public class UMFeedbackService {
	public static void enableNewReplyNotification(Context context, NotificationType type) {
	}

	public static void openUmengFeedbackSDK(Context context) {
		context.startActivity(new Intent(context, SendFeedback.class));
	}
}
