/*
 * Singleton that keeps the application Context of whatever Context init receives, so an Activity
 * passed in is not retained.
 */
package message;

import android.content.Context;

public class MessageManager {

    private static final MessageManager instance = new MessageManager();

    private Context context;

    public static MessageManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
