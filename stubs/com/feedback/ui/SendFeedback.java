// Stand-in for Umeng's feedback screen: a text field for the message; nothing is sent (no feedback server).
package com.feedback.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

public class SendFeedback extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EditText message = new EditText(this);
		message.setHint("Feedback");
		setContentView(message);
	}
}
