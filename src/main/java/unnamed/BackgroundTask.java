/*
 * Runs one of several small background jobs chosen by a byte id, with the shared instances below
 * fixing ids 4, 7 and 16 and the TaskHost constructor fixing 17. The two largest branches each run
 * one pass of ad view visibility measurement. Each pass sorts every started, unfinished session
 * from a registry into visible or hidden by inspecting its view and ancestors, builds JSON state
 * trees, queues publish tasks on a serial queue, then resets the per-pass collections of its view
 * cache so the next pass starts empty. Other branches schedule those passes on a handler, load
 * EmojiCompat, prepare a message digest, cache the display size, quit a looper, log a ping, or end
 * the process while it runs in the background.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.view.View;
import android.view.ViewParent;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import androidx.emoji2.text.EmojiCompat;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
	/**
	 * Shared instances; ids 4 and 16 reach branches that return at once, and id 7 only reads
	 * PingTarget.entries and logs a debug line.
	 */
	public static final BackgroundTask visibilityCheckTask = new BackgroundTask((byte) 4);
	public static final BackgroundTask pingTask = new BackgroundTask((byte) 7);
	public static final BackgroundTask finishTask = new BackgroundTask((byte) 16);

	/**
	 * Selects the branch taken by run(); any value without its own case, such as 17 or a negative
	 * byte, reaches the default branch.
	 */
	public final byte taskId;

	public BackgroundTask(byte id) {
		this.taskId = id;
	}

	private void clearEntries() {

	}

	private void clearWindows() {

	}

	private void clearRoots() {

	}

	private void clearViews() {

	}

	private void clearTasks() {

	}

	/**
	 * Ignores host and fixes the id at 17, which has no case of its own, so running this instance
	 * takes the default branch that may end the process.
	 */
	public BackgroundTask(TaskHost host) {
		this.taskId = 17;
	}

	private void clearPending() {

	}

	private void clearCache() {

	}

	private void clearState() {

	}

	@Override
	public final void run() {
		switch (this.taskId) {
			case 0: {
				try {
					int traceLevel = Build.VERSION.SDK_INT;
					// The trace section is closed in finally so begin and end stay paired even
					// when loading throws; load is only requested once EmojiCompat is configured,
					// since get() needs an initialized instance.
					Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
					if (EmojiCompat.isConfigured()) {
						EmojiCompat.get().load();
					}
				} finally {
					Trace.endSection();
				}
			}
			return;
			case 1: {

			}
			return;
			case 2: {
				AdTreeWalker walker = AdTreeWalker.instance;
				walker.walkCache.clear();
				for (Iterator iterator = Collections.unmodifiableCollection(SessionRegistry.instance.sessions).iterator(); iterator.hasNext();) {
					AdSessionEntry session = (AdSessionEntry) iterator.next();
				}

				System.nanoTime();
				ProcessorPair processors = walker.processors;
				StatePublisher publisher = walker.publisher;
				SerialTaskQueue taskQueue = publisher.taskQueue;
				AdViewCache viewCache = walker.viewCache;
				// Local aliases for the view cache's per-pass collections; classification below
				// fills them and the end of the pass clears them all.
				HashMap notVisibleReasons = viewCache.notVisibleReasons;
				HashMap viewToSessionId = viewCache.viewToSessionId;
				HashSet hierarchyViews = viewCache.hierarchyViews;
				HashMap sessionIdToView = viewCache.sessionIdToView;
				HashSet visibleSessionIds = viewCache.visibleSessionIds;
				HashSet hiddenSessionIds = viewCache.hiddenSessionIds;
				SessionRegistry registry = SessionRegistry.instance;
				if (registry != null) {
					for (Iterator iterator = Collections.unmodifiableCollection(registry.sessions).iterator(); iterator.hasNext();) {
						AdSessionEntry session = (AdSessionEntry) iterator.next();
						View adView = (View) session.adViewRef.get();
						// Only sessions that have started and not yet finished are measured; a
						// session whose view has been collected is reported hidden with reason
						// noAdView and no view.
						if (session.started && !session.finished) {
							String sessionId = session.sessionId;
							if (adView != null) {
								String reason;
								findReason: {
									if (!adView.isAttachedToWindow()) {
										reason = "notAttached";
									} else {
										boolean hasWindowFocus = adView.hasWindowFocus();
										// focusStates keeps a flag per view across passes in a
										// WeakHashMap, so an entry disappears once its view is
										// collected. Having focus removes the entry, the first
										// pass without focus stores FALSE, and later passes
										// without focus reuse the stored flag; a stored TRUE
										// yields noWindowFocus.
										WeakHashMap focusStates = viewCache.focusStates;
										Boolean focusLost;
										if (hasWindowFocus) {
											focusStates.remove(adView);
											focusLost = Boolean.FALSE;
										} else if (focusStates.containsKey(adView)) {
											focusLost = (Boolean) focusStates.get(adView);
										} else {
											focusLost = Boolean.FALSE;
											focusStates.put(adView, focusLost);
										}

										if (!focusLost) {
											// Walks up the parents until one of them reports why it is hidden
											HashSet ancestors = new HashSet<>();
											View current = adView;
											while (current != null) {
												// The first view on the path to the root that
												// reports a reason decides it; the visited views are
												// only added to hierarchyViews when no view on the
												// whole path reports one.
												reason = ViewChecks.getHiddenReason(current);
												if (reason != null) {
													break findReason;
												}

												ancestors.add(current);
												ViewParent parent = current.getParent();
												if (parent instanceof View) {
													current = (View) parent;
												} else {
													current = null;
												}
											}
											hierarchyViews.addAll(ancestors);
											reason = null;
										} else {
											reason = "noWindowFocus";
										}
									}
								}

								// A null reason marks the session visible and maps its view to the
								// id for the tree walk. A session with reason noWindowFocus joins
								// neither set and gets no state this pass; any other reason
								// records the view and reason for the hidden report below.
								if (reason == null) {
									visibleSessionIds.add(sessionId);
									viewToSessionId.put(adView, sessionId);
									Iterator obstructions = session.obstructions.iterator();
									if (obstructions.hasNext()) {
										throw Failures.unexpected(obstructions);
									}
								} else if (reason != "noWindowFocus") {
									hiddenSessionIds.add(sessionId);
									sessionIdToView.put(sessionId, adView);
									notVisibleReasons.put(sessionId, reason);
								}
							} else {
								hiddenSessionIds.add(sessionId);
								notVisibleReasons.put(sessionId, "noAdView");
							}
						}
					}
				}

				// One timestamp, taken after classification, is handed to every publish task
				// queued in this pass.
				long walkTimeNanos = System.nanoTime();
				DeviceInfoProcessor rootProcessor = processors.rootProcessor;
				if (hiddenSessionIds.size() > 0) {
					// Each hidden session gets its own state tree and its own single-id set, so a
					// pass with three hidden sessions queues three tasks ahead of the visible or
					// empty task.
					for (String hiddenId : (HashSet<String>) hiddenSessionIds) {
						JSONObject state = rootProcessor.buildDeviceInfo(null);
						View view = (View) sessionIdToView.get(hiddenId);
						ViewStateProcessor viewProcessor = processors.viewProcessor;
						String notVisibleReason = (String) notVisibleReasons.get(hiddenId);
						if (notVisibleReason != null) {
							JSONObject viewState = viewProcessor.getState(view);

							try {
								// A failed put is swallowed and only leaves that key out of
								// viewState.
								viewState.put("adSessionId", hiddenId);
							} catch (JSONException ignored) {}

							try {
								viewState.put("notVisibleReason", notVisibleReason);
							} catch (JSONException ignored) {}

							JsonTreeUtil.addChildState(state, viewState);
						}

						JsonTreeUtil.completeState(state);
						HashSet singleId = new HashSet<>();
						singleId.add(hiddenId);
						AdQueuedTask task = new StatePublishTask(publisher, singleId, state, walkTimeNanos, (byte) 0);
						task.queue = taskQueue;
						// The task joins pending in FIFO order and is started here only when no
						// task is current; otherwise it waits in pending behind the current one.
						ArrayDeque pending = taskQueue.pending;
						pending.add(task);
						if (taskQueue.current == null) {
							AdQueuedTask next = (AdQueuedTask) pending.poll();
							taskQueue.current = next;
							if (next != null) {
								next.executeOnExecutor(taskQueue.executor);
							}
						}
					}
				}

				if (visibleSessionIds.size() > 0) {
					JSONObject state = rootProcessor.buildDeviceInfo(null);
					ViewType parentView = ViewType.PARENT_VIEW;
					ArrayList rootViews = new ArrayList<>();
					SessionRegistry currentRegistry = SessionRegistry.instance;
					if (currentRegistry != null) {
						Collection sessions = Collections.unmodifiableCollection(currentRegistry.sessions);
						// IdentityHashMap dedupes roots by reference, so sessions sharing one
						// window add that root once; twice the session count plus 3 only presizes
						// the map.
						IdentityHashMap seenRoots = new IdentityHashMap<>((sessions.size() << 1) + 3);
						nextView: for (AdSessionEntry session : (Collection<AdSessionEntry>) sessions) {
							View adView = (View) session.adViewRef.get();
							// A root is only collected for a view that is attached and shown and
							// has no view of alpha 0 on its path to the root; one fully
							// transparent ancestor skips the session through continue nextView.
							if (adView != null && adView.isAttachedToWindow() && adView.isShown()) {
								View current = adView;
								while (current != null) {
									if (current.getAlpha() == 0.0F) {
										continue nextView;
									}

									ViewParent parent = current.getParent();
									if (parent instanceof View) {
										current = (View) parent;
									} else {
										current = null;
									}
								}

								View rootView = adView.getRootView();
								if (rootView != null && !seenRoots.containsKey(rootView)) {
									seenRoots.put(rootView, rootView);
									// Keeps the root views ordered by elevation
									float z = rootView.getZ();
									int index = rootViews.size();
									// Insertion by ascending z: with roots at z 0 and 4 already
									// listed, a root at z 2 stops at index 1, giving 0, 2, 4; a
									// root equal to an existing z goes after it, keeping arrival
									// order.
									while (index > 0 && ((View) rootViews.get(index - 1)).getZ() > z) {
										index--;
									}
									rootViews.add(index, rootView);
								}
							}
						}
					}

					int size = rootViews.size();
					// Roots are walked lowest elevation first, all into the same state tree.
					for (int i = 0; i < size; i++) {
						walker.walkView((View) rootViews.get(i), rootProcessor.viewProcessor, state, false);
					}

					JsonTreeUtil.completeState(state);
					AdQueuedTask task = new StatePublishTask(publisher, visibleSessionIds, state, walkTimeNanos, (byte) 1);
					task.queue = taskQueue;
					ArrayDeque pending = taskQueue.pending;
					pending.add(task);
					if (taskQueue.current == null) {
						AdQueuedTask next = (AdQueuedTask) pending.poll();
						taskQueue.current = next;
						if (next != null) {
							next.executeOnExecutor(taskQueue.executor);
						}
					}
				} else {
					// With no visible session, an EmptyStateTask is queued instead, even when
					// hidden-session states were queued above.
					AdQueuedTask task = new EmptyStateTask(publisher);
					task.queue = taskQueue;
					ArrayDeque pending = taskQueue.pending;
					pending.add(task);
					if (taskQueue.current == null) {
						AdQueuedTask next = (AdQueuedTask) pending.poll();
						taskQueue.current = next;
						if (next != null) {
							next.executeOnExecutor(taskQueue.executor);
						}
					}
				}

				// Resets the per-pass collections and the prepared flag; focusStates is left as is
				// because it carries focus history from one pass to the next.
				viewToSessionId.clear();
				viewCache.viewEntries.clear();
				sessionIdToView.clear();
				hierarchyViews.clear();
				visibleSessionIds.clear();
				hiddenSessionIds.clear();
				notVisibleReasons.clear();
				viewCache.prepared = false;
				System.nanoTime();
				ArrayList listeners = walker.listeners;
				if (listeners.size() > 0) {
					Iterator iterator = listeners.iterator();
					if (iterator.hasNext()) {
						throw Failures.unexpected(iterator);
					}
				}
			}
			return;
			case 3: {
				// Starts a walk now and posts the rescheduling runnable 200 ms later; while the
				// handler is null nothing is scheduled.
				Handler handler = AdTreeWalker.handler;
				if (handler != null) {
					handler.post(AdTreeWalker.treeWalkRunnable);
					AdTreeWalker.handler.postDelayed(AdTreeWalker.rescheduleRunnable, 200L);
				}
			}
			return;
			case 4:
				return;
			case 5: {
				try {
					// The latch is counted down in finally so threads waiting on hashReadyLatch
					// are released even when the algorithm is unavailable, in which case
					// digestInstance is not assigned here.
					SignedPayloadBuilder.digestInstance = MessageDigest.getInstance("MD5");
				} catch (NoSuchAlgorithmException ignored) {
				} finally {
					SignedPayloadBuilder.hashReadyLatch.countDown();
				}
			}
			return;
			case 6:
				return;
			case 7: {
				List entries = PingTarget.entries;
				AdLog.debug("Pinged SB successfully.");
			}
			return;
			case 8: {
				// myLooper() is null on a thread without a Looper, so this branch must run on a
				// looper thread; quit ends that thread's message loop and drops its pending
				// messages.
				Looper.myLooper().quit();
			}
			return;
			case 9:
			case 10:
			case 11:
				return;
			case 12: {
				Point screenSize;
				// getRealSize includes system decorations; the cached screenSize is only replaced
				// when a window manager exists, so a null manager leaves the previous value.
				if (AdDisplayUtil.windowManager != null) {
					screenSize = new Point(0, 0);
					AdDisplayUtil.windowManager.getDefaultDisplay().getRealSize(screenSize);
				} else {
					screenSize = null;
				}

				if (screenSize != null) {
					AdDisplayUtil.screenSize = screenSize;
				}
			}
			return;
			case 13: {
				AdViewWalker walker = AdViewWalker.instance;
				AdViewStateCache viewCache = walker.viewCache;
				HashSet visibleSessionIds = viewCache.visibleSessionIds;
				AdStatePublisher publisher = walker.publisher;
				AdTaskQueue taskQueue = publisher.taskQueue;
				walker.walkCache.clear();
				for (Iterator iterator = Collections.unmodifiableCollection(AdViewRegistry.instance.sessions).iterator(); iterator.hasNext();) {
					AdViewSession session = (AdViewSession) iterator.next();
				}

				System.nanoTime();
				HashMap notVisibleReasons = viewCache.notVisibleReasons;
				HashMap obstructionViews = viewCache.obstructionViews;
				HashMap viewToSessionId = viewCache.viewToSessionId;
				HashSet hierarchyViews = viewCache.hierarchyViews;
				// Same pass as the branch above, extended with picture-in-picture tracking,
				// obstruction views and a device lock check after publishing.
				HashSet pictureInPictureSessionIds = viewCache.pictureInPictureSessionIds;
				HashSet hiddenSessionIds = viewCache.hiddenSessionIds;
				HashMap sessionIdToView = viewCache.sessionIdToView;
				AdViewRegistry registry = AdViewRegistry.instance;
				if (registry != null) {
					for (Iterator iterator = Collections.unmodifiableCollection(registry.sessions).iterator(); iterator.hasNext();) {
						AdViewSession session = (AdViewSession) iterator.next();
						View adView = (View) session.adViewRef.get();
						String sessionId = session.sessionId;
						if (session.started && !session.finished) {
							if (adView != null) {
								// Finds the activity behind the view's context
								Context context = adView.getContext();
								Activity activity;
								while (true) {
									// Activity is itself a ContextWrapper, so the loop unwraps
									// base contexts until it meets an Activity or a context that
									// wraps nothing; a theme wrapper around an Activity resolves
									// after one step.
									if (!(context instanceof ContextWrapper)) {
										activity = null;
										break;
									}

									if (context instanceof Activity) {
										activity = (Activity) context;
										break;
									}

									context = ((ContextWrapper) context).getBaseContext();
								}

								boolean inPictureInPictureMode;
								if (activity != null) {
									inPictureInPictureMode = activity.isInPictureInPictureMode();
								} else {
									inPictureInPictureMode = false;
								}

								if (inPictureInPictureMode) {
									pictureInPictureSessionIds.add(sessionId);
								}

								String reason;
								findReason: {
									if (!adView.isAttachedToWindow()) {
										reason = "notAttached";
									} else {
										boolean hasWindowFocus = adView.hasWindowFocus();
										WeakHashMap focusStates = viewCache.focusStates;
										Boolean focusLost;
										if (hasWindowFocus) {
											focusStates.remove(adView);
											focusLost = Boolean.FALSE;
										} else if (focusStates.containsKey(adView)) {
											focusLost = (Boolean) focusStates.get(adView);
										} else {
											focusLost = Boolean.FALSE;
											focusStates.put(adView, focusLost);
										}

										// A session whose activity is in picture-in-picture mode
										// is checked for hidden ancestors even when its stored
										// focus flag is set, so it never gets noWindowFocus.
										if (!focusLost || inPictureInPictureMode) {
											HashSet ancestors = new HashSet<>();
											View current = adView;
											while (current != null) {
												reason = ViewInspector.getHiddenReason(current);
												if (reason != null) {
													break findReason;
												}

												ancestors.add(current);
												ViewParent parent = current.getParent();
												if (parent instanceof View) {
													current = (View) parent;
												} else {
													current = null;
												}
											}
											hierarchyViews.addAll(ancestors);
											reason = null;
										} else {
											reason = "noWindowFocus";
										}
									}
								}

								if (reason == null) {
									visibleSessionIds.add(sessionId);
									viewToSessionId.put(adView, sessionId);
									// Each live obstruction view gets one entry in
									// obstructionViews; when a second visible session registers
									// the same view, its id is added to that entry's sessionIds.
									// Obstructions whose view was collected are skipped.
									ArrayList obstructions = session.obstructionRegistry.obstructions;
									int size = obstructions.size();
									for (int i = 0; i < size; i++) {
										ObstructionEntry obstruction = (ObstructionEntry) obstructions.get(i);
										View obstructionView = (View) obstruction.viewRef.get();
										if (obstructionView != null) {
											ObstructionViewInfo info = (ObstructionViewInfo) obstructionViews.get(obstructionView);
											if (info != null) {
												info.sessionIds.add(sessionId);
											} else {
												obstructionViews.put(obstructionView, new ObstructionViewInfo(obstruction, sessionId));
											}
										}
									}
								} else if (reason != "noWindowFocus") {
									hiddenSessionIds.add(sessionId);
									sessionIdToView.put(sessionId, adView);
									notVisibleReasons.put(sessionId, reason);
								}
							} else {
								hiddenSessionIds.add(sessionId);
								notVisibleReasons.put(sessionId, "noAdView");
							}
						}
					}
				}

				AdProcessorPair processors = walker.processors;
				long walkTimeNanos = System.nanoTime();
				AdRootProcessor rootProcessor = processors.rootProcessor;
				if (hiddenSessionIds.size() > 0) {
					for (String hiddenId : (HashSet<String>) hiddenSessionIds) {
						JSONObject state = rootProcessor.buildState(null);
						View view = (View) sessionIdToView.get(hiddenId);
						ViewStateProcessor viewProcessor = processors.viewProcessor;
						String notVisibleReason = (String) notVisibleReasons.get(hiddenId);
						if (notVisibleReason != null) {
							JSONObject viewState = viewProcessor.describe(view);

							try {
								viewState.put("adSessionId", hiddenId);
							} catch (JSONException ignored) {}

							try {
								viewState.put("notVisibleReason", notVisibleReason);
							} catch (JSONException ignored) {}

							AdDisplayUtil.addChildState(state, viewState);
						}

						AdDisplayUtil.completeState(state);
						HashSet singleId = new HashSet<>();
						singleId.add(hiddenId);
						AdQueuedTask task = new AdStatePublishTask(publisher, singleId, state, walkTimeNanos, (byte) 0);
						task.queue = taskQueue;
						ArrayDeque pending = taskQueue.pending;
						pending.add(task);
						if (taskQueue.current == null) {
							AdQueuedTask next = (AdQueuedTask) pending.poll();
							taskQueue.current = next;
							if (next != null) {
								next.executeOnExecutor(taskQueue.executor);
							}
						}
					}
				}

				if (visibleSessionIds.size() > 0) {
					JSONObject state = rootProcessor.buildState(null);
					ArrayList rootViews = new ArrayList<>();
					AdViewRegistry currentRegistry = AdViewRegistry.instance;
					if (currentRegistry != null) {
						Collection sessions = Collections.unmodifiableCollection(currentRegistry.sessions);
						IdentityHashMap seenRoots = new IdentityHashMap<>((sessions.size() << 1) + 3);
						nextView: for (AdViewSession session : (Collection<AdViewSession>) sessions) {
							View adView = (View) session.adViewRef.get();
							if (adView != null && adView.isAttachedToWindow() && adView.isShown()) {
								View current = adView;
								while (current != null) {
									if (current.getAlpha() == 0.0F) {
										continue nextView;
									}

									ViewParent parent = current.getParent();
									if (parent instanceof View) {
										current = (View) parent;
									} else {
										current = null;
									}
								}

								View rootView = adView.getRootView();
								if (rootView != null && !seenRoots.containsKey(rootView)) {
									seenRoots.put(rootView, rootView);
									// Keeps the root views ordered by elevation
									float z = rootView.getZ();
									int index = rootViews.size();
									while (index > 0 && ((View) rootViews.get(index - 1)).getZ() > z) {
										index--;
									}
									rootViews.add(index, rootView);
								}
							}
						}
					}

					int size = rootViews.size();
					for (int i = 0; i < size; i++) {
						walker.walkView((View) rootViews.get(i), rootProcessor.viewProcessor, state, false);
					}

					AdDisplayUtil.completeState(state);
					AdQueuedTask task = new AdStatePublishTask(publisher, visibleSessionIds, state, walkTimeNanos, (byte) 1);
					task.queue = taskQueue;
					ArrayDeque pending = taskQueue.pending;
					pending.add(task);
					if (taskQueue.current == null) {
						AdQueuedTask next = (AdQueuedTask) pending.poll();
						taskQueue.current = next;
						if (next != null) {
							next.executeOnExecutor(taskQueue.executor);
						}
					}
				} else {
					AdQueuedTask task = new AdEmptyStateTask(publisher);
					task.queue = taskQueue;
					ArrayDeque pending = taskQueue.pending;
					pending.add(task);
					if (taskQueue.current == null) {
						AdQueuedTask next = (AdQueuedTask) pending.poll();
						taskQueue.current = next;
						if (next != null) {
							next.executeOnExecutor(taskQueue.executor);
						}
					}
				}

				// Same reset as above, plus the obstruction map and the picture-in-picture ids,
				// which are also per-pass.
				viewToSessionId.clear();
				obstructionViews.clear();
				sessionIdToView.clear();
				hierarchyViews.clear();
				visibleSessionIds.clear();
				hiddenSessionIds.clear();
				notVisibleReasons.clear();
				viewCache.prepared = false;
				pictureInPictureSessionIds.clear();
				System.nanoTime();
				ArrayList listeners = walker.listeners;
				if (listeners.size() > 0) {
					Iterator iterator = listeners.iterator();
					if (iterator.hasNext()) {
						throw Failures.unexpected(iterator);
					}
				}

				// The lock state is refreshed only while its stored context is still alive and a
				// KeyguardManager is available; update receives the current state and the new
				// locked flag, and only afterwards is deviceLocked overwritten.
				DeviceLockState lockState = DeviceLockState.instance;
				Context context = (Context) lockState.contextRef.get();
				if (context != null) {
					KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
					if (keyguardManager != null) {
						boolean deviceLocked = keyguardManager.isDeviceLocked();
						lockState.update(lockState.currentState, deviceLocked);
						lockState.deviceLocked = deviceLocked;
					}
				}
			}
			return;
			case 14: {
				// Same scheduling as the branch above, for AdViewWalker's handler and runnables.
				Handler handler = AdViewWalker.handler;
				if (handler != null) {
					handler.post(AdViewWalker.treeWalkRunnable);
					AdViewWalker.handler.postDelayed(AdViewWalker.rescheduleRunnable, 200L);
				}
			}
			return;
			case 15:
			case 16:
				return;
			default: {
				// Kills the process when it runs in the background
				ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
				boolean memoryStateRead;
				try {
					// getMyMemoryState fills info with this process's importance; if it throws,
					// the process is treated as not in the background and keeps running.
					ActivityManager.getMyMemoryState(info);
					memoryStateRead = true;
				} catch (RuntimeException e) {
					memoryStateRead = false;
				}

				boolean inBackground = false;
				if (memoryStateRead) {
					int length = String.valueOf(info.importance).length();
					new StringBuilder(length + 17);
					// Importance 400 or higher counts as background; lower values, such as the
					// foreground level 100, keep the process alive.
					inBackground = info.importance >= 400;
				}

				if (inBackground) {
					android.os.Process.killProcess(android.os.Process.myPid());
					// System.exit is reached only if killProcess returned without ending the
					// process.
					System.exit(0);
				}
			}
			return;
		}
	}
}
