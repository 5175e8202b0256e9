/*
 * Many small adapters share this class. Each constructor sets kind and stores its inputs in the
 * untyped slots primary and secondary, and each method casts those slots back to the types it
 * needs, so a method works only on an instance from the matching constructor. The roles are a
 * MediaCodec wrapper tied to a loudness controller's codec set, a billing logger that wraps events
 * with a stored context and passes them to a transport, lazily created flags, a SharedPreferences
 * store, an AES-CMAC tag and callbacks that forward results or failures. Only handleResult and
 * handleFailure branch on kind. Some logging calls replace primary, so later calls inherit the new
 * code.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Surface;
import android.webkit.WebView;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holder that plays one of several small roles; {@code kind} records which constructor set it up.
 */
public final class TaggedHolder implements HandleSource, FutureResultCallback, RequestResolver, InitializableAdapter, Notifier2, ValueProvider, SessionFactory2, TaggedComponent, CompletionListener2, MacFunction, TaskContinuation2, CodecAdapter {
   public static TaggedHolder sharedInstance;
   /**
    * Set once by every constructor; in the shown methods only handleResult and handleFailure read
    * it, picking a branch for 1, 3 or anything else.
    */
   public final byte kind;
   /**
    * Runtime type depends on the constructor: a MediaCodec for kind 22, a LogContext for kind 2,
    * an AtomicReferenceArray of flags for kind 20, a SecretKeySpec for kind 13, and so on.
    */
   public Object primary;
   /**
    * Also reassigned after construction: getCachedMap stores its snapshot here and
    * resolveWithPipeline stores the latest provider here.
    */
   public Object secondary;

