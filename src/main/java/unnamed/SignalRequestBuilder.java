/*
 * Holds twelve untyped slots that each method reads as a different type. The view constructor
 * stores views; the no-argument constructor fills shape defaults that toEncoderRecord copies out;
 * build and putMetadata read the slots as event-record properties; buildSignals and buildRequest
 * read them as pipeline collaborators. Every method casts the slots to what it expects, so an
 * instance works only with methods whose types match what was stored, and a mismatch fails with
 * ClassCastException. buildRequest runs buildSignals and joins its result with a second signal
 * future into one pipeline load.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class SignalRequestBuilder
{
  public Object transportName;
  public Object label;
  public Object sourceCode;
  public Object code;
  public Object extraCode;
  public Object encodedPayload;
  public Object eventMillis;
  public Object uptimeMillis;
  public Object autoMetadata;
  public Object payloadBytes;
  public Object extensionBytes;
  public Object entries;
  
  public SignalRequestBuilder(ConstraintLayout root, TextView primaryText, View firstView, View secondView, View thirdView, View fourthView, View fifthView, View sixthView, View seventhView, View eighthView, TextView secondaryText, TextView tertiaryText, TextView quaternaryText)
  {
    // The text views and views are stored in parameter order, from primaryText into the first slot
    // through quaternaryText into the last.
    transportName = primaryText;
    label = firstView;
    sourceCode = secondView;
    code = thirdView;
    extraCode = fourthView;
    encodedPayload = fifthView;
    eventMillis = sixthView;
    uptimeMillis = seventhView;
    autoMetadata = eighthView;
    payloadBytes = secondaryText;
    extensionBytes = tertiaryText;
    entries = quaternaryText;
  }

  public SignalRequestBuilder()
  {
    // The first four slots get corner shapes, the next four zero-sized corners and the last four
    // edges, which is the order toEncoderRecord reads them in.
    transportName = new DefaultCornerShape();
    label = new DefaultCornerShape();
    sourceCode = new DefaultCornerShape();
    code = new DefaultCornerShape();
    extraCode = new FixedCornerSize(0.0F);
    encodedPayload = new FixedCornerSize(0.0F);
    eventMillis = new FixedCornerSize(0.0F);
    uptimeMillis = new FixedCornerSize(0.0F);
    autoMetadata = new EdgeShape((byte) 0);
    payloadBytes = new EdgeShape((byte) 0);
    extensionBytes = new EdgeShape((byte) 0);
    entries = new EdgeShape((byte) 0);
  }
  
  public final void putMetadata(String key, String value) {
    // The slot must already hold a HashMap; if it is null, an illegal-state error is raised
    // through ThrowHelper instead of creating a map.
    HashMap map = (HashMap) autoMetadata;
    if (map != null) {
      map.put(key, value);
      return;
    }
    ThrowHelper.illegalState("Property \"autoMetadata\" has not been set");
  }
  
  @SuppressWarnings("unchecked")
  public final nj build()
  {
    // Each unset required property appends a space and its name, e.g. unset transportName and
    // eventMillis give "Missing required properties: transportName eventMillis". code, extraCode,
    // label, payloadBytes, extensionBytes, entries and sourceCode may stay null.
    String missing = "";
    if (((String)transportName) == null) {
      missing = missing.concat(" transportName");
    }
    if (((EncodedPayload)encodedPayload) == null) {
      missing = missing.concat(" encodedPayload");
    }
    if (((Long)eventMillis) == null) {
      missing = missing.concat(" eventMillis");
    }
    if (((Long)uptimeMillis) == null) {
      missing = missing.concat(" uptimeMillis");
    }
    if (((HashMap)autoMetadata) == null) {
      missing = missing.concat(" autoMetadata");
    }
    if (missing.isEmpty()) {
      return new EventRecord(
          (String)transportName,
          (Integer)code,
          (EncodedPayload)encodedPayload,
          (Long)eventMillis,
          (Long)uptimeMillis,
          (HashMap)autoMetadata,
          (Integer)extraCode,
          (String)label,
          (byte[])payloadBytes,
          (byte[])extensionBytes,
          (ArrayList)entries,
          (String)sourceCode);
    }
    ThrowHelper.illegalState("Missing required properties:".concat(missing));
    return null;
  }
  
  public final ShapeModel toEncoderRecord()
  {
    // A new ShapeModel receives the slots in order: four corners, four corner sizes, four edges.
    ShapeModel model = new ShapeModel(0);
    model.firstCorner = ((CornerShape)transportName);
    model.secondCorner = ((CornerShape)label);
    model.thirdCorner = ((CornerShape)sourceCode);
    model.fourthCorner = ((CornerShape)code);
    model.firstCornerSize = ((CornerSize)extraCode);
    model.secondCornerSize = ((CornerSize)encodedPayload);
    model.thirdCornerSize = ((CornerSize)eventMillis);
    model.fourthCornerSize = ((CornerSize)uptimeMillis);
    model.firstEdge = ((EdgeShape)autoMetadata);
    model.secondEdge = ((EdgeShape)payloadBytes);
    model.thirdEdge = ((EdgeShape)extensionBytes);
    model.fourthEdge = ((EdgeShape)entries);
    return model;
  }

  public final PipelineTask buildSignals(Bundle bundle) {
    ((SignalSource)extensionBytes).refresh();
    LogSource signalsLogSource = LogSource.SIGNALS;
    PipelineContext resolver = (PipelineContext)sourceCode;
    // The resolver must be set; a null slot throws NullPointerException before any pipeline is
    // built.
    Objects.requireNonNull(resolver);
    Bundle formattingArgs = new Bundle();
    // The formatter reads the incoming bundle and writes into the fresh formattingArgs; its
    // pending result becomes the pipeline's task, with no extra futures.
    PendingResult appendArgsTask = ((SignalFormatter)uptimeMillis).format(bundle, formattingArgs);
    return new AdPipeline(resolver, signalsLogSource, null, PipelineContext.IMMEDIATE_RESULT, Collections.EMPTY_LIST, appendArgsTask).startLoad();
  }

  public final PipelineTask buildRequest() {
    Bundle formatterBundle = new Bundle();
    ConfigKey flagKey = ConfigKeys.INCLUDE_EXTRAS;
    // Extras are copied and "ls" is set only when the INCLUDE_EXTRAS flag is on. "ls" is written
    // after the copy, so it stays false even if the session extras contained it.
    if ((Boolean)Registry.DEFAULT.flags.read(flagKey)) {
      Bundle extras = ((RequestSession)payloadBytes).extras;
      if (extras != null) {
        formatterBundle.putAll(extras);
      }
      formatterBundle.putBoolean("ls", false);
    }
    PipelineTask signalsTask = buildSignals(formatterBundle);
    PipelineContext resolver = (PipelineContext)sourceCode;
    LogSource requestLogSource = LogSource.REQUEST_PARCEL;
    // The signals task and the future collected from eventMillis are joined. The joined result
    // feeds a failure-ignoring transform on the direct executor and the LocationSignal transform
    // on the resolver's executor.
    FutureValue[] futureValues = {signalsTask, (FutureValue)((SignalProvider)eventMillis).collect()};
    // getClass on a null resolver throws NullPointerException, so this line rejects a missing
    // resolver before the join.
    resolver.getClass();
    List includedFutures = Arrays.asList(futureValues);
    LocationSignal locationSignal = new LocationSignal(this, signalsTask, formatterBundle, (byte)6);
    SignalCollector joinTask = FutureUtils.joinAll(includedFutures);
    PendingResult ignoreFailsTask = joinTask.transform(DiagnosticSupplier.EMPTY_VALUE, ExecutorSource.DIRECT);
    return new AdPipeline(resolver, requestLogSource, null, ignoreFailsTask, includedFutures, joinTask.transform(locationSignal, resolver.executor)).startLoad();
  }

  /**
   * Leaves every slot null, so build would report all five required properties as missing.
   */
  public SignalRequestBuilder(int variant) {}
}
