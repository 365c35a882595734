/*
 * Checks that each media use case hands its arguments to the repository's client unchanged,
 * recording the calls in order in a shared list. It also checks that loading returns the client's
 * settings object. The suspend methods are called from Java by passing in the continuation that
 * runBlocking supplies. Because the fake client returns plain values instead of suspending, each
 * call completes at once.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import android.view.InputEvent;
import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaUseCasesTest {
    private final MediaUiSettings settings = new MediaUiSettings();
    private final List<List<Object>> calls = new ArrayList<>();

    /**
     * The fake client logs each call's name and arguments and returns directly, never suspending.
     */
    private final MediaRepository repository = new MediaRepository(new MediaRepository.Client() {
        @Override
        public Object dispatchInputEvent(Uri uri, InputEvent inputEvent, Continuation<? super Unit> c) {
            calls.add(Arrays.asList("dispatch", uri, inputEvent));
            return Unit.INSTANCE;
        }

        @Override
        public Object loadSettings(Continuation<? super MediaUiSettings> c) {
            calls.add(Arrays.asList("load"));
            return settings;
        }

        @Override
        public Object openUri(Uri uri, Continuation<? super Unit> c) {
            calls.add(Arrays.asList("open", uri));
            return Unit.INSTANCE;
        }
    });

    /** Runs one suspend call to its end. */
    private static Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // runBlocking supplies the continuation, and the call's returned value becomes
        // runBlocking's result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
    }

    @Test
    public void eachUseCaseHandsItsArgumentsToTheClient() throws InterruptedException {
        Uri uri = Uri.parse("content://media/1");
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY);
        run(c -> new DispatchInputEvent(repository, uri, event).invoke(c));
        // The result must be the very settings object the client returned.
        assertSame(settings, run(c -> new LoadSettings(repository).invoke(c)));
        run(c -> new OpenUri(repository, uri).invoke(c));
        // Comparing the whole list shows that each use case made exactly one call, in the order
        // they were invoked.
        assertEquals(Arrays.asList(Arrays.asList("dispatch", uri, event), Arrays.asList("load"),
                Arrays.asList("open", uri)), calls);
    }
}
