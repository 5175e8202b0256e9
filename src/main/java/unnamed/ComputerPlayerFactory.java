/*
 * Each instance produces one kind of object, picked by the byte id it was built with; invoke
 * switches on that id and recomputes its result on every call. The branches include: reading two
 * longs from an AtomicFile into a HandPlayDays state, reading enum settings from SharedPreferences
 * (storing the default when the value is absent or unreadable) and mapping them to lowercase
 * labels, and returning a Firebase database handle with persistence switched on. Other branches
 * look up hidden SQLiteDatabase methods by reflection, and the rest delegate to static factories.
 * Instances hold no state besides the id, so calls can come in any order.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.AtomicFile;

import com.unity3d.ads.core.data.datasource.AppForegroundDurationObserver;
import com.unity3d.ads.core.data.repository.AccelerometerRepository;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
import com.unity3d.services.core.di.ServiceProvider;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.io.CloseableKt;

/**
 * Ids 0 to 28 have their own branch; any other byte value, including a negative one, goes to the
 * default branch.
 */
public final class ComputerPlayerFactory implements Action {
    /**
     * Set once in the constructor; it alone selects the branch that invoke runs.
     */
    public final byte id;

    @Override
    public final Object invoke() {
        byte b = this.id;
        // Stays null unless an inner enum switch below assigns a label.
        Object result = null;
        switch (b) {
            case 0:
                return AccelerometerRepository.a();
            case 1: {
                AnalyticsConfig analyticsConfig = AnalyticsConfig.INSTANCE;
                // The file lives in the app's no-backup files directory, so Android's automatic
                // backup leaves it out.
                File noBackupFilesDir = GlobalContext.getContext().getNoBackupFilesDir();
                AtomicFile atomicFile = new AtomicFile(new File(noBackupFilesDir, "analytics_hand_play_days"));
                HandPlayDays playDays;
                try {
                    // With no file on disk, openRead throws FileNotFoundException, and an empty
                    // HandPlayDays is used without logging.
                    FileInputStream input = atomicFile.openRead();
                    DataInputStream stream = new DataInputStream(input);
                    try {
                        // The expected layout is two big-endian longs, 16 bytes in all; a shorter
                        // file raises EOFException, which the IOException branch logs before
                        // falling back to an empty HandPlayDays.
                        long first = stream.readLong();
                        long second = stream.readLong();
                        playDays = new HandPlayDays(first, second);
                    } catch (Throwable e) {
                        // Closes the stream while keeping the first failure as the cause, then
                        // rethrows so the outer catches still see it.
                        CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                } catch (FileNotFoundException e) {
                    playDays = new HandPlayDays();
                } catch (IOException e) {
                    ErrorLog.log(e);
                    playDays = new HandPlayDays();
                }
                // The same AtomicFile that was read is handed on inside a BoundAction with id 2.
                return new HandPlayDaysState(playDays, new BoundAction(atomicFile, (byte) 2), new StatelessAction((byte) 0));
            }
            case 2:
                return AppForegroundDurationObserver.a();
            case 3:
                return AppForegroundDurationObserver.b();
            case 4:
                // A missing key reads as false.
                return Lists.getPreferences().preferences.getBoolean("showHighCardPointsDuringBidding", false);
            case 5: {
                AppPreferences appPreferences = Lists.getPreferences();
                // Holds the default until a stored value parses; if parsing throws, the assignment
                // never finishes and the default is returned.
                PlayFromType playFrom = BridgeSettings.defaultPlayFrom;
                SharedPreferences sharedPreferences = appPreferences.preferences;
                String defaultValue = playFrom.toString();
                try {
                    // getAll is used to test for the key. When it is absent, the default's name is
                    // stored with apply and the default is returned.
                    if (sharedPreferences.getAll().containsKey("whenSouthIsDummy2")) {
                        playFrom = PlayFromType.valueOf(sharedPreferences.getString("whenSouthIsDummy2", null));
                    } else {
                        sharedPreferences.edit().putString("whenSouthIsDummy2", defaultValue).apply();
                    }
                } catch (Exception e) {
                    // Reached when the stored value is not a string, is null, or names no
                    // PlayFromType constant: valueOf throws, and the default overwrites the bad
                    // entry.
                    PreferenceWriter.writeString(sharedPreferences, "whenSouthIsDummy2", defaultValue);
                }
                return playFrom;
            }
            case 6: {
                AppPreferences appPreferences = Lists.getPreferences();
                MatchType orientation = BridgeSettings.defaultMatchType;
                SharedPreferences sharedPreferences = appPreferences.preferences;
                String defaultValue = orientation.toString();
                try {
                    if (sharedPreferences.getAll().containsKey("doubleDummyAnalysisOrientation")) {
                        orientation = MatchType.valueOf(sharedPreferences.getString("doubleDummyAnalysisOrientation", null));
                    } else {
                        sharedPreferences.edit().putString("doubleDummyAnalysisOrientation", defaultValue).apply();
                    }
                } catch (Exception e) {
                    PreferenceWriter.writeString(sharedPreferences, "doubleDummyAnalysisOrientation", defaultValue);
                }
                // Maps the setting to a lowercase label. A constant with no case goes to
                // Exhaustive.unreachable, and result stays null if that call returns.
                switch (orientation) {
                    case MATCH_PLAY:
                        result = "match_play";
                        break;
                    case MY_SEAT_AT_BOTTOM:
                        result = "my_seat_at_bottom";
                        break;
                    default:
                        Exhaustive.unreachable();
                        break;
                }
                return result;
            }
            case 7: {
                // Reads the same key as id 5 in the same way, but returns a label string instead
                // of the enum.
                AppPreferences appPreferences = Lists.getPreferences();
                PlayFromType playFrom = BridgeSettings.defaultPlayFrom;
                SharedPreferences sharedPreferences = appPreferences.preferences;
                String defaultValue = playFrom.toString();
                try {
                    if (sharedPreferences.getAll().containsKey("whenSouthIsDummy2")) {
                        playFrom = PlayFromType.valueOf(sharedPreferences.getString("whenSouthIsDummy2", null));
                    } else {
                        sharedPreferences.edit().putString("whenSouthIsDummy2", defaultValue).apply();
                    }
                } catch (Exception e) {
                    PreferenceWriter.writeString(sharedPreferences, "whenSouthIsDummy2", defaultValue);
                }
                switch (playFrom) {
                    case PLAY_FROM_NORTH:
                        result = "play_from_north";
                        break;
                    case PLAY_FROM_SOUTH:
                        result = "play_from_south";
                        break;
                    case WATCH_NORTH_PLAY:
                        result = "watch_north_play";
                        break;
                    default:
                        Exhaustive.unreachable();
                        break;
                }
                return result;
            }
            case 8: {
                AppPreferences appPreferences = Lists.getPreferences();
                CardSizeType displayType = BridgeSettings.defaultCardSize;
                SharedPreferences sharedPreferences = appPreferences.preferences;
                String defaultValue = displayType.toString();
                try {
                    // If the key is absent, the default card size is stored; if the stored value
                    // is unreadable, it is replaced by the default, as in id 5.
                    if (sharedPreferences.getAll().containsKey("dummyDisplayType")) {
                        displayType = CardSizeType.valueOf(sharedPreferences.getString("dummyDisplayType", null));
                    } else {
                        sharedPreferences.edit().putString("dummyDisplayType", defaultValue).apply();
                    }
                } catch (Exception e) {
                    PreferenceWriter.writeString(sharedPreferences, "dummyDisplayType", defaultValue);
                }
                switch (displayType) {
                    case TRADITIONAL:
                        result = "traditional";
                        break;
                    case LARGER_CARDS:
                        result = "larger_cards";
                        break;
                    default:
                        Exhaustive.unreachable();
                        break;
                }
                return result;
            }
            case 9:
                // The same flag as id 4, returned as the string "true" or "false".
                return String.valueOf(Lists.getPreferences().preferences.getBoolean("showHighCardPointsDuringBidding", false));
            case 10:
                return UnitObject.INSTANCE;
            case 11: {
                FirebaseAppHandle app = FirebaseAppHandle.getInstance();
                // checkNotDeleted is called again before each read of the app's options.
                app.checkNotDeleted();
                String url = app.options.databaseUrl;
                if (url == null) {
                    app.checkNotDeleted();
                    if (app.options.projectId == null) {
                        throw new DatabaseAccessException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                    }
                    StringBuilder sb = new StringBuilder("https://");
                    app.checkNotDeleted();
                    url = PreferenceWriter.concat(sb, app.options.projectId, "-default-rtdb.firebaseio.com");
                }
                DatabaseInstance database;
                // Locking on the class makes the lookup of the database instance one thread at a
                // time.
                synchronized (DatabaseInstance.class) {
                    if (TextUtils.isEmpty(url)) {
                        throw new DatabaseAccessException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                    }
                    app.checkNotDeleted();
                    DatabaseComponent component = (DatabaseComponent) app.components.get(DatabaseComponent.class);
                    Checks.notNull(component, "Firebase Database component is not present.");
                    ParsedUrl parsedUrl = Subtype.parseUrl(url);
                    // The URL must name the database root. Any path segment, such as one ending in
                    // /users, is rejected with an exception.
                    if (!parsedUrl.path.isEmpty()) {
                        throw new DatabaseAccessException("Specified Database URL '".concat(url + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + parsedUrl.path.toString()));
                    }
                    database = component.get(parsedUrl.repoInfo);
                }
                // Persistence can only be switched on before the instance has created its repo and
                // before its config is frozen. Otherwise an exception is thrown. The locks are
                // taken database first, then settings.
                synchronized (database) {
                    if (database.repo != null) {
                        throw new DatabaseAccessException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
                    }
                    DatabaseSettings settings = database.config;
                    synchronized (settings) {
                        if (settings.frozen) {
                            throw new DatabaseAccessException("Modifications to DatabaseConfig objects must occur before they are in use");
                        }
                        settings.persistenceEnabled = true;
                    }
                }
                return database;
            }
            case 12:
                try {
                    // Any failure, such as the hidden method missing or access being refused,
                    // returns null instead of throwing.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 13:
                try {
                    // A null method, a null return type, or any reflection failure gives null.
                    Method method = (Method) ThreadSessionAccess.getThreadSessionMethod.getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            // The lookup is made on the class that getThreadSession returns, for
                            // the signature (int, SQLiteTransactionListener, int,
                            // CancellationSignal).
                            return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                        return null;
                    }
                } catch (Throwable unused2) {
                }
                return null;
            case 14:
                return UnitObject.INSTANCE;
            case 15:
                return HandleInvocationsFromAdViewer.H();
            case 16:
                return HandleInvocationsFromAdViewer.m();
            case 17:
                return HandleInvocationsFromAdViewer.j();
            case 18:
                return HandleInvocationsFromAdViewer.p();
            case 19:
                return HandleInvocationsFromAdViewer.g();
            case 20:
                return HandleInvocationsFromAdViewer.N();
            case 21:
                return HandleInvocationsFromAdViewer.y();
            case 22:
                return HandleInvocationsFromAdViewer.r();
            case 23:
                return UnitObject.INSTANCE;
            case 24:
                return UnitObject.INSTANCE;
            case 25:
                // An empty list with initial capacity 0.
                return BaseComponent.create(new ArrayList<>(0));
            case 26:
                return ServiceProvider.o2();
            case 27:
                return ServiceProvider.y2();
            case 28:
                return ServiceProvider.h0();
            default:
                return ServiceProvider.N1();
        }
    }

    public ComputerPlayerFactory(byte b) {
        this.id = b;
    }

    /**
     * The first argument is not stored; only the id affects behaviour.
     */
    public ComputerPlayerFactory(Object obj, byte b) {
        this.id = b;
    }
}
