/*
 * Zero-argument callback bound to a MainActivity that either resets a counter and then runs a
 * wrapped callback, or plays a track. Kind 0 zeroes adCounter and kind 1 zeroes trackClickCount,
 * each before invoking the Function0 passed as argument. Any other kind treats the argument as a
 * String and hands it to the activity's AudioPlayer.play.
 */
package app.ads;

import app.audio.AudioPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.telrano.somhsg_kdiodidpzopziu_mnnvio.modules.main.activity.MainActivity;

public final class MainActivityCallable implements Function0 {
    public final int kind;
    public final MainActivity activity;
    public final Object argument;

    public MainActivityCallable(final MainActivity activity, final Object argument, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        final Object argument = this.argument;
        final MainActivity activity = this.activity;

        switch (this.kind) {
        case 0:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(argument, "$onDone");
            // The counter is cleared before onDone runs, so onDone and anything it triggers see it
            // at zero.
            activity.adCounter = 0;
            final Function0 onDone = (Function0) argument;
            onDone.invoke();
            return Unit.INSTANCE;

        case 1:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(argument, "$onDone");
            activity.trackClickCount = 0;
            final Function0 playTrack = (Function0) argument;
            playTrack.invoke();
            return Unit.INSTANCE;

        default:
            Intrinsics.checkNotNullParameter(activity, "this$0");
            final AudioPlayer audioPlayer = activity.getMusicPlayer();
            // Here argument must be a String; any other object throws ClassCastException before
            // playback.
            audioPlayer.play((String)argument);
            return Unit.INSTANCE;
        }
    }
}
