/*
 * Creates HSDP service interfaces from binders and dispatches events by the type byte. asInterface
 * returns the in-process implementation when the binder has one and otherwise wraps the binder in
 * a proxy. dispatch handles EventHolder events for type 12, and for any type not listed, which
 * includes 13. For 12 it posts a position and latency report to the host's handler; for the others
 * it notifies the audio callback while paused. Both event branches act only for the owner's
 * current holder while a listener is set.
 */
package unnamed;

import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;

public final class ProtocolDispatcher implements BinderInterfaceFactory, Dispatchable, Acceptor {
    /**
     * Type 12 selects the position-report branch of dispatch, and type 13 falls to the default
     * branch.
     */
    public static final ProtocolDispatcher PROXY_FACTORY = new ProtocolDispatcher((byte) 12);
    public static final ProtocolDispatcher STUB_FACTORY = new ProtocolDispatcher((byte) 13);
    
    // Selects the branch taken by dispatch()
    public final byte type;
    
    public ProtocolDispatcher(byte type) {
        this.type = type;
    }
    
    @Override
    public final Object asInterface(IBinder binder) {
        int level = ProtocolConstants.level;
        // A null binder gives a null interface and no proxy.
        if (binder == null) {
            return null;
        }
        
        // Try to get local interface implementation
        IInterface iface = binder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHsdpService");
        // queryLocalInterface returns an object only when the binder belongs to this process under
        // that descriptor, so the binder is used directly without a proxy.
        if (iface != null && iface instanceof IHsdpService) {
            return (IHsdpService) iface;
        }
        
        // Create remote HSDP service proxy
        return new HsdpServiceProxy(binder, "com.google.android.play.core.hsdp.protocol.IHsdpService", (byte) 4);
    }
    
    @Override
    public final void dispatch(Object listener) {
        switch (type) {
            case 0: {
                MessagePayload v = (MessagePayload) listener;
                break;
            }
                
            case 1: {
                MessagePayload v = (MessagePayload) listener;
                break;
            }
                
            case 2: {
                MessagePayload v = (MessagePayload) listener;
                break;
            }
                
            case 3: {
                MessagePayload v = (MessagePayload) listener;
                break;
            }
                
            case 4: {
                MessagePayload v = (MessagePayload) listener;
                break;
            }
                
            case 5: {
                MessagePayload v = (MessagePayload) listener;
                break;
            }
                
            case 6: {
                MessagePayload v = (MessagePayload) listener;
                break;
            }
                
            case 7: {
                MessagePayload v = (MessagePayload) listener;
                break;
            }
                
            case 8: {
                MessagePayload v = (MessagePayload) listener;
                break;
            }
                
            case 12: {
                EventHolder eventHolder = (EventHolder) listener;
                
                OutputHandler outer = eventHolder.owner;
                // Events from a replaced holder, or those that arrive after the listener is
                // cleared, are dropped.
                if (eventHolder != outer.current || outer.listener == null) {
                    break;
                }
                
                // Position from the configured size in frames, when the frame size is known
                FormatInfo format = outer.format;
                long positionMs;
                int frameSize = format.frameSize;
                // A frame size of -1 marks it unknown; then the position falls back to the
                // sentinel Long.MIN_VALUE + 1.
                if (frameSize != -1) {
                    // Integer division truncates, so maxHeight 19200 with frameSize 4 gives 4800
                    // frames, and 19202 gives the same.
                    long framesPlayed = ((ImmutableConfig) format.config).maxHeight / frameSize;
                    AudioSession audioSession = outer.session;
                    // getClass() raises NullPointerException here if there is no session, before
                    // the sample rate is read.
                    audioSession.getClass();
                    
                    int sampleRate = audioSession.audioTrack.getSampleRate();
                    positionMs = Tags.framesToDurationUs(sampleRate, framesPlayed);
                } else {
                    positionMs = -9223372036854775807L;
                }
                
                // Time elapsed since the recorded start
                long startTime = outer.startTime;
                long currentTime = SystemClock.elapsedRealtime();
                // Both values are elapsedRealtime milliseconds, so the difference is the time
                // elapsed since startTime was recorded.
                long latencyMs = currentTime - startTime;
                
                int maxHeight = ((ImmutableConfig) outer.format.config).maxHeight;
                PairEvent dispatcher = ((Host) outer.listener.host).eventDispatcher;
                long adjustedTimeMs = Tags.usToMs(positionMs);
                Handler handler = (Handler) dispatcher.handler;
                // Without a handler the report is dropped, not delivered on this thread.
                if (handler != null) {
                    handler.post(new DeliveryTask(dispatcher, maxHeight, adjustedTimeMs, latencyMs));
                }
                break;
            }
                
            default: {
                EventHolder eventHolder = (EventHolder) listener;
                OutputHandler outer = eventHolder.owner;
                if (eventHolder != outer.current || outer.listener == null) {
                    break;
                }
                
                // The callback is notified only while the owner is paused and a callback is set.
                if (outer.paused) {
                    AudioListener audioAnalyzerListener = ((Host) outer.listener.host).callback;
                    if (audioAnalyzerListener != null) {
                        audioAnalyzerListener.notifyListener();
                    }
                }
                break;
            }
        }
    }
}
