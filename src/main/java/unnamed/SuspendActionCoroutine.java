/*
 * Implements several coroutine bodies in one class, chosen by kind. Kind 0 solves a deal's
 * double-dummy table on the default dispatcher and stores it in the view model's state. Kind 10
 * reads and parses a PBN file and hands the deals to the viewer on the UI thread. Kind 7 runs a
 * block and completes a deferred with its outcome. Each call of invoke builds a fresh copy through
 * create, so every run starts at label 0; invokeSuspend runs first with Unit, and again with the
 * suspended call's result when it resumes.
 */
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
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * A tag switch of suspend lambdas (Kotlin's SuspendLambda with a receiver scope); kind selects
 * the body. Kind 0: the play analysis's double-dummy table (ProfileHolder). Kind 10:
 * PbnViewerActivity's loading, which reads the PBN file of the activity's intent data on the
 * dispatcher it is launched on and then shows the deals on the main thread.
 */
public final class SuspendActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invokeSuspend; any other kind throws.
     */
    public final byte kind;
    /**
     * The object the body works on: the view model, the activity or the deferred, depending on
     * kind.
     */
    public final Object owner;
    // Where a suspended body resumes (kind 0: 1 once the solve is under way).
    private int label;

    public SuspendActionCoroutine(Object owner, Continuation<?> continuation, byte kind) {
        // Arity 2: the receiver scope and the continuation.
        super(2, (Continuation<Object>) continuation);
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 7: owner is the deferred to complete, block the suspending block to run.
    public Object block;
    // The receiver scope the coroutine was started in (kind 7 hands it to its block).
    public Object scope;

    public SuspendActionCoroutine(Object owner, Object block, Continuation<?> continuation, byte kind) {
        this(owner, continuation, kind);
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies owner, block and kind, so the new coroutine runs the same body with its label
        // back at 0.
        SuspendActionCoroutine coroutine = new SuspendActionCoroutine(this.owner, this.block, completion, this.kind);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once on the caller's thread and returns Unit or the suspended marker.
        return ((SuspendActionCoroutine) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kind 7 hands a resumed failure to its deferred instead.
        if (this.kind != 7) {
            // A failed resume is rethrown here, so kind 0 never stores a failure as a solved
            // table.
            ResultKt.throwOnFailure(result);
        }
        switch (this.kind) {
            case 0: {
                // The play analysis's makeable contracts: the deal's double-dummy table, solved
                // off the main thread, then put in the analysis state for the matrix view.
                ProfileHolder viewModel = (ProfileHolder) this.owner;
                Object board;
                // Label becomes 1 before the call that may suspend, so a resume skips straight to
                // reading result.
                if (this.label == 0) {
                    this.label = 1;
                    PathList hands = viewModel.getHands();
                    int boardNumber = viewModel.getBoardNumber();
                    Function2<CoroutineScope, Continuation<? super BoardResult>, Object> solve =
                            (scope, continuation) -> BoardResult.solve(hands, boardNumber);
                    // withContext returns the table at once if it finished without suspending;
                    // otherwise the marker is passed up and the table arrives later as result.
                    board = BuildersKt.withContext(Dispatchers.getDefault(), solve, this);
                    if (board == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return board;
                    }
                } else {
                    board = result;
                }
                // The state is copied with only the table replaced, keeping its deal, result and
                // mode.
                SettingsSnapshot state = viewModel.getState().getValue();
                viewModel.getState().setValue(new SettingsSnapshot(state.getDeal(), (BoardResult) board,
                        state.getResult(), state.getMode()));
                return Unit.INSTANCE;
            }
            case 10: {
                PbnViewerActivity activity = (PbnViewerActivity) this.owner;
                ArrayList<BridgeDeal> deals;
                try {
                    // Any exception, from opening the stream to parsing, leads to the error dialog
                    // below.
                    deals = BridgeDeal.readPbn(readText(activity.getIntent().getData(), activity));
                } catch (Exception e) {
                    // A file that can't be read or isn't PBN: say so, and close the viewer once
                    // the message is dismissed.
                    activity.runOnUiThread(() -> new ErrorDialog(activity, R.string.generic_error,
                            R.string.pbn_viewer_cannot_read_file, activity::finish).show());
                    return Unit.INSTANCE;
                }
                activity.runOnUiThread(() -> {
                    // The fields are set before showCurrentDeal is called.
                    activity.deals = deals;
                    activity.dealIndex = PbnViewerActivity.INITIAL_INDEX;
                    activity.showCurrentDeal();
                    // Opened from the main screen's "play PBN as", the game starts on the deals.
                    Intent intent = activity.getIntent();
                    // Presence is checked first because 0 is both a possible player index and
                    // getIntExtra's default here.
                    if (intent.hasExtra("EXTRA_PLAY_AS_PLAYER_INDEX")) {
                        activity.playAllDealsAs(intent.getIntExtra("EXTRA_PLAY_AS_PLAYER_INDEX", 0));
                    }
                });
                return Unit.INSTANCE;
            }
            case 7: {
                // Room's runBlockingUninterruptible: runs the block and completes the deferred
                // with its value or its failure.
                CompletableDeferred deferred = (CompletableDeferred) this.owner;
                Object value;
                try {
                    // Label 0 starts the block; label 1 means it suspended and result now holds
                    // its value or failure.
                    if (this.label == 0) {
                        this.label = 1;
                        value = ((Function2) this.block).invoke(this.scope, this);
                        if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return value;
                        }
                    } else {
                        // A resumed failure is thrown inside the try, so it reaches
                        // completeExceptionally.
                        ResultKt.throwOnFailure(result);
                        value = result;
                    }
                    deferred.complete(value);
                } catch (Throwable failure) {
                    // Every Throwable, errors included, goes to the deferred instead of leaving
                    // the coroutine.
                    deferred.completeExceptionally(failure);
                }
                return Unit.INSTANCE;
            }
            default:
                // The other kinds' bodies (used by AbstractStateHolder and CustomBackgroundLoader)
                // are not written yet.
                throw new IllegalStateException("SuspendActionCoroutine kind " + this.kind);
        }
    }

    private static String readText(Uri uri, PbnViewerActivity activity) throws Exception {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream input = activity.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Copies in 8 KB chunks into memory, so the whole file is held at once.
            byte[] buffer = new byte[8192];
            int count;
            // InputStream.read on a non-empty buffer returns at least one byte, or -1 at end of
            // stream, so the loop ends at end of stream.
            while ((count = input.read(buffer)) > 0) {
                bytes.write(buffer, 0, count);
            }
            // PBN files are ASCII or Latin-1; Latin-1 reads any byte.
            return bytes.toString("ISO-8859-1");
        }
    }
}
