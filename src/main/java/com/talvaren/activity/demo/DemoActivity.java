/*
 * Demo Android activity. It builds login, register and pay buttons in code, stacks them vertically
 * in a LinearLayout and sets that layout as the content view. All three click listeners share one
 * DialogLauncher and receive this activity.
 */
package com.talvaren.activity.demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import unnamed.DialogLauncher;
import unnamed.LoginClickListener;
import unnamed.PayClickListener;
import unnamed.RegisterClickListener;

public class DemoActivity extends Activity
{
    @Override
	public void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);

		// A single launcher is shared by all three buttons' listeners.
		DialogLauncher launcher = new DialogLauncher();

		Button loginButton = new Button(this);
		loginButton.setText("登录");
		// VISIBLE is already the default for a new View, so this only states it explicitly.
		loginButton.setVisibility(View.VISIBLE);
		// Full parent width and content height, so each button spans the screen width.
		LinearLayout.LayoutParams loginParam = 
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		loginButton.setLayoutParams(loginParam);
		loginButton.setOnClickListener(new LoginClickListener(this, launcher));

		Button registerButton = new Button(this);
		registerButton.setText("注册");
		registerButton.setVisibility(View.VISIBLE);
		LinearLayout.LayoutParams registerParam = 
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
		registerButton.setLayoutParams(registerParam);
		registerButton.setOnClickListener(new RegisterClickListener(this, launcher));

		Button payButton = new Button(this);
		payButton.setText("支付");
		payButton.setVisibility(View.VISIBLE);
		LinearLayout.LayoutParams payParam = 
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		payButton.setLayoutParams(payParam);
		payButton.setOnClickListener(new PayClickListener(this, launcher));

		LinearLayout layout = new LinearLayout(this);
		// With vertical orientation, the order of addView calls below sets the top-to-bottom order
		// of the buttons.
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(loginButton);
		layout.addView(registerButton);
		layout.addView(payButton);

		setContentView(layout);
	}

}
