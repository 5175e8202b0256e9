package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.briteren.android.bridge.PbnViewerActivity;
import com.briteren.android.bridge.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A tag switch of suspend lambdas (Kotlin's SuspendLambda with a receiver scope); kind selects
 * the body. Kind 10: PbnViewerActivity's loading, which reads the PBN file of the activity's
 * intent data on the dispatcher it is launched on and then shows the deals on the main thread.
 */
public final class SuspendActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object owner;

    public SuspendActionCoroutine(Object owner, Continuation<?> continuation, byte kind) {
        super(2, (Continuation<Object>) continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuspendActionCoroutine(this.owner, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendActionCoroutine) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 10: {
                PbnViewerActivity activity = (PbnViewerActivity) this.owner;
                ArrayList<BridgeDeal> deals;
                try {
                    deals = BridgeDeal.readPbn(readText(activity.getIntent().getData(), activity));
                } catch (Exception e) {
                    // A file that can't be read or isn't PBN: say so, and close the viewer once
                    // the message is dismissed.
                    activity.runOnUiThread(() -> new ErrorDialog(activity, R.string.generic_error,
                            R.string.pbn_viewer_cannot_read_file, activity::finish).show());
                    return Unit.INSTANCE;
                }
                activity.runOnUiThread(() -> {
                    activity.deals = deals;
                    activity.dealIndex = PbnViewerActivity.INITIAL_INDEX;
                    activity.showCurrentDeal();
                    // Opened from the main screen's "play PBN as", the game starts on the deals.
                    Intent intent = activity.getIntent();
                    if (intent.hasExtra("EXTRA_PLAY_AS_PLAYER_INDEX")) {
                        activity.playAllDealsAs(intent.getIntExtra("EXTRA_PLAY_AS_PLAYER_INDEX", 0));
                    }
                });
                return Unit.INSTANCE;
            }
            default:
                // The other kinds' bodies (used by PlayFragment, AbstractStateHolder and
                // CustomBackgroundLoader) are not written yet.
                throw new IllegalStateException("SuspendActionCoroutine kind " + this.kind);
        }
    }

    private static String readText(Uri uri, PbnViewerActivity activity) throws Exception {
        try (InputStream input = activity.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) > 0) {
                bytes.write(buffer, 0, count);
            }
            // PBN files are ASCII or Latin-1; Latin-1 reads any byte.
            return bytes.toString("ISO-8859-1");
        }
    }
}
