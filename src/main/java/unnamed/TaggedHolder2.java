/*
 * Holds a role byte plus two untyped slots, primary and secondary, so one class can fill many
 * unrelated roles. These include a timestamp scanner for seeking, colour-stop arrays, a name=value
 * string builder, resource and preference readers, a loader dump, views over a path-keyed node
 * store, a reflective instance-creator lookup, and callback forwarders. Each constructor fixes the
 * type and puts the objects its role needs into the slots. Methods read the slots through casts,
 * and only get() and toString() look at type, so a caller must call only the methods that fit how
 * the instance was built or a ClassCastException follows. Some constructors also hook the
 * instance, or a wrapper around it, into a pipe, a lifecycle or a text field, so later callbacks
 * arrive without further setup.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Choreographer;
import android.widget.EditText;

import androidx.core.provider.FontsContractCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.Preference;

import com.briteren.android.bridge.R;
import com.google.common.io.BaseEncoding;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements many callback interfaces at once. Each instance serves only the interfaces whose
 * methods match the slot contents its constructor chose; the others fail on their casts.
 */
public class TaggedHolder2 implements ValueCallback, ProgressListener, Consumer2, Provider4, Observer, Sink, SuccessTransform, Reporter, Closeable2, LoadStarter, LoadErrorListener {

    /**
     * Role selector written once by every constructor. Only get() and toString() branch on it; the
     * rest of the methods trust the caller to use the right instance.
     */
    public final byte type;

    /**
     * Role-dependent slot; for example, a TimestampSource for type 22, an int[] of colours for
     * type 10, a Resources object for type 16 and a WorkDatabase_Impl for type 13.
     */
    public Object primary;
    /**
     * Second role-dependent slot; for example, the scratch ParsableByteArray for type 22, the
     * float[] of positions for type 10, or the package name for type 16.
     */
    public Object secondary;
    // as a database's App Check token provider: its change listeners
    public final Object listeners = new ListenerList();

    /**
     * Type 9 builds its result through Scheduler.h from the values held in two Containers. Every
     * other type pairs the results of two Provider4s, calling primary before secondary because
     * Java evaluates arguments left to right.
     */
    @Override
    public final Object get() {
        switch (type) {
            // Primary's Container must hold a Context and secondary's a CoroutineContextHolder,
            // which ParcelWriter.a converts before the call.
            case 9 : return Scheduler.h(Scheduler.C, new Function3(new VariantParser((byte) 3), (byte) 11), ParcelWriter.a((CoroutineContextHolder) ((Container) secondary).value), new Function(((Context) ((Container) primary).value), (byte) 0));
            // Reached by any type other than 9, so both slots must be Provider4s whose get()
            // returns a Result2, or a cast fails.
            default : return new Pair2(((Result2) ((Provider4) primary).get()), ((Result2) ((Provider4) secondary).get()));
        }
    }