   /**
    * The boolean only gives this overload a distinct signature; note that the slot arguments
    * arrive second first, the reverse of the three-argument constructor.
    */
   public TaggedHolder(byte kind, Object second, Object first, boolean marker) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
   }

   /**
    * Leaves secondary null, which onResultReady passes on as a null error.
    */
   public TaggedHolder(Object first, byte kind) {
      this(first, null, kind);
   }

   public TaggedHolder(Object first, Object second, byte kind) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
   }

   /**
    * Kind 8: the delegate answers resolve and resolveWithPipeline whenever no preloaded payload
    * can be used.
    */
   public TaggedHolder(RequestDelegate delegate) {
      this.kind = 8;
      this.primary = delegate;
   }

   /**
    * Kind 14: primary starts as an empty mutable map, which getCachedMap later copies into
    * secondary.
    */
   public TaggedHolder() {
      this.kind = 14;
      this.primary = new HashMap<>();
   }

   /**
    * Kind 21 keeps only the application context and accepts a null context; every other kind reads
    * the package name and opens the named preferences file with mode 0 (private), which store and
    * remove rely on, so the context must be non-null.
    */
   public TaggedHolder(Context context, byte kind) {
      this.kind = kind;
      switch (kind) {
         case 21:
            this.primary = context == null ? null : context.getApplicationContext();
            return;
         default:
            this.primary = context.getPackageName();
            this.secondary = context.getSharedPreferences("paid_storage_sp", 0);
            return;
      }
   }

   /**
    * Kind 2: secondary becomes a billing transport that serializes each message with toByteArray,
    * and primary holds the base LogContext every log method attaches.
    */
   public TaggedHolder(Context context, LogContext logContext) {
      this.kind = 2;
      BillingTransport billingTransport = new BillingTransport((byte) 9);
      try {
         TransportRegistry.initialize(context);
         billingTransport.sink = TransportRegistry.getInstance().newFactory(TransportDestinations.DEFAULT).getTransport("PLAY_BILLING_LIBRARY", new TransportEncoding("proto"), message -> ((LogMessage) message).toByteArray());
      } catch (Throwable e) {
         // Logging stays off when the transport cannot be set up.
         billingTransport.disabled = true;
      }
      this.secondary = billingTransport;
      this.primary = logContext;
   }

   /**
    * Kind 22: on API 35 and later with a loudness controller, the codec joins the tracked set only
    * when there is no platform controller or the platform accepted it; checkState receives the
    * set's add result, which is false when the codec was already present.
    */
   public TaggedHolder(MediaCodec codec, LoudnessController loudness) {
      this.kind = 22;
      this.primary = codec;
      this.secondary = loudness;
      if (Build.VERSION.SDK_INT >= 35 && loudness != null) {
         LoudnessCodecController controller = loudness.controller;
         if (controller == null || controller.addMediaCodec(codec)) {
            Checks.checkState(loudness.codecs.add(codec));
         }
      }
   }

   /**
    * Kind 4: registers a bridge back to this holder as a measurement event listener, then starts
    * an empty set in primary.
    */
   public TaggedHolder(AppMeasurementSdk sdk, MeasurementListener listener) {
      this.kind = 4;
      this.secondary = listener;
      sdk.registerOnMeasurementEventListener(new MeasurementEventBridge(this, (byte) 0));
      this.primary = new HashSet<>();
   }

   /**
    * Kind 20: size fixes the index range accepted by the getOrCreate flag methods; every slot
    * starts null.
    */
   public TaggedHolder(FlagFactory factory, int size) {
      this.kind = 20;
      this.secondary = factory;
      this.primary = new AtomicReferenceArray<>(size);
   }

   /**
    * Requires a HandleConfig in primary and a HandleSource in secondary; the inner handle is
    * fetched anew on each call and wrapped with the config's context, name and flags plus an
    * adapter tagged 23 over the same config.
    */
   @Override
   public final Handle getHandle() {
      HandleConfig config = (HandleConfig) this.primary;
      Handle handle = ((HandleSource) this.secondary).getHandle();
      TaggedAdapter adapter = new TaggedAdapter(config, (byte) 23);
      String name = config.name;
      int flags = config.flags;
      Context context = config.context;
      return new ContextHandle(context, handle, name, flags, config, adapter);
   }

   /**
    * Kind 5: source is not stored; the request and callback feed the default branches of
    * handleResult and handleFailure.
    */
   public TaggedHolder(RequestSource source, RemoteResultCallback callback, RequestInfo request) {
      this.kind = 5;
      this.secondary = callback;
      this.primary = request;
   }

   /**
    * Passes the stored key and value to the listener with secondary as the error, which is null
    * when a two-slot constructor left it unset.
    */
   @Override
   public final void onResultReady(Object value) {
      KeyedResultListener listener = (KeyedResultListener) value;
      PendingResult pending = (PendingResult) this.primary;
      listener.onResult((ResultKey) pending.key, pending.value, (Throwable) this.secondary);
   }

   /**
    * Kind 7: initialize works through the wrapper and getExtra returns the info; factory is not
    * stored.
    */
   public TaggedHolder(AdapterFactory factory, AdapterWrapper wrapper, AdapterInfo info) {
      this.kind = 7;
      this.primary = wrapper;
      this.secondary = info;
   }

   /**
    * Leaves both slots null.
    */
   public TaggedHolder(byte kind) {
      this.kind = kind;
   }

   /**
    * Kind 13: construction fails when FipsSupport.isAllowed(1) is false; otherwise the raw key
    * becomes an AES key spec and the provider is kept for computeAesCmac.
    */
   public TaggedHolder(byte[] key, Provider provider) {
      this.kind = 13;
      if (!FipsSupport.isAllowed(1)) {
         SecurityErrors.raise("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
         throw null;
      }
      this.primary = new SecretKeySpec(key, "AES");
      this.secondary = provider;
   }

   /**
    * Kind 17: for every key in the flag bits, true or false alike, copies the matching timestamp
    * from eventTimes; a key missing there makes getClass throw NullPointerException. append fits
    * because keyAt yields keys in ascending order.
    */
   public TaggedHolder(EventFlags flags, SparseArray eventTimes) {
      this.kind = 17;
      this.primary = flags;
      SparseBooleanArray flagBits = flags.flags;
      SparseArray byFlag = new SparseArray<>(flagBits.size());
      for (int i = 0; i < flagBits.size(); i++) {
         Checks.checkIndex(i, flagBits.size());
         int key = flagBits.keyAt(i);
         EventTimestamp time = (EventTimestamp) eventTimes.get(key);
         time.getClass();
         byFlag.append(key, time);
      }
      this.secondary = byFlag;
   }

   private final void swallowError(Throwable error) {
   }

   // The slot is filled lazily; if another thread wins the race its flag is returned.
   public final Flag getOrCreateBooleanFlag(String name, int index, boolean defaultValue) {
      // index must be below the array size given at construction, or the atomic array throws
      // IndexOutOfBoundsException.
      AtomicReferenceArray flags = (AtomicReferenceArray) this.primary;
      Flag existing = (Flag) flags.get(index);
      if (existing == null) {
         Flag created = ((FlagFactory) this.secondary).createBooleanFlag(name, defaultValue);
         // Retries the compare-and-set only while the slot is still null; once another thread
         // fills it, the loop ends and this call's new flag is dropped in favour of the stored
         // one.
         do {
            if (flags.compareAndSet(index, null, created)) {
               return created;
            }
         } while (flags.get(index) == null);
         Flag winner = (Flag) flags.get(index);
         winner.getClass();
         return winner;
      }
      return existing;
   }

   @Override
   public final ByteBuffer getInputBuffer(int index) {
      return ((MediaCodec) this.primary).getInputBuffer(index);
   }

   /**
    * Uses the stored context as is; any failure, including a missing context, is logged instead of
    * thrown.
    */
   public final void logCallEvent(ApiCallEvent event) {
      try {
         sendCallEvent(event, (LogContext) this.primary);
         return;
      } catch (Throwable e) {
         BillingLog.logError("BillingLogger");
         return;
      }
   }

   /**
    * Stores the provider even when it is null, so getConfig reports whatever the latest call
    * passed; with a provider and a preloaded payload, the payload runs through the provider's
    * pipeline and the delegate is skipped.
    */
   public final synchronized ListenableFuture resolveWithPipeline(TaggedPair request, RequestOptions options, PipelineProvider provider) {
      this.secondary = provider;
      if (provider != null) {
         PreloadedPayload payload = (PreloadedPayload) request.payload;
         if (payload != null) {
            RequestPipeline pipeline = provider.pipeline;
            return pipeline.submit(pipeline.prepare(Futures.immediateFuture(payload)));
         }
      }
      return ((RequestDelegate) this.primary).resolve(request, options, provider);
   }

   /**
    * Same lazy fill as the boolean variant, but the LongFlag is built here from the factory's
    * source rather than by the factory.
    */
   public final Flag getOrCreateLongFlag(String name, int index, long defaultValue) {
      AtomicReferenceArray flags = (AtomicReferenceArray) this.primary;
      Flag existing = (Flag) flags.get(index);
      if (existing == null) {
         FlagSource source = (FlagSource) ((FlagFactory) this.secondary).source;
         LongFlag created = new LongFlag(name, source, defaultValue);
         do {
            if (flags.compareAndSet(index, null, created)) {
               return created;
            }
         } while (flags.get(index) == null);
         Flag winner = (Flag) flags.get(index);
         winner.getClass();
         return winner;
      }
      return existing;
   }

   /**
    * Each write commits synchronously. Only String, Long, Boolean and Integer values are written;
    * any other type, or a commit returning false, reaches the error log below. A null value
    * matches no branch and throws NullPointerException at getClass.
    */
   public final void store(Object value, String key) {
      String packageName = (String) this.primary;
      SharedPreferences prefs = (SharedPreferences) this.secondary;
      check: {
         boolean committed;
         if (value instanceof String) {
            committed = prefs.edit().putString(key, (String) value).commit();
         } else if (value instanceof Long) {
            committed = prefs.edit().putLong(key, (Long) value).commit();
         } else if (value instanceof Boolean) {
            committed = prefs.edit().putBoolean(key, (Boolean) value).commit();
         } else {
            if (!(value instanceof Integer)) {
               int classLength = String.valueOf(value.getClass()).length();
               int appLength = String.valueOf(packageName).length();
               new StringBuilder(classLength + 33 + appLength);
               break check;
            }
            committed = prefs.edit().putInt(key, (Integer) value).commit();
         }
         if (committed) {
            return;
         }
      }
      int keyLength = key.length();
      int appLength = String.valueOf(packageName).length();
      // Capacity 25 covers the fixed text: "Failed to store " is 16 characters and " for app " is
      // 9.
      StorageLog.error(TextBuilder.appendAll(new StringBuilder(keyLength + 25 + appLength), "Failed to store ", key, " for app ", packageName));
   }

   /**
    * The code is written back into primary before sending, so every later log call on this
    * instance carries it.
    */
   public final void logCallEventWithCode(ApiCallEvent event, int code) {
      try {
         MessageBuilder builder = (LogContextBuilder) ((LogContext) this.primary).toBuilder();
         builder.copyOnWrite();
         LogContext.setCode((LogContext) builder.instance, code);
         this.primary = (LogContext) builder.build();
         logCallEvent(event);
         return;
      } catch (Throwable e) {
         BillingLog.logError("BillingLogger");
         return;
      }
   }

   /**
    * True only for keys stored as true in the EventFlags bits; absent keys read false.
    */
   public final boolean contains(int flag) {
      return ((EventFlags) this.primary).flags.get(flag);
   }

   /**
    * The code persists in primary as in logCallEventWithCode, but a non-zero timestamp goes only
    * on the copy sent now; zero means no timestamp override.
    */
   public final void logCallEventWithCodeAt(ApiCallEvent event, int code, long timestamp) {
      try {
         MessageBuilder builder = (LogContextBuilder) ((LogContext) this.primary).toBuilder();
         builder.copyOnWrite();
         LogContext.setCode((LogContext) builder.instance, code);
         LogContext context = (LogContext) builder.build();
         this.primary = context;
         if (timestamp != 0L) {
            LogContextBuilder contextBuilder = (LogContextBuilder) context.toBuilder();
            contextBuilder.setTimestamp(timestamp);
            context = (LogContext) contextBuilder.build();
         }
         sendCallEvent(event, context);
         return;
      } catch (Throwable e) {
         BillingLog.logError("BillingLogger");
         return;
      }
   }

   /**
    * Same lazy fill as the long variant, building a StringFlag from the factory's source.
    */
   public final Flag getOrCreateStringFlag(String name, int index, String defaultValue) {
      AtomicReferenceArray flags = (AtomicReferenceArray) this.primary;
      Flag existing = (Flag) flags.get(index);
      if (existing == null) {
         FlagSource source = (FlagSource) ((FlagFactory) this.secondary).source;
         StringFlag created = new StringFlag(name, source, defaultValue);
         do {
            if (flags.compareAndSet(index, null, created)) {
               return created;
            }
         } while (flags.get(index) == null);
         Flag winner = (Flag) flags.get(index);
         winner.getClass();
         return winner;
      }
      return existing;
   }

   /**
    * Rebuilds the event with the flag set in its details; the stored context is left unchanged and
    * a non-zero timestamp applies only to this entry.
    */
   public final void logCallEventWithFlag(ApiCallEvent event, long timestamp, boolean flag) {
      try {
         MessageBuilder eventBuilder = (ApiCallEventBuilder) event.toBuilder();
         MessageBuilder detailsBuilder = (EventDetailsBuilder) event.getDetails().toBuilder();
         detailsBuilder.copyOnWrite();
         EventDetails.setFlag((EventDetails) detailsBuilder.instance, flag);
         eventBuilder.copyOnWrite();
         ApiCallEvent.setDetails((ApiCallEvent) eventBuilder.instance, (EventDetails) detailsBuilder.build());
         ApiCallEvent updated = (ApiCallEvent) eventBuilder.build();
         LogContext context = (LogContext) this.primary;
         if (timestamp != 0L) {
            LogContextBuilder contextBuilder = (LogContextBuilder) context.toBuilder();
            contextBuilder.setTimestamp(timestamp);
            context = (LogContext) contextBuilder.build();
         }
         sendCallEvent(updated, context);
         return;
      } catch (Throwable e) {
         BillingLog.logError("BillingLogger");
         return;
      }
   }

   /**
    * Combines both variants: the code persists in primary, while the flag and a non-zero timestamp
    * affect only this entry.
    */
   public final void logCallEventWithCodeAndFlag(ApiCallEvent event, int code, long timestamp, boolean flag) {
      try {
         MessageBuilder builder = (LogContextBuilder) ((LogContext) this.primary).toBuilder();
         builder.copyOnWrite();
         LogContext.setCode((LogContext) builder.instance, code);
         this.primary = (LogContext) builder.build();
         MessageBuilder eventBuilder = (ApiCallEventBuilder) event.toBuilder();
         MessageBuilder detailsBuilder = (EventDetailsBuilder) event.getDetails().toBuilder();
         detailsBuilder.copyOnWrite();
         EventDetails.setFlag((EventDetails) detailsBuilder.instance, flag);
         eventBuilder.copyOnWrite();
         ApiCallEvent.setDetails((ApiCallEvent) eventBuilder.instance, (EventDetails) detailsBuilder.build());
         ApiCallEvent updated = (ApiCallEvent) eventBuilder.build();
         LogContext context = (LogContext) this.primary;
         if (timestamp != 0L) {
            LogContextBuilder contextBuilder = (LogContextBuilder) context.toBuilder();
            contextBuilder.setTimestamp(timestamp);
            context = (LogContext) contextBuilder.build();
         }
         sendCallEvent(updated, context);
         return;
      } catch (Throwable e) {
         BillingLog.logError("BillingLogger");
         return;
      }
   }

   public final void remove(String key) {
      if (((SharedPreferences) this.secondary).edit().remove(key).commit()) {
         return;
      }
      String packageName = (String) this.primary;
      int keyLength = key.length();
      int appLength = String.valueOf(packageName).length();
      // Capacity 26 is "Failed to remove " (17 characters) plus " for app " (9).
      StorageLog.error(TextBuilder.appendAll(new StringBuilder(keyLength + 26 + appLength), "Failed to remove ", key, " for app ", packageName));
   }

   /**
    * Mirrors logCallEventWithFlag for result events, sending through sendResultEvent.
    */
   public final void logResultEventWithFlag(ApiResultEvent event, long timestamp, boolean flag) {
      try {
         MessageBuilder eventBuilder = (ApiResultEventBuilder) event.toBuilder();
         MessageBuilder detailsBuilder = (EventDetailsBuilder) event.getDetails().toBuilder();
         detailsBuilder.copyOnWrite();
         EventDetails.setFlag((EventDetails) detailsBuilder.instance, flag);
         eventBuilder.copyOnWrite();
         ApiResultEvent.setDetails((ApiResultEvent) eventBuilder.instance, (EventDetails) detailsBuilder.build());
         ApiResultEvent updated = (ApiResultEvent) eventBuilder.build();
         LogContext context = (LogContext) this.primary;
         if (timestamp != 0L) {
            LogContextBuilder contextBuilder = (LogContextBuilder) context.toBuilder();
            contextBuilder.setTimestamp(timestamp);
            context = (LogContext) contextBuilder.build();
         }
         sendResultEvent(updated, context);
         return;
      } catch (Throwable e) {
         BillingLog.logError("BillingLogger");
         return;
      }
   }

   /**
    * Logs an action event of type 4 with the result-update action; the response code and debug
    * message are added only for a non-null result, so a null result still logs the bare action.
    */
   public final void logBillingResultUpdate(BillingResult result, long timestamp) {
      try {
         MessageBuilder actionBuilder = ActionEvent.newBuilder();
         actionBuilder.copyOnWrite();
         ActionEvent.setType((ActionEvent) actionBuilder.instance, 4);
         ActionType action = ActionType.IN_APP_BILLING_RESULT_UPDATE_ACTION;
         actionBuilder.copyOnWrite();
         ActionEvent.setAction((ActionEvent) actionBuilder.instance, action);
         if (result != null) {
            ResultInfoBuilder resultBuilder = BillingResultInfo.newBuilder();
            resultBuilder.setResponseCode(result.getResponseCode());
            String debugMessage = result.getDebugMessage();
            resultBuilder.copyOnWrite();
            BillingResultInfo.setDebugMessage((BillingResultInfo) resultBuilder.instance, debugMessage);
            actionBuilder.copyOnWrite();
            ActionEvent.setResult((ActionEvent) actionBuilder.instance, (BillingResultInfo) resultBuilder.build());
         }
         LogEntryBuilder entryBuilder = LogEntry.newBuilder();
         LogContext context = (LogContext) this.primary;
         if (timestamp != 0L) {
            LogContextBuilder contextBuilder = (LogContextBuilder) context.toBuilder();
            contextBuilder.setTimestamp(timestamp);
            context = (LogContext) contextBuilder.build();
         }
         entryBuilder.setContext(context);
         entryBuilder.copyOnWrite();
         LogEntry.setActionEvent((LogEntry) entryBuilder.instance, (ActionEvent) actionBuilder.build());
         LogEntry entry = (LogEntry) entryBuilder.build();
         ((BillingTransport) this.secondary).log(entry);
         return;
      } catch (Throwable e) {
         BillingLog.logError("BillingLogger");
         return;
      }
   }

   /**
    * Uses the stored context without any timestamp override and marks the action event as type 2
    * carrying the given details.
    */
   public final void logActionDetails(ActionDetails details) {
      try {
         LogEntryBuilder entryBuilder = LogEntry.newBuilder();
         entryBuilder.setContext((LogContext) this.primary);
         MessageBuilder actionBuilder = ActionEvent.newBuilder();
         actionBuilder.copyOnWrite();
         ActionEvent.setDefaultFlag((ActionEvent) actionBuilder.instance);
         actionBuilder.copyOnWrite();
         ActionEvent.setType((ActionEvent) actionBuilder.instance, 2);
         actionBuilder.copyOnWrite();
         ActionEvent.setDetails((ActionEvent) actionBuilder.instance, details);
         entryBuilder.copyOnWrite();
         LogEntry.setActionEvent((LogEntry) entryBuilder.instance, (ActionEvent) actionBuilder.build());
         LogEntry entry = (LogEntry) entryBuilder.build();
         ((BillingTransport) this.secondary).log(entry);
         return;
      } catch (Throwable e) {
         BillingLog.logError("BillingLogger");
         return;
      }
   }

   /**
    * Wraps the event with the stored context and logs it without other changes.
    */
   public final void logDiagnosticEvent(DiagnosticEvent event) {
      try {
         BillingTransport transport = (BillingTransport) this.secondary;
         LogEntryBuilder entryBuilder = LogEntry.newBuilder();
         entryBuilder.setContext((LogContext) this.primary);
         entryBuilder.copyOnWrite();
         LogEntry.setDiagnosticEvent((LogEntry) entryBuilder.instance, event);
         transport.log((LogEntry) entryBuilder.build());
         return;
      } catch (Throwable e) {
         BillingLog.logError("BillingLogger");
         return;
      }
   }

   /**
    * Null events are dropped. Every call-event logging method ends here, and this method's own
    * catch means their catch blocks see only failures from rebuilding the event or context.
    */
   public final void sendCallEvent(ApiCallEvent event, LogContext context) {
      if (event == null) {
         return;
      }
      try {
         LogEntryBuilder entryBuilder = LogEntry.newBuilder();
         entryBuilder.setContext(context);
         entryBuilder.copyOnWrite();
         LogEntry.setCallEvent((LogEntry) entryBuilder.instance, event);
         LogEntry entry = (LogEntry) entryBuilder.build();
         ((BillingTransport) this.secondary).log(entry);
         return;
      } catch (Throwable e) {
         BillingLog.logError("BillingLogger");
         return;
      }
   }

   /**
    * Null events are dropped; failures are logged, not thrown.
    */
   public final void sendResultEvent(ApiResultEvent event, LogContext context) {
      if (event == null) {
         return;
      }
      try {
         LogEntryBuilder entryBuilder = LogEntry.newBuilder();
         entryBuilder.setContext(context);
         entryBuilder.copyOnWrite();
         LogEntry.setResultEvent((LogEntry) entryBuilder.instance, event);
         ((BillingTransport) this.secondary).log((LogEntry) entryBuilder.build());
         return;
      } catch (Throwable e) {
         BillingLog.logError("BillingLogger");
         return;
      }
   }

   @Override
   public final int dequeueInputBufferIndex() {
      // A zero timeout polls without waiting; a negative result means no input buffer is free yet.
      return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
   }

   @Override
   public final ByteBuffer getOutputBuffer(int index) {
      return ((MediaCodec) this.primary).getOutputBuffer(index);
   }

   @Override
   public final AdapterInfo getExtra() {
      return (AdapterInfo) this.secondary;
   }

   @Override
   public final void subscribeToVendorParameters(ArrayList names) {
      ((MediaCodec) this.primary).subscribeToVendorParameters(names);
   }

   @Override
   public final MediaFormat getOutputFormat() {
      return ((MediaCodec) this.primary).getOutputFormat();
   }

   @Override
   public final void setParameters(Bundle params) {
      ((MediaCodec) this.primary).setParameters(params);
   }

   /**
    * Kind 1 chains a batch of futures, kind 3 records a load time and every other kind sends the
    * string result over a one-way remote call.
    */
   @Override
   public final void handleResult(Object result) {
      switch (this.kind) {
         case 1:
            {
               List futures = ((BatchResult) result).futures;
               CompletionSink sink = (CompletionSink) this.primary;
               BatchRunner runner = (BatchRunner) this.secondary;
               SerialExecutor executor = runner.executor;
               // A null or empty list skips the chain and completes the sink directly on the
               // runner's executor.
               if (futures != null && !futures.isEmpty()) {
                  // Runs the futures one after another; a failed step is recovered before the next one.
                  ListenableFuture chain = ImmediateFutures.VOID;
                  for (ListenableFuture future : (List<ListenableFuture>) futures) {
                     chain = Futures.transformAsync(Futures.catching(chain, Throwable.class, new TaggedFunction(sink, (byte) 3), executor),
                           new TaggedAsyncFunction(runner, sink, future, (byte) 1), executor);
                  }
                  // The completion task runs on the same executor once the whole chain has
                  // settled.
                  TaggedPair completion = new TaggedPair((byte) 2, runner, sink, false);
                  chain.addListener(new TaggedListener(chain, completion, (byte) 0), executor);
               } else {
                  executor.execute(new TaggedTask(sink, (byte) 0));
               }
               return;
            }
         case 3:
            {
               String id = ((AdUnit) this.primary).getId();
               AdsGlobals.INSTANCE.getClass();
               // Records the current wall-clock time against the ad unit's id.
               long currentTimeMillis = System.currentTimeMillis();
               ((LoadTimeTracker) ((AdState) this.secondary).tracker).record(currentTimeMillis, id);
               return;
            }
         default:
            {
               RemoteBinder callback = (RemoteResultCallback) this.secondary;
               String value = (String) result;
               if (callback != null) {
                  try {
                     if (false) {
                        throw (RemoteException) null;
                     }
                     // The string is written before the request and the call uses code 1;
                     // handleFailure sends errors with code 2, so the receiver tells them apart by
                     // code and must read in this order.
                     RequestInfo request = (RequestInfo) this.primary;
                     Parcel parcel = callback.obtainData();
                     parcel.writeString(value);
                     ParcelHelper.writeParcelable(parcel, request);
                     callback.transactOneway(parcel, 1);
                  } catch (RemoteException e) {
                     AdLogger.logRemoteError();
                  }
               }
               return;
            }
      }
   }

   /**
    * Builds a new object on every call from the holder's factory and a freshly provided
    * dependency; nothing is cached.
    */
   @Override
   public final Object get() {
      ComponentHolder holder = (ComponentHolder) this.primary;
      DependencySource source = (DependencySource) this.secondary;
      return ((ObjectFactory) holder.factory).create(source.provide());
   }

   @Override
   public final void flush() {
      ((MediaCodec) this.primary).flush();
   }

   @Override
   public final void setOutputSurface(Surface surface) {
      ((MediaCodec) this.primary).setOutputSurface(surface);
   }

   @Override
   public final void release() {
      LoudnessController loudness = (LoudnessController) this.secondary;
      MediaCodec codec = (MediaCodec) this.primary;
      int sdk;
      try {
         sdk = Build.VERSION.SDK_INT;
         // Only API 30 to 32 stop the codec before releasing it.
         if (sdk >= 30 && sdk < 33) {
            codec.stop();
         }
      } catch (Throwable e) {
         if (Build.VERSION.SDK_INT >= 35 && loudness != null) {
            loudness.removeCodec(codec);
         }
         codec.release();
         throw e;
      }
      // Removal from the loudness set mirrors the API 35 check in the constructor that added the
      // codec.
      if (sdk >= 35 && loudness != null) {
         loudness.removeCodec(codec);
      }
      codec.release();
   }

   /**
    * Reads under the same lock as resolveWithPipeline, so it sees the provider from the latest
    * finished call.
    */
   @Override
   public final Object getConfig() {
      PipelineProvider provider;
      synchronized (this) {
         provider = (PipelineProvider) this.secondary;
      }
      return provider;
   }

   @Override
   public final byte[] computeAesCmac(int outputLength, byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
      // An AES-CMAC tag is 16 bytes, so outputLength 16 returns the whole tag and 8 returns its
      // first 8 bytes; a negative length makes Arrays.copyOf throw.
      if (outputLength > 16) {
         throw new InvalidAlgorithmParameterException("outputLength must not be larger than 16");
      }
      Provider provider = (Provider) this.secondary;
      SecretKeySpec key = (SecretKeySpec) this.primary;
      // A new Mac comes from the stored provider on each call, so calls share no Mac state.
      Mac mac = Mac.getInstance("AESCMAC", provider);
      mac.init(key);
      byte[] tag = mac.doFinal(input);
      if (outputLength == tag.length) {
         return tag;
      }
      return Arrays.copyOf(tag, outputLength);
   }

   /**
    * Passing a null provider also clears any provider stored by an earlier resolveWithPipeline
    * call.
    */
   @Override
   public final ListenableFuture resolve(TaggedPair request, RequestOptions options) {
      return resolveWithPipeline(request, options, null);
   }

   /**
    * Always queues from offset 0 of the input buffer, using the sample's crypto info.
    */
   @Override
   public final void queueSecureInputBuffer(int index, SampleCryptoData sample, long presentationTimeUs, int flags) {
      MediaCodec.CryptoInfo cryptoInfo = sample.cryptoInfo;
      ((MediaCodec) this.primary).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
   }

   /**
    * The argument is ignored; the task stored at construction is removed under the tracker's lock
    * so it cannot race other updates to the pending set.
    */
   @Override
   public final void onComplete(PendingTask task) {
      TaskTracker tracker = (TaskTracker) this.primary;
      PendingTask pending = (PendingTask) this.secondary;
      synchronized (tracker.lock) {
         tracker.pending.remove(pending);
      }
   }

   @Override
   public final void detachOutputSurface() {
      ((MediaCodec) this.primary).detachOutputSurface();
   }

   @Override
   public final void handleFailure(Throwable error) {
      // Kind 1 fails the sink, then schedules the runner's follow-up on the background pool; kind
      // 3 does nothing.
      switch (this.kind) {
         case 1:
            {
               ((CompletionSink) this.primary).fail(error);
               BatchRunner runner = (BatchRunner) this.secondary;
               ThreadPools.background.execute(new TaggedTask(runner, (byte) 9));
               return;
            }
         case 3:
            break;
         default:
            {
               RemoteBinder callback = (RemoteResultCallback) this.secondary;
               if (callback != null) {
                  try {
                     if (false) {
                        throw (RemoteException) null;
                     }
                     ErrorInfo info = ErrorMapper.toErrorInfo(error);
                     // The exception's own message wins; the mapped message is used only when that
                     // is null or empty, while the mapped code is sent either way.
                     String message = TextUtils.isEmpty(error.getMessage()) ? info.message : error.getMessage();
                     RemoteError remoteError = new RemoteError(message, info.code);
                     Parcel parcel = callback.obtainData();
                     ParcelHelper.writeParcelable(parcel, remoteError);
                     callback.transactOneway(parcel, 2);
                  } catch (RemoteException e) {
                     AdLogger.logRemoteError();
                  }
               }
               break;
            }
      }
   }

   @Override
   public final Object mapException(PendingTask task) {
      Exception error = task.getException();
      if (error != null) {
         FallbackRequest request = (FallbackRequest) this.secondary;
         FallbackExecutor executor = (FallbackExecutor) this.primary;
         // Some failures fall back to the alternative path; everything else passes through.
         if (error instanceof ConnectionError) {
            return executor.run(request.create());
         }
         if (error instanceof ApiError) {
            Status status = ((ApiError) error).status;
            // Falls back for status 29514, or for status 17 whose connection result has error code
            // 26; any other status returns the original task, as does a task with no exception.
            if (status.a == 29514) {
               return executor.run(request.create());
            }
            if (status.a == 17) {
               ConnectionResult connection = (ConnectionResult) status.d;
               if (connection != null && connection.getErrorCode() == 26) {
                  return executor.run(request.create());
               }
            }
         }
         return task;
      }
      return task;
   }

   /**
    * false drops the buffer without rendering it; renderOutputBuffer is the variant that renders
    * at a given time.
    */
   @Override
   public final void releaseOutputBuffer(int index) {
      ((MediaCodec) this.primary).releaseOutputBuffer(index, false);
   }

   @Override
   public final int dequeueOutputBufferIndex(MediaCodec.BufferInfo info) {
      int index;
      // -3 means the output buffers changed; ask again.
      do {
         index = ((MediaCodec) this.primary).dequeueOutputBuffer(info, 0L);
      } while (index == -3);
      return index;
   }

   @Override
   public final void setVideoScalingMode(int mode) {
      ((MediaCodec) this.primary).setVideoScalingMode(mode);
   }

   /**
    * Always queues from offset 0 of the input buffer.
    */
   @Override
   public final void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
      ((MediaCodec) this.primary).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
   }

   @Override
   public final void initialize(boolean enabled, Context context, AdListenerProxy listener) throws AdapterInvocationException {
      try {
         NetworkAdapter adapter = (NetworkAdapter) ((AdapterWrapper) this.primary).adapter;
         // The adapter is enabled or disabled before show, and any failure from show surfaces as
         // AdapterInvocationException carrying the original cause.
         adapter.setEnabled(enabled);
         try {
            adapter.delegate.show();
            return;
         } catch (Throwable e) {
            throw new AdapterException(e);
         }
      } catch (AdapterException e) {
         int level = AdLogger.level;
         AdLogger.isLoggable(5);
         throw new AdapterInvocationException(e.getCause());
      }
   }

   @Override
   public final void renderOutputBuffer(int index, long renderTimeNs) {
      ((MediaCodec) this.primary).releaseOutputBuffer(index, renderTimeNs);
   }

   /**
    * The first call snapshots primary into an unmodifiable copy and later calls reuse it, so
    * changes to the primary map after that first call never show in the result.
    */
   public final synchronized Map getCachedMap() {
      Map cached = (Map) this.secondary;
      if (cached == null) {
         HashMap values = (HashMap) this.primary;
         cached = Collections.unmodifiableMap(new HashMap<>(values));
         this.secondary = cached;
      }
      return cached;
   }

   @Override
   public final Object createSession() {
      SdkVersion version = (SdkVersion) this.primary;
      int major = version.major;
      int minor = version.minor;
      int majorLength = String.valueOf(major).length();
      int minorLength = String.valueOf(minor).length();
      // Formats the version as major.minor; major 3 and minor 1 give "3.1", and the capacity is
      // the two digit counts plus one for the dot.
      String versionName = new StringBuilder(majorLength + 1 + minorLength).append(major).append(".").append(minor).toString();
      if (!TextUtils.isEmpty(versionName)) {
         PartnerInfo partner = new PartnerInfo("Google", versionName);
         WebView webView = (WebView) this.secondary;
         return new WebViewSession(partner, webView);
      }
      SessionLog.error("Version is null or empty");
      return null;
   }
}
