/*
 * Collects unrelated static helpers alongside four abstract hooks that subclasses implement. Most
 * helpers stand alone: index and size checks that build IndexOutOfBoundsException messages, byte
 * and string conversions, preference reads, and conversions between executors and coroutine
 * dispatchers. The saved-state helpers depend on each other: enableSavedStateHandles2 must
 * register the handles provider before createSavedStateHandle2 can work, and both rely on a
 * per-store SavedStateHandlesVM fetched by getSavedStateViewModel. The card helpers also
 * cooperate: selectBestMove scores every ordering that permutations produces, and aggregateStats
 * ranks groups of cards against each other by score.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleAttacher;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.sqlite.SQLiteStatement;

import com.android.billingclient.api.BillingResult;
import com.google.common.base.Strings;

import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.security.NoSuchAlgorithmException;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import kotlin.ExceptionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

public abstract class CommonUtils {
   /**
    * Shared subscription key that combineSources passes to both sources it observes.
    */
   public static final ListenerKey listenerKey = new ListenerKey((byte)1);
   /**
    * Aliases of the SavedStateHandleSupport keys, filled in the static block;
    * createSavedStateHandle2 reads the owners and default arguments through them.
    */
   public static final CreationExtras.Key savedStateRegistryOwnerKey;
   public static final CreationExtras.Key viewModelStoreOwnerKey;
   public static final CreationExtras.Key defaultArgsKey;
   public static final CsiEndpoint csiConfig;
   public static final ZeroTag zeroTag;
   public static final ConfigHolder configHolder;
   // The same three keys under the names LifecycleOwnerDelegate gives them.
   public static final CreationExtras.Key OWNER_KEY = SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY;
   public static final CreationExtras.Key STORE_OWNER_KEY = SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY;
   public static final CreationExtras.Key ARGUMENTS_KEY = SavedStateHandleSupport.DEFAULT_ARGS_KEY;

   static {
      savedStateRegistryOwnerKey = SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY;
      viewModelStoreOwnerKey = SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY;
      defaultArgsKey = SavedStateHandleSupport.DEFAULT_ARGS_KEY;
      csiConfig = new CsiEndpoint("gads:sdk_csi_server", 4, "https://csi.gstatic.com/csi");
      zeroTag = new ZeroTag((byte)15);
      configHolder = new ConfigHolder((byte)14);
   }

   public CommonUtils() {
   }

   /**
    * Subclasses supply this and the three other abstract hooks below; nothing in this class calls
    * them.
    */
   public abstract void close();

   /**
    * Only schedules the work: the PendingLog holding level, error, message and format arguments is
    * written when the executor runs the LogTask, which may be on another thread.
    */
   public static final void logAsync(Level level, Executor executor, Exception error, String message, Object... args) {
      PendingLog pendingLog = new PendingLog(level, error, message, args, (byte)18, false);
      int traceFlags = TraceFlags.value;
      TimeSource timeSource = TimeSources.get();
      FlowHolder flowHolder = new FlowHolder();
      executor.execute(new LogTask(flowHolder, timeSource, pendingLog, (byte)20, false));
   }

   // Strips leading zero bytes and prepends a single zero byte when the high bit is set.
   public static byte[] toUnsignedBytes(byte[] bytes) {
      // Gives the minimal two's-complement form of a non-negative magnitude: {0,0,0x80} skips two
      // zeros, sees the top bit of 0x80 and returns {0,0x80}, while {0,0x12} returns {0x12}. An
      // empty array makes start -1 and throws ArrayIndexOutOfBoundsException.
      int start = 0;

      while(true) {
         int length = bytes.length;
         if (start >= length || bytes[start] != 0) {
            // When every byte is zero, step back one so a single zero byte is kept, e.g. {0,0}
            // becomes {0} rather than an empty array.
            if (start == length) {
               --start;
            }

            boolean padded;
            if ((bytes[start] & 128) == 128) {
               padded = true;
            } else {
               padded = false;
            }

            length -= start;
            // The extra leading zero stops the value from reading as negative when the first kept
            // byte has its top bit set.
            byte[] result = new byte[length + (padded ? 1 : 0)];
            System.arraycopy(bytes, start, result, padded ? 1 : 0, length);
            return result;
         }

         ++start;
      }
   }

   /**
    * Callers use this only after finding the index out of range, so it picks just the wording:
    * e.g. ("end index", 12, 10) gives "end index (12) must not be greater than size (10)". A
    * negative size instead passes a message to AppLogger.error and returns null.
    */
   public static String sizeErrorMessage(String description, int index, int size) {
      if (index < 0) {
         return Strings.lenientFormat("%s (%s) must not be negative", description, index);
      } else if (size >= 0) {
         return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size);
      } else {
         int length = String.valueOf(size).length();
         AppLogger.error(StringConcat.finish(new StringBuilder(length + 15), "negative size: ", size));
         return null;
      }
   }

   /**
    * Resets both counters in the admob preferences to 0; commit() writes synchronously, so the
    * values are stored before this returns.
    */
   public static void clearInitCrashCounters(Context context) {
      SharedPreferences preferences = context.getSharedPreferences("admob", 0);
      if (preferences != null) {
         preferences.edit().putInt("init_without_write", 0).putInt("crash_without_write", 0).commit();
      }
   }

   /**
    * Gives 0 when the preferences object is null, when the key is absent, or when the key holds a
    * non-int value, since getInt throws ClassCastException then.
    */
   public static int readPrefInt(Context context, String key) {
      SharedPreferences preferences = context.getSharedPreferences("admob", 0);
      if (preferences == null) {
         return 0;
      } else {
         int value;
         try {
            value = preferences.getInt(key, 0);
         } catch (ClassCastException e) {
            return 0;
         }

         return value;
      }
   }

   /**
    * Reuses the executor behind an executor-backed dispatcher instead of wrapping it; any other
    * dispatcher goes into a DispatcherExecutor, which asDispatcher unwraps again, so converting
    * back and forth does not stack wrappers.
    */
   public static final Executor asExecutor(CoroutineDispatcher dispatcher) {
      ExecutorCoroutineDispatcher executorDispatcher;
      if (dispatcher instanceof ExecutorCoroutineDispatcher) {
         executorDispatcher = (ExecutorCoroutineDispatcher)dispatcher;
      } else {
         executorDispatcher = null;
      }

      if (executorDispatcher != null) {
         Executor executor = executorDispatcher.getExecutor();
         if (executor != null) {
            return executor;
         }
      }

      return new DispatcherExecutor(dispatcher);
   }

   /**
    * Scores each non-empty group against the others: it earns 2 points for every card in groups
    * with a lower score and 1 for every other card sharing its score, out of at most
    * 2*(totalCards-1). A group's score is the total points of its first card, and its rank is its
    * 1-based start position in descending score order, shared on ties.
    */
   public static GroupSummary aggregateStats(ArrayList groups) {
      ArrayList nonEmptyGroups = new ArrayList();
      int groupCount = groups.size();
      int offset = 0;
      int index = 0;

      while(index < groupCount) {
         Object group = groups.get(index);
         index++;
         if (!((CardGroup)group).cards.isEmpty()) {
            nonEmptyGroups.add(group);
         }
      }

      // One unranked entry per group; rank, points and percent stay at 0 until computed below.
      ArrayList statsList = new ArrayList(Iterables.sizeOrDefault(nonEmptyGroups, 10));
      int nonEmptyCount = nonEmptyGroups.size();
      int position = 0;

      while(position < nonEmptyCount) {
         CardGroup group = (CardGroup)nonEmptyGroups.get(position);
         position++;
         List cards = group.cards;
         statsList.add(new MatchpointResult(0, group.groupId, group.label, cards, ((DuplicateResult)CollectionUtils.first(cards)).getTotalPoints(), 0, 0.0D));
      }

      Iterable sorted = CollectionUtils.sortedCopy(statsList, new EntryComparator((byte)6));
      // Counts cards, not groups: each entry adds the size of its card list.
      int totalCards = 0;
      for (MatchpointResult stats : (Iterable<MatchpointResult>)sorted) {
         totalCards += stats.roundScores.size();
      }

      // Reached only when the input is empty or every group was empty, because empty groups were
      // dropped above.
      if (totalCards == 0) {
         return new GroupSummary(0, EmptyLists.EMPTY);
      }

      // Groups with equal scores are merged here, so a tie is ranked as one block of cards.
      LinkedHashMap cardsPerKey = new LinkedHashMap();
      for (MatchpointResult stats : (Iterable<MatchpointResult>)sorted) {
         Integer key = stats.score;
         int count = ((Number)cardsPerKey.getOrDefault(stats.score, 0)).intValue();
         cardsPerKey.put(key, stats.roundScores.size() + count);
      }

      // First position of each key when keys are laid out in sorted order.
      LinkedHashMap startPerKey = new LinkedHashMap();
      Set keys = cardsPerKey.keySet();
      // Descending order, so the highest score starts at 0. Example: score 420 with 1 card and
      // score 140 with 2 cards give starts 420→0 and 140→1.
      Iterator keyIterator = CollectionUtils.sortedCopy(keys, Collections.reverseOrder()).iterator();

      while(keyIterator.hasNext()) {
         int key = ((Number)keyIterator.next()).intValue();
         startPerKey.put(key, offset);
         Object count = cardsPerKey.get(key);
         offset += ((Number)count).intValue();
      }

      // Shift binds more loosely than minus, so this is (totalCards - 1) * 2, the most points one
      // card can earn; for the example above, 4.
      int denominator = totalCards - 1 << 1;
      ArrayList ranked = new ArrayList(Iterables.sizeOrDefault(sorted, 10));
      for (MatchpointResult stats : (Iterable<MatchpointResult>)sorted) {
         int key = stats.score;
         int rank = ((Number)startPerKey.get(key)).intValue() + 1;
         int sameKeyOthers = ((Number)cardsPerKey.get(key)).intValue() - 1;
         int remaining = totalCards - ((Number)startPerKey.get(key)).intValue();
         // remaining minus this key's count is the number of cards with a lower score, doubled by
         // the shift. In the example, 420 gets 0 + 2*2 = 4 points (100%) and 140 gets 1 + 0 = 1
         // point (25%).
         int points = sameKeyOthers + (remaining - ((Number)cardsPerKey.get(key)).intValue() << 1);
         double percent;
         // A single card in total has nothing to compare against and gets full marks instead of
         // dividing by zero.
         if (denominator == 0) {
            percent = 100.0D;
         } else {
            percent = (double)points / denominator * 100.0D;
         }

         ranked.add(new MatchpointResult(rank, stats.contract, stats.numOvertricks, stats.roundScores, key, points, percent));
      }

      return new GroupSummary(totalCards, ranked);
   }

   /**
    * Passes when 0 <= fromIndex <= toIndex <= size. A bound outside 0..size goes to
    * Assertions.failOutOfBounds, while fromIndex > toIndex within that range is reported through
    * AppLogger.error.
    */
   public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
      if (fromIndex >= 0 && toIndex <= size) {
         if (fromIndex > toIndex) {
            AppLogger.error(StringConcat.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
         }
      } else {
         Assertions.failOutOfBounds(StringConcat.start("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "), size);
      }
   }

   // Looks the column up by its plain name first, then by its backtick-quoted name.
   public static final int findColumnIndex(SQLiteStatement cursor, String name) {
      int columnCount = cursor.getColumnCount();
      int index = -1;

      for(int column = 0; column < columnCount; ++column) {
         if (name.equals(cursor.getColumnName(column))) {
            index = column;
            break;
         }
      }

      if (index >= 0) {
         return index;
      } else {
         // Example: for the name id, a column reported as `id` is found only by this second scan;
         // -1 means neither form matched.
         String quoted = StringUtils.quote('`', "`", name);
         int quotedCount = cursor.getColumnCount();
         int quotedIndex = -1;

         for(int column = 0; column < quotedCount; ++column) {
            if (quoted.equals(cursor.getColumnName(column))) {
               quotedIndex = column;
               break;
            }
         }

         if (quotedIndex >= 0) {
            return quotedIndex;
         } else {
            return -1;
         }
      }
   }

   /**
    * Returns the SavedStateHandle cached for the extras' VIEW_MODEL_KEY in the store owner's
    * SavedStateHandlesVM, creating it on the first request from restored state plus default
    * arguments. A missing extra, or a registry without the provider that enableSavedStateHandles2
    * registers, is reported through AppLogger and yields null.
    */
   public static final SavedStateHandle createSavedStateHandle2(CreationExtras extras) {
      CreationExtras values = extras;
      SavedStateRegistryOwner savedStateOwner = (SavedStateRegistryOwner)values.get(savedStateRegistryOwnerKey);
      if (savedStateOwner == null) {
         AppLogger.error("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
         return null;
      } else {
         ViewModelStoreOwner storeOwner = (ViewModelStoreOwner)values.get(CommonUtils.viewModelStoreOwnerKey);
         if (storeOwner == null) {
            AppLogger.error("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
         } else {
            Bundle defaultArgs = (Bundle)values.get(CommonUtils.defaultArgsKey);
            String key = values.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY);
            if (key == null) {
               AppLogger.error("CreationExtras must have a value by `VIEW_MODEL_KEY`");
               return null;
            } else {
               // Looked up under the same key that enableSavedStateHandles2 registers the provider
               // with.
               SavedStateRegistry.SavedStateProvider provider = savedStateOwner.getSavedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
               SavedStateHandlesProvider handlesProvider;
               if (provider instanceof SavedStateHandlesProvider) {
                  handlesProvider = (SavedStateHandlesProvider)provider;
               } else {
                  handlesProvider = null;
               }

               if (handlesProvider == null) {
                  AppLogger.info("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                  return null;
               } else {
                  Map handles = getSavedStateViewModel(storeOwner).getHandles();
                  SavedStateHandle handle = (SavedStateHandle)handles.get(key);
                  // Only the first request for a key restores; later ones get the cached handle,
                  // so restored state is never applied twice.
                  if (handle == null) {
                     // Loads the provider's saved bundle from the registry before the entry for
                     // this key is taken out of it.
                     handlesProvider.performRestore();
                     // The key's entry is removed after restoring so it is consumed only once; an
                     // emptied bundle is dropped altogether (the provider's own restored state).
                     Bundle restored = handlesProvider.consumeRestoredStateForKey(key);
                     SavedStateHandle created = SavedStateHandle.createHandle(restored, defaultArgs);
                     // Caching in the ViewModel keeps the same handle across repeated calls for
                     // this store and key.
                     handles.put(key, created);
                     return created;
                  } else {
                     return handle;
                  }
               }
            }
         }
      }
   }

   /**
    * Must run while the owner is INITIALIZED or CREATED; later states are reported through
    * AppLogger.error and nothing is registered. The owner must also be a ViewModelStoreOwner
    * because of the cast below.
    */
   public static final void enableSavedStateHandles2(SavedStateRegistryOwner owner) {
      Lifecycle.State state = owner.getLifecycle().getCurrentState();
      if (state != Lifecycle.State.INITIALIZED && state != Lifecycle.State.CREATED) {
         AppLogger.error("Failed requirement.");
         return;
      }

      // Registering only when absent lets this be called repeatedly; SavedStateRegistry rejects a
      // second provider under the same key.
      if (owner.getSavedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
         SavedStateHandlesProvider provider = new SavedStateHandlesProvider(owner.getSavedStateRegistry(), (ViewModelStoreOwner)owner);
         owner.getSavedStateRegistry().registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
         // The SavedStateHandleAttacher observer links the provider to the owner's lifecycle
         // events.
         owner.getLifecycle().addObserver(new SavedStateHandleAttacher(provider));
      }

   }

   /**
    * Keeps the source string on the result next to its UTF-8 bytes.
    */
   public static ByteArrayString toByteString(String text) {
      ByteArrayString byteString = new ByteArrayString(Objects.requireNonNull(text.getBytes(Charsets.UTF_8)));
      byteString.text = text;
      return byteString;
   }

   // Escapes quotes, backslashes and control bytes; other non-printable bytes become octal escapes.
   public static String escapeBytes(ByteSequence bytes) {
      // Example: the bytes for a, a double quote, a newline and 0x80 become a, backslash-quote,
      // backslash-n and backslash-200. The capacity is only a starting size, since escapes
      // lengthen the output.
      StringBuilder builder = new StringBuilder(bytes.size());

      for(int i = 0; i < bytes.size(); ++i) {
         byte value = bytes.byteAt(i);
         // 34, 39 and 92 are the ASCII codes of the double quote, single quote and backslash.
         if (value != 34) {
            if (value != 39) {
               if (value != 92) {
                  switch(value) {
                  case 7:
                     builder.append("\\a");
                     break;
                  case 8:
                     builder.append("\\b");
                     break;
                  case 9:
                     builder.append("\\t");
                     break;
                  case 10:
                     builder.append("\\n");
                     break;
                  case 11:
                     builder.append("\\v");
                     break;
                  case 12:
                     builder.append("\\f");
                     break;
                  case 13:
                     builder.append("\\r");
                     break;
                  default:
                     // Printable ASCII from space to tilde is copied unchanged.
                     if (value >= 32 && value <= 126) {
                        builder.append((char)value);
                        break;
                     }

                     builder.append('\\');
                     // Three octal digits from bits 7-6, 5-3 and 2-0. The shifts act on the
                     // sign-extended int, but the masks keep only the byte's own bits, so 0x80
                     // (-128) gives 2, 0, 0.
                     builder.append((char)((value >>> 6 & 3) + 48));
                     builder.append((char)((value >>> 3 & 7) + 48));
                     builder.append((char)((value & 7) + 48));
                     break;
                  }
               } else {
                  builder.append("\\\\");
               }
            } else {
               builder.append("\\'");
            }
         } else {
            builder.append("\\\"");
         }
      }

      return builder.toString();
   }

   public abstract void setActive(boolean active);

   public abstract void reset();

   public abstract void setConnected(boolean connected);

   /**
    * Inverse of asExecutor: a DispatcherExecutor yields its original dispatcher, and any other
    * executor is wrapped in a new ExecutorCoroutineDispatcherImpl.
    */
   public static final CoroutineDispatcher asDispatcher(Executor executor) {
      DispatcherExecutor wrapper;
      if (executor instanceof DispatcherExecutor) {
         wrapper = (DispatcherExecutor)executor;
      } else {
         wrapper = null;
      }

      if (wrapper != null) {
         CoroutineDispatcher dispatcher = wrapper.dispatcher;
         if (dispatcher != null) {
            return dispatcher;
         }
      }

      return new ExecutorCoroutineDispatcherImpl(executor);
   }

   /**
    * Builds a factory whose only initializer creates SavedStateHandlesVM and fetches the model
    * under a fixed key from the owner's ViewModelStore, so each call for the same store returns
    * the same instance. The owner's default creation extras are used when it has them, otherwise
    * empty extras.
    */
   public static final SavedStateHandlesVM getSavedStateViewModel(ViewModelStoreOwner owner) {
      ArrayList initializers = new ArrayList();
      KClass keyHolder = KClassFactory.of(SavedStateHandlesVM.class);
      initializers.add(new ViewModelInitializer(Objects.requireNonNull(JvmClassMappingKt.getJavaClass(keyHolder)), extras -> new SavedStateHandlesVM()));
      ViewModelInitializer[] specs = (ViewModelInitializer[])initializers.toArray(new ViewModelInitializer[0]);
      InitializerViewModelFactory factory = new InitializerViewModelFactory(Arrays.copyOf(specs, specs.length));
      return (new ViewModelProvider(owner.getViewModelStore(), factory,
            owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE))
            .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM.class);
   }

   /**
    * Passes the exception to each registered handler first. A handler that throws has its failure
    * sent at once to the current thread's uncaught-exception handler, wrapped in a
    * RuntimeException with the original suppressed unless it rethrew that same object, and the
    * loop goes on. Finally the original goes to that thread handler too.
    */
   public static final void handleUncaughtException(CoroutineContextHolder context, Throwable exception) {
      for (ExceptionHandler handler : (List<ExceptionHandler>)ExceptionHandlers.HANDLERS) {
         try {
            handler.handleException(context, exception);
         } catch (Throwable handlerError) {
            Throwable reported;
            if (exception == handlerError) {
               reported = exception;
            } else {
               reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
               ExceptionsKt.addSuppressed(reported, exception);
            }

            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
         }
      }

      try {
         // Attaches a CoroutineTrace of the context as a suppressed exception; any failure here is
         // ignored so the report below still happens.
         ExceptionsKt.addSuppressed(exception, new CoroutineTrace(context));
      } catch (Throwable ignored) {
      }

      Thread thread = Thread.currentThread();
      thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
   }

   // Picks the ordering with the fewest same-colour neighbours, then the least displacement of suits.
   public static List selectBestMove(List order, TrumpLocationType trumpLocation, Suit2 card, List suits, Set excluded) {
      // Trump on the LEFT must open the ordering and trump on the RIGHT must close it; any other
      // location leaves both ends free.
      Suit trumpSuit = card.toCardSuit();
      TrumpLocationType left = TrumpLocationType.LEFT;
      List best = null;
      Suit requiredFirst;
      if (trumpLocation == left) {
         requiredFirst = trumpSuit;
      } else {
         requiredFirst = null;
      }

      Suit requiredLast;
      if (trumpLocation == TrumpLocationType.RIGHT) {
         requiredLast = trumpSuit;
      } else {
         requiredLast = null;
      }

      ArrayList remainingSuits = new ArrayList();
      Iterator suitIterator = suits.iterator();

      while(suitIterator.hasNext()) {
         Object suit = suitIterator.next();
         if (!excluded.contains((Suit)suit)) {
            remainingSuits.add(suit);
         }
      }

      // Maps each suit not in excluded to its index among the non-excluded suits; this index is
      // the target position used for displacement below.
      IndexedSequence indexed = new IndexedSequence(new ListIndexer(remainingSuits, (byte)17), (byte)1);
      int capacity = CardMapBuilder.capacityFor(Iterables.sizeOrDefault(indexed, 10));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      Map targetPositions = new LinkedHashMap(initialCapacity);
      Iterator indexedIterator = indexed.iterator();

      while(true) {
         IndexedIterator iterator = (IndexedIterator)indexedIterator;
         if (!iterator.source.hasNext()) {
            break;
         }

         IndexedValue entry = (IndexedValue)iterator.next();
         targetPositions.put(entry.value, entry.index);
      }

      Integer bestScore = null;
      // Tries all n! orderings, so the cost grows factorially with the size of order.
      for (List candidate : (List<List>)permutations(order)) {
         // Orderings that break the trump-end rule are skipped.
         if (requiredFirst != null && CollectionUtils.first(candidate) != requiredFirst || requiredLast != null && CollectionUtils.last(candidate) != requiredLast) {
            continue;
         }

         ArrayList filtered = new ArrayList();
         Iterator candidateIterator = candidate.iterator();

         while(candidateIterator.hasNext()) {
            Object suit = candidateIterator.next();
            if (!excluded.contains((Suit)suit)) {
               filtered.add(suit);
            }
         }

         int lastIndex = Lists.lastIndex(filtered);
         int position = 0;
         int pairs = 0;

         while(position < lastIndex) {
            Suit current = (Suit)filtered.get(position);
            position++;
            Suit next = (Suit)filtered.get(position);
            // Each adjacent same-colour pair adds 1, or 10 when either suit of the pair is trump,
            // so a trump suit next to its same-colour partner adds 10.
            if (current.getOtherSuitOfSameColor() == next) {
               pairs += trumpSuit != null && (current == trumpSuit || next == trumpSuit) ? 10 : 1;
            }
         }

         // Weighting pairs by 1000 lets neighbours outweigh displacement as long as displacement
         // stays below 1000.
         int pairPenalty = pairs * 1000;
         IndexedIterator positions = new IndexedIterator(filtered.iterator());
         int displacement = 0;

         while(positions.source.hasNext()) {
            IndexedValue entry = (IndexedValue)positions.next();
            int actual = entry.index;
            int target = ((Number)CardMapBuilder.valueOf((Suit)entry.value, targetPositions)).intValue();
            // Moves are weighted by target+1, so misplacing a suit meant for a later slot costs
            // more: target 2 at position 0 adds 3 * 2 = 6.
            displacement += (target + 1) * Math.abs(actual - target);
         }

         int score = pairPenalty + displacement;
         // Only a strictly lower score replaces the best, so among ties the first ordering
         // generated wins.
         if (bestScore != null && score >= bestScore.intValue()) {
            continue;
         }

         bestScore = score;
         best = candidate;
      }

      // No ordering met the trump-end rule, so the input order comes back unchanged.
      if (best == null) {
         return order;
      }

      return best;
   }

   /**
    * Reads the whole resource as UTF-8 text and splits it with LineParser. Returns null for a null
    * uri, a resolver that gives no stream, an empty result, or an IOException or
    * SecurityException; any other exception from reading or parsing propagates after the stream is
    * closed.
    */
   public static ArrayList readLinesFromUri(Activity activity, Uri uri) {
      if (uri != null) {
         try {
            InputStream stream = activity.getContentResolver().openInputStream(uri);
            if (stream == null) {
               return null;
            }

            ArrayList lines;
            boolean empty;
            try {
               String text = new String(FutureUtils.readFully(stream), Charsets.UTF_8);
               lines = new LineParser((byte)4).parseLines(text);
               empty = lines.isEmpty();
            } catch (Throwable error) {
               // Closes the stream with the parse failure attached, then rethrows that failure.
               CloseableKt.closeFinally(stream, error);
               throw error;
            }

            if (empty) {
               stream.close();
               return null;
            }

            stream.close();
            return lines;
         } catch (IOException | SecurityException e) {
            return null;
         }
      }

      return null;
   }

   /**
    * Builds every ordering by taking each element in turn as the head and prepending it to each
    * ordering of the rest: [a,b,c] gives abc, acb, bac, bca, cab, cba. Removal is by index, so
    * equal elements still produce separate, duplicate orderings; a list of size 0 or 1 ends the
    * recursion.
    */
   public static List permutations(List items) {
      if (items.size() <= 1) {
         return Lists.copyOf(items);
      }

      ArrayList result = new ArrayList();
      Iterator iterator = items.iterator();
      int index = 0;

      while(iterator.hasNext()) {
         Object item = iterator.next();
         int nextIndex = index + 1;
         if (index < 0) {
            Lists.throwIndexOverflow();
            throw null;
         }

         ArrayList rest = new ArrayList(items);
         rest.remove(index);

         for (List tail : (List<List>)permutations(rest)) {
            result.add(CollectionUtils.plus(Lists.copyOf(item), tail));
         }

         index = nextIndex;
      }

      return result;
   }

   /**
    * Subscribes one shared SourceObserver to both sources under listenerKey and returns the
    * collector's result at once; values reach it later through the observer, which also shares the
    * completed flag across both subscriptions.
    */
   public static ResultFlow combineSources(Source first, Source second) {
      CollectorState state = new CollectorState((byte)4);
      CombineCollector collector = new CombineCollector((ResultSink)state.collector);
      AtomicBoolean completed = new AtomicBoolean(false);
      SourceObserver observer = new SourceObserver(collector, completed, state, (byte)2);
      ListenerKey key = listenerKey;
      first.subscribe(key, observer);
      second.subscribe(key, observer);
      return collector.result;
   }

   /**
    * Returns the scaled value only when both inputs are positive and the result lies in
    * 1..Integer.MAX_VALUE; every other case gives -2147483647.
    */
   public static int scaleToInt(long value, long divisor) {
      if (value > 0L && divisor > 0L) {
         long scaled = Tags.scaleLargeValue(value, 8000000L, divisor, RoundingMode.HALF_UP);
         if (scaled > 0L && scaled <= 2147483647L) {
            return (int)scaled;
         }
      }

      return -2147483647;
   }

   /**
    * Throws IndexOutOfBoundsException unless 0 <= index < size; e.g. index 5 with size 5 gives
    * "index (5) must be less than size (5)". A negative size with a non-negative index is passed
    * to AppLogger.error instead of building that message.
    */
   public static void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         String message;
         if (index < 0) {
            message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
         } else {
            if (size < 0) {
               int capacity = String.valueOf(size).length() + 15;
               AppLogger.error(StringConcat.finish(new StringBuilder(capacity), "negative size: ", size));
               return;
            }

            message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
         }

         throw new IndexOutOfBoundsException(message);
      }
   }

   /**
    * Builds the call event with zzdc.zzb from flow, reason and result, with no message and an
    * unspecified broadcast action, and logs it through holder under eventType.
    */
   public static void sendBillingResult(BillingFlow flow, BillingResult result, TaggedHolder holder, int reason, int eventType) {
      int ignored = zzdc.zza;
      holder.logCallEventWithCode(zzdc.zzb(flow, reason, result, null, BroadcastActionType.BROADCAST_ACTION_UNSPECIFIED), eventType);
   }

   /**
    * The mode is fixed to CEILING, so only that case runs: a non-zero remainder raises the
    * truncated quotient by 1 when the exact result is positive. 7/2: quotient 3, remainder 1,
    * signum 1, result 4. -7/2: quotient -3, signum -1, result stays -3.
    */
   public static int divideRoundingCeiling(int dividend, int divisor) {
      RoundingMode mode = RoundingMode.CEILING;
      if (divisor == 0) {
         throw new ArithmeticException("/ by zero");
      }

      // Java division truncates toward zero, so the remainder takes the dividend's sign and is 0
      // only for exact division, which returns the quotient untouched.
      int quotient = dividend / divisor;
      int remainder = dividend - divisor * quotient;
      if (remainder != 0) {
         // +1 when the exact result is positive, -1 when it is negative.
         int signum = (dividend ^ divisor) >> 31 | 1;
         switch(mode) {
         case UNNECESSARY:
            ParcelWriter.requireExact(false);
            return quotient;
         case DOWN:
            return quotient;
         case FLOOR:
            if (signum < 0) {
               break;
            }

            return quotient;
         case UP:
            break;
         case CEILING:
            if (signum > 0) {
               break;
            }

            return quotient;
         case HALF_DOWN:
         case HALF_UP:
         case HALF_EVEN: {
            int absRemainder = Math.abs(remainder);
            int comparison = absRemainder - (Math.abs(divisor) - absRemainder);
            if (comparison == 0) {
               RoundingMode halfUp = RoundingMode.HALF_UP;
               RoundingMode halfEven = RoundingMode.HALF_EVEN;
               return quotient;
            }

            if (comparison > 0) {
               break;
            }

            return quotient;
         }
         default:
            throw new AssertionError();
         }

         quotient += signum;
      }

      return quotient;
   }

   /**
    * Depends on CurveType's declaration order: ordinals 0, 1 and 2 map to CURVE_A, CURVE_B and
    * CURVE_C, and any other constant throws NoSuchAlgorithmException, so reordering or adding
    * constants changes the result.
    */
   public static ECParameterSpec getEcParameterSpec(CurveType curve) throws NoSuchAlgorithmException {
      int ordinal = curve.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new NoSuchAlgorithmException("curve not implemented:".concat(curve.toString()));
            } else {
               return CurveSpecs.CURVE_C;
            }
         } else {
            return CurveSpecs.CURVE_B;
         }
      } else {
         return CurveSpecs.CURVE_A;
      }
   }

   /**
    * Same as sendBillingResult, except that message is carried into the event.
    */
   public static void sendBillingResultWithMessage(BillingFlow flow, BillingResult result, TaggedHolder holder, int reason, int eventType, String message) {
      int ignored = zzdc.zza;
      holder.logCallEventWithCode(zzdc.zzb(flow, reason, result, message, BroadcastActionType.BROADCAST_ACTION_UNSPECIFIED), eventType);
   }

   /**
    * Accepts 0 <= start <= end <= size. The message is chosen in order: a bad start first, then a
    * bad end, then end before start; e.g. start 5, end 3, size 10 gives "end index (3) must not be
    * less than start index (5)".
    */
   public static void checkPositionIndexes(int start, int end, int size) {
      if (start < 0 || end < start || end > size) {
         String message;
         if (start >= 0 && start <= size) {
            if (end < 0 || end > size) {
               message = sizeErrorMessage("end index", end, size);
               throw new IndexOutOfBoundsException(message);
            }

            message = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
         } else {
            message = sizeErrorMessage("start index", start, size);
         }

         throw new IndexOutOfBoundsException(message);
      }
   }
}