    /**
     * Scans a window of at most 20000 bytes from the reader's current position and compares each
     * readable clock value, converted through primary, with the target pos. It returns type -1
     * when the first value is already past the target, type 0 with a byte position when a close
     * enough or bracketing value is found, type -2 when every value seen is earlier, or
     * SeekResult.d when none could be read.
     */
    @Override
    public final SeekResult seekTimestamp(ExtractorInput extractorInput2, long pos) throws IOException {
        long initialPosition = extractorInput2.d;
        // Caps the window at the bytes left in the input; e.g. c = 50000 and d = 45000 give 5000
        // bytes, and anything more than 20000 bytes from the end gives 20000.
        int bytesToSearch = (int) Math.min(20000L, extractorInput2.c - (initialPosition));
        ParsableByteArray scratch = (ParsableByteArray) this.secondary;
        // Sizes the scratch buffer before u() copies the window into its backing array a, starting
        // at offset 0.
        scratch.y(bytesToSearch);
        extractorInput2.u(scratch.a, 0, bytesToSearch, false);
        // Stays -1 only while no pack has been walked; every path that sets returnPosition is
        // followed by an update of this value before the next loop pass, so the -2 result never
        // uses -1.
        int endOfLastPacketPosition = -1;
        // Sentinel meaning no converted time at or below the target has been seen yet; the same
        // value also marks an unreadable clock below.
        long returnPosition = -9223372036854775807L;
        int lastPacketPosition = -1;
        // Four bytes are needed to read a start code, so a shorter tail ends the scan.
        while (scratch.B() >= 4) {
            byte[] data = scratch.a;
            // Tags.d gets the position as a plain int and cannot move it; the read position only
            // moves through the E and D calls.
            int startCode = Tags.d(scratch.b, data);
            if (startCode != 442) {
                // Not a pack start, so the scan slides forward one byte at a time until it finds
                // 442.
                scratch.E(1);
                continue;
            }
            scratch.E(4);
            // Reads the clock value after the four start-code bytes; the sentinel means it could
            // not be read, and the pack is then skipped without being compared.
            long scrValue = PacketReader.a(scratch);
            if (scrValue != -9223372036854775807L) {
                long scrTimeUs = ((TimestampSource) primary).c(scrValue);
                if (scrTimeUs > pos) {
                    if (returnPosition == -9223372036854775807L) {
                        // The first readable time is already past the target, so the window cannot
                        // bracket it; the result carries that time and the window start.
                        return new SeekResult(-1, scrTimeUs, initialPosition);
                    }
                    // A time at or below the target was seen earlier, so the answer is the offset
                    // recorded for that earlier pack, made absolute by adding initialPosition.
                    return new SeekResult(0, -9223372036854775807L, ((initialPosition + lastPacketPosition)));
                } else {
                    // The scratch offset just after this pack's clock value; it becomes the result
                    // if a later pack overshoots.
                    lastPacketPosition = scratch.b;
                    // Accepts a pack that is at most 100000 below the target; e.g. with target
                    // 5,000,000, a time of 4,950,000 gives 5,050,000 > target, so the scan stops
                    // here.
                    if (scrTimeUs + 100000L > pos) {
                        return new SeekResult(0, -9223372036854775807L, ((initialPosition + lastPacketPosition)));
                    } else {
                        // Too far before the target, so the time is remembered as the best earlier
                        // match and the scan goes on.
                        returnPosition = scrTimeUs;
                    }
                }
            }
            // Skip the rest of the pack header, an optional system header and the PES packets that follow.
            int limit = scratch.c;
            // Each short-data branch below jumps to the limit and records that spot. After
            // D(limit) nothing is left to read, so the outer loop ends on its next check.
            if (scratch.B() < 10) {
                scratch.D(limit);
                endOfLastPacketPosition = scratch.b;
                continue;
            }
            // Skips nine further header bytes to reach the byte whose low three bits give the
            // stuffing length.
            scratch.E(9);
            // Masking with 7 keeps the stuffing length between 0 and 7 bytes.
            int stuffingLength = scratch.I() & 7;
            if (scratch.B() < stuffingLength) {
                scratch.D(limit);
                endOfLastPacketPosition = scratch.b;
                continue;
            }
            scratch.E(stuffingLength);
            if (scratch.B() < 4) {
                scratch.D(limit);
                endOfLastPacketPosition = scratch.b;
                continue;
            }
            byte[] data1 = scratch.a;
            int nextBits = Tags.d(scratch.b, data1);
            // A 443 code is followed by a two-byte length, and the whole block is skipped by that
            // length.
            if (nextBits == 443) {
                scratch.E(4);
                int headerLength = scratch.J();
                if (scratch.B() < headerLength) {
                    scratch.D(limit);
                    endOfLastPacketPosition = scratch.b;
                    continue;
                }
                scratch.E(headerLength);
            }
            // Walks the packets that belong to this pack, stopping at the next 442, at a 441, or
            // at any four-byte value whose upper three bytes are not 00 00 01.
            while (scratch.B() >= 4) {
                byte[] data2 = scratch.a;
                int nextStartCode = Tags.d(scratch.b, data2);
                if (nextStartCode == 442 || nextStartCode == 441 || nextStartCode >>> 8 != 1) {
                    break;
                }
                scratch.E(4);
                if (scratch.B() < 2) {
                    scratch.D(limit);
                    break;
                }
                int i = scratch.J();
                // Clamps the jump to the data limit, so a length running past the window ends at
                // its edge instead of beyond it.
                int j = Math.min(scratch.c, scratch.b + i);
                scratch.D(j);
            }
            // Absolute end of the packets walked so far; the -2 result uses it as the resume
            // point.
            endOfLastPacketPosition = scratch.b;
        }
        if (returnPosition != -9223372036854775807L) {
            // Every readable time was below the target; returns the last such time with the end of
            // the last walked packets.
            return new SeekResult(-2, returnPosition, ((initialPosition + endOfLastPacketPosition)));
        }
        // No readable clock value was found in the window.
        return SeekResult.d;
    }

    /**
     * Sends the outcome to the callback held in primary through the executor held in secondary,
     * never by calling the callback on the current thread directly.
     */
    public final void onFontLoaded(FontResult fontResult) {
        FontsContractCompat.FontRequestCallback callback = (FontsContractCompat.FontRequestCallback) primary;
        final int resultCode = fontResult.b;
        // A result code of 0 means success and carries a typeface; any other code is passed
        // through unchanged as the failure reason.
        if (resultCode == 0) {
            final Typeface typeface = fontResult.a;
            ((CallbackExecutor) secondary).execute(new Runner3(callback, typeface, (byte) 2));
        } else {
            ((CallbackExecutor) secondary).execute(new Runner4(callback, resultCode, (byte) 0));
        }
    }

    /**
     * Forwards the value from r.b() to the remote proxy in primary.
     */
    @Override
    public final void notifyCallback(Result r) {
        // A RemoteException is only logged, so the caller continues as if the call had been
        // delivered.
        try {
            ((ServiceProxy) this.primary).q(r.b());
        } catch (RemoteException e) {
            AdLogger.logRemoteError();
        }
    }

    /**
     * Runs the task's deferred callback on the task's executor only while the AtomicReference that
     * the Lifecycle constructor puts in secondary is still empty; otherwise it only calls
     * Logger2.f().
     */
    @Override
    public final void startLoad(ExecutorTask timeListener) {
        if (((AtomicReference) this.secondary).get() == null) {
            // Executor2 is cast and used as a ScheduledThreadPoolExecutor, so it must be a
            // subclass of that type.
            ScheduledThreadPoolExecutor executor = (Executor2) timeListener.b;
            DeferredCallback callback = (DeferredCallback) timeListener.c;
            executor.execute(new TaskRunnable(callback, (byte) 9));
            return;
        }
        Logger2.f();
    }

