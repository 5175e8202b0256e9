/*
 * Routes many kinds of callback to one object held in `target`, cast to whatever type each
 * callback needs; the byte `kind` picks a branch where one method serves several roles (kinds 17,
 * 23 and 27, for instance). Constructors set `kind` and `target` together, and some build the
 * target themselves: a byte buffer, an access-ordered map, a wrapped int array or a lazily
 * composed factory graph, and one factory method registers a network callback. The callbacks
 * include a bitwise update over a holder's many slots, a parser that turns box-framed WebVTT
 * samples into cues, hover-delay handling for cascading menus, and forwarding of bundles, results,
 * bids and engine releases. A caller must pair each callback with a dispatcher whose target type
 * fits it.
 */
package unnamed;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Pair;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briteren.android.bridge.BiddingAssistantActivity;
import com.briteren.android.bridge.R;
import com.briteren.android.cards.HelpActivity;
import com.briteren.android.cards.preferences.MainPreferencesActivity;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * Each method casts `target` to the single type it needs, so calling a method on a dispatcher
 * built for another kind fails with ClassCastException rather than being ignored.
 */
public final class TaggedDispatcher implements ActionTarget, MenuHoverListener, BundleCallback2, EventHandler, ValueListener, ScopedFunction, Provider4, PageSelectionListener, AdapterFactory, ByteBlockConsumer, ByteArrayCallback, TaskSource, SignalCallback, ValueConsumer, EntryCollector, ItemListener {
   // Selects which behaviour the shared callbacks run.
   public final byte kind;
   /**
    * Set by the constructors and read by every callback; the (byte, boolean) constructor leaves it
    * null, and `watchNetwork` may clear it again.
    */
   public Object target;

   @Override
   public final void dispatch() {
      ((PendingAction) this.target).perform();
   }

   /**
    * The request is advanced first, then the sink is taken from its provider and the task is built
    * from the payload and that sink, so the sink is always fetched after `advance(0)` has run.
    */
   @Override
   public final TaskImpl execute() {
      TaskRequest state = (TaskRequest) this.target;
      state.advance(0);
      CompletionSink builder = (CompletionSink) state.sinkProvider.get();
      TaskImpl task = TaskRequest.createTask(state.payload, builder);
      return task;
   }

