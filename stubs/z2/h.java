package z2;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the Mobile Ads SDK's banner base view: a plain box with a word on it. */
public class h extends FrameLayout {
    public String adUnitId;
    public a_2 listener;

    public h(Context context) {
        super(context);
        // Shows a fixed, centred text label as its only content, where the SDK's banner view shows
        // the loaded ad instead.
        TextView word = new TextView(context);
        word.setText("إعلان");
        word.setGravity(Gravity.CENTER);
        addView(word, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setAdSize(e size) {
        int heightDp = size.d ? size.e : size.b;
        setMinimumHeight((int) (heightDp * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }
}
