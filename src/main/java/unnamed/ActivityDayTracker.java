/*
 * Appends a day number to a text file at most once per day, and logs an analytics event for each
 * new day.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The days (UTC epoch days) on which the player finished a hand, one a line in a file. The first
 * hand of a day writes the day and logs an "active_day" event.
 */
public final class ActivityDayTracker {
    public final File file;

    public ActivityDayTracker(File file) {
        this.file = file;
    }

    public final void recordDay(long epochDay, String removeAds) throws IOException {
        String day = String.valueOf(epochDay);
        // A missing file counts as no days yet; FileWriter creates it on the first write.
        if (file.exists()) {
            List<String> days = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
            // Lines are compared as whole strings, so a stored day must match the decimal text
            // exactly.
            if (days.contains(day)) {
                return;
            }
        }
        // Opens the file in append mode; the newline keeps one day per line for the next read.
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(day + "\n");
        }
        // Logged only after the write succeeds; a failed write throws before the event is logged.
        Analytics.logParamEvent("active_day", "has_remove_ads", removeAds);
    }
}