   /**
    * General form; the caller must choose a `kind` whose branches expect this target's type.
    */
   public TaggedDispatcher(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 22: unwraps the delegate's host as a Context and, when that succeeds, attaches a wrapped
    * ContextHolder back to the delegate.
    */
   public TaggedDispatcher(RemoteDelegate delegate) {
      this.kind = (byte) 22;
      this.target = delegate;

      Context context;
      try {
         // Both RemoteException and NullPointerException from the host lookup are caught, so
         // construction never fails here; either case leaves the context null and skips attaching.
         context = (Context) LogValue.unwrap(delegate.getHost());
      } catch (NullPointerException | RemoteException exception) {
         LogHelper.checkErrorLevel();
         context = null;
      }

      if (context != null) {
         // A RemoteException from `attach` is only passed to the error-level check and then
         // dropped, so the dispatcher is still constructed without an attached holder.
         ContextHolder holder = new ContextHolder(context);

         try {
            ((RemoteDelegate) this.target).attach(new LogValue(holder));
         } catch (RemoteException exception) {
            LogHelper.checkErrorLevel();
         }
      }
   }

   public TaggedDispatcher(JsEngine jsEngine) {
      this.kind = (byte) 23;
      // A null engine is rejected at construction, so `accept` with kind 23 can later dereference
      // `target` without a check.
      Objects.requireNonNull(jsEngine);
      this.target = jsEngine;
   }

   /**
    * Sets only `kind`; `target` stays null. `watchNetwork` builds its dispatcher this way.
    */
   public TaggedDispatcher(final byte type, final boolean v) {
      super();
      this.kind = type;
   }

   public TaggedDispatcher(byte type) {
      this.kind = type;
      // Kind 19 gets the ByteBuffer2 that `consume` reads from. Any other kind gets an empty
      // LinkedHashMap with initial capacity 0, load factor 0.75 and access order on, so iteration
      // runs from least to most recently accessed entry.
      switch (type) {
         case 19:
            this.target = new ByteBuffer2();
            break;
         default:
            this.target = new LinkedHashMap(0, 0.75F, true);
      }
   }

   public TaggedDispatcher(int size) {
      this.kind = (byte) 9;
      // Kind 9; a negative size throws NegativeArraySizeException here, before anything is
      // wrapped.
      this.target = DynamiteLoader.wrap(new int[size]);
   }

   /**
    * Kind 26: wraps the three arguments as providers and composes them with the component's
    * sources into a Lazy factory graph that becomes the target.
    */
   public TaggedDispatcher(AppComponent2 component, Context context, String name, SessionParams params) {
      this.kind = (byte) 26;
      Provider3 contextInstance = Provider3.of(context);
      Provider3 paramsInstance = Provider3.of(params);
      Provider3 nameInstance = Provider3.of(name);
      Lazy sharedSource = component.sharedSource;
      // `taggedProvider` and `configProvider` are each created once and passed both to the
      // composite provider and to the final CompositeFactory, so both receive the same provider
      // objects.
      Lazy taggedProvider = Lazy.of(new TaggedFactory(sharedSource, (byte) 23));
      Lazy configSource = component.configSource;
      Lazy configProvider = Lazy.of(new ProviderFactory3(configSource, (byte) 2));
      Lazy contextSource = component.contextSource;
      Provider3 instanceSource = component.instanceSource;
      Lazy compositeProvider = Lazy.of(new TypedProviderFactory(contextInstance, contextSource, instanceSource, taggedProvider, configProvider, (byte) 0));
      ServiceFactory serviceFactory = component.serviceFactory;
      Lazy extraSource = component.extraSource;
      this.target = Lazy.of(new CompositeFactory(contextInstance, paramsInstance, nameInstance, compositeProvider, taggedProvider, configProvider, serviceFactory, extraSource, sharedSource));
   }

   /**
    * Returns null only for a null context. Otherwise it always returns a kind 0 dispatcher, even
    * when no ConnectivityManager is available or registration fails, so callers cannot tell from
    * the result alone whether a callback is registered.
    */
   public static TaggedDispatcher watchNetwork(Context context) {
      if (context != null) {
         ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
         TaggedDispatcher dispatcher = new TaggedDispatcher((byte) 0, false);
         if (cm != null) {
            // The callback holds a reference back to this dispatcher and is tagged 1.
            TaggedNetworkCallback networkCallback = new TaggedNetworkCallback(dispatcher, (byte) 1);

            try {
               cm.registerDefaultNetworkCallback(networkCallback);
            } catch (RuntimeException exception) {
               // A RuntimeException from registration is caught, `target` is cleared while holding
               // the class lock, and the dispatcher is still returned.
               synchronized (TaggedDispatcher.class) {
                  dispatcher.target = null;
               }
            }
         }

         return dispatcher;
      } else {
         return null;
      }
   }

   @Override
   public final void handleEvent(StatusEvent event) {
      ((ResultCallback2) this.target).onResult(event);
   }

   @Override
   public final Object execute(Context2 context2) {
      return ((Function2) this.target).invoke(context2);
   }

   /**
    * The holder's `app` must be an Application; any other value fails at this cast.
    */
   @Override
   public final Object createAdapter() {
      Application app = (Application) ((AppHolder) this.target).app;
      return new AppScopedFactory(app);
   }

   /**
    * Every code, including 6 to 8, is passed unchanged to the receiver's `setResultCode`.
    */
   @Override
   public final void onValue(int code, Serializable value) {
      if (code == 6 || code == 7 || code == 8) {
         Throwable error = (Throwable) value;
      }

      ((ProfileInstallReceiver) this.target).setResultCode(code);
   }

   /**
    * Removes only callbacks and messages posted with this menu as the token. That is the token
    * `scheduleRemoval` uses, so this cancels that menu's pending hover action and leaves others
    * alone.
    */
   @Override
   public final void cancelPending(final MenuBuilder menu, final MenuItem2 item) {
      ((CascadingPopup) this.target).hoverHandler.removeCallbacksAndMessages((Object) menu);
   }

   // Advances the mixing state in place; the byte arrays are not used.
   @Override
   public final void onBytes(byte[] input, byte[] output) {
      // Every slot is copied into a local before slots start being overwritten further down. Later
      // expressions therefore mix old values held in locals with new values read back from the
      // holder, and moving any read or write changes the result. Java precedence holds throughout:
      // & binds before ^, which binds before |, so `a ^ b & c` means `a ^ (b & c)`.
      RoundConfigHolder state = (RoundConfigHolder) this.target;
      // `slotC1` and `slotG0` are rewritten near the end of this method, so this line reads the
      // values left by the previous call.
      int t0 = state.slotC1 ^ state.slotG0;
      int so = state.sloto;
      int si0 = state.sloti0;
      int t1 = state.slotQ1;
      int sg = state.slotg;
      int t2 = state.slotE;
      int t3 = ((si0 | t1) ^ sg) & t2;
      int t4 = state.slotY1;
      int t5 = t4 ^ (si0 | t4);
      int t6 = ~(t2 & t5) & so;
      int t7 = state.slott1 ^ ~t5 & t2;
      int sw = state.slotw;
      int t8 = state.slotH0 ^ (t7 ^ ~t0 & so) & sw ^ state.slotd0;
      // `slotd0` is read on the previous line and replaced here; `t8` keeps the new value for
      // later terms.
      state.slotd0 = t8;
      int t9 = ~si0;
      int t10 = state.slotm1 & t9;
      int sn2 = state.slotn2;
      int t11 = state.slotV ^ ~((t10 ^ sn2) & ~t2) & so ^ state.slotp0 ^ state.slotg2;
      state.slotg2 = t11;
      int sf2 = state.slotf2;
      int t12 = ~t11;
      int t13 = sf2 & t12;
      // Reads `sloty0` before a later expression reassigns it, so `t14` uses the old value.
      int t14 = state.sloty0 | t11;
      int t15 = state.slotm2 ^ t14;
      int t16 = state.slotr1 ^ t11;
      int t17 = state.slotR0;
      int t18 = t16 ^ t17;
      int t19 = state.slotL;
      int t20 = ~t19 & t11;
      state.slotm2 = t20;
      int t21 = ~t20;
      int t22 = sf2 & t21;
      int t23 = ~(t21 & t11) & sf2;
      int t24 = t23 ^ state.slotG1;
      int t25 = state.slotH1;
      int t26 = t25 & t24;
      int t27 = t20 ^ state.slotJ2;
      int t28 = state.slotJ0 & t11;
      int t29 = state.slotM0;
      int sf = state.slotf;
      int t30 = sf2 & t11;
      int t31 = ~t17;
      int t32 = ~state.slotp1;
      int t33 = state.slotI2;
      int t34 = sf & (t33 ^ t11 & t32);
      int t35 = state.slotL0 | t11;
      int t36 = state.slotv1 ^ t35;
      int t37 = t19 & t11;
      int t38 = t37 & t17;
      int t39 = state.slotu1 | t11;
      int t40 = state.slotN1;
      // The chained assignment stores the new `slotJ0` and keeps it in `t41`; the old `slotJ0` was
      // already used for `t28`.
      int t41 = state.slotJ0 = t40 ^ t39 ^ sf & (t29 ^ t28);
      int t42 = t20 ^ sf2 & t37;
      int t43 = (t11 ^ t30) & t31;
      int t45 = t27 & t31;
      int t46 = t15 ^ ~(state.slotK ^ (t11 | t29)) & sf;
      int sr2 = state.slotr2;
      int t47 = ~sr2;
      // `sloty0` is assigned inside the parentheses first, and that new value is then XORed with
      // the old `slotO0` to form `t48`.
      int t48 = (state.sloty0 = t41 ^ t46 & t47) ^ state.slotO0;
      state.slotO0 = t48;
      int t49 = t41 ^ sr2 & ~t46 ^ state.slots0;
      state.slots0 = t49;
      int t50 = t29 ^ state.slotg1 & t11 ^ t34;
      int t51 = t36 ^ ~(t40 ^ ~t33 & t11) & sf;
      int t52 = t50 ^ t51 & t47 ^ state.slotk0;
      state.slotk0 = t52;
      // The `slota0` on the right is the old value; the result replaces it and is kept in `t53`.
      int t53 = state.slota0 = t50 ^ sr2 & ~t51 ^ state.slota0;
      int t54 = (t11 ^ sf2) & t17;
      int t55 = t19 & t12;
      int t56 = t55 ^ t23;
      int t57 = t17 | ~t55 & sf2;
      int t58 = state.slotx0 ^ t55;
      int t59 = t55 ^ sf2;
      int t60 = t59 ^ t38;
      int t61 = t42 ^ t59 & t31;
      int t62 = t25 & t61;
      int t63 = t11 ^ sf2 & t55;
      int t64 = t11 | t55;
      int t65 = t18 ^ t25 & (t64 ^ t45);
      int t66 = sf2 & t64;
      int t67 = t17 | t11 ^ t66;
      int t68 = t64 ^ t54 ^ t26;
      int t69 = ~(t55 & t31) & t25;
      int t70 = ~(t56 ^ (t37 ^ t13) & t31) & t25;
      int t71 = t19 ^ t25 & (t19 ^ t30 ^ t43);
      int t72 = t19 ^ t11;
      int t73 = sf2 ^ t72;
      int t74 = (t72 ^ t13) & t31;
      int t75 = (t58 ^ t74) & t25;
      int t76 = ~(sf2 & t72 ^ t66 & t31) & t25;
      int t77 = sg & t9 ^ state.slots2;
      int t78 = state.slotU0 & t9;
      int t79 = state.slotq0 ^ t78 ^ state.slotA ^ state.slotx;
      int t80 = t79 & t25;
      int se1 = state.slote1;
      int t81 = se1 ^ t80;
      int t82 = state.slotP1 ^ t79;
      int t83 = t79 & state.slotD0;
      int t84 = t79 & ~t25;
      int t85 = se1 ^ t84;
      int sp = state.slotp;
      int t86 = t79 & sp;
      int t87 = state.slotF2;
      int t88 = t79 & ~se1;
      int t89 = t87 ^ t88;
      int t90 = state.slotO1;
      int t91 = t88 & t31;
      int t92 = state.slotM1;
      int t93 = t92 ^ t79;
      int t94 = t92 ^ t84;
      int t95 = t90 ^ t84;
      int t96 = t79 & ~sp ^ t90;
      int t97 = t87 ^ t86;
      int t98 = sp ^ t80;
      int t99 = t87 ^ t80;
      int t100 = t1 ^ t2 & si0 ^ t6;
      int t101 = t2 & ~(state.slott2 ^ si0);
      // Reads `slotA0` and `slotZ` before both are overwritten: `slotZ` on the next line, and
      // `slotA0` a little further down with `t106 ^ t102`.
      int t102 = state.slotA0 ^ t101 ^ so & ((si0 | sn2) ^ t3) ^ state.slotK0 ^ state.slotZ;
      state.slotZ = t102;
      int t103 = state.slotT0;
      int t104 = ~t103 & t102;
      int t105 = sf ^ t104 ^ sr2;
      int t106 = state.slotV0;
      int t107 = sr2 & ~(t104 ^ t106);
      int t108 = state.slotJ;
      int t109 = t102 & t106;
      int t110 = t106 ^ t109;
      int t111 = sr2 & t110;
      int t112 = state.slotA0 = t106 ^ t102;
      int t113 = state.slotB;
      int t114 = t108 | t110 ^ (sf ^ t102 & t113) & t47;
      int t115 = t102 & sf;
      int t116 = sr2 & t115;
      int t117 = ~t108;
      int sk1 = state.slotk1;
      int sb0 = state.slotb0;
      int t118 = t108 | sb0 ^ t102 & sk1 ^ state.slotq1;
      int t119 = sb0 ^ t109;
      int t120 = t108 | t119 ^ state.slotb;
      int t121 = t108 | t113 ^ t109 ^ state.slotP;
      int sc2 = state.slotc2;
      int t122 = t102 & ~t106;
      int t123 = t102 & ~sf;
      int t124 = t108 | t102 & ~sk1 ^ sb0;
      int t125 = sf ^ t123;
      int t126 = t103 ^ t102 & ~sb0;
      int t127 = sr2 & ~t123;
      int sj0 = state.slotj0;
      // `slotV0` and `slotb0` were captured in `t106` and `sb0` before these inner assignments
      // replace them.
      int t128 = (state.slotV0 = sj0 ^ t122) ^ sr2 & ~t126 ^ t114;
      int t129 = t113 ^ t115 ^ sr2;
      int t130 = (state.slotb0 = sc2 ^ sr2 & (t123 ^ t113)) ^ t118;
      // The inner assignment runs first, making `slotY0` equal to `sf ^ (t102 & old slotY0)`.
      // `slott2` then takes that value XOR the masked term; its own old value was already used for
      // `t101`.
      int t131 = state.slott2 = (state.slotY0 = sf ^ t102 & state.slotY0) ^ sr2 & ~(sc2 ^ t122);
      int t132 = t108 | t112 ^ sr2 & ~(sc2 ^ t102 & sj0);
      int t133 = state.sloto2 & t9;
      int t134 = sg & ~(state.slotz2 ^ t133);
      int t135 = state.sloth ^ t134 ^ state.slotd;
      int t136 = state.slotE0 & t135;
      int t137 = state.slotV1 ^ t136;
      int t138 = ~state.slotW;
      int t139 = state.slotl1 ^ t135 & t138;
      int t140 = state.slotX;
      int t141 = t140 | t135;
      int sf0 = state.slotf0;
      int t142 = sf0 & ~t141;
      int t143 = ~state.slotC;
      // `slotM` is updated first from `t139`, the masked term and its own old value, and `slotC`
      // becomes that result OR `t52`; `t143` captured the old `slotC` just before.
      state.slotC = (state.slotM = t139 ^ (state.slotu2 ^ t135 & t143 | t113) ^ state.slotM) | t52;
      int t144 = state.slotk2 & t135;
      int t145 = state.slotl2 ^ t144 | t113;
      int t146 = ~t135;
      int t147 = sf0 & t146;
      int t148 = t135 & state.slotx1;
      int t149 = t137 ^ (state.slotn1 ^ t148 | t113) ^ state.slotZ0;
      state.slotZ0 = t149;
      int t150 = ~state.slotA2;
      int t151 = state.slotF0 ^ t135 & t150 ^ t145 ^ state.slotS;
      state.slotS = t151;
      int t152 = ~state.slotf1;
      int t153 = state.slotA1 ^ t135 & t152;
      int t154 = t135 & state.slotg0;
      int t155 = t153 ^ (state.slotS0 ^ t154) & ~t113 ^ state.sloty;
      state.sloty = t155;
      int t156 = state.slotH;
      int t157 = t126 ^ t116;
      int t158 = t125 & t117;
      int t159 = t100 ^ (t77 ^ so & ~(si0 | sg)) & sw ^ t156;
      state.slotH = t159;
      int t160 = state.slotG2;
      // `slotg0` was already read for `t154`, so that term keeps the value from before this write.
      state.slotg0 = ~t160 & t159 ^ t160;
      int so0 = state.sloto0;
      int t161 = ~t159;
      int t162 = state.slotC2;
      int t163 = so0 & t161 ^ t162;
      int t164 = t159 & state.slotR;
      int t165 = state.slotR1;
      state.slotR = t165 ^ t164;
      int t166 = state.slotc | t159;
      int t167 = state.slotO;
      int t168 = t167 ^ t166;
      int t169 = t167 ^ t159 & ~state.slotq2;
      // Combines `slotR1` with the old `slotz1`, stores the result back and keeps it in `t170`.
      int t170 = state.slotz1 = t165 ^ (t159 | state.slotz1);
      int t171 = state.slotX0;
      int t172 = t162 ^ (t160 | t159);
      int t173 = state.sloth1 & t161;
      int t174 = state.slotQ ^ t173;
      // The old `slotX0` was captured in `t171`, so both this write and `t180` use the pre-update
      // value.
      state.slotX0 = t171 & t161;
      state.slotG2 = state.slotI ^ t160 & t161;
      int t175 = state.slotU1 | t159;
      int t176 = state.slotW1;
      int t177 = state.slotN0 ^ t176 & t161;
      int t178 = state.slotW0 ^ (t159 | t176);
      int t179 = state.slotT1 ^ state.slotd1 ^ state.slotd2 ^ state.slota2 ^ state.slotZ1 ^ state.slotk;
      int t180 = t159 & ~t162 ^ t171;
      int st0 = state.slott0;
      int t181 = ~t179;
      int t182 = state.sloth0 ^ st0 & t181;
      int t183 = t179 | state.slotm0;
      int t184 = state.slote2 ^ t183;
      int se0 = state.slote0;
      int t185 = t157 ^ t132;
      int t186 = t131 ^ t124;
      int t187 = t129 ^ t158;
      int t188 = t182 ^ ~t184 & se0 ^ state.slotS1;
      int t189 = ~t188;
      int t190 = t128 ^ t130 & t189 ^ sg;
      state.slotg = t190;
      int t191 = t190 | t151;
      int t192 = t151 ^ t191;
      int t193 = ~t190;
      int t194 = t151 & t193;
      int t195 = t105 ^ (t102 ^ t107) & t117 ^ (t188 | t119 ^ t111 ^ t120) ^ se0;
      state.slotb = t195;
      // This value is what `t0` reads at the start of the next call.
      state.slotC1 = ~t49 & t195;
      int t196 = ~t195;
      int t197 = t48 & t196;
      int t198 = t48 | t195;
      int t199 = t195 & t48;
      int t200 = ~t199;
      int t201 = t48 ^ t195;
      state.slotU = t185 ^ (t102 ^ t127 ^ t121 | t188) ^ state.slotU;
      int t202 = state.slotu = t187 ^ t186 & t189 ^ state.slotu;
      int t203 = t179 | state.slotE1;
      int t204 = se0 & (state.slotE2 ^ t203);
      int t205 = st0 ^ t179 & ~state.slotB0;
      int t206 = state.slotC0 & t181;
      int t207 = t205 ^ se0 & ~(state.slota1 ^ t206) ^ state.slotN;
      int t208 = ~t48;
      int sz0 = state.slotz0;
      int t209 = ~t207;
      int sh2 = state.sloth2;
      int t210 = sh2 | sz0 & t209;
      int t211 = state.slotF;
      int t212 = t211 & t209;
      int si1 = state.sloti1;
      int t213 = t207 | si1;
      int t214 = state.slotX1;
      int t215 = sh2 & (t214 ^ t213);
      int t216 = t207 | t214;
      int so1 = state.sloto1;
      int t217 = so1 ^ t216;
      int t218 = ~t217 & sh2;
      int t219 = si1 & t209;
      int t220 = so1 ^ t219;
      int t221 = ~sh2;
      int sx2 = state.slotx2;
      int t222 = t207 | sx2;
      int t223 = si1 ^ t222;
      int t224 = t89 ^ t207 ^ t91;
      int t225 = t17 | t79 ^ (t207 | t93);
      int t226 = state.slotD;
      int t227 = t226 ^ t212 | sh2;
      int t228 = ~t8;
      int sj1 = state.slotj1;
      int t229 = t8 | t212 ^ t227;
      int t230 = t95 ^ (t207 | t92);
      int t231 = (t80 ^ t95 & t207) & t31;
      int t232 = sj1 & ~(t220 & t221 ^ (sx2 ^ t227) & t228);
      int t233 = state.slotH2;
      int t234 = t233 ^ t207;
      int t235 = sh2 | t234;
      int t236 = t233 ^ t219;
      int t237 = t17 | t84 ^ t81 & t207;
      int t238 = t207 | t233;
      int t239 = so1 ^ t238;
      int t240 = t211 & (t90 ^ t25 & t207 ^ t225);
      int t241 = state.slotG;
      int t242 = (si1 ^ t213) & t221;
      int t243 = t223 & t221;
      int t244 = t224 ^ t211 & ~(t79 ^ (t17 | t95 ^ t207 & ~t94)) ^ t241;
      state.slotG = t244;
      state.slotW0 = t244 ^ t195;
      int t245 = ~t244;
      state.slote1 = t195 & t245;
      // `slotL0 = t244 | t195` is stored first, then `slotO1 = t49 | (slotL0 & ~t195)`.
      state.slotO1 = t49 | (state.slotL0 = t244 | t195) & t196;
      state.slotQ = t195 & ~(state.slotN0 = t244 & t195);
      int t246 = t207 | t211;
      int t247 = sh2 | t233 ^ t246;
      int t248 = t8 | t211 ^ t247;
      int t249 = t82 ^ t83 & t207;
      int t250 = (t234 ^ sh2 & ~(t226 ^ so1 & t209)) & t228;
      int t251 = sz0 ^ t222;
      int t252 = sj1 & (t251 ^ t242 ^ t229);
      int t253 = t251 ^ t215;
      int t254 = t93 ^ (t207 | t84) ^ (t17 | t85 & t209) ^ t240 ^ state.slots;
      state.slots = t254;
      int t255 = t151 & t254;
      int t256 = ~t255;
      int t257 = t254 & t256;
      int t258 = t190 | t257;
      int t259 = t257 ^ t191;
      int t260 = t255 & t193;
      int t261 = ~t254;
      int t262 = t151 & t261 & t193;
      int t263 = t254 & t193;
      int t264 = t151 ^ t254;
      int t265 = t190 | t264;
      int t266 = t151 ^ t264 & t193;
      int t267 = t190 | t254;
      int t268 = t202 & t254;
      int t269 = t254 | t151;
      state.slotU0 = t269 ^ t258;
      int t270 = state.slotF0 = t269 & t261;
      int t271 = t254 ^ t190;
      int t272 = t254 & ~t151;
      int t273 = t272 & t193;
      int t274 = state.slotK1;
      int t275 = t195 & t208;
      int t276 = t195 & t200;
      int t277 = t198 & t196;
      int t278 = t236 ^ t243 ^ t250 ^ sj1 & ~(t238 ^ t218 ^ t248) ^ t274;
      state.slotK1 = t278;
      int t279 = t253 ^ (t8 | t207 ^ (t238 | sh2)) ^ t252 ^ state.sloti;
      state.sloti = t279;
      int t280 = t279 | t155;
      int t281 = t279 ^ t155;
      int t282 = ~t279;
      int t283 = t155 & t282;
      int t284 = ~t283 & t155;
      int t285 = t155 & t279;
      int t286 = ~t155;
      int t287 = t279 & t286;
      int t288 = t287 | t155;
      int t289 = sz0 ^ t207;
      int sy1 = state.sloty1;
      int t290 = t264 ^ t258;
      int t291 = t264 ^ t265;
      int t292 = t254 ^ t267;
      int t293 = t269 ^ t262;
      int t294 = t230 ^ t237;
      int t295 = t217 ^ t235;
      int t296 = t20 ^ t22;
      int t297 = t207 | t99;
      int t298 = t249 ^ (t17 | t25 ^ t207 & ~t97);
      // By precedence, each `&` term is evaluated before the XORs around it; the trailing `^ t179`
      // applies to the whole expression.
      int t299 = t239 ^ (t211 ^ t246 | sh2) ^ (t289 ^ (t233 ^ sy1 & t209) & t221) & t228
              ^ sj1 & ~(si1 ^ t216 ^ t210 ^ (t289 ^ t247) & t228) ^ t179;
      state.slotP1 = t299;
      int t300 = t201 ^ t299;
      int t301 = ~t299;
      int t302 = t199 & t301;
      int t303 = t199 ^ t302;
      int t304 = t197 & t301;
      int t305 = t199 ^ t304;
      int t306 = t198 ^ (t299 | t198);
      int t307 = t195 & t301;
      int t308 = t199 ^ (t299 | t199);
      int t309 = t195 ^ t304;
      int t310 = t199 ^ (t299 | t276);
      int t311 = t48 & t301;
      int t312 = t201 ^ t201 & t301;
      int t313 = t197 ^ t304;
      int t314 = t197 ^ t307;
      int t315 = t48 ^ (t299 | t277);
      int t316 = t295 ^ (t8 | t207 ^ sh2 & (t214 ^ t222)) ^ t232 ^ si0;
      state.sloti0 = t316;
      int t317 = ~t316;
      state.slotj0 = t291 & t317;
      state.slotZ1 = t194 ^ t316 & ~t293;
      int t318 = t266 ^ (t293 | t316);
      int t319 = t316 & t261;
      state.slotY1 = t260 ^ t292 & t317;
      state.slotG0 = t291 ^ t290 & t317;
      int t320 = t190 ^ (t258 | t316);
      int t321 = ~t192;
      int t322 = t266 ^ t316 & t263;
      state.slotH0 = t271 ^ t316 & t256;
      int t323 = t264 ^ t263;
      int t324 = t60 ^ t75;
      int t325 = t63 ^ t74 ^ t70;
      int t326 = t61 ^ t62;
      int t327 = ~t260;
      int t328 = t316 & t193;
      int t329 = t73 ^ t57 ^ t69;
      state.slotk2 = t259 ^ t316 & (t272 ^ t263);
      // `slotc0` is updated from its old value, then masked with `~t52` into `slotB0`, whose
      // previous value was already used for `t205`.
      state.slotB0 = (state.slotc0 = t298 ^ t211 & ~(t86 ^ t96 & t207 ^ t231) ^ state.slotc0) & ~t52;
      int t330 = t294 ^ t211 & ~(t297 ^ (t17 | t94 ^ (t207 | t98))) ^ state.slotY;
      state.slotY = t330;
      int t331 = t330 & t208;
      int t332 = t179 | state.slotF1;
      int t333 = state.slotb2 ^ t332 ^ t204 ^ state.slotT;
      int t334 = t296 ^ t67 ^ t76 ^ t333 & t68 ^ state.slote;
      state.slote = t334;
      int t335 = ~t334;
      int t336 = state.slotE1 = t330 & t335;
      int t337 = t334 & t330;
      state.slotA = t337;
      int t338 = ~t330;
      int t339 = ~(t334 & ~t337);
      int t340 = t48 & t339;
      // `slotw` gets its new value first, then `slotV = new slotw & ~t316`; the local `sw` still
      // holds the old `slotw`, which `t8` and `t159` used.
      state.slotV = (state.slotw = t65 ^ t333 & ~t71 ^ sw) & t317;
      int t341 = t324 ^ t333 & t325 ^ state.slotq;
      state.slotq = t341;
      int t342 = t341 & t286;
      int t343 = t283 ^ t342;
      int t344 = t288 ^ t341;
      int t345 = t341 & t285;
      int t346 = t287 ^ t345;
      int t347 = t281 ^ t341 & t282;
      int t348 = t279 ^ t341;
      int t349 = t284 ^ t342;
      int t350 = t341 & t155;
      int t351 = ~t280;
      int t352 = t279 ^ t350;
      int t353 = t341 & t283;
      int t354 = t281 ^ t353;
      int t355 = t280 ^ t350;
      // `sloto1` is replaced here; the local `so1` captured the old value for the earlier terms.
      int t356 = state.sloto1 = t279 ^ t345;
      int t357 = t155 ^ t353;
      int t358 = t329 ^ t333 & ~t326 ^ state.sloty2;
      state.sloty2 = t358;
      int t359 = ~t358;
      int t360 = t299 ^ t312 & t359;
      int t361 = state.sloto2 = t48 ^ (t310 | t358);
      int t362 = t306 ^ t358 & t275;
      int t363 = state.slotV1 = t358 & t306;
      int t364 = t313 ^ ~t198 & t358;
      int t365 = ~t275;
      int t366 = t275 ^ t358 & t198;
      int t367 = state.slots2 = t309 ^ t315 & t359;
      int t368 = state.sloti1 = t315 ^ ~t305 & t358;
      int t369 = state.slotH2 = t275 ^ (t308 | t358);
      int t370 = t275 ^ (t275 ^ t311) & t359;
      int t371 = state.slota2 = t300 ^ (t358 | t276 ^ t275 & t301);
      int t372 = t330 ^ t334;
      int t373 = t330 | t334;
      int t374 = t303 ^ (t277 ^ t302 | t358);
      int t375 = ~(t276 ^ t307);
      int t376 = state.slotT1 = t314 ^ t358 & t313;
      int t377 = t179 | state.slotn;
      int t378 = state.slotv2 ^ t377;
      int t379 = state.slotB2 & t181;
      int t380 = t378 ^ se0 & ~(state.slotw1 ^ t379) ^ state.slotz;
      state.slotz = t380;
      int t381 = ~t380;
      int t382 = t135 & t381;
      int t383 = ~t140;
      int t384 = t135 & ~t382 | t140;
      int t385 = sf0 & (t135 ^ t384);
      int t386 = t382 & t383;
      state.slotD0 = sf0 & t380;
      int t387 = state.sloth1 = t178 ^ (t380 | t174);
      int t388 = t380 ^ t135;
      int t389 = t140 | t388;
      int t390 = t135 ^ t389;
      int t391 = sf0 & ~t386;
      state.slotd1 = t388 ^ t140;
      state.sloth0 = t389;
      int t392 = sf0 & t388;
      int t393 = state.slotw1 = t388 ^ t384 ^ sf0;
      state.slotR1 = t169 ^ (t380 | t180);
      int t394 = sj1 & ~(t172 ^ t163 & t381);
      int t395 = t387 ^ sj1 & (t177 ^ t168 & t381) ^ state.slotv0;
      state.slotv0 = t395;
      int t396 = t395 & t372;
      int t397 = t373 ^ t395 & t336;
      int t398 = state.slotg1 = t397 ^ t331;
      int t399 = t395 & t339;
      int t400 = t48 & ~(t330 ^ t395 & t335);
      int t401 = t395 & t334;
      int t402 = ~t149;
      int t403 = t334 ^ t401;
      state.slotE0 = t403;
      int t404 = t335 & t373;
      int t405 = t395 & t373;
      // Evaluated left to right: `slotK0 = t336 ^ t395`, then `slotN1 = slotK0 ^ t340`, then the
      // full XOR including the old `slotv` is stored in `slotv`.
      state.slotv = (state.slotN1 = (state.slotK0 = t336 ^ t395) ^ t340) ^ (t397 ^ t48 & (t336 ^ t396)) & t402 ^ t278 & (t372 ^ t405 | t149)
              ^ state.slotv;
      int t406 = state.slotO = t330 ^ t405 ^ t48 & (t372 ^ t399);
      int t407 = t395 & ~t373;
      int t408 = ~((state.slotF1 = t336 ^ t48 & ~(t372 ^ t395 & (t334 & t338))) ^ (t337 ^ t48 & ~(t334 ^ t395) | t149)) & t278;
      int t409 = t398 ^ (t149 | t405 & t208) ^ ~(t48 & ~(t337 ^ t407) ^ (t407 ^ t48 & ~t403) & t402) & t278 ^ sf0;
      state.slotk1 = t409;
      int t410 = (state.slotG1 = t337 ^ t395) ^ t48 & ~t401 | t149;
      int t411 = state.slotb2 = t406 ^ (t149 | t403 ^ (t337 ^ t396) & t48);
      int t412 = t334 ^ t399;
      state.slotu1 = t412;
      // `slotX1` is assigned inside the expression, then `slotc` from it, then `slotH1 = slotc ^
      // t25`.
      state.slotH1 = (state.slotc = t411 ^ t278 & ~((state.slotX1 = t412 ^ t48 & ~(t372 ^ t395 & t330)) ^ t410)) ^ t25;
      // Chain of stores: `slotI`, then `slotr1`, then `slotq2`, and finally XOR with the old
      // `slotx2` (held in `sx2`) gives `t413`.
      int t413 = (state.slotq2 = (state.slotr1 = (state.slotI = t412 ^ t400) ^ (t330 ^ t395 & ~t404 & t48) & t402) ^ t408) ^ sx2;
      state.slotx2 = t413;
      state.slotm = t170 ^ t175 & t381 ^ t394 ^ state.slotm;
      int t414 = t380 | t135;
      int t415 = t414 ^ t141;
      int t416 = t140 | t414;
      int su0 = state.slotu0;
      int t417 = ~(t414 ^ t386 ^ t391) & su0;
      int t418 = state.slotU1 = t382 ^ t416 ^ sf0 & ~t416;
      int t419 = t341 & t351;
      int t420 = t380 & t135;
      int t421 = t380 ^ t420 & t383;
      state.slotk = t421;
      int t422 = t415 ^ t142;
      // Stores `slote0`, then `slotM1`, then XORs with the old `slotc1` into `t423`, which the
      // next line writes back.
      int t423 = (state.slotM1 = (state.slote0 = t393 ^ su0 & (t380 ^ sf0 & ~t421)) ^ t159 & ~(t418 ^ su0 & ~(t421 ^ t392))) ^ state.slotc1;
      state.slotc1 = t423;
      int t424 = ~t423;
      state.slotT = (state.slotf1 = t368 ^ (t358 & t365 | t423)) ^ t395 & (t361 ^ t366 & t424) ^ t333;
      int t425 = t371 ^ (t423 | t370) ^ t395 & ~(t360 ^ t362 & t424) ^ t380;
      state.slotp2 = t425;
      int t426 = ~t425;
      int t427 = t409 & t426;
      state.slotd2 = t425 ^ t427;
      int t428 = t409 & t425;
      // `slotz0` is replaced here; the local `sz0` held the old value for the earlier terms.
      int t429 = state.slotz0 = t367 ^ t358 & t375 & t424;
      state.slotS1 = (state.slotz2 = (state.slotC0 = t369 ^ t374 & t424) ^ t395 & ~(t376 ^ t314 & t424)) ^ t188;
      int t430 = t429 ^ t395 & (t363 ^ (t423 | t364)) ^ t207;
      state.slotN = t430;
      int t431 = ~t430;
      state.slotp1 = t413 & t431;
      int t432 = t159 & ~(su0 & ~(t389 ^ sf0 & t420));
      int t433 = su0 & ~(t390 ^ sf0 & (t380 ^ t141));
      int t434 = state.sloty1 = t380 & t146;
      int t435 = t159 & ~(t422 ^ su0 & ((state.slotn = t434 ^ t386) ^ t147));
      int t436 = (state.slotv2 = (state.slotB2 = (state.slotl1 = t388 ^ (t135 | t434) & t383) ^ t385) ^ t417) ^ t435 ^ state.slota;
      state.slota = t436;
      int t437 = t436 & t343;
      int t438 = t52 & (t352 ^ (t347 | t436) ^ (t356 ^ ~t352 & t436 | t244));
      int t439 = state.slotI1;
      int t440 = t349 ^ ~t344 & t436 ^ (t357 ^ t344 & t436) & t245;
      int t441 = t323 ^ t316 & t327;
      int t442 = t316 & t321;
      int t443 = t270 ^ t258 ^ t316;
      int t444 = t272 ^ t273 ^ t319;
      state.slotI1 = t281 ^ t348 & ~t436 ^ (t279 ^ t352 & t436 | t244) ^ t52 & (t419 ^ t436 & t351 ^ (t279 ^ t437) & t245)
              ^ t439;
      int t445 = t344 ^ (t436 | t284) ^ (t355 | t436) & t245;
      int t446 = t445 ^ (t52 | t356 ^ (t281 | t436) ^ (t354 ^ t437 | t244)) ^ t211;
      state.slotF = t446;
      int t447 = t430 | t446;
      state.slotI2 = t447;
      int t448 = state.slotC2 = t446 & t431;
      state.slotl2 = ~t413 & t447;
      state.slotq0 = t447;
      state.slotJ2 = t448;
      state.slotB = t445 ^ t438 ^ t113;
      int t449 = state.slotP = t440 ^ t52 & ~((t346 ^ t436 & t341) & t245) ^ su0;
      state.slotp0 = su0 & ~(state.slotn1 = sf0 & t434);
      int t450 = t415 ^ sf0 & ~(t388 ^ (t140 | t434)) ^ t433 ^ t432 ^ state.slotB1;
      state.slotB1 = t450;
      state.slotx = t441 ^ ~t322 & t450 ^ t53 & (t320 ^ ~t328 & t450) ^ t79;
      int t451 = t254 ^ t450;
      state.slotD = t451;
      state.slotS0 = t451 ^ t268;
      state.slotA1 = t254 ^ t202 & ~t451;
      int t452 = t443 ^ t450 & ~t318 ^ t53 & ~(t442 ^ t450 & t444) ^ t135;
      state.slotd = t452;
      int t453 = ~t452;
      // `slotm0` is set to `t425 & ~t452 & t409` inside the expression, and `slotm1` becomes
      // `t449` OR that value.
      state.slotm1 = t449 | (state.slotm0 = t425 & t453 & t409);
      int t454 = t452 & t425;
      state.slotq1 = t454;
      state.slott0 = t409 & t454;
      int t455 = state.slotF2 = t409 & t453;
      state.slote2 = t452 ^ t427;
      state.sloto0 = t455 ^ t452;
      int t456 = t425 | t452;
      state.slotu2 = t456;
      state.slotA2 = ~t456 & t409 ^ t456;
      int t457 = t453 & t456;
      state.slotW = t457;
      state.slotx1 = (state.slotW1 = ~t457 & t409) ^ t452;
      state.sloth = t457 ^ t428;
      state.slotM0 = ~t454 & t409 ^ t456;
      state.slotx0 = t456 ^ t409;
      int t458 = t426 & t452;
      state.slota1 = t458;
      state.slotv1 = t458 ^ t409 & t458;
      // Final write: `slotn2` is assigned inside this expression; its old value was read into
      // `sn2` at the start.
      state.slotE2 = t425 ^ t409 & (state.slotn2 = t452 ^ t425);
   }

   /**
    * Kind 17 treats the result as a ready signal for the signal generator. Every other kind sets
    * the TaskBase status to 1, while `onSignalFailed` sets -1 for the same kinds.
    */
   @Override
   public final void onWebViewReady(Object result) {
      switch (this.kind) {
         case 17:
            SignalsPayload payload = (SignalsPayload) result;
            int level = LogHelper.defaultLevel;
            LogHelper.debug("Initialized webview successfully for SDKCore.");
            ConfigKey flag = FlagHolder.webViewSignalsEnabled;
            // The flag gates both the report and the `initialized` mark; with the flag off,
            // `initialized` stays false.
            if ((Boolean) Registry.DEFAULT.thirdHelper.read(flag)) {
               SignalGenerator generator = (SignalGenerator) this.target;
               // The retry count is sent as a decimal string, e.g. a counter at 2 gives `"2"`.
               Pair[] pairs = new Pair[]{new Pair("se", "query_g"), new Pair("ad_format", ValueType.BANNER.name()), new Pair("rtype", "6"), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.retryCount.get()))};
               ResultFactory.report(generator.reporter, "sgs", pairs);
               generator.initialized.set(true);
            }
            break;
         default:
            ((AtomicInteger) ((TaskBase) this.target).status).set(1);
      }

   }

   @Override
   public final Object get() {
      // Delegates to another Provider4 held in `target` and wraps whatever it returns in a new
      // ValueHolder.
      ProvidedValue value = (ProvidedValue) ((Provider4) this.target).get();
      return new ValueHolder(value);
   }

   /**
    * Parses the slice as a sequence of boxes and collects one cue per cue box, then hands all the
    * cues to the sink in a single call.
    */
   @Override
   public final void consume(byte[] data, int offset, int length, CueSink sink) {
      ByteBuffer2 buffer = (ByteBuffer2) this.target;
      // The limit is `offset + length`, so reading stops at the end of the slice; e.g. offset 4
      // and length 20 give a limit of 24 and a start position of 4.
      buffer.reset(length + offset, data);
      buffer.setPosition(offset);
      ArrayList cues = new ArrayList();

      while (buffer.bytesLeft() > 0) {
         // Each top-level box needs 8 header bytes: a 4-byte size followed by a 4-byte type.
         CoreUtils.requireCondition("Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8);
         // The size includes its own 8-byte header, so e.g. a size of 40 leaves 32 body bytes.
         int remaining = buffer.readInt() - 8;
         // 'vttc' cue box
         if (buffer.readInt() == 1987343459) {
            CharSequence text = null;
            CueBuilder builder = null;
            int payloadSize;
            // Child boxes are consumed until the body is used up; each child's size also counts
            // its 8-byte header.
            for (; remaining > 0; remaining -= payloadSize) {
               CoreUtils.requireCondition("Incomplete vtt cue box header found.", remaining >= 8);
               int boxSize = buffer.readInt();
               int boxType = buffer.readInt();
               remaining -= 8;
               payloadSize = boxSize - 8;
               byte[] bytes = buffer.data;
               int position = buffer.position;
               String label = Tags.label;
               // The payload is decoded as UTF-8 before skipping, so after `skipBytes` the
               // position sits at the next child.
               String payload = new String(bytes, position, payloadSize, StandardCharsets.UTF_8);
               buffer.skipBytes(payloadSize);
               // 'sttg' settings box, 'payl' text box
               if (boxType == 1937011815) {
                  // Settings are parsed into a fresh builder; if several settings boxes occur, the
                  // last one wins.
                  SubtitleCueBuilder settings = new SubtitleCueBuilder();
                  CueParser.parseSettings(payload, settings);
                  builder = settings.build();
               } else if (boxType == 1885436268) {
                  // The payload is trimmed before parsing; a later text box replaces an earlier
                  // one.
                  text = CueParser.parseText(null, payload.trim(), Collections.EMPTY_LIST);
               }
            }

            // A cue box with no text box still yields a cue, with empty text.
            if (text == null) {
               text = "";
            }

            Cue cue;
            // Parsed settings carry the text when present; otherwise a default builder is used, so
            // every cue box produces exactly one cue.
            if (builder != null) {
               builder.text = text;
               cue = builder.build();
            } else {
               Pattern pattern = CueParser.cuePattern;
               SubtitleCueBuilder settings = new SubtitleCueBuilder();
               settings.text = text;
               cue = settings.build().build();
            }

            cues.add(cue);
            continue;
         }
         // Boxes of any other type are skipped by their body length.
         buffer.skipBytes(remaining);
      }

      // Both time fields receive the same constant, Long.MIN_VALUE + 1.
      sink.onCues(new ChunkList(cues, -9223372036854775807L, -9223372036854775807L));
   }

   /**
    * Clears the handler, finds the menu's position among the showing menus, and schedules a hover
    * action that refers to the menu after it.
    */
   @Override
   public final void scheduleRemoval(MenuBuilder menu, MenuItem2 item) {
      CascadingPopup popup = (CascadingPopup) this.target;
      Handler handler = popup.hoverHandler;
      RequestTriple none = null;
      // A null token removes every pending callback and message on this handler, not only this
      // menu's.
      handler.removeCallbacksAndMessages((Object) null);
      ArrayList menus = popup.showingMenus;
      int size = menus.size();
      int index = 0;

      // Linear search comparing `owner` by identity; when no match is found the index becomes -1
      // and nothing is scheduled.
      while (true) {
         if (index >= size) {
            index = -1;
            break;
         }

         if (menu == ((RequestTriple) menus.get(index)).owner) {
            break;
         }

         ++index;
      }

      if (index == -1) {
         return;
      }

      // Picks the entry after the match: with 3 menus and a match at index 1 the next entry is
      // index 2; a match at index 2 gives null.
      index++;
      RequestTriple next = index < menus.size() ? (RequestTriple) menus.get(index) : none;
      // Runs 200 ms from now on the uptime clock, with the menu as token so `cancelPending` can
      // withdraw it.
      handler.postAtTime(new HoverRunnable(this, next, item, menu, (byte) 0), menu, SystemClock.uptimeMillis() + 200L);
   }

   @Override
   public final void selectPage(int page) {
      BiddingAssistantActivity activity = (BiddingAssistantActivity) this.target;
      int index = BiddingAssistantActivity.DEFAULT_INDEX;
      activity.showBidExplanation(page);
   }

   /**
    * Appends an immutable (path, value) pair in call order and always returns null.
    */
   @Override
   public final Object collect(DeltaPath path, Object value, Object unused) {
      Void nothing = (Void) unused;
      ((ArrayList) this.target).add(new AbstractMap.SimpleImmutableEntry(path, value));
      return null;
   }

   @Override
   public final void addItem(Bid item) {
      // Throws NullPointerException on a null bid before any state changes.
      item.getClass();
      BiddingAssistantActivity activity = (BiddingAssistantActivity) this.target;
      int index = BiddingAssistantActivity.DEFAULT_INDEX;
      // The bid list is replaced, suggestions are recomputed, and the last position is shown; e.g.
      // 2 existing bids leave 3 and show index 2.
      activity.bids = CollectionUtils.plus(activity.bids, item);
      activity.updateSuggestions();
      activity.showBidExplanation(activity.bids.size() - 1);
   }

   @Override
   public final void unsupported() {
      throw new IllegalStateException();
   }

   /**
    * Kind 17 logs and reports the failure, then may retry initialization. Every other kind marks
    * the TaskBase status as -1.
    */
   @Override
   public final void onSignalFailed(Throwable throwable) {
      switch (this.kind) {
         case 17:
            AdsGlobals.INSTANCE.errorReporter.logException("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);
            SignalGenerator generator = (SignalGenerator) this.target;
            Pair[] pairs = new Pair[]{new Pair("sgf_reason", throwable.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", ValueType.BANNER.name()), new Pair("rtype", "6"), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(((AtomicInteger) generator.retryCount).get()))};
            ResultFactory.report(generator.reporter, "sgf", pairs);
            int level = LogHelper.defaultLevel;
            LogHelper.checkErrorLevel();
            ConfigKey flag = FlagHolder.webViewSignalsEnabled;
            Registry registry = Registry.DEFAULT;
            // Short-circuit evaluation means the counter is incremented only when the flag is on
            // and initialization has not finished. With a limit of 3, failures seeing counts 0, 1
            // and 2 retry; the next failure sees 3, does not retry and leaves the counter at 4.
            if ((Boolean) registry.thirdHelper.read(flag) && !generator.initialized.get() && generator.retryCount.getAndIncrement() < (Integer) registry.thirdHelper.read(FlagHolder.webViewRetryLimit)) {
               generator.retryInitialization();
            }
            break;
         default:
            ((AtomicInteger) ((TaskBase) this.target).status).set(-1);
      }

   }

   @Override
   public final void onBundle(Bundle bundle) {
      EventConnectorImpl connector = (EventConnectorImpl) ((EventConnector) this.target);
      connector.getClass();
      // Nothing is logged if the "clx" origin or the "_ae" event is blocked.
      if (!EventFilters.blockedOrigins.contains("clx") && !EventFilters.blockedEvents.contains("_ae")) {
         CompactList params = EventFilters.blockedParams;
         int count = params.size;
         int index = 0;

         boolean containsKey;
         // Scans the blocked parameter names in order, and the first one present in the bundle
         // ends the loop without logging. If none is present, or the list is empty, "_r" is set to
         // 1 and the event is logged; e.g. with two blocked names where only the second is in the
         // bundle, nothing is logged.
         do {
            if (index >= count) {
               bundle.putLong("_r", 1L);
               connector.measurement.logEvent("clx", "_ae", bundle);
               return;
            }

            containsKey = bundle.containsKey((String) params.get(index));
            ++index;
         } while (!containsKey);
      }

   }

   /**
    * Kind 23 releases the engine reference held in `target`. Kind 27 passes the response in
    * `target` to the listener given as the value. Any other kind has the value connect using the
    * ConnectionInfo in `target`.
    */
   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 23:
            EngineHandle handle = (EngineHandle) value;
            LogHelper.verbose("Releasing engine reference.");
            ((JsEngine) this.target).reference.release();
            break;
         case 27:
            ((ResponseListener) value).onResponse((ResponseInfo) this.target);
            break;
         default:
            ((ConnectionClient) value).connect((ConnectionInfo) this.target);
      }

   }
}
