// Stand-in for the splash-screen builder that SplashScreen uses under this short name (no served
// package has it): it builds the splash view (background colour, logo, footer text) and, c(int)
// milliseconds after a() hands the view out, starts the a(Class) activity and finishes the splash.
package c.a.a.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class b_2 {
    private final Activity activity;
    private final RelativeLayout view;
    private final ImageView logo;
    private final TextView footer;
    private Class<?> next;
    private int delayMillis;

    public b_2(Activity activity) {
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
    public void d() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** The activity to open once the splash is over. */
    public void a(Class<?> next) {
        this.next = next;
    }

    /** How long the splash shows, in milliseconds. */
    public void c(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    /** Background colour resource. */
    public void a(int colorRes) {
        view.setBackgroundColor(activity.getResources().getColor(colorRes));
    }

    public void a(String footerText) {
        footer.setText(footerText);
    }

    /** Logo drawable resource. */
    public void b(int logoRes) {
        logo.setImageResource(logoRes);
    }

    public TextView b() {
        return footer;
    }

    public ImageView c() {
        return logo;
    }

    /** The splash view; the timer to the next activity starts here. */
    public View a() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            activity.startActivity(new Intent(activity, next));
            activity.finish();
        }, delayMillis);
        return view;
    }
}
