package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

/** Stand-in for the Mobile Ads SDK class whose pattern a lI reads; lI does not use its value. */
public final class sI {
    public static final Pattern a = Pattern.compile("");
}
