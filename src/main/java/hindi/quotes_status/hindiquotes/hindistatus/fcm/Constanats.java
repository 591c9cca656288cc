/*
 * Holds fixed notification channel strings; MyNotificationManager builds its notifications on
 * CHANNEL_ID.
 */
package hindi.quotes_status.hindiquotes.hindistatus.fcm;

public class Constanats {
    public static final String CHANNEL_ID = "my_channel_01";
    public static final String CHANNEL_NAME = "Sample Studio";
    public static final String CHANNEL_DESCRIPTION = "contact@mail.example";
}
