package com.drarino.ersalmbcredit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class SplashScreen extends Activity {

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);



        // Builds the splash view from config and shows Home_activity afterwards.
        c.a.a.a.b_2 config = new c.a.a.a.b_2(this);

        config.d();
        config.a(Home_activity.class);
        config.c(2000);
        config.a(R.color.white);
        config.a("Version 1.8");
        config.b(R.mipmap.ic_launcher);
        config.b().setTextColor(getResources().getColor(R.color.colorAccent));
        config.b().setPadding(0, 0, 0, 30);
        config.c().setMaxWidth(800);
        View easySplash = config.a();
        // This replaces the activity_splash layout that was set first.
        setContentView(easySplash);

    }
}