    /**
     * Accepts progress updates and ignores them.
     */
    @Override
    public void setProgress(final int enabledItemCount, final float v1) {
    }

    /**
     * Ends the Animator in primary. When Log2.H(2) is true, secondary is converted to a string and
     * the result is dropped.
     */
    @Override
    public final void onCancel() {
        ((Animator) primary).end();
        if (Log2.H(2)) {
            Objects.toString((Holder2) secondary);
        }
    }

    /**
     * General constructor: the caller picks the role byte and both slot values.
     */
    public TaggedHolder2(Object primary, Object secondary, byte type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the three-argument form; the first argument is ignored.
     */
    public TaggedHolder2(Object unused, Object primary, Object secondary, byte type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Type 12 builder: secondary is the object whose simple class name heads toString(), and
     * primary collects the name=value entries that appendParam adds.
     */
    public TaggedHolder2(Object instance) {
        this.type = 12;
        AppLogger.i(instance);
        this.secondary = instance;
        this.primary = new ArrayList<>();
    }

    /**
     * Type 20 gets a 500-byte direct buffer in primary, type 27 leaves both slots null, and any
     * other type captures the calling thread's Choreographer and Looper.
     */
    public TaggedHolder2(byte type) {
        this.type = type;
        switch (type) {
            case 20:
                this.primary = ByteBuffer.allocateDirect(500);
                return;
            case 27:
                return;
            default:
                // Choreographer.getInstance needs a Looper on the calling thread, so this default
                // branch must run on a looper thread.
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
                return;
        }
    }

    /**
     * Type 17 stores the arguments crosswise, pipe in primary and channel holder in secondary,
     * then registers this instance as the pipe's listener.
     */
    public TaggedHolder2(ChannelHolder primary, Pipe secondary) {
        this.type = 17;
        this.secondary = primary;
        this.primary = secondary;
        ((Pipe) this.primary).listener = this;
    }

    /**
     * Type 10 from parallel lists: the i-th entry of positions fills primary's int[] and the i-th
     * entry of values fills secondary's float[]. The size comes from positions, so values must be
     * at least as long, and neither list may hold nulls.
     */
    public TaggedHolder2(ArrayList positions, ArrayList values) {
        this.type = 10;
        int count = positions.size();
        this.primary = new int[count];
        this.secondary = new float[count];
        for (int i = 0; i < count; i++) {
            ((int[]) this.primary)[i] = ((Integer) positions.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) values.get(i)).floatValue();
        }
    }

    /**
     * Three type-10 stops spread evenly: e.g. colours (a, b, c) sit at 0.0, 0.5 and 1.0.
     */
    public TaggedHolder2(int startValue, int endValue, int endValue2) {
        this.type = 10;
        this.primary = new int[]{startValue, endValue, endValue2};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Two type-10 stops, at 0.0 and 1.0.
     */
    public TaggedHolder2(int startValue, int endValue) {
        this.type = 10;
        this.primary = new int[]{startValue, endValue};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Logs a warning naming the URL in primary and the failure reason, then completes the holder
     * in secondary with null.
     */
    @Override
    public final void onLoadFailed(Reason reason) {
        final String str = (String) this.primary;
        final String valueOf = String.valueOf(reason.toString());
        final int length = String.valueOf(str).length();
        // The capacity adds 21 for the 20-character prefix "Failed to load URL: " and the newline,
        // so the builder never grows.
        final String message = new StringBuilder(valueOf.length() + length + 21).append("Failed to load URL: ").append(str).append("\n").append(valueOf).toString();
        int logLevel = AdLogger.level;
        AdLogger.logWarning(message);
        ((EmptyHolder) this.secondary).set(null);
    }

    public TaggedHolder2(TimestampSource timestampAdjuster) {
        this.type = 22;
        this.primary = timestampAdjuster;
        this.secondary = new ParsableByteArray();
    }

    /**
     * Returns an error message for an interface or an abstract class, and null for any other
     * class.
     */
    public static String instantiationError(Class rawType) {
        int mod = rawType.getModifiers();
        // Interfaces carry the abstract modifier too, so they must be tested first or they would
        // get the abstract-class message.
        if (Modifier.isInterface(mod)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(rawType.getName());
        }
        if (Modifier.isAbstract(mod)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + rawType.getName() + "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class";
        }
        return null;
    }

    /**
     * Adds "name=value" to primary's list for toString() type 12; a null value becomes the text
     * "null" through String.valueOf.
     */
    public final void appendParam(Object value, String name) {
        final String valueString = String.valueOf(value);
        final String strValue = new StringBuilder(name.length() + 1 + valueString.length()).append(name).append("=").append(valueString).toString();
        ((ArrayList) this.primary).add(strValue);
    }

    /**
     * Turns the path and value into a PersistedValue, or null when fullPath is null, then logs and
     * applies the write to the target's two fields through the QuerySpec.
     */
    @Override
    public final void writePersisted(String fullPath, String value) {
        PersistedValue newNode = fullPath != null ? PersistedValue.a(fullPath, value) : null;
        ((QuerySpec) this.secondary).j("Persisted write", ((WriteTarget) this.primary).b, newNode);
        ((QuerySpec) this.secondary).a(((WriteTarget) this.primary).a, ((WriteTarget) this.primary).b, newNode);
    }

    /**
     * Builds the app's expected certificates and hands them, with the package name, to Bidder.D,
     * which reports through a ChecksumsCallback wrapper. The method itself always returns the
     * empty string, and the callback gets "" directly on the early-exit paths.
     */
    public final Object checkSignatures(StringCallback callback) {
        Context context = (Context) this.primary;
        ClientConfig config = (ClientConfig) this.secondary;
        // Below API 31 no lookup is attempted and the callback gets "" at once.
        if (Build.VERSION.SDK_INT < 31) {
            callback.onResult("");
            return "";
        }
        try {
            String packageName = context.getPackageName();
            CertificateFactory f = CertificateFactory.getInstance("X.509");
            String publicKey = "";
            // Uses the configured release certificate when it is non-empty, and otherwise the
            // built-in hex fallback that follows it.
            for (String testKey : new String[]{config.getReleaseCertificate(), "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a"}) {
                if (!TextUtils.isEmpty(testKey)) {
                    publicKey = testKey;
                    break;
                }
            }
            // Decodes the lower-case hex text into DER bytes for CertificateFactory; invalid hex
            // would throw an IllegalArgumentException, which the catch below does not cover.
            byte[] publicKeyBytes = BaseEncoding.base16().lowerCase().decode(publicKey);
            ArrayList arrayList = new ArrayList();
            arrayList.add(f.generateCertificate(new ByteArrayInputStream(publicKeyBytes)));
            // Builds whose type is not "user" also accept a second, debug certificate, chosen the
            // same way: the configured value first, then the built-in fallback.
            if (!Build.TYPE.equals("user")) {
                String publicKey2 = "";
                for (String testKey2 : new String[]{config.getDebugCertificate(), "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b"}) {
                    if (!TextUtils.isEmpty(testKey2)) {
                        publicKey2 = testKey2;
                        break;
                    }
                }
                byte[] publicKeyBytes2 = BaseEncoding.base16().lowerCase().decode(publicKey2);
                arrayList.add(f.generateCertificate(new ByteArrayInputStream(publicKeyBytes2)));
            }
            Bidder.D(context.getPackageManager(), packageName, arrayList, new ChecksumsCallback(callback, (byte) 2));
        } catch (PackageManager.NameNotFoundException | CertificateException | NoClassDefFoundError e) {
            callback.onResult("");
            return "";
        }
        return "";
    }

    /**
     * Type 16 stores the Resources in primary and, in secondary, the package name that owns a
     * known string resource; getStringResource searches that package.
     */
    public TaggedHolder2(Context context) {
        this.type = 16;
        AppLogger.i(context);
        Resources resources = context.getResources();
        this.primary = resources;
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Posts the request to the channel holder's executor wrapped in a TaggedRunnable (type 13)
     * that also carries this instance.
     */
    public final void enqueueRequest(WebSocketException request) {
        ((ChannelHolder) this.secondary).executor.execute(new TaggedRunnable((byte) 13, this, request, false));
    }

    /**
     * Returns the long_value stored under the key, or null when no row matches or the column is
     * NULL.
     */
    public final Long readLongPreference(String key) {
        WorkDatabase_Impl workDatabase = (WorkDatabase_Impl) this.primary;
        RoomSQLiteQuery rawQuery = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        rawQuery.bindString(1, key);
        // Room forbids this blocking query inside a suspending transaction, so the check must come
        // before the query runs.
        workDatabase.assertNotSuspendingTransaction();
        Long resultLong = null;
        Cursor cursor = workDatabase.query(rawQuery, null);
        try {
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    resultLong = Long.valueOf(cursor.getLong(0));
                }
            }
            return resultLong;
        } finally {
            // The finally block closes the cursor and returns the query object to Room's pool even
            // when reading throws.
            cursor.close();
            rawQuery.release();
        }
    }

    @Override
    public final void flush() {
        // Resets the scratch buffer in secondary onto the shared array ByteArrays.b, dropping any
        // bytes left over from an earlier scan.
        byte[] data = ByteArrays.b;
        int limit = data.length;
        ((ParsableByteArray) this.secondary).z(0, data);
    }

    /**
     * Converts the wrapper to a Filter and delegates to the overload below.
     */
    public final SnapshotRef findValue(NodePath child, SnapshotWrapper cache) {
        return findValue(child, cache.asFilter());
    }

    /**
     * Looks for a complete value at this view's path plus child. If there is none and the filter
     * accepts the child, it applies the store's writes under that path to the filter's cached
     * child; otherwise it returns null.
     */
    public final SnapshotRef findValue(NodePath child, Filter query) {
        ScopeHolder holder = (ScopeHolder) this.secondary;
        DeltaPath childPath = ((DeltaPath) this.primary).child(child);
        // A complete value in the store always wins over the filter's cached data.
        SnapshotRef indexedNode = ((NodeStore) holder.secondary).i(childPath);
        if (indexedNode != null) {
            return indexedNode;
        }
        if (query.a(child)) {
            return ((NodeStore) holder.secondary).e(childPath).c(query.a.a.getImmediateChild(child));
        }
        return null;
    }

    /**
     * Chooses how to create instances of the requested type. It tries registered entries first,
     * then EnumSet and EnumMap, then a no-arg constructor allowed by the access policy, then
     * default collection and map types, and finally error creators or a Container2 built from the
     * raw class. The first match found is returned.
     */
    public final InstanceCreator createInstanceCreator(TypeRef typeToken, boolean skipPrivateInterfaceCheck) {
        CollectionCreator classTypePair;
        InstanceCreator instanceCreator;
        InstanceCreator instanceCreator2;
        String str;
        TypeRef typeToken2 = typeToken;
        Type type = typeToken2.b;
        Class rawType = typeToken2.a;
        // An entry registered for the full generic type is checked before one for the raw class;
        // either ends here with null after Logger2.f().
        Object typeCreator = ((Map) this.primary).get(type);
        if (typeCreator != null) {
            Logger2.f();
            return null;
        }
        Map map = (Map) this.primary;
        if (map.get(rawType) != null) {
            Logger2.f();
            return null;
        }
        // EnumSet and EnumMap need the full type, so each gets a CollectionCreator tied to it.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            classTypePair = new CollectionCreator(type, (byte) 1);
        } else if (rawType == EnumMap.class) {
            classTypePair = new CollectionCreator(type, (byte) 0);
        } else {
            classTypePair = null;
        }
        CollectionCreator collectionCreator2 = classTypePair;
        if (collectionCreator2 != null) {
            return collectionCreator2;
        }
        // The access policy comes from the filter list in secondary and decides below whether
        // constructors may be made accessible.
        AccessPolicy policy = AdsSettings.m((List) this.secondary);
        // Abstract classes and interfaces skip the constructor search, since neither can be
        // created through a constructor.
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            Constructor defaultConstructor;
            try {
                defaultConstructor = rawType.getDeclaredConstructor(new Class[0]);
            } catch (NoSuchMethodException e) {
                defaultConstructor = null;
            }
            if (defaultConstructor == null) {
                instanceCreator2 = null;
            } else {
                AccessPolicy accessPolicy = AccessPolicy.ALLOW;
                // Uses the constructor when the policy is ALLOW. Otherwise the checker must accept
                // the constructor, and under BLOCK_ALL the constructor must also be public.
                if (policy == accessPolicy || (AccessChecker.a.a((ReflectionFilter) null, defaultConstructor) && (policy != AccessPolicy.BLOCK_ALL || Modifier.isPublic(defaultConstructor.getModifiers())))) {
                    str = null;
                    if (policy == accessPolicy) {
                        Reflector reflector = ReflectionHelper.a;
                        try {
                            // Only the ALLOW policy forces access; a failure becomes a
                            // FailingCreator carrying the reason instead of an exception.
                            defaultConstructor.setAccessible(true);
                            str = null;
                        } catch (Exception e2) {
                            str = "Failed making constructor '" + ReflectionHelper.b(defaultConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e2.getMessage() + ReflectionHelper.e(e2);
                        }
                    }
                    String exceptionMsg = str;
                    if (exceptionMsg != null) {
                        instanceCreator2 = new FailingCreator(exceptionMsg, (byte) 3);
                    } else {
                        instanceCreator2 = new Container2(defaultConstructor, (byte) 14);
                    }
                } else {
                    String exceptionMsg2 = "Unable to invoke no-args constructor of " + rawType + "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter.";
                    instanceCreator2 = new FailingCreator(exceptionMsg2, (byte) 3);
                }
            }
            instanceCreator = instanceCreator2;
        } else {
            instanceCreator = null;
        }
        if (instanceCreator != null) {
            return instanceCreator;
        }
        InstanceCreator defaultCreator = null;
        // Tests check whether the requested type is a supertype of a default: e.g. List or
        // Collection take the ArrayList branch (25), Set takes LinkedHashSet, SortedSet skips to
        // TreeSet because LinkedHashSet is not sorted, and Queue reaches ArrayDeque.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (rawType.isAssignableFrom(ArrayList.class)) {
                defaultCreator = new Logger2((byte) 25);
            } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                defaultCreator = new Logger2((byte) 26);
            } else if (rawType.isAssignableFrom(TreeSet.class)) {
                defaultCreator = new Logger2((byte) 27);
            } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                defaultCreator = new Logger2((byte) 28);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            // Map takes LinkedHashMap, SortedMap takes TreeMap, ConcurrentMap takes
            // ConcurrentHashMap and ConcurrentNavigableMap takes ConcurrentSkipListMap, each found
            // by this ordered check.
            if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                defaultCreator = new Logger2((byte) 29);
            } else if (rawType.isAssignableFrom(TreeMap.class)) {
                defaultCreator = new MapCreator((byte) 0);
            } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                defaultCreator = new MapCreator((byte) 1);
            } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                defaultCreator = new MapCreator((byte) 2);
            }
        }
        if (defaultCreator != null) {
            return defaultCreator;
        }
        // Interfaces and abstract classes with no default type fail here with a message naming the
        // type.
        String exceptionMsg3 = instantiationError(rawType);
        if (exceptionMsg3 != null) {
            return new FailingCreator(exceptionMsg3, (byte) 3);
        }
        // A concrete class without a usable no-arg constructor reaches this point; when the flag
        // is false it gets a creator that fails.
        if (!skipPrivateInterfaceCheck) {
            return new FailingCreator("Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type.", (byte) 3);
        }
        // The last creator is allowed only under the ALLOW policy.
        if (policy != AccessPolicy.ALLOW) {
            return new FailingCreator("Unable to create instance of " + rawType + "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection.", (byte) 3);
        }
        return new Container2(rawType, (byte) 15);
    }

    /**
     * Builds a node from the children of the view's path. If the store holds a complete value
     * there, its children are copied one by one. Otherwise the store's writes are applied to each
     * child of the given node, and then the children of the store's complete values at that level
     * are laid over them. Later updates replace earlier ones with the same name.
     */
    public final SnapshotRef mergeValues(SnapshotRef nameExpressions) {
        ScopeHolder holder = (ScopeHolder) this.secondary;
        DeltaPath queryPath = (DeltaPath) this.primary;
        SnapshotRef empty = EmptyNode.INSTANCE;
        SnapshotRef existingQueries = ((NodeStore) holder.secondary).i(queryPath);
        if (existingQueries != null) {
            // An empty complete value returns EmptyNode.INSTANCE unchanged.
            if (existingQueries.isEmpty()) {
                return empty;
            }
            for (NamedNode entry : (Iterable<NamedNode>) existingQueries) {
                empty = empty.updateImmediateChild(entry.name, entry.node);
            }
            return empty;
        }
        NodeStore deeperTree = ((NodeStore) holder.secondary).e(queryPath);
        for (NamedNode childEntry : (Iterable<NamedNode>) nameExpressions) {
            SnapshotRef c = deeperTree.e(new DeltaPath(childEntry.name)).c(childEntry.node);
            empty = empty.updateImmediateChild(childEntry.name, c);
        }
        ArrayList<NamedNode> arrayList = new ArrayList<>();
        Node queryParentNode = deeperTree.a;
        Object queryParentValue = queryParentNode.value;
        // A value at the subtree's root takes precedence; only when it is absent are the child
        // subtrees that hold their own values used.
        if (queryParentValue != null) {
            for (NamedNode childEntry2 : (Iterable<NamedNode>) (SnapshotRef) queryParentValue) {
                arrayList.add(new NamedNode(childEntry2.name, childEntry2.node));
            }
        } else {
            for (Map.Entry subtree : queryParentNode.children.entrySet()) {
                Node subtreeNode = (Node) subtree.getValue();
                if (subtreeNode.value != null) {
                    arrayList.add(new NamedNode((NodePath) subtree.getKey(), (SnapshotRef) subtreeNode.value));
                }
            }
        }
        for (NamedNode childEntry3 : arrayList) {
            empty = empty.updateImmediateChild(childEntry3.name, childEntry3.node);
        }
        return empty;
    }

    /**
     * Sends the response to the remote service wrapped in a Callback, logging a RemoteException.
     * It returns a Wrapper around the secondary delegate whether or not the call succeeded.
     */
    @Override
    public final Object onSuccess(Object attempt) {
        ServiceProxy service = (ServiceProxy) this.primary;
        Response response = (Response) attempt;
        try {
            service.i2(new Callback(response, (byte) 0));
        } catch (RemoteException e) {
            AdLogger.logRemoteError();
        }
        return new Wrapper((Delegate) this.secondary);
    }

    /**
     * Prints each loader held by the LoaderViewModel in secondary, with nested prefixes, and
     * prints nothing when there are no loaders.
     */
    public final void dumpLoaders(String prefix, PrintWriter printWriter) {
        LoaderViewModel loaderViewModel = (LoaderViewModel) this.secondary;
        if (loaderViewModel.d.c > 0) {
            printWriter.print(prefix);
            printWriter.println("Loaders:");
            String innerPrefix = prefix.concat("    ");
            for (int i = 0; i < loaderViewModel.d.c; i++) {
                LoaderInfo info = (LoaderInfo) loaderViewModel.d.b(i);
                printWriter.print(prefix);
                printWriter.print("  #");
                printWriter.print(loaderViewModel.d.a[i]);
                printWriter.print(": ");
                printWriter.println(info.toString());
                printWriter.print(innerPrefix);
                printWriter.print("mId=");
                // The id, args, processing and waiting fields are printed as the fixed values 0,
                // null and false, not read from the loader.
                printWriter.print(0);
                printWriter.print(" mArgs=");
                printWriter.println((Object) null);
                printWriter.print(innerPrefix);
                printWriter.print("mLoader=");
                printWriter.println(info.l);
                Loader2 loader = info.l;
                String loaderPrefix = innerPrefix.concat("  ");
                loader.getClass();
                printWriter.print(loaderPrefix);
                printWriter.print("mId=");
                printWriter.print(0);
                printWriter.print(" mListener=");
                printWriter.println(loader.a);
                // State lines are printed only when one of their flags is set, which keeps the
                // dump short for idle loaders.
                if (loader.b || loader.e) {
                    printWriter.print(loaderPrefix);
                    printWriter.print("mStarted=");
                    printWriter.print(loader.b);
                    printWriter.print(" mContentChanged=");
                    printWriter.print(loader.e);
                    printWriter.print(" mProcessingChange=");
                    printWriter.println(false);
                }
                if (loader.c || loader.d) {
                    printWriter.print(loaderPrefix);
                    printWriter.print("mAbandoned=");
                    printWriter.print(loader.c);
                    printWriter.print(" mReset=");
                    printWriter.println(loader.d);
                }
                if (loader.g != null) {
                    printWriter.print(loaderPrefix);
                    printWriter.print("mTask=");
                    printWriter.print(loader.g);
                    printWriter.print(" waiting=");
                    loader.g.getClass();
                    printWriter.println(false);
                }
                if (loader.h != null) {
                    printWriter.print(loaderPrefix);
                    printWriter.print("mCancellingTask=");
                    printWriter.print(loader.h);
                    printWriter.print(" waiting=");
                    loader.h.getClass();
                    printWriter.println(false);
                }
                if (info.n != null) {
                    printWriter.print(innerPrefix);
                    printWriter.print("mCallbacks=");
                    printWriter.println(info.n);
                    LoaderCallbacks callbacks = info.n;
                    String callbacksPrefix = innerPrefix.concat("  ");
                    callbacks.getClass();
                    printWriter.print(callbacksPrefix);
                    printWriter.print("mDeliveredData=");
                    printWriter.println(callbacks.b);
                }
                printWriter.print(innerPrefix);
                printWriter.print("mData=");
                Loader2 l = info.l;
                Object data = info.e;
                // A NOT_SET marker prints as null. Other data prints as its class's simple name
                // plus the class's identity hash in hex, not the data's own.
                Object v = data == LoaderInfo.NOT_SET ? null : data;
                l.getClass();
                StringBuilder sb = new StringBuilder(64);
                if (v == null) {
                    sb.append("null");
                } else {
                    Class<?> dataClass = v.getClass();
                    sb.append(dataClass.getSimpleName());
                    sb.append("{");
                    sb.append(Integer.toHexString(System.identityHashCode(dataClass)));
                    sb.append("}");
                }
                printWriter.println(sb.toString());
                printWriter.print(innerPrefix);
                printWriter.print("mStarted=");
                // Counted as started when info.c is greater than zero.
                printWriter.println(info.c > 0);
            }
        }
    }

    @Override
    public final String toString() {
        // Type 5 prints the map in primary. Type 11 prints "LoaderManager{hash in Owner{hash}}".
        // Type 12 prints e.g. "Name{a=1, b=2}" from the strings appendParam added. Any other type
        // uses Object.toString().
        switch (type) {
            case 5:
                return ((Map) primary).toString();
            case 11:
                StringBuilder sb = new StringBuilder(128);
                sb.append("LoaderManager{");
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" in ");
                Class<?> simpleClassName = ((LifecycleOwner) primary).getClass();
                sb.append(simpleClassName.getSimpleName());
                sb.append("{");
                sb.append(Integer.toHexString(System.identityHashCode(simpleClassName)));
                sb.append("}}");
                return sb.toString();
            case 12:
                StringBuilder sb2 = new StringBuilder(100);
                sb2.append(secondary.getClass().getSimpleName()).append('{');
                ArrayList strings = (ArrayList) primary;
                int count = strings.size();
                for (int i = 0; i < count; i++) {
                    sb2.append((String) strings.get(i));
                    // A separator goes between entries but not after the last one, so one entry
                    // gives "Name{a=1}".
                    if (i < count - 1) {
                        sb2.append(", ");
                    }
                }
                return sb2.append('}').toString();
            default:
                return super.toString();
        }
    }

    public final void writeBytes(String utf16Data) {
        Pipe pipe = (Pipe) this.primary;
        // Locks the pipe so sends made through this method never interleave; other code that sends
        // on the pipe must take the same lock for that to hold.
        synchronized (pipe) {
            pipe.send((byte) 1, utf16Data.getBytes(Pipe.UTF8));
        }
    }

    /**
     * Returns null when the store already holds a complete value at the joined path. Otherwise it
     * returns the given node's child, after applying any writes the store has below that path.
     */
    public final SnapshotRef putIfAbsentValue(DeltaPath child, SnapshotRef node) {
        ScopeHolder holder = (ScopeHolder) this.secondary;
        DeltaPath childPath = ((DeltaPath) this.primary).child(child);
        if (((NodeStore) holder.secondary).i(childPath) != null) {
            return null;
        }
        NodeStore afterChild = ((NodeStore) holder.secondary).e(childPath);
        // With no writes under the path, the child is returned unchanged instead of being merged.
        if (afterChild.a.isEmpty()) {
            return node.getChild(child);
        }
        return afterChild.c(node.getChild(child));
    }

    /**
     * Returns the complete value stored at this view's path plus child, or null when none is
     * stored.
     */
    public final SnapshotRef findExisting(DeltaPath child) {
        ScopeHolder holder = (ScopeHolder) this.secondary;
        DeltaPath childPath = ((DeltaPath) this.primary).child(child);
        return ((NodeStore) holder.secondary).i(childPath);
    }

    public final String getStringResource(String name) {
        int resId = ((Resources) this.primary).getIdentifier(name, "string", (String) this.secondary);
        // getIdentifier returns 0 for an unknown name, and that case is mapped to null before
        // getString could throw.
        if (resId == 0) {
            return null;
        }
        return ((Resources) this.primary).getString(resId);
    }

    /**
     * Type 3 keeps the same handle in both slots.
     */
    public TaggedHolder2(Handle handle) {
        this.type = 3;
        this.secondary = handle;
        this.primary = handle;
    }

    public TaggedHolder2(LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore) {
        this.type = 11;
        this.primary = lifecycleOwner;
        // The ViewModelProvider returns the LoaderViewModel already held by this store, if there
        // is one, so loaders survive when the owner is recreated.
        this.secondary = new ViewModelProvider(viewModelStore, LoaderViewModel.f).get(LoaderViewModel.class);
    }

    /**
     * Writes the preference inside a transaction; if the adapter throws, setTransactionSuccessful
     * is skipped and endTransaction rolls the write back.
     */
    public final void insertPreference(Preference preference) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        workDatabase_Impl.assertNotSuspendingTransaction();
        workDatabase_Impl.beginTransaction();
        try {
            ((StoreAdapter) this.secondary).f(preference);
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
        }
    }

    public TaggedHolder2(WorkDatabase_Impl workDatabase) {
        this.type = 13;
        this.primary = workDatabase;
        // Type 13 pairs the database with a StoreAdapter bound to the same database, used by
        // insertPreference.
        this.secondary = new StoreAdapter(workDatabase, (byte) 1);
    }

    /**
     * Type 8 attaches a text watcher to the field and gives it a shared SpanFactory, created once
     * on first use.
     */
    public TaggedHolder2(EditText view) {
        this.type = 8;
        this.primary = view;
        TextWatcherHolder secondary = new TextWatcherHolder(view);
        this.secondary = secondary;
        view.addTextChangedListener(secondary);
        if (SpanFactory.b == null) {
            synchronized (SpanFactory.a) {
                // The second check inside the lock stops two threads from each building a factory;
                // only the first one is published.
                if (SpanFactory.b == null) {
                    SpanFactory spanFactory = new SpanFactory();
                    try {
                        // A failed class lookup is ignored and leaves SpanFactory.c as it was; the
                        // factory is still published.
                        SpanFactory.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, SpanFactory.class.getClassLoader());
                    } catch (Throwable th) {
                    }
                    SpanFactory.b = spanFactory;
                }
            }
        }
        view.setEditableFactory(SpanFactory.b);
    }

    /**
     * Type 1 starts with an empty AtomicReference, which startLoad checks, and registers a type-4
     * Container2 wrapping this instance as the lifecycle's observer.
     */
    public TaggedHolder2(Lifecycle lifecycle) {
        this.type = 1;
        this.primary = lifecycle;
        this.secondary = new AtomicReference();
        lifecycle.addObserver(new Container2(this, (byte) 4));
    }

    /**
     * Note the argument order: the first object goes to secondary and the second to primary; the
     * boolean is ignored.
     */
    public TaggedHolder2(byte type, Object secondary, Object primary, boolean unused) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Type 28 builds a graph of Lazy providers. The storage, ipsManager and clock Lazies are
     * shared between the providers in primary and secondary, so both work with the same instances
     * once they are created.
     */
    public TaggedHolder2(PaymentsComponent payments, Context context, String externalUserIdProp) {
        this.type = 28;
        final FieldHolder appFacade = FieldHolder.of(context);
        Lazy b = payments.L0;
        Lazy clientConfig = payments.M0;
        RetryHelper lazyLoggerFacade = new RetryHelper(appFacade, b, clientConfig, (byte) 5);
        Lazy ipsManager = Lazy.of(new Mapper(b, (byte) 2));
        Lazy clock = Lazy.of(GlobalContext.A);
        Lazy storage = Lazy.of(new CollectorFactory(appFacade, payments.c, payments.J, lazyLoggerFacade, ipsManager, clock));
        this.primary = Lazy.of(new ComponentSource(storage, ipsManager, clock, (byte) 4));
        FieldHolder externalUserId = FieldHolder.ofNullable(externalUserIdProp);
        this.secondary = Lazy.of(new Factory2(externalUserId, storage, appFacade, ipsManager, clock, payments.h, payments.K, payments.m));
    }

    /**
     * Scans the list, and each entry whose field a equals 1 replaces secondary, so the last match
     * wins. If the Entry4 constructor throws Exception4, null is stored, and a list with no match
     * leaves secondary unchanged.
     */
    public final void setFromList(ArrayList dataGathererList) {
        for (int i = 0; i < dataGathererList.size(); i++) {
            if (((Entry3) dataGathererList.get(i)).a == 1) {
                Entry3 dg = (Entry3) dataGathererList.get(i);
                Entry4 dataGatherer = null;
                try {
                    dataGatherer = new Entry4(dg);
                } catch (Exception4 e) {
                }
                this.secondary = dataGatherer;
            }
        }
    }
}
