package app.build;

import android.os.Build;

public abstract class PendingIntentFlags {
    /**
     * Value 33554432 is 0x02000000, the PendingIntent mutable bit; 0 on older releases where the
     * flag does not exist.
     */
    public static final int flagMutable;

    static {
        // Android 12 (API 31) or an API 30 preview build with codename S..Z
        flagMutable = Build.VERSION.SDK_INT >= 31 ? 33554432 : (Build.VERSION.SDK_INT < 30 || Build.VERSION.CODENAME.length() != 1 || Build.VERSION.CODENAME.charAt(0) < 'S' || Build.VERSION.CODENAME.charAt(0) > 'Z') ? 0 : 33554432;
    }
}
