// Stand-in for the EasySplashScreen library (no served package has it): it builds the splash view
// (background, logo, footer text) and, withSplashTimeOut milliseconds after create() hands the view
// out, starts the withTargetActivity activity and finishes the splash.
package gr.net.maroulis.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class EasySplashScreen {
    private final Activity activity;
    private final RelativeLayout view;
    private final ImageView logo;
    private final TextView footer;
    private Class<?> next;
    private int delayMillis;

    public EasySplashScreen(Activity activity) {
        this.activity = activity;
        view = new RelativeLayout(activity);
        logo = new ImageView(activity);
        logo.setAdjustViewBounds(true);
        RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        center.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.addView(logo, center);
        footer = new TextView(activity);
        RelativeLayout.LayoutParams bottom = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottom.addRule(RelativeLayout.CENTER_HORIZONTAL);
        view.addView(footer, bottom);
    }

    /** Full screen. */
    public void withFullScreen() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** The activity to open once the splash is over. */
    public void withTargetActivity(Class<?> next) {
        this.next = next;
    }

    /** How long the splash shows, in milliseconds. */
    public void withSplashTimeOut(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    /** Background colour resource. */
    public void withBackgroundResource(int colorRes) {
        view.setBackgroundColor(activity.getResources().getColor(colorRes));
    }

    public void withFooterText(String footerText) {
        footer.setText(footerText);
    }

    /** Logo drawable resource. */
    public void withLogo(int logoRes) {
        logo.setImageResource(logoRes);
    }

    public TextView getFooterTextView() {
        return footer;
    }

    public ImageView getLogo() {
        return logo;
    }

    /** The splash view; the timer to the next activity starts here. */
    public View create() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            activity.startActivity(new Intent(activity, next));
            activity.finish();
        }, delayMillis);
        return view;
    }
}
