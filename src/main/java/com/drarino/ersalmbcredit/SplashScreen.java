/*
 * Shows a full-screen splash built with EasySplashScreen: a white background, the launcher logo
 * and a footer text. After 2000 ms the library moves on to Home_activity, which was set as the
 * target activity.
 */
package com.drarino.ersalmbcredit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import gr.net.maroulis.library.EasySplashScreen;

public class SplashScreen extends Activity {

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shown only until setContentView is called again below with the view
        // produced by the library.
        setContentView(R.layout.activity_splash);



        EasySplashScreen config = new EasySplashScreen(this);

        config.withFullScreen();
        config.withTargetActivity(Home_activity.class);
        // 2000 ms means the splash stays on screen for two seconds before the target activity is
        // opened.
        config.withSplashTimeOut(2000);
        config.withBackgroundResource(R.color.white);
        config.withFooterText("Version 1.8");
        config.withLogo(R.mipmap.ic_launcher);
        // The footer text view and the logo exist as soon as the config is created, so they are
        // styled here, before create builds the final view.
        config.getFooterTextView().setTextColor(getResources().getColor(R.color.colorAccent));
        config.getFooterTextView().setPadding(0, 0, 0, 30);
        config.getLogo().setMaxWidth(800);
        View easySplash = config.create();
        setContentView(easySplash);

    }
}
