package com.garvavia.feedbacksender.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.feedback.sender.R;
import app.feedback.ui.ConfirmClickListener;

/**
 * The thank-you screen shown after a mail went out. Its button closes it.
 */
public final class ConfirmationActivity extends AppCompatActivity {
    public final CloseHandler closeHandler = new CloseHandler(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_confirmation);
        findViewById(R.id.btnGoBack).setOnClickListener(new ConfirmClickListener(this));
    }
}
