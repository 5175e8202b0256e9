/*
 * Lazily reads one of the fragment's required arguments, chosen by kind: 0 turns ARG_OPTIONS into
 * a BridgeGameConfig, 1 and 2 return the player index and deal number as boxed ints, and any other
 * kind returns the ARG_ROUND_SCORE RoundScore.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ArgumentSupplier implements Function0 {
   public final byte kind;
   public final DuplicateHandOverScoreFragment fragment;

   public ArgumentSupplier(DuplicateHandOverScoreFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Object value;
      Bundle args;
      switch (this.kind) {
         case 0:
            args = this.fragment.requireArguments();
            // A missing options string throws NullPointerException here instead of building a
            // config from null.
            String options = Objects.requireNonNull(args.getString("ARG_OPTIONS"));
            return new BridgeGameConfig(options);
         case 1:
            // Bundle.getInt gives 0 when the key is absent, so a missing index is not reported.
            value = this.fragment.requireArguments().getInt("ARG_MY_PLAYER_INDEX");
            break;
         case 2:
            value = this.fragment.requireArguments().getInt("ARG_DEAL_NUMBER");
            break;
         default:
            args = this.fragment.requireArguments();
            Serializable serializable = EnumEntries.getSerializable(args, "ARG_ROUND_SCORE", RoundScore.class);
            RoundScore score;
            if (serializable != null) {
               score = (RoundScore)serializable;
            } else {
               // The null assigned after this call is returned only if failRequired returns
               // normally.
               AppLogger.failRequired("Required value was null.");
               score = null;
            }

            return score;
      }

      return value;
   }
}
