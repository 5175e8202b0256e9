/*
 * Holds one game achievement's data as immutable fields and serializes it to an Android Parcel. An
 * instance is built from explicit values or from an AchievementRow read column by column. The step
 * fields mean something only when type is 1. The static helpers take any Achievement, so every
 * implementation shares the same hash, equality and text rules, and the instance equals, hashCode
 * and toString delegate to them. writeToParcel writes eighteen numbered fields between a header
 * begin and finish.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.PlayerEntity;

import java.util.Objects;

public final class AchievementEntity extends FreezableBase implements Achievement {
    /**
     * The row constructor rejects a null id, so an entity built from a row always has one.
     */
    public final String achievementId;
    public final int type;
    public final String name;
    public final String description;
    public final Uri unlockedIconUri;
    public final String unlockedIconUrl;
    public final Uri revealedIconUri;
    public final String revealedIconUrl;
    /**
     * Set to 0 by the row constructor for any type other than 1, and read through getTotalSteps
     * only when type is 1.
     */
    public final int totalSteps;
    public final String formattedTotalSteps;
    public final PlayerEntity player;
    /**
     * Compared and hashed as a plain int; no state values are checked here.
     */
    public final int state;
    public final long lastUpdatedTimestamp;
    public final long xpValue;
    public final float rarityPercent;
    public final String formattedCurrentSteps;
    public final int currentSteps;
    public final String gameId;
    
    /**
     * Stores every argument as given, with no null or type checks, so a caller can set step values
     * on a non-incremental achievement and writeToParcel will still write them.
     */
    public AchievementEntity(String achievementId, int type, String name, String description, 
                           Uri unlockedIconUri, String unlockedIconUrl,
                           Uri revealedIconUri, String revealedIconUrl,
                           int totalSteps, String formattedTotalSteps,
                           PlayerEntity player, int state, int currentSteps, String formattedCurrentSteps,
                           long lastUpdatedTimestamp, long xpValue, float rarityPercent, String gameId) {
        this.achievementId = achievementId;
        this.type = type;
        this.name = name;
        this.description = description;
        this.unlockedIconUri = unlockedIconUri;
        this.unlockedIconUrl = unlockedIconUrl;
        this.revealedIconUri = revealedIconUri;
        this.revealedIconUrl = revealedIconUrl;
        this.totalSteps = totalSteps;
        this.formattedTotalSteps = formattedTotalSteps;
        this.player = player;
        this.state = state;
        this.currentSteps = currentSteps;
        this.formattedCurrentSteps = formattedCurrentSteps;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
        this.xpValue = xpValue;
        this.rarityPercent = rarityPercent;
        this.gameId = gameId;
    }
    
    /**
     * Reads the fixed column names from the row. The step columns are read only for type 1, and
     * the id and description must be present.
     */
    public AchievementEntity(AchievementRow dataHolder) {
        this.achievementId = dataHolder.getString("external_achievement_id");
        this.type = dataHolder.getInteger("type");
        this.name = dataHolder.getString("name");
        this.description = dataHolder.getString("description");
        this.unlockedIconUri = dataHolder.parseUri("unlocked_icon_image_uri");
        this.unlockedIconUrl = dataHolder.getString("unlocked_icon_image_url");
        this.revealedIconUri = dataHolder.parseUri("revealed_icon_image_uri");
        this.revealedIconUrl = dataHolder.getString("revealed_icon_image_url");
        
        Player playerDataCopy = dataHolder.getPlayer();
        // A present player is copied into a new PlayerEntity, so the field has that concrete
        // Parcelable type; a missing player stays null.
        this.player = playerDataCopy != null ? new PlayerEntity(playerDataCopy) : null;
        
        this.state = dataHolder.getInteger("state");
        this.lastUpdatedTimestamp = dataHolder.getLong("last_updated_timestamp");
        this.xpValue = dataHolder.getXpValue();
        this.rarityPercent = dataHolder.getRarityPercent();
        this.gameId = dataHolder.getString("external_game_id");
        
        // Step values only exist for incremental achievements (type 1)
        if (dataHolder.getInteger("type") == 1) {
            this.totalSteps = dataHolder.getTotalSteps();
            CoreUtils.requireTrue(dataHolder.getInteger("type") == 1);
            
            this.formattedTotalSteps = dataHolder.getString("formatted_total_steps");
            this.currentSteps = dataHolder.getCurrentSteps();
            
            CoreUtils.requireTrue(dataHolder.getInteger("type") == 1);
            this.formattedCurrentSteps = dataHolder.getString("formatted_current_steps");
        } else {
            // Fixed zeros and nulls give non-incremental achievements the same step values,
            // whatever the row holds.
            this.totalSteps = 0;
            this.formattedTotalSteps = null;
            this.currentSteps = 0;
            this.formattedCurrentSteps = null;
        }
        
        // Runs after every final field is assigned. `throw null` raises a NullPointerException, so
        // a row without an external achievement id fails after the error is logged.
        if (this.achievementId == null) {
            AppLogger.error("null reference");
            throw null;
        }
        // Description is required in the same way; name is not checked.
        if (this.description == null) {
            AppLogger.error("null reference");
            throw null;
        }
    }
    
    /**
     * The step values are hashed only for type 1, because the step getters are guarded for other
     * types. Rarity, icons and formatted strings are left out. Every hashed value is also compared
     * in contentEquals, so equal achievements hash alike: two type-0 achievements that differ only
     * in unlockedIconUri are equal and have the same hash.
     */
    public static int computeHashCode(Achievement achievement) {
        int currentSteps;
        int totalSteps;
        if (achievement.getType() == 1) {
            currentSteps = achievement.getCurrentSteps();
            totalSteps = achievement.getTotalSteps();
        } else {
            currentSteps = 0;
            totalSteps = 0;
        }
        return Objects.hash(achievement.getAchievementId(), achievement.getGameId(), achievement.getName(),
                achievement.getType(), achievement.getDescription(), achievement.getXpValue(), achievement.getState(),
                achievement.getLastUpdatedTimestamp(), achievement.getPlayer(), currentSteps, totalSteps);
    }
    
    /**
     * Returns true for the same reference and false for null or any non-Achievement. Steps are
     * compared only after the types match and the type is 1. The short-circuit keeps the guarded
     * step getters from being called on other types. Icons and formatted strings do not take part.
     */
    public static boolean contentEquals(Achievement achievement, Object otherObject) {
        if (otherObject instanceof Achievement) {
            if (achievement != otherObject) {
                Achievement other = (Achievement) otherObject;
                if (other.getType() != achievement.getType()
                        || achievement.getType() == 1 && (other.getCurrentSteps() != achievement.getCurrentSteps()
                                || other.getTotalSteps() != achievement.getTotalSteps())
                        || other.getXpValue() != achievement.getXpValue()
                        || other.getState() != achievement.getState()
                        || other.getLastUpdatedTimestamp() != achievement.getLastUpdatedTimestamp()
                        || !Objects.equals(other.getAchievementId(), achievement.getAchievementId())
                        || !Objects.equals(other.getGameId(), achievement.getGameId())
                        || !Objects.equals(other.getName(), achievement.getName())
                        || !Objects.equals(other.getDescription(), achievement.getDescription())
                        || !Objects.equals(other.getPlayer(), achievement.getPlayer())
                        || other.getRarityPercent() != achievement.getRarityPercent()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    /**
     * Lists steps only for type 1, for the same reason as the hash. Icons, timestamp and XP value
     * are not printed.
     */
    public static String buildToString(Achievement achievement) {
        ToStringBuilder builder = new ToStringBuilder(achievement);
        builder.add(achievement.getAchievementId(), "Id");
        builder.add(achievement.getGameId(), "Game Id");
        builder.add(achievement.getType(), "Type");
        builder.add(achievement.getName(), "Name");
        builder.add(achievement.getDescription(), "Description");
        builder.add(achievement.getPlayer(), "Player");
        builder.add(achievement.getState(), "State");
        builder.add(achievement.getRarityPercent(), "Rarity Percent");
        if (achievement.getType() == 1) {
            builder.add(achievement.getCurrentSteps(), "CurrentSteps");
            builder.add(achievement.getTotalSteps(), "TotalSteps");
        }
        return builder.toString();
    }
    
    @Override
    public String getAchievementId() {
        return this.achievementId;
    }
    
    @Override
    public int getType() {
        return this.type;
    }
    
    @Override
    public String getName() {
        return this.name;
    }
    
    @Override
    public String getDescription() {
        return this.description;
    }
    
    @Override
    public Player getPlayer() {
        return this.player;
    }
    
    @Override
    public int getState() {
        return this.state;
    }
    
    @Override
    public long getLastUpdatedTimestamp() {
        return this.lastUpdatedTimestamp;
    }
    
    @Override
    public int getCurrentSteps() {
        // Guards the step value so it is read only from an incremental (type 1) achievement; the
        // row constructor stores 0 for other types.
        CoreUtils.requireTrue(this.type == 1);
        return this.currentSteps;
    }
    
    @Override
    public int getTotalSteps() {
        CoreUtils.requireTrue(this.type == 1);
        return this.totalSteps;
    }
    
    @Override
    public long getXpValue() {
        return this.xpValue;
    }
    
    @Override
    public float getRarityPercent() {
        return this.rarityPercent;
    }
    
    @Override
    public String getGameId() {
        return this.gameId;
    }
    
    /**
     * Android uses this creator to rebuild entities written by writeToParcel.
     */
    public static final Parcelable.Creator<AchievementEntity> CREATOR = new ParcelCreator3((byte) 8);
    
    @Override
    public boolean equals(Object otherObject) {
        return contentEquals(this, otherObject);
    }
    
    @Override
    public int hashCode() {
        return computeHashCode(this);
    }
    
    @Override
    public String toString() {
        return buildToString(this);
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader once all fields are
        // written.
        int position = ErrorLogger.beginObjectHeader(parcel, 20293);
        ErrorLogger.writeString(parcel, 1, this.achievementId);
        // Each primitive gets a header with its field number and byte size (4 for int and float, 8
        // for long), then the raw value.
        ErrorLogger.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.type);
        ErrorLogger.writeString(parcel, 3, this.name);
        ErrorLogger.writeString(parcel, 4, this.description);
        ErrorLogger.writeParcelable(parcel, 5, this.unlockedIconUri, flags);
        ErrorLogger.writeString(parcel, 6, this.unlockedIconUrl);
        ErrorLogger.writeParcelable(parcel, 7, this.revealedIconUri, flags);
        ErrorLogger.writeString(parcel, 8, this.revealedIconUrl);
        ErrorLogger.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.totalSteps);
        ErrorLogger.writeString(parcel, 10, this.formattedTotalSteps);
        // The player is written as a nested Parcelable and may be null.
        ErrorLogger.writeParcelable(parcel, 11, this.player, flags);
        ErrorLogger.writeHeader(parcel, 12, 4);
        parcel.writeInt(this.state);
        ErrorLogger.writeHeader(parcel, 13, 4);
        parcel.writeInt(this.currentSteps);
        ErrorLogger.writeString(parcel, 14, this.formattedCurrentSteps);
        ErrorLogger.writeHeader(parcel, 15, 8);
        parcel.writeLong(this.lastUpdatedTimestamp);
        ErrorLogger.writeHeader(parcel, 16, 8);
        parcel.writeLong(this.xpValue);
        ErrorLogger.writeHeader(parcel, 17, 4);
        parcel.writeFloat(this.rarityPercent);
        ErrorLogger.writeString(parcel, 18, this.gameId);
        // Closes the object that beginObjectHeader opened, using the saved start position.
        ErrorLogger.finishObjectHeader(parcel, position);
    }
}
